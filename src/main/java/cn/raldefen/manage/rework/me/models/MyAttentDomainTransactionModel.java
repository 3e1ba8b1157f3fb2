/*
 * Models a reply listing domain transaction entries: a count plus a list whose entries each carry
 * the domain name, a domain number, the seller, a nick name, an audit list id, time left, a bid
 * price, the transaction type as a code and as text, and a lock value. Every value is stored as
 * received.
 */
package cn.raldefen.manage.rework.me.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import java.util.List;

public class MyAttentDomainTransactionModel extends DomainBaseEntity {


    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /**
         * count is taken as sent and never checked against list.size().
         */
        private int count;
        /**
         * Null when the reply omits list, so check it before iterating.
         */
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * domainFavorite is text, not a boolean, and is passed on as received.
             */
            private String domainFavorite;
            /**
             * domainNum is a number kept beside domainName; this class does not relate it to any
             * list of domains.
             */
            private int domainNum;
            private String domainName;
            /**
             * seller is an int here, while EndBidModel keeps Seller as a String.
             */
            private int seller;
            private String nickName;
            private String auditListId;
            /**
             * leftTime and bidPrice are text, so no arithmetic or formatting happens in this
             * class.
             */
            private String leftTime;
            private String bidPrice;
            /**
             * The only capitalized field in this entry: Gson matches the key TransType exactly,
             * and its setter takes transType and assigns this field without using this.
             */
            private String TransType;
            private String transTypeCn;
            /**
             * lock is a raw int; this class gives its values no meaning.
             */
            private int lock;

            public String getAuditListId() {
                return auditListId;
            }

            public String getBidPrice() {
                return bidPrice;
            }

            public String getDomainFavorite() {
                return domainFavorite;
            }

            public String getDomainName() {
                return domainName;
            }

            public int getDomainNum() {
                return domainNum;
            }

            public String getLeftTime() {
                return leftTime;
            }

            public int getLock() {
                return lock;
            }

            public String getNickName() {
                return nickName;
            }

            public int getSeller() {
                return seller;
            }

            public String getTransType() {
                return TransType;
            }

            public String getTransTypeCn() {
                return transTypeCn;
            }

            public void setAuditListId(String auditListId) {
                this.auditListId = auditListId;
            }

            public void setBidPrice(String bidPrice) {
                this.bidPrice = bidPrice;
            }

            public void setDomainFavorite(String domainFavorite) {
                this.domainFavorite = domainFavorite;
            }

            public void setDomainName(String domainName) {
                this.domainName = domainName;
            }

            public void setDomainNum(int domainNum) {
                this.domainNum = domainNum;
            }

            public void setLeftTime(String leftTime) {
                this.leftTime = leftTime;
            }

            public void setLock(int lock) {
                this.lock = lock;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setSeller(int seller) {
                this.seller = seller;
            }

            public void setTransType(String transType) {
                TransType = transType;
            }

            public void setTransTypeCn(String transTypeCn) {
                this.transTypeCn = transTypeCn;
            }
        }
    }
}
