/*
 * Gson model with a top-level "Data" object whose DataBean carries a "Code", a "Msg" and its own
 * "Data" array of strings, so the strings sit at getData().getData().
 */
package cn.raldefen.manage.rework.domain.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DomainModel extends DomainBaseEntity {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /**
         * The annotations map JSON keys "Code" and "Msg" onto lowercase fields, read through
         * getCodeX and getMsgX; code stays 0 if its key is missing.
         */
        @SerializedName("Code")
        private int code;
        @SerializedName("Msg")
        private String message;
        private List<String> Data;

        public int getCodeX() {
            return code;
        }

        public void setCodeX(int Code) {
            this.code = Code;
        }

        public String getMsgX() {
            return message;
        }

        public void setMsgX(String Msg) {
            this.message = Msg;
        }

        public List<String> getData() {
            return Data;
        }

        public void setData(List<String> Data) {
            this.Data = Data;
        }
    }
}
