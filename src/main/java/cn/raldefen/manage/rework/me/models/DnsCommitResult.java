/*
 * Holds the parsed reply to a DNS change submission: DataBean gives the overall code and message,
 * and its DnData list gives one DnDataBean per domain with that domain's own code and messages.
 * The outer class only adds the Data payload to DomainBaseEntity, so callers walk
 * getData().getDnData() to report each domain separately.
 */
package cn.raldefen.manage.rework.me.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 提交申请后结果
 */

public class DnsCommitResult extends DomainBaseEntity {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        @SerializedName("Code")
        private int Code;
        @SerializedName("Msg")
        private String StatusMsg;
        /**
         * Stays null, not empty, when the response has no DnData key, so callers must check before
         * iterating.
         */
        private List<DnDataBean> DnData;


        public int getCodeX() {
            return Code;
        }

        public List<DnDataBean> getDnData() {
            return DnData;
        }

        public String getMsgX() {
            return StatusMsg;
        }

        public void setCodeX(int Code) {
            this.Code = Code;
        }

        public void setDnData(List<DnDataBean> DnData) {
            this.DnData = DnData;
        }

        public void setMsgX(String StatusMsg) {
            this.StatusMsg = StatusMsg;
        }


        public static class DnDataBean {
            @SerializedName("Code")
            private int Code;
            private String Domain;
            @SerializedName("Msg")
            private String StatusMsg;
            /**
             * RMsg is a second text kept beside StatusMsg for the same domain; either one stays
             * null when its key is absent.
             */
            private String RMsg;

            public int getCodeX() {
                return Code;
            }

            public String getDomain() {
                return Domain;
            }

            public String getMsgX() {
                return StatusMsg;
            }

            public String getRMsg() {
                return RMsg;
            }

            public void setCodeX(int Code) {
                this.Code = Code;
            }

            public void setDomain(String Domain) {
                this.Domain = Domain;
            }

            public void setMsgX(String StatusMsg) {
                this.StatusMsg = StatusMsg;
            }

            public void setRMsg(String RMsg) {
                this.RMsg = RMsg;
            }
        }
    }
}
