/*
 * Gson model for a check reply whose top-level "Data" is a JSON array. Each element becomes a
 * DataBean with a DomainName, a "Msg" text, an int Status and a RecommonData array of Recommon
 * entries. Each level overrides toString. The outer one prints its list, the list calls each
 * DataBean's toString, and each DataBean prints its Recommon list, so one call renders the whole
 * tree.
 */
package cn.raldefen.manage.rework.domain.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DomainCheckNew extends DomainBaseEntity {
    /**
     * Yields "DomainCheckNew{Data=" plus the list's text and "}". A null list prints as "null"
     * instead of throwing.
     */
    @Override
    public String toString() {
        return "DomainCheckNew{" +
                "Data=" + Data +
                '}';
    }

    /**
     * A List here, unlike sibling models whose "Data" is a single object; Gson fails to parse a
     * reply that has an object under this key.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {
        /**
         * Labels message as MsgX and quotes the strings. For DomainName "a.com", no Msg, Status 0
         * and no RecommonData, it yields DataBean{DomainName='a.com', MsgX='null', Status=0,
         * RecommonData=null}.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "DomainName='" + DomainName + '\'' +
                    ", MsgX='" + message + '\'' +
                    ", Status=" + Status +
                    ", RecommonData=" + RecommonData +
                    '}';
        }

        private String DomainName;
        /**
         * Binds JSON key "Msg" to message.
         */
        @SerializedName("Msg")
        private String message;
        private int Status;
        /**
         * Null when the element has no "RecommonData" key, so iterating the result of
         * getRecommonData then throws NullPointerException.
         */
        private List<Recommon> RecommonData;

        public String getDomainName() {
            return DomainName;
        }

        public void setDomainName(String DomainName) {
            this.DomainName = DomainName;
        }

        public String getMsgX() {
            return message;
        }

        public void setMsgX(String MsgX) {
            this.message = MsgX;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public List<Recommon> getRecommonData() {
            return RecommonData;
        }

        public void setRecommonData(List<Recommon> RecommonData) {
            this.RecommonData = RecommonData;
        }

        public static class Recommon {
            /**
             * Every field is wrapped in single quotes, including the ints TransType and PackNum,
             * so TransType 2 prints as TransType='2'.
             */
            @Override
            public String toString() {
                return "Recommon{" +
                        "AuditListId='" + AuditListId + '\'' +
                        ", DomainName='" + DomainName + '\'' +
                        ", TransTypeCn='" + TransTypeCn + '\'' +
                        ", TransType='" + TransType + '\'' +
                        ", BidPrice='" + BidPrice + '\'' +
                        ", Descripe='" + Descripe + '\'' +
                        ", FinishDate='" + FinishDate + '\'' +
                        ", Url='" + Url + '\'' +
                        ", PackNum='" + PackNum + '\'' +
                        ", Code='" + Code + '\'' +
                        '}';
            }

            /**
             * Field names are the JSON keys. Here FinishDate is a String and PackNum an int, while
             * GoDomainRegisterModel's RecommonDataBean uses long and String for the same names, so
             * the two classes are not interchangeable.
             */
            private String AuditListId;
            private String DomainName;
            private String TransTypeCn;
            /**
             * TransType is an int and TransTypeCn a separate String, and nothing here keeps them
             * consistent.
             */
            private int TransType;
            private String BidPrice;
            private String Descripe;
            private String FinishDate;
            private String Url;
            private int PackNum;
            private String Code;

            public String getAuditListId() {
                return AuditListId;
            }

            public void setAuditListId(String AuditListId) {
                this.AuditListId = AuditListId;
            }

            public String getDomainName() {
                return DomainName;
            }

            public void setDomainName(String DomainName) {
                this.DomainName = DomainName;
            }

            public String getTransTypeCn() {
                return TransTypeCn;
            }

            public void setTransTypeCn(String TransTypeCn) {
                this.TransTypeCn = TransTypeCn;
            }

            public int getTransType() {
                return TransType;
            }

            public void setTransType(int TransType) {
                this.TransType = TransType;
            }

            public String getBidPrice() {
                return BidPrice;
            }

            public void setBidPrice(String BidPrice) {
                this.BidPrice = BidPrice;
            }

            public String getDescripe() {
                return Descripe;
            }

            public void setDescripe(String Descripe) {
                this.Descripe = Descripe;
            }

            public String getFinishDate() {
                return FinishDate;
            }

            public void setFinishDate(String FinishDate) {
                this.FinishDate = FinishDate;
            }

            public String getUrl() {
                return Url;
            }

            public void setUrl(String Url) {
                this.Url = Url;
            }

            public int getPackNum() {
                return PackNum;
            }

            public void setPackNum(int PackNum) {
                this.PackNum = PackNum;
            }

            public String getCode() {
                return Code;
            }

            public void setCode(String Code) {
                this.Code = Code;
            }
        }
    }
}
