/*
 * Reads a reply whose Data carries only a status: "Code" and "Msg" mapped by annotation, plus a
 * boolean Flag. It has the same shape as the DataBean in AddIdentityValidateModel.
 */
package cn.raldefen.manage.model.user.userinfo;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

/**
 * 简单Flag标志
 */
public class SimpleFlagModel extends DomainBaseEntity {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(final DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        @SerializedName("Code")
        private int code;
        @SerializedName("Msg")
        private String message;
        /**
         * Flag has no annotation, so Gson looks it up under its own name; a missing key leaves it
         * false.
         */
        private boolean Flag;

        public int getCodeX() {
            return code;
        }

        public String getMsgX() {
            return message;
        }

        public boolean isFlag() {
            return Flag;
        }

        public void setCodeX(final int code) {
            this.code = code;
        }

        public void setFlag(final boolean flag) {
            Flag = flag;
        }

        public void setMsgX(final String message) {
            this.message = message;
        }
    }
}
