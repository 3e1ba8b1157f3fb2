/*
 * Parses the finance-info reply, which nests twice. The top Data is a DataBeanX holding the status
 * code under JSON key "Code" and an inner Data that is a DataBean of eight double balances. A
 * balance is therefore read as getData().getData().getAllMoney() and so on, and either level may
 * be null when its key is absent. The balances are plain doubles, so a missing amount reads as 0.0
 * and cannot be told apart from a real zero.
 */
package cn.raldefen.manage.model.user.userinfo;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

public class FinanceInfoEntity extends DomainBaseEntity {
    private DataBeanX Data;

    public DataBeanX getData() {
        return Data;
    }

    public void setData(final DataBeanX Data) {
        this.Data = Data;
    }

    public static class DataBeanX {
        /**
         * The annotation maps JSON "Code" onto this field; getCodeX and setCodeX expose it.
         */
        @SerializedName("Code")
        private int code;
        /**
         * This inner Data has the same name as the outer field but a different type. Gson picks
         * DataBean from the declared type, not from the name.
         */
        private DataBean Data;

        public int getCodeX() {
            return code;
        }

        public DataBean getData() {
            return Data;
        }

        public void setCodeX(final int code) {
            this.code = code;
        }

        public void setData(final DataBean Data) {
            this.Data = Data;
        }

        public static class DataBean {
            /**
             * Balances are stored as binary doubles, so a value like 0.1 is not held exactly.
             * Round or format before display or equality checks.
             */
            private double WithdrawalMoney;
            private double FreezeMoney;
            private double AllMoney;
            private double UseMoney;
            private double CanRefund;
            private double NotTakeOut;
            /**
             * CanWithdrawalNotFee and CanWithdrawalWithFee are independent fields. Nothing in this
             * class sums them or checks them against UseMoney or AllMoney.
             */
            private double CanWithdrawalNotFee;
            private double CanWithdrawalWithFee;

            public double getAllMoney() {
                return AllMoney;
            }

            public double getCanRefund() {
                return CanRefund;
            }

            public double getCanWithdrawalNotFee() {
                return CanWithdrawalNotFee;
            }

            public double getCanWithdrawalWithFee() {
                return CanWithdrawalWithFee;
            }

            public double getFreezeMoney() {
                return FreezeMoney;
            }

            public double getNotTakeOut() {
                return NotTakeOut;
            }

            public double getUseMoney() {
                return UseMoney;
            }

            public double getWithdrawalMoney() {
                return WithdrawalMoney;
            }

            public void setAllMoney(final double AllMoney) {
                this.AllMoney = AllMoney;
            }

            public void setCanRefund(final double CanRefund) {
                this.CanRefund = CanRefund;
            }

            public void setCanWithdrawalNotFee(final double CanWithdrawalNotFee) {
                this.CanWithdrawalNotFee = CanWithdrawalNotFee;
            }

            public void setCanWithdrawalWithFee(final double CanWithdrawalWithFee) {
                this.CanWithdrawalWithFee = CanWithdrawalWithFee;
            }

            public void setFreezeMoney(final double FreezeMoney) {
                this.FreezeMoney = FreezeMoney;
            }

            public void setNotTakeOut(final double NotTakeOut) {
                this.NotTakeOut = NotTakeOut;
            }

            public void setUseMoney(final double UseMoney) {
                this.UseMoney = UseMoney;
            }

            public void setWithdrawalMoney(final double WithdrawalMoney) {
                this.WithdrawalMoney = WithdrawalMoney;
            }
        }
    }
}
