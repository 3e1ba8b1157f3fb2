/*
 * Carries the reply to a domain DNS status check: a top-level code, message and remark, plus a
 * list with one entry per domain giving its DNS type, message and a Status flag from the response.
 * Each entry also keeps a checked flag that is not tied to Status and can be changed through
 * setChecked after parsing.
 */
package cn.raldefen.manage.rework.me.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 检查域名状态		返回
 */

public class DomainDnsCheck extends DomainBaseEntity {

    private DataBeanX Data;

    public DataBeanX getData() {
        return Data;
    }

    public void setData(DataBeanX Data) {
        this.Data = Data;
    }

    public static class DataBeanX {

        @SerializedName("Code")
        private int Code;
        @SerializedName("Msg")
        private String StatusMsg;
        private String Remark;
        /**
         * Null when the key is missing, while an empty JSON array gives an empty list, so callers
         * must handle both.
         */
        private List<DataBean> Data;

        public int getCodeX() {
            return Code;
        }

        public List<DataBean> getData() {
            return Data;
        }

        public String getMsgX() {
            return StatusMsg;
        }

        public String getRemark() {
            return Remark;
        }

        public void setCodeX(int Code) {
            this.Code = Code;
        }

        public void setData(List<DataBean> Data) {
            this.Data = Data;
        }

        public void setMsgX(String StatusMsg) {
            this.StatusMsg = StatusMsg;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public static class DataBean {

            private String DnsType;
            private String Domain;
            @SerializedName("Msg")
            private String Message;
            /**
             * Status comes from the response, while checked below is separate state; no method in
             * this class links the two.
             */
            private boolean Status;
            /**
             * Starts true: Gson builds this class through its no-argument constructor, so this
             * initializer runs and the flag stays true for every parsed entry unless the JSON
             * itself has a "checked" key.
             */
            private boolean checked = true;

            public String getDnsType() {
                return DnsType;
            }

            public String getDomain() {
                return Domain;
            }

            public String getMsgX() {
                return Message;
            }

            public boolean isChecked() {
                return checked;
            }

            public boolean isStatus() {
                return Status;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public void setDnsType(String DnsType) {
                this.DnsType = DnsType;
            }

            public void setDomain(String Domain) {
                this.Domain = Domain;
            }

            public void setMsgX(String Message) {
                this.Message = Message;
            }

            public void setStatus(boolean Status) {
                this.Status = Status;
            }
        }
    }
}
