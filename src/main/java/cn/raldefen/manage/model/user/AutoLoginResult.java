/*
 * Models a login result in three layers. The outer Data holds an ad block, an auth block and its
 * own code and msg. The auth block holds a second code and msg plus a DataBean with account fields
 * and a token. Two innermost getters return String although their fields are int, so callers
 * receive text rather than numbers.
 */
package cn.raldefen.manage.model.user;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

public class AutoLoginResult extends DomainBaseEntity {

    private DataBeanX Data;

    public DataBeanX getData() {
        return Data;
    }

    public void setData(DataBeanX Data) {
        this.Data = Data;
    }

    /**
     * Code and msg exist both here and inside AuthBean as separate fields, and nothing links them.
     * A caller must choose which level's status it checks.
     */
    public static class DataBeanX {

        private AdBean ad;
        private AuthBean auth;
        private int code;
        private String msg;

        public AdBean getAd() {
            return ad;
        }

        public void setAd(AdBean ad) {
            this.ad = ad;
        }

        public AuthBean getAuth() {
            return auth;
        }

        public void setAuth(AuthBean auth) {
            this.auth = auth;
        }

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


        /**
         * The ad block holds a picture link, a title and a target url, all plain strings that stay
         * null when never set.
         */
        public static class AdBean {

            private String piclink;
            private String title;
            private String url;

            public String getPiclink() {
                return piclink;
            }

            public void setPiclink(String piclink) {
                this.piclink = piclink;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        public static class AuthBean {

            private int code;
            private DataBean data;
            private String msg;

            public int getCode() {
                return code;
            }

            public void setCode(int code) {
                this.code = code;
            }

            public DataBean getData() {
                return data;
            }

            public void setData(DataBean data) {
                this.data = data;
            }

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            /**
             * Account data for the session. expiresIn and openId are stored as int but read back
             * as text.
             */
            public static class DataBean {

                private String email;
                private int expiresIn;
                /**
                 * isGoogleAuth is an int, not a boolean, and holds whatever value the response
                 * carries.
                 */
                private int isGoogleAuth;
                private String mobile;
                private int openId;
                private String token;
                private String WarnText;

                public String getEmail() {
                    return email;
                }

                public void setEmail(String email) {
                    this.email = email;
                }

                /**
                 * Converts on every call: expiresIn 7200 gives "7200", and an unset field gives
                 * "0". A missing value therefore reads as "0", never null.
                 */
                public String getExpiresIn() {
                    return String.valueOf(expiresIn);
                }

                /**
                 * The setter takes an int while the getter returns a String. Code that copies
                 * values from getter to setter must parse the text back first.
                 */
                public void setExpiresIn(int expiresIn) {
                    this.expiresIn = expiresIn;
                }

                public int getIsGoogleAuth() {
                    return isGoogleAuth;
                }

                public void setIsGoogleAuth(int isGoogleAuth) {
                    this.isGoogleAuth = isGoogleAuth;
                }

                public String getMobile() {
                    return mobile;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                /**
                 * Works the same way as getExpiresIn: openId 42 reads "42", and an unset field
                 * reads "0".
                 */
                public String getOpenId() {
                    return String.valueOf(openId);
                }

                public void setOpenId(int openId) {
                    this.openId = openId;
                }

                public String getToken() {
                    return token;
                }

                public void setToken(String token) {
                    this.token = token;
                }

                public String getWarnText() {
                    return WarnText;
                }

                public void setWarnText(String WarnText) {
                    this.WarnText = WarnText;
                }
            }
        }
    }
}
