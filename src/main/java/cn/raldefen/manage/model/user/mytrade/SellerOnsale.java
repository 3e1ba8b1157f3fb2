/*
 * Models a listing response: Data carries a cancel flag, a count, a page number and a list of
 * rows. Each row describes one domain with a price, buyer, description, lock, number, transaction
 * id and type, remaining time, appointed buyer and level, plus two extra flags. All three classes
 * implement Serializable, so the whole tree or a single row can be passed where Java serialization
 * is needed.
 */
package cn.raldefen.manage.model.user.mytrade;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 *  卖家 在售返回的结果
 */
public class SellerOnsale extends DomainBaseEntity implements Serializable {

    /**
     * Stays null until set, so callers should check it before reading the list.
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Serializable is needed here as well as on the outer class, because serialising the outer
     * object walks into Data and then into each ListBean. A member that is not serializable would
     * make writing fail with NotSerializableException.
     */
    public static class DataBean implements Serializable {

        private boolean canceltransflag;
        /**
         * This num is an int, while ListBean.num is a String, so the two are read differently.
         */
        private int num;
        private int page;
        /**
         * The List interface is not Serializable itself, so the list instance held here must be a
         * serializable implementation such as ArrayList for the tree to serialise.
         */
        private List<ListBean> list;

        public boolean isCanceltransflag() {
            return canceltransflag;
        }

        public void setCanceltransflag(boolean canceltransflag) {
            this.canceltransflag = canceltransflag;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {

            /**
             * Held as text rather than a number, so any arithmetic needs parsing first.
             */
            private String bidPrice;
            private int buyer;
            private String desc;
            private String domain;
            private String lock;
            private String num;
            private String transId;
            private String transType;
            private String leftTime;
            private String appointBuyer;
            private int Level;
            /**
             * Both flags start false, and their setters drop the is prefix, as setChecked and
             * setPackData.
             */
            private boolean isChecked;
            private boolean isPackData = false;

            public String getLeftTime() {
                return leftTime;
            }

            public void setLeftTime(String leftTime) {
                this.leftTime = leftTime;
            }

            public String getAppointBuyer() {
                return appointBuyer;
            }

            public void setAppointBuyer(String appointBuyer) {
                this.appointBuyer = appointBuyer;
            }

            public int getLevel() {
                return Level;
            }

            public void setLevel(int level) {
                Level = level;
            }

            public boolean isChecked() {
                return isChecked;
            }

            public void setChecked(boolean checked) {
                isChecked = checked;
            }


            public boolean isPackData() {
                return isPackData;
            }

            public void setPackData(boolean packData) {
                isPackData = packData;
            }

            public String getBidPrice() {
                return bidPrice;
            }

            public void setBidPrice(String bidPrice) {
                this.bidPrice = bidPrice;
            }

            public int getBuyer() {
                return buyer;
            }

            public void setBuyer(int buyer) {
                this.buyer = buyer;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getDomain() {
                return domain;
            }

            public void setDomain(String domain) {
                this.domain = domain;
            }

            public String getLock() {
                return lock;
            }

            public void setLock(String lock) {
                this.lock = lock;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getTransId() {
                return transId;
            }

            public void setTransId(String transId) {
                this.transId = transId;
            }

            public String getTransType() {
                return transType;
            }

            public void setTransType(String transType) {
                this.transType = transType;
            }
        }
    }
}
