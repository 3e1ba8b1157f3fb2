/*
 * Holds a response with two nested Data levels. Gson annotations map the keys Code, Msg and
 * Package onto differently named fields. The outer level has setters for all three of its members,
 * while the innermost level has getters only, so its values come from deserialization.
 */
package cn.raldefen.manage.model.user.userinfo;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

/**
 * 微信支付 获取预支付订单返回结果：Data 里是 Code/Msg 和调起微信支付所需的参数
 */
public class WechatPayResult extends DomainBaseEntity {

    private DataBeanX Data;

    public DataBeanX getData() {
        return Data;
    }

    public void setData(final DataBeanX Data) {
        this.Data = Data;
    }

    public static class DataBeanX {
        /**
         * Maps the JSON key Code onto the lowercase field. getCodeX and setCodeX are its
         * accessors, and it reads 0 when the key is absent.
         */
        @SerializedName("Code")
        private int code;
        /**
         * The key Msg lands in message, which is read through getMsgX.
         */
        @SerializedName("Msg")
        private String message;
        /**
         * Null when absent, so getData().getData() needs a check first.
         */
        private DataBean Data;

        public int getCodeX() {
            return code;
        }

        public String getMsgX() {
            return message;
        }

        public DataBean getData() {
            return Data;
        }

        public void setCodeX(final int code) {
            this.code = code;
        }

        public void setMsgX(final String message) {
            this.message = message;
        }

        public void setData(final DataBean Data) {
            this.Data = Data;
        }

        /**
         * The fields of a WeChat PayReq, as strings.
         */
        public static class DataBean {
            private String AppId;
            private String PartnerId;
            private String PrepayId;
            private String NonceStr;
            private String TimeStamp;
            /**
             * package is a Java keyword, so the field is spelled PackAge and the annotation ties
             * it to the key Package.
             */
            @SerializedName("Package")
            private String PackAge;
            private String Sign;

            public String getAppId() {
                return AppId;
            }

            public String getPartnerId() {
                return PartnerId;
            }

            public String getPrepayId() {
                return PrepayId;
            }

            public String getNonceStr() {
                return NonceStr;
            }

            public String getTimeStamp() {
                return TimeStamp;
            }

            public String getPackAge() {
                return PackAge;
            }

            public String getSign() {
                return Sign;
            }
        }
    }
}
