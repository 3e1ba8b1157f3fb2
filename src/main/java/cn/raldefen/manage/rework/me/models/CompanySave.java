/*
 * Parses a save reply whose Data carries Code and Msg (as CodeX and MsgX), a boolean Flag, and an
 * int that is also named Data. Missing keys leave the numbers at 0 and Flag false.
 */
package cn.raldefen.manage.rework.me.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

public class CompanySave extends DomainBaseEntity {
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {
        @SerializedName("Code")
        private int CodeX;
        /**
         * Here the nested Data is a plain int, not an object. A missing key gives 0, so callers
         * cannot tell it apart from a sent 0.
         */
        private int Data;
        private boolean Flag;
        @SerializedName("Msg")
        private String MsgX;

        public int getCodeX() {
            return CodeX;
        }

        public int getData() {
            return Data;
        }

        public String getMsgX() {
            return MsgX;
        }

        public boolean isFlag() {
            return Flag;
        }

        public void setCodeX(int Code) {
            this.CodeX = Code;
        }

        public void setData(int Data) {
            this.Data = Data;
        }

        public void setFlag(boolean Flag) {
            this.Flag = Flag;
        }

        public void setMsgX(String Msg) {
            this.MsgX = Msg;
        }
    }
}
