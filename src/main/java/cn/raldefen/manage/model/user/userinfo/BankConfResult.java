/*
 * Models the bank-card configuration reply as a DomainBaseEntity whose Data object carries one
 * account record: logo URL, account name and number, subbranch, payor, a blacklist flag and a list
 * of VerifyModel entries. Gson fills the fields through reflection under their own names, and the
 * setters only assign.
 */
package cn.raldefen.manage.model.user.userinfo;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import java.util.List;

/**
 * 银行卡配置
 */
public class BankConfResult extends DomainBaseEntity {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(final DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {
        private String BankLogoUrl;
        private String BankAccountName;
        private String BankSubbranch;
        /**
         * IsBlack is false when the key is absent. Its accessors are isBlack and setBlack, so a
         * JavaBeans-style mapper sees the property as "black", not "IsBlack".
         */
        private boolean IsBlack;
        private String Payor;
        private String BankAccount;
        /**
         * VerifyList stays null rather than empty when the reply omits it, so callers iterating it
         * need a null check. getVerifyList hands back the stored list itself, not a copy.
         */
        private List<VerifyModel> VerifyList;

        public String getBankAccount() {
            return BankAccount;
        }

        public String getBankAccountName() {
            return BankAccountName;
        }

        public String getBankLogoUrl() {
            return BankLogoUrl;
        }

        public String getBankSubbranch() {
            return BankSubbranch;
        }

        public String getPayor() {
            return Payor;
        }

        public List<VerifyModel> getVerifyList() {
            return VerifyList;
        }

        public boolean isBlack() {
            return IsBlack;
        }

        public void setBankAccount(final String BankAccount) {
            this.BankAccount = BankAccount;
        }

        public void setBankAccountName(final String BankAccountName) {
            this.BankAccountName = BankAccountName;
        }

        public void setBankLogoUrl(final String BankLogoUrl) {
            this.BankLogoUrl = BankLogoUrl;
        }

        public void setBankSubbranch(final String BankSubbranch) {
            this.BankSubbranch = BankSubbranch;
        }

        public void setBlack(final boolean Black) {
            IsBlack = Black;
        }

        public void setPayor(final String Payor) {
            this.Payor = Payor;
        }

        public void setVerifyList(final List<VerifyModel> VerifyList) {
            this.VerifyList = VerifyList;
        }
    }
}
