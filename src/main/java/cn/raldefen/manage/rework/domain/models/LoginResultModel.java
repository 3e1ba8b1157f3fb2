/*
 * Holds a login response whose outer Data object is exposed through getLoginResult rather than
 * getData. That object carries a code, a message and an inner DataBean. The DataBean holds a
 * token, its expiry, email and mobile, a new-version download URL, two int flags, an openId and a
 * warning text. Values enter only through deserialization or setters; nothing is validated or
 * derived.
 */
package cn.raldefen.manage.rework.domain.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

public class LoginResultModel extends DomainBaseEntity {

    /**
     * Gson matches the field name Data against the JSON key, while the accessors say LoginResult;
     * renaming the field would break the mapping even though the accessor names would stay the
     * same.
     */
    private LoginResult Data;

    public LoginResult getLoginResult() {
        return Data;
    }

    public void setLoginResult(LoginResult Data) {
        this.Data = Data;
    }

    public static class LoginResult{

        /**
         * Unlike the capitalized outer Data, code, msg and data here are lowercase, so the payload
         * must use these exact spellings.
         */
        private int code;
        private String msg;
        private DataBean data;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean {

            private String token;
            /**
             * Stored as a string, so any expiry arithmetic needs parsing first.
             */
            private String expiresIn;
            private String email;
            private String mobile;
            private String newVersionDownURL;
            /**
             * tip and isGoogleAuth are int flags that default to 0 when their keys are absent.
             */
            private int tip;
            private int isGoogleAuth;
            private String openId;
            /**
             * The only capitalized field in this class, so it maps to the key WarnText; its setter
             * takes a parameter named text but writes this field.
             */
            private String WarnText;

            public String getToken() {
                return token;
            }

            public void setToken(String token) {
                this.token = token;
            }

            public String getExpiresIn() {
                return expiresIn;
            }

            public void setExpiresIn(String expiresIn) {
                this.expiresIn = expiresIn;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getNewVersionDownURL() {
                return newVersionDownURL;
            }

            public void setNewVersionDownURL(String newVersionDownURL) {
                this.newVersionDownURL = newVersionDownURL;
            }

            public int getTip() {
                return tip;
            }

            public void setTip(int tip) {
                this.tip = tip;
            }

            public int getIsGoogleAuth() {
                return isGoogleAuth;
            }

            public void setIsGoogleAuth(int isGoogleAuth) {
                this.isGoogleAuth = isGoogleAuth;
            }

            public String getOpenId() {
                return openId;
            }

            public void setOpenId(String openId) {
                this.openId = openId;
            }

            public String getWarnText() {
                return WarnText;
            }

            public void setWarnText(String text) {
                this.WarnText = text;
            }
        }
    }
}
