/*
 * Parses a reply whose Data holds only Code and Msg, read into CodeX and MsgX through
 * @SerializedName. Data is null when absent; inside it, a missing Code gives 0 and a missing Msg
 * gives null.
 */
package cn.raldefen.manage.rework.me.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

public class DeleteVerify extends DomainBaseEntity {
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
        @SerializedName("Msg")
        private String MsgX;

        public int getCodeX() {
            return CodeX;
        }

        public String getMsgX() {
            return MsgX;
        }

        public void setCodeX(int Code) {
            this.CodeX = Code;
        }

        public void setMsgX(String Msg) {
            this.MsgX = Msg;
        }
    }
}
