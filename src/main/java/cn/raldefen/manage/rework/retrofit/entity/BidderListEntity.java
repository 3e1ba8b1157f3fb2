/*
 * Describes a parsed response whose payload sits under data, which holds lists, a list of
 * ListsBean rows. Each row carries one domain's fields, mixing int codes with String amounts and
 * text. The outer class extends BaseEntity and only adds the data holder. Nothing here validates
 * or transforms values, so callers read them exactly as parsed.
 */
package cn.raldefen.manage.rework.retrofit.entity;

import java.util.List;

public class BidderListEntity extends BaseEntity {

    /**
     * Stays null when the parsed input has no data object, so callers must check it before calling
     * getLists.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }


    public static class DataBean {

        /**
         * Null when the key is absent; an empty list only when the input holds an empty array.
         */
        private List<ListsBean> lists;

        public List<ListsBean> getLists() {
            return lists;
        }

        public void setLists(List<ListsBean> lists) {
            this.lists = lists;
        }

        public static class ListsBean{

            /**
             * Field names start with capitals, so under Gson's default naming the input keys must
             * match them exactly, e.g. Domain, not domain.
             */
            private String Domain;
            private int Platform;
            /**
             * Money amounts are kept as Strings, so any arithmetic needs explicit parsing by the
             * caller.
             */
            private String AuctionPrice;
            private int WhoisStatus;
            private int ADid;
            private String ActualPayment;
            private String AdStatusStr;
            private String WhoisStatusStr;
            private int Aid;

            public int getADid() {
                return ADid;
            }

            public String getActualPayment() {
                return ActualPayment;
            }

            public String getAdStatusStr() {
                return AdStatusStr;
            }

            public int getAid() {
                return Aid;
            }

            public String getAuctionPrice() {
                return AuctionPrice;
            }

            public String getDomain() {
                return Domain;
            }

            public int getPlatform() {
                return Platform;
            }

            public int getWhoisStatus() {
                return WhoisStatus;
            }

            public String getWhoisStatusStr() {
                return WhoisStatusStr;
            }

            public void setADid(int ADid) {
                this.ADid = ADid;
            }

            public void setActualPayment(String actualPayment) {
                ActualPayment = actualPayment;
            }

            public void setAdStatusStr(String adStatusStr) {
                AdStatusStr = adStatusStr;
            }

            public void setAid(int aid) {
                Aid = aid;
            }

            public void setAuctionPrice(String auctionPrice) {
                AuctionPrice = auctionPrice;
            }

            public void setDomain(String domain) {
                Domain = domain;
            }

            public void setPlatform(int platform) {
                Platform = platform;
            }

            public void setWhoisStatus(int whoisStatus) {
                WhoisStatus = whoisStatus;
            }

            public void setWhoisStatusStr(String whoisStatusStr) {
                WhoisStatusStr = whoisStatusStr;
            }
        }
    }
}
