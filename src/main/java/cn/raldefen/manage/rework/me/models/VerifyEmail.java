/*
 * Holds a status-only reply. The Data object carries a Code, a Msg and a Flag with no further
 * payload, so success is judged from those three alone.
 */
package cn.raldefen.manage.rework.me.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

public class VerifyEmail extends DomainBaseEntity{

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /**
         * Gson reads the keys Code and Msg into CodeX and MsgX. Flag is matched by its own name
         * and reads false when absent.
         */
        @SerializedName("Code")
        private int CodeX;
        @SerializedName("Msg")
        private String MsgX;
        private boolean Flag;

        public int getCodeX() {
            return CodeX;
        }

        public void setCodeX(int code) {
            this.CodeX = code;
        }

        public String getMsgX() {
            return MsgX;
        }

        public void setMsgX(String msg) {
            this.MsgX = msg;
        }

        public boolean isFlag() {
            return Flag;
        }

        public void setFlag(boolean Flag) {
            this.Flag = Flag;
        }
    }
}
