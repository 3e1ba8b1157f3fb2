/*
 * Holds a response whose Data carries a code, an EnameID string and a message.
 */
package cn.raldefen.manage.rework.domain.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

public class RegisterSetPsdResult extends DomainBaseEntity{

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
         * Reads the key EnameID exactly; InquiryDetail's field is spelled EnameId, which is a
         * different key.
         */
        private String EnameID;
        @SerializedName("Msg")
        private String MsgX;

        public int getCodeX() {
            return CodeX;
        }

        public void setCodeX(int CodeX) {
            this.CodeX = CodeX;
        }

        public String getEnameID() {
            return EnameID;
        }

        public void setEnameID(String EnameID) {
            this.EnameID = EnameID;
        }

        public String getMsgX() {
            return MsgX;
        }

        public void setMsgX(String MsgX) {
            this.MsgX = MsgX;
        }
    }
}
