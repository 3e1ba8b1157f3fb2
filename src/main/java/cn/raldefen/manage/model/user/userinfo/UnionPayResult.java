/*
 * Parses the reply to a UnionPay order request. Data is a BaseData holding Code, Msg and a nested
 * UnionPayData with SNParams, PayYear, PayId and Money, all as strings. Unlike the other models
 * here, BaseData reads "Code" and "Msg" by field name without annotations and exposes them as
 * getCode and getMsg. Callers read the order fields via getData().getData(), where either level is
 * null when its key is absent.
 */
package cn.raldefen.manage.model.user.userinfo;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

/**
 * 银联 获取订单等其他必要信息返回结果
 */
public class UnionPayResult extends DomainBaseEntity {

    private BaseData Data;

    public BaseData getData() {
        return Data;
    }

    public void setData(final BaseData Data) {
        this.Data = Data;
    }

    public static class BaseData {
        private int Code;
        private UnionPayData Data;
        private String Msg;

        public int getCode() {
            return Code;
        }

        public UnionPayData getData() {
            return Data;
        }

        public String getMsg() {
            return Msg;
        }

        public void setCode(final int Code) {
            this.Code = Code;
        }

        public void setData(final UnionPayData Data) {
            this.Data = Data;
        }

        public void setMsg(final String Msg) {
            this.Msg = Msg;
        }

        public static class UnionPayData {
            private String SNParams;
            private String PayYear;
            private String PayId;
            /**
             * Money is a String, so the amount is kept as text and must be parsed before any
             * arithmetic; it is null when absent.
             */
            private String Money;

            public String getMoney() {
                return Money;
            }

            public String getPayId() {
                return PayId;
            }

            public String getPayYear() {
                return PayYear;
            }

            public String getSNParams() {
                return SNParams;
            }

            public void setMoney(final String Money) {
                this.Money = Money;
            }

            public void setPayId(final String PayId) {
                this.PayId = PayId;
            }

            public void setPayYear(final String PayYear) {
                this.PayYear = PayYear;
            }

            public void setSNParams(final String SNParams) {
                this.SNParams = SNParams;
            }
        }
    }
}
