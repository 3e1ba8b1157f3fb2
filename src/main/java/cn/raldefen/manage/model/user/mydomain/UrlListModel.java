/*
 * Gson model for a list of records: Data wraps Code, Flag and Msg with an array whose entries hold
 * ID, Domain, Type, Host, Value, TTL, Status, StatusDetail and DomainId, all as Strings.
 */
package cn.raldefen.manage.model.user.mydomain;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import java.io.Serializable;
import java.util.List;

public class UrlListModel extends DomainBaseEntity {

    private DataBeanX Data;

    public DataBeanX getData() {
        return Data;
    }

    public void setData(DataBeanX Data) {
        this.Data = Data;
    }

    public static class DataBeanX {

        /**
         * Unlike the other models in this package, Code and Msg are bound by field name with no
         * SerializedName, so the JSON keys must be exactly Code and Msg.
         */
        private int Code;
        private boolean Flag;
        private String Msg;
        /**
         * The fully qualified java.util.List is the same type as the imported List used by the
         * accessors.
         */
        private java.util.List<DataBean> Data;

        public int getCode() {
            return Code;
        }

        public void setCode(int Code) {
            this.Code = Code;
        }

        public boolean isFlag() {
            return Flag;
        }

        public void setFlag(boolean Flag) {
            this.Flag = Flag;
        }

        public List<DataBean> getData() {
            return Data;
        }

        public void setData(List<DataBean> Data) {
            this.Data = Data;
        }

        public String getMsg() {
            return Msg;
        }

        /**
         * The parameter is lowercase msg, so the unqualified assignment reaches the field Msg
         * without needing this.
         */
        public void setMsg(String msg) {
            Msg = msg;
        }

        /**
         * DataBean is Serializable on its own, so a single record can be serialized without its
         * DataBeanX wrapper, which is not Serializable.
         */
        public static class DataBean implements Serializable{

            private String ID;
            private String Domain;
            private String Type;
            private String Host;
            private String Value;
            /**
             * Every field, TTL and ID included, is a String, so numeric JSON values are read as
             * their text and no range checks happen here.
             */
            private String TTL;
            private String Status;
            private String StatusDetail;
            private String DomainId;

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public String getDomain() {
                return Domain;
            }

            public void setDomain(String Domain) {
                this.Domain = Domain;
            }

            public String getType() {
                return Type;
            }

            public void setType(String Type) {
                this.Type = Type;
            }

            public String getHost() {
                return Host;
            }

            public void setHost(String Host) {
                this.Host = Host;
            }

            public String getValue() {
                return Value;
            }

            public void setValue(String Value) {
                this.Value = Value;
            }

            public String getTTL() {
                return TTL;
            }

            public void setTTL(String TTL) {
                this.TTL = TTL;
            }

            public String getStatus() {
                return Status;
            }

            public void setStatus(String Status) {
                this.Status = Status;
            }

            public String getStatusDetail() {
                return StatusDetail;
            }

            public void setStatusDetail(String StatusDetail) {
                this.StatusDetail = StatusDetail;
            }

            public String getDomainId() {
                return DomainId;
            }

            public void setDomainId(String DomainId) {
                this.DomainId = DomainId;
            }
        }
    }
}
