/*
 * Gson model for a reply whose top-level "Data" object holds a success Flag and a "Msg" text, read
 * through isFlag and getMsgX.
 */
package cn.raldefen.manage.rework.domain.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

public class AddPrice extends DomainBaseEntity {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private boolean Flag;
        /**
         * Binds JSON key "Msg" to the field message; without it Gson would look for a key
         * "message" and leave the field null.
         */
        @SerializedName("Msg")
        private String message;

        public String getMsgX() {
            return message;
        }

        public boolean isFlag() {
            return Flag;
        }

        public void setFlag(boolean Flag) {
            this.Flag = Flag;
        }

        public void setMsgX(String Msg) {
            this.message = Msg;
        }
    }
}
