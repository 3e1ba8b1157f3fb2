/*
 * Wraps a response whose Data holds a boolean Flag together with a code and message pair.
 */
package cn.raldefen.manage.rework.friend.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

public class SetReadEntity extends DomainBaseEntity {
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        Data = data;
    }

    public static class DataBean{
        private boolean Flag;
        /**
         * Gson fills CodeX and MsgX from the JSON keys Code and Msg through these annotations, so
         * the Java field names differ from the keys in the payload. Flag has no annotation and is
         * matched by its own name.
         */
        @SerializedName("Code")
        private int CodeX;
        @SerializedName("Msg")
        private String MsgX;

        public int getCodeX() {
            return CodeX;
        }

        public String getMsgX() {
            return MsgX;
        }

        public boolean isFlag() {
            return Flag;
        }

        public void setCodeX(int codeX) {
            CodeX = codeX;
        }

        public void setFlag(boolean flag) {
            Flag = flag;
        }

        public void setMsgX(String msgX) {
            MsgX = msgX;
        }
    }
}
