/*
 * Gson-mapped response for a domain search. Data is a list with one entry per queried domain. Each
 * entry carries its own status code and message, a price, a remark and an optional Recommend
 * object describing a related listing. Both nested levels rename their Code and Msg keys to CodeX
 * and MsgX through @SerializedName.
 */
package cn.raldefen.manage.model.domain;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 域名搜索接口
 */
public class SearchResultModel extends DomainBaseEntity {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> data) {
        Data = data;
    }

    public static class DataBean {
        /**
         * Per-domain status comes from the JSON key "Code" into CodeX. It is separate from any
         * status the base entity holds for the whole response.
         */
        @SerializedName("Code")
        private int CodeX;
        private String Domain;
        /**
         * Per-domain message comes from the JSON key "Msg" into MsgX.
         */
        @SerializedName("Msg")
        private String MsgX;
        /**
         * Price is kept as text, so callers parse it themselves before doing any arithmetic.
         */
        private String Price;
        /**
         * Recommend is null when the JSON has no "Recommend" object, so callers must check it
         * before reading its fields.
         */
        private RecommendBean Recommend;
        private String Remark;

        public int getCodeX() {
            return CodeX;
        }

        public void setCodeX(int CodeX) {
            this.CodeX = CodeX;
        }

        public String getDomain() {
            return Domain;
        }

        public void setDomain(String Domain) {
            this.Domain = Domain;
        }

        public String getMsgX() {
            return MsgX;
        }

        public void setMsgX(String MsgX) {
            this.MsgX = MsgX;
        }

        public String getPrice() {
            return Price;
        }

        public void setPrice(String Price) {
            this.Price = Price;
        }

        public RecommendBean getRecommend() {
            return Recommend;
        }

        public void setRecommend(RecommendBean Recommend) {
            this.Recommend = Recommend;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public static class RecommendBean {
            /**
             * The recommendation has its own "Code" key, mapped here to CodeX. It is independent
             * of the enclosing entry's CodeX.
             */
            @SerializedName("Code")
            private int CodeX;
            private String AuditListId;
            /**
             * BidPrice is also a string. PackNum, TransType and TransTypeCn pair a numeric trade
             * type with its text label, and nothing here checks that the two agree.
             */
            private String BidPrice;
            private String DomainName;
            private int PackNum;
            private int TransType;
            private String TransTypeCn;
            private String Url;

            public int getCodeX() {
                return CodeX;
            }

            public void setCodeX(int CodeX) {
                this.CodeX = CodeX;
            }

            public String getAuditListId() {
                return AuditListId;
            }

            public void setAuditListId(String AuditListId) {
                this.AuditListId = AuditListId;
            }

            public String getBidPrice() {
                return BidPrice;
            }

            public void setBidPrice(String BidPrice) {
                this.BidPrice = BidPrice;
            }

            public String getDomainName() {
                return DomainName;
            }

            public void setDomainName(String DomainName) {
                this.DomainName = DomainName;
            }

            public int getPackNum() {
                return PackNum;
            }

            public void setPackNum(int PackNum) {
                this.PackNum = PackNum;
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

            public String getUrl() {
                return Url;
            }

            public void setUrl(String Url) {
                this.Url = Url;
            }
        }
    }
}
