/*
 * Parses a bind reply whose Data carries a success Flag plus Code and Msg, which @SerializedName
 * maps onto CodeX and MsgX. Missing keys leave Flag false and CodeX at 0, so an empty Data object
 * looks like a failure with code 0. Data itself is null when absent.
 */
package cn.raldefen.manage.rework.me.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

public class BindModel extends DomainBaseEntity {
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {
        private boolean Flag;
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

        public void setCodeX(int Code) {
            this.CodeX = Code;
        }

        public void setFlag(boolean Flag) {
            this.Flag = Flag;
        }

        public void setMsgX(String Msg) {
            this.MsgX = Msg;
        }
    }
}
