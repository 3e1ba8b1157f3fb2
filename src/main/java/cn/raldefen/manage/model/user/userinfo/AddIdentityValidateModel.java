/*
 * Holds the Gson-parsed reply to an identity-validation edit. The body's Data object is read into
 * DataBean, whose code, message and Flag fields carry the outcome.
 */
package cn.raldefen.manage.model.user.userinfo;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

/**
 * 认证编辑类
 */
public class AddIdentityValidateModel extends DomainBaseEntity {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(final DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {
        /**
         * The annotations bind the JSON keys "Code" and "Msg" to these lowercase fields, which are
         * exposed through getCodeX and getMsgX.
         */
        @SerializedName("Code")
        private int code;
        @SerializedName("Msg")
        private String message;
        /**
         * Flag has no annotation, so Gson looks it up under its own field name; a missing key
         * leaves it false.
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

        public void setCodeX(int code) {
            this.code = code;
        }

        public void setFlag(boolean flag) {
            Flag = flag;
        }

        public void setMsgX(String message) {
            this.message = message;
        }
    }
}
