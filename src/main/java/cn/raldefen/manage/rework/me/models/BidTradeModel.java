/*
 * Carries the Gson-parsed reply of a batch trade action. Data holds an overall Tflag and Tmsg plus
 * Tresult, which has one entry per domain with its transaction id, code and message. All accessors
 * just read or write one field. Nothing checks Tflag against the per-item codes, so callers
 * inspect both.
 */
package cn.raldefen.manage.rework.me.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BidTradeModel extends DomainBaseEntity {
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {
        private boolean Tflag;
        private String Tmsg;
        /**
         * Null when the key is missing and empty when the server sends an empty array, so callers
         * null-check before iterating.
         */
        private List<TresultBean> Tresult;

        public String getTmsg() {
            return Tmsg;
        }

        public List<TresultBean> getTresult() {
            return Tresult;
        }

        public boolean isTflag() {
            return Tflag;
        }

        public void setTflag(boolean Tflag) {
            this.Tflag = Tflag;
        }

        public void setTmsg(String Tmsg) {
            this.Tmsg = Tmsg;
        }

        public void setTresult(List<TresultBean> Tresult) {
            this.Tresult = Tresult;
        }

        public static class TresultBean {
            private int TransId;
            private String Domain;
            @SerializedName("Code")
            private int CodeX;
            @SerializedName("Msg")
            private String MsgX;

            public int getCodeX() {
                return CodeX;
            }

            public String getDomain() {
                return Domain;
            }

            public String getMsgX() {
                return MsgX;
            }

            public int getTransId() {
                return TransId;
            }

            public void setCodeX(int Code) {
                this.CodeX = Code;
            }

            public void setDomain(String Domain) {
                this.Domain = Domain;
            }

            public void setMsgX(String Msg) {
                this.MsgX = Msg;
            }

            public void setTransId(int TransId) {
                this.TransId = TransId;
            }
        }
    }
}
