/*
 * Holds the reply used for a withdrawal. The top-level Data object carries Code, Msg and Flag
 * beside an inner Data object with bank details and several amounts. The amounts are doubles and
 * the fee rate a float, all stored exactly as received; no method here computes a fee or compares
 * one amount with another. WithdrawalBankInfoBean is the only class in the file that implements
 * Serializable, so the bank details alone can be passed through Java serialization.
 */
package cn.raldefen.manage.rework.me.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WithDrawModel extends DomainBaseEntity{

    private DataBeanX Data;

    public DataBeanX getData() {
        return Data;
    }

    public void setData(DataBeanX Data) {
        this.Data = Data;
    }

    public static class DataBeanX {

        @SerializedName("Code")
        private int CodeX;
        @SerializedName("Msg")
        private String MsgX;
        /**
         * Null when the inner Data key is absent, even if Code and Msg are present, so check it
         * before reading amounts or bank info.
         */
        private DataBean Data;
        /**
         * Primitive, so a missing Flag reads as false, the same as an explicit false.
         */
        private boolean Flag;

        public int getCodeX() {
            return CodeX;
        }

        public void setCodeX(int code) {
            this.CodeX = code;
        }

        public String getMsgX() {
            return MsgX;
        }

        public void setMsgX(String msg) {
            this.MsgX = msg;
        }

        public DataBean getData() {
            return Data;
        }

        public void setData(DataBean Data) {
            this.Data = Data;
        }

        public boolean isFlag() {
            return Flag;
        }

        public void setFlag(boolean Flag) {
            this.Flag = Flag;
        }

        public static class DataBean {

            /**
             * Null when the reply has no bank info key, so check it before reading account fields.
             */
            private WithdrawalBankInfoBean WithdrawalBankInfo;
            /**
             * The no-fee and with-fee amounts are two separate values from the reply. Nothing here
             * derives one from the other or from FeeRate.
             */
            private double CanWithdrawalNotFee;
            private double CanWithdrawalWithFee;
            /**
             * A missing amount reads as 0.0, indistinguishable from a real zero. Arithmetic on
             * these doubles is binary floating point, so 0.1 + 0.2 gives 0.30000000000000004;
             * round before display or comparison.
             */
            private double NotTakeOut;
            private double WithdrawalLimit;
            private double WithdrawalMoney;
            /**
             * A float, holding about seven significant digits. Widening it to double for use with
             * the amounts keeps its binary value, so 0.1f becomes 0.10000000149011612.
             */
            private float FeeRate;

            public WithdrawalBankInfoBean getWithdrawalBankInfo() {
                return WithdrawalBankInfo;
            }

            public void setWithdrawalBankInfo(WithdrawalBankInfoBean WithdrawalBankInfo) {
                this.WithdrawalBankInfo = WithdrawalBankInfo;
            }

            public double getCanWithdrawalNotFee() {
                return CanWithdrawalNotFee;
            }

            public void setCanWithdrawalNotFee(double CanWithdrawalNotFee) {
                this.CanWithdrawalNotFee = CanWithdrawalNotFee;
            }

            public double getCanWithdrawalWithFee() {
                return CanWithdrawalWithFee;
            }

            public void setCanWithdrawalWithFee(double CanWithdrawalWithFee) {
                this.CanWithdrawalWithFee = CanWithdrawalWithFee;
            }

            public double getNotTakeOut() {
                return NotTakeOut;
            }

            public void setNotTakeOut(double NotTakeOut) {
                this.NotTakeOut = NotTakeOut;
            }

            public double getWithdrawalLimit() {
                return WithdrawalLimit;
            }

            public void setWithdrawalLimit(double WithdrawalLimit) {
                this.WithdrawalLimit = WithdrawalLimit;
            }

            public double getWithdrawalMoney() {
                return WithdrawalMoney;
            }

            public void setWithdrawalMoney(double WithdrawalMoney) {
                this.WithdrawalMoney = WithdrawalMoney;
            }

            public float getFeeRate() {
                return FeeRate;
            }

            public void setFeeRate(float FeeRate) {
                this.FeeRate = FeeRate;
            }

            /**
             * Its fields are only int and String, so an instance can be written by Java
             * serialization. With no serialVersionUID declared, the JVM computes one from the
             * class shape, and any field change makes older serialized copies unreadable.
             */
            public static class WithdrawalBankInfoBean implements Serializable {

                private int EnameId;
                /**
                 * BankAccounts is plural here, unlike BankAccount in WithDrawListModel's entries,
                 * so the reply key must match this spelling.
                 */
                private String BankAccounts;
                private String BankAccountName;
                private String BankNameDesc;
                private String BankSubbranch;
                /**
                 * A raw int code stored as received. It reads 0 when the key is absent.
                 */
                private int Status;
                private String Province;
                private String City;

                public int getEnameId() {
                    return EnameId;
                }

                public void setEnameId(int EnameId) {
                    this.EnameId = EnameId;
                }

                public String getBankAccounts() {
                    return BankAccounts;
                }

                public void setBankAccounts(String BankAccounts) {
                    this.BankAccounts = BankAccounts;
                }

                public String getBankAccountName() {
                    return BankAccountName;
                }

                public void setBankAccountName(String BankAccountName) {
                    this.BankAccountName = BankAccountName;
                }

                public String getBankNameDesc() {
                    return BankNameDesc;
                }

                public void setBankNameDesc(String BankNameDesc) {
                    this.BankNameDesc = BankNameDesc;
                }

                public String getBankSubbranch() {
                    return BankSubbranch;
                }

                public void setBankSubbranch(String BankSubbranch) {
                    this.BankSubbranch = BankSubbranch;
                }

                public int getStatus() {
                    return Status;
                }

                public void setStatus(int Status) {
                    this.Status = Status;
                }

                public String getProvince() {
                    return Province;
                }

                public void setProvince(String Province) {
                    this.Province = Province;
                }

                public String getCity() {
                    return City;
                }

                public void setCity(String City) {
                    this.City = City;
                }
            }
        }
    }
}
