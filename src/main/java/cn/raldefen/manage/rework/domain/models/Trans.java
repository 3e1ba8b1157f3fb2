/*
 * Represents a response whose Data is a list of per-domain results, each with a Url, an int Price,
 * success and flow flags, a numeric TransType with a text label TransTypeCn, a Desc and a Tid.
 * Nothing here ties TransTypeCn to TransType; both are kept as given.
 */
package cn.raldefen.manage.rework.domain.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import java.util.List;

public class Trans extends DomainBaseEntity {


    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private String Domain;
        private String Url;
        /**
         * Price is an int, so a fractional price in the payload fails to parse rather than being
         * rounded.
         */
        private int Price;
        /**
         * IsSucc and IsFlow are primitive booleans, so an absent key reads as false; their getters
         * are isIsSucc and isIsFlow, built from the field names.
         */
        private boolean IsSucc;
        private int TransType;
        private String TransTypeCn;
        private String Desc;
        private boolean IsFlow;
        private String Tid;

        public String getDomain() {
            return Domain;
        }

        public void setDomain(String Domain) {
            this.Domain = Domain;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }

        public int getPrice() {
            return Price;
        }

        public void setPrice(int Price) {
            this.Price = Price;
        }

        public boolean isIsSucc() {
            return IsSucc;
        }

        public void setIsSucc(boolean IsSucc) {
            this.IsSucc = IsSucc;
        }

        public int getTransType() {
            return TransType;
        }

        public void setTransType(int TransType) {
            this.TransType = TransType;
        }

        public String getTransTypeCn() {
            return TransTypeCn;
        }

        public void setTransTypeCn(String TransTypeCn) {
            this.TransTypeCn = TransTypeCn;
        }

        public String getDesc() {
            return Desc;
        }

        public void setDesc(String Desc) {
            this.Desc = Desc;
        }

        public boolean isIsFlow() {
            return IsFlow;
        }

        public void setIsFlow(boolean IsFlow) {
            this.IsFlow = IsFlow;
        }

        public String getTid() {
            return Tid;
        }

        public void setTid(String Tid) {
            this.Tid = Tid;
        }
    }
}
