/*
 * Gson model for a bid reply. The top-level "Data" object fills DataBean with a Flag, a "Msg"
 * text, a RechargeLink, the int fields IsLead and UnEnoughPay, and the double UserMoney.
 */
package cn.raldefen.manage.rework.domain.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

public class BuyerBidResult extends DomainBaseEntity {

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
         * Binds JSON key "Msg" to message, read through getMsgX.
         */
        @SerializedName("Msg")
        private String message;
        private String RechargeLink;
        private int IsLead;
        private int UnEnoughPay;
        /**
         * Gson fills this double through the field directly, so neither setter overload below
         * takes part in parsing.
         */
        private double UserMoney;

        public boolean isFlag() {
            return Flag;
        }

        public void setFlag(boolean Flag) {
            this.Flag = Flag;
        }

        public String getMsgX() {
            return message;
        }

        public void setMsgX(String Msg) {
            this.message = Msg;
        }

        public String getRechargeLink() {
            return RechargeLink;
        }

        public void setRechargeLink(String RechargeLink) {
            this.RechargeLink = RechargeLink;
        }

        public int getIsLead() {
            return IsLead;
        }

        public void setIsLead(int IsLead) {
            this.IsLead = IsLead;
        }

        public int getUnEnoughPay() {
            return UnEnoughPay;
        }

        public void setUnEnoughPay(int UnEnoughPay) {
            this.UnEnoughPay = UnEnoughPay;
        }

        public double getUserMoney() {
            return UserMoney;
        }

        /**
         * The float is widened to double, which keeps float rounding: setUserMoney(1.1f) stores
         * 1.100000023841858 rather than the nearest double to 1.1 that the double overload would
         * store.
         */
        public void setUserMoney(float UserMoney) {
            this.UserMoney = UserMoney;
        }

        public void setUserMoney(double UserMoney) {
            this.UserMoney = UserMoney;
        }
    }
}
