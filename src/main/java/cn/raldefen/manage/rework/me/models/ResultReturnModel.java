/*
 * Maps a result through Gson whose Data holds a Msg, a Code, a Resend int and a Flag.
 */
package cn.raldefen.manage.rework.me.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

public class ResultReturnModel extends DomainBaseEntity {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /**
         * These annotations bind the plain keys Msg and Code to the X-suffixed fields, so the
         * getters are getMsgX() and getCodeX().
         */
        @SerializedName("Msg")
        private String MsgX;
        @SerializedName("Code")
        private int CodeX;
        /**
         * Resend and Flag are primitives. Absent keys read as 0 and false, which cannot be told
         * apart from those values being sent.
         */
        private int Resend;
        private boolean Flag;

        public String getMsgX() {
            return MsgX;
        }

        public void setMsgX(String MsgX) {
            this.MsgX = MsgX;
        }

        public int getCodeX() {
            return CodeX;
        }

        public void setCodeX(int CodeX) {
            this.CodeX = CodeX;
        }

        public int getResend() {
            return Resend;
        }

        public void setResend(int Resend) {
            this.Resend = Resend;
        }

        public boolean isFlag() {
            return Flag;
        }

        public void setFlag(boolean Flag) {
            this.Flag = Flag;
        }
    }
}
