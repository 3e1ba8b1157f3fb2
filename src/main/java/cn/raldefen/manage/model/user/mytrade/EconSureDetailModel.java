/*
 * Models a detail response nested two levels deep. The outer Data is a DataBeanX with its own
 * code, message and inner DataBean, and that inner bean carries a domain name, a domain list,
 * several int prices, a status and a total. Every class here only stores values through getters
 * and setters.
 */
package cn.raldefen.manage.model.user.mytrade;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EconSureDetailModel extends DomainBaseEntity {

    private DataBeanX Data;

    public DataBeanX getData() {
        return Data;
    }

    public void setData(DataBeanX Data) {
        this.Data = Data;
    }

    public static class DataBeanX {

        @SerializedName("Code")
        private int CodeX;
        private DataBean Data;
        /**
         * The same mapping as CodeX applies here: the JSON key is "Msg", while Java code uses
         * MsgX.
         */
        @SerializedName("Msg")
        private String MsgX;

        public int getCodeX() {
            return CodeX;
        }

        public DataBean getData() {
            return Data;
        }

        public String getMsgX() {
            return MsgX;
        }

        public void setCodeX(int CodeX) {
            this.CodeX = CodeX;
        }

        public void setData(DataBean Data) {
            this.Data = Data;
        }

        public void setMsgX(String MsgX) {
            this.MsgX = MsgX;
        }

        public static class DataBean {

            /**
             * These fields carry no annotation, so Gson maps them under their own capitalised
             * names, and a key missing from the response leaves an int at 0.
             */
            private int AgentcyPrice;
            private String DomainName;
            private int FinalPrice;
            private int OtherPrice;
            private int Status;
            private int Total;

            /**
             * DomainArr is declared below its accessors, and field order in the class body has no
             * effect on access or mapping. The getter returns null when the response omitted the
             * list.
             */
            public List<String> getDomainArr() {
                return DomainArr;
            }

            public void setDomainArr(List<String> domainArr) {
                DomainArr = domainArr;
            }

            private List<String> DomainArr;

            public int getAgentcyPrice() {
                return AgentcyPrice;
            }

            public String getDomainName() {
                return DomainName;
            }

            public int getFinalPrice() {
                return FinalPrice;
            }

            public int getOtherPrice() {
                return OtherPrice;
            }

            public int getStatus() {
                return Status;
            }

            public int getTotal() {
                return Total;
            }

            public void setAgentcyPrice(int AgentcyPrice) {
                this.AgentcyPrice = AgentcyPrice;
            }

            public void setDomainName(String DomainName) {
                this.DomainName = DomainName;
            }

            public void setFinalPrice(int FinalPrice) {
                this.FinalPrice = FinalPrice;
            }

            public void setOtherPrice(int OtherPrice) {
                this.OtherPrice = OtherPrice;
            }

            public void setStatus(int Status) {
                this.Status = Status;
            }

            public void setTotal(int Total) {
                this.Total = Total;
            }
        }
    }
}
