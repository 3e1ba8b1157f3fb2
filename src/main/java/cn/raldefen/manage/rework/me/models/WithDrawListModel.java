/*
 * Holds a list of withdrawal records. The top-level Data object carries Code and Msg in the
 * renamed fields CodeX and MsgX, a Count and a List of entries. Each entry stores bank name text,
 * a creation date string, a float amount, an int status, its own WithId, the EnameId and the
 * province, city, account name and account number. Count is stored separately from the list, and
 * nothing here keeps the two equal.
 */
package cn.raldefen.manage.rework.me.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WithDrawListModel extends DomainBaseEntity{

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        @SerializedName("Code")
        private int CodeX;
        @SerializedName("Msg")
        private String MsgX;
        private int Count;
        /**
         * The field is named List with type List<ListBean>. Java keeps type names and variable
         * names apart, so both resolve, and the field name is also the key a field-based mapper
         * matches.
         */
        private List<ListBean> List;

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

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public List<ListBean> getList() {
            return List;
        }

        public void setList(List<ListBean> List) {
            this.List = List;
        }

        public static class ListBean {

            private String BankNameDesc;
            /**
             * Kept as the string sent. Sorting or comparing by date needs parsing first, and this
             * class does none.
             */
            private String CreateDate;
            /**
             * A float keeps about seven significant digits, so 123456.78 is held as 123456.78125.
             * Larger amounts lose cents.
             */
            private float DrawalMoney;
            private int Status;
            /**
             * WithId identifies the record and reads 0 when the key is absent, so 0 cannot tell a
             * missing id from a real one.
             */
            private int WithId;
            private int EnameId;
            private String Province;
            private String City;
            private String BankAccountName;
            /**
             * The key here is BankAccount, singular, while the bank info in WithDrawModel uses
             * BankAccounts, so the two classes read different keys for an account number.
             */
            private String BankAccount;

            public String getBankNameDesc() {
                return BankNameDesc;
            }

            public void setBankNameDesc(String BankNameDesc) {
                this.BankNameDesc = BankNameDesc;
            }

            public String getCreateDate() {
                return CreateDate;
            }

            public void setCreateDate(String CreateDate) {
                this.CreateDate = CreateDate;
            }

            public float getDrawalMoney() {
                return DrawalMoney;
            }

            public void setDrawalMoney(float DrawalMoney) {
                this.DrawalMoney = DrawalMoney;
            }

            public int getStatus() {
                return Status;
            }

            public void setStatus(int Status) {
                this.Status = Status;
            }

            public int getWithId() {
                return WithId;
            }

            public void setWithId(int WithId) {
                this.WithId = WithId;
            }

            public int getEnameId() {
                return EnameId;
            }

            public void setEnameId(int EnameId) {
                this.EnameId = EnameId;
            }

            public String getProvince() {
                return Province;
            }

            /**
             * This setter and the ones after it assign without this because the lower-case
             * parameter differs from the capitalised field.
             */
            public void setProvince(String province) {
                Province = province;
            }

            public String getCity() {
                return City;
            }

            public void setCity(String city) {
                City = city;
            }

            public String getBankAccountName() {
                return BankAccountName;
            }

            public void setBankAccountName(String bankAccountName) {
                BankAccountName = bankAccountName;
            }

            public String getBankAccount() {
                return BankAccount;
            }

            public void setBankAccount(String bankAccount) {
                BankAccount = bankAccount;
            }
        }
    }
}
