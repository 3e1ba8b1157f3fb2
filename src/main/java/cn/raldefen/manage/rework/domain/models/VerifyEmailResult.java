/*
 * Wraps a response whose Data holds a numeric code, a message and a Flag.
 */
package cn.raldefen.manage.rework.domain.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

public class VerifyEmailResult extends DomainBaseEntity {


    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /**
         * Gson fills CodeX and MsgX from the JSON keys Code and Msg, so the getters are getCodeX
         * and getMsgX while the payload keeps the plain names; CodeX is 0 and MsgX null when a key
         * is absent.
         */
        @SerializedName("Code")
        private int CodeX;
        @SerializedName("Msg")
        private String MsgX;
        private boolean Flag;

        public int getCodeX() {
            return CodeX;
        }

        public void setCodeX(int Code) {
            this.CodeX = Code;
        }

        public String getMsgX() {
            return MsgX;
        }

        public void setMsgX(String Msg) {
            this.MsgX = Msg;
        }

        public boolean isFlag() {
            return Flag;
        }

        public void setFlag(boolean Flag) {
            this.Flag = Flag;
        }
    }
}
