/*
 * Models the bank-information response. Data holds the user's bank record, a flag, a result Code
 * and Msg, a map of bank-list configuration and two lists of verification names. The bank record,
 * BankInfoBean, can be cloned and printed; everything else is plain accessors.
 */
package cn.raldefen.manage.rework.me.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class BankInfoModel extends DomainBaseEntity {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private BankInfoBean BankInfo;
        private boolean Flag;
        /**
         * The JSON Code and Msg land in CodeX and MsgX through SerializedName.
         */
        @SerializedName("Code")
        private int CodeX;
        @SerializedName("Msg")
        private String MsgX;
        /**
         * Each key maps to an Integer, so looking up an absent key yields null rather than 0.
         */
        private Map<String,Integer> BankListConfig;
        private List<String> VerifyCompanyNameList;
        private List<String> VerifyUserNameList;

        public BankInfoBean getBankInfo() {
            return BankInfo;
        }

        public void setBankInfo(BankInfoBean BankInfo) {
            this.BankInfo = BankInfo;
        }

        public Map<String,Integer> getBankListConfig() {
            return BankListConfig;
        }

        public void setBankListConfig(Map<String,Integer> BankListConfig) {
            this.BankListConfig = BankListConfig;
        }

        public List<String> getVerifyCompanyNameList() {
            return VerifyCompanyNameList;
        }

        public void setVerifyCompanyNameList(List<String> VerifyCompanyNameList) {
            this.VerifyCompanyNameList = VerifyCompanyNameList;
        }

        public List<String> getVerifyUserNameList() {
            return VerifyUserNameList;
        }

        public void setVerifyUserNameList(List<String> VerifyUserNameList) {
            this.VerifyUserNameList = VerifyUserNameList;
        }

        public boolean isFlag() {
            return Flag;
        }

        public void setFlag(boolean Flag) {
            this.Flag = Flag;
        }

        public int getCodeX() {
            return CodeX;
        }

        public void setCodeX(int CodeX) {
            this.CodeX = CodeX;
        }

        public String getMsgX() {
            return MsgX;
        }

        public void setMsgX(String msg) {
            this.MsgX = msg;
        }

        /**
         * Cloneable so a caller can edit a copy. Every field is an int or a String, so the shallow
         * copy from Object.clone shares nothing mutable with the original.
         */
        public static class BankInfoBean implements Cloneable{

            private int EnameId;
            private int Status;
            private String Province;
            private String City;

            public int getEnameId() {
                return EnameId;
            }

            public void setEnameId(int EnameId) {
                this.EnameId = EnameId;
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

            /**
             * Widens clone to public. It still declares CloneNotSupportedException, which callers
             * must handle even though this class implements Cloneable.
             */
            @Override
            public Object clone() throws CloneNotSupportedException {
                return super.clone();
            }

            /**
             * Prints all four fields with the strings quoted, e.g. BankInfoBean{EnameId=7,
             * Status=1, Province='A', City='B'}.
             */
            @Override
            public String toString() {
                return "BankInfoBean{" +
                        "EnameId=" + EnameId +
                        ", Status=" + Status +
                        ", Province='" + Province + '\'' +
                        ", City='" + City + '\'' +
                        '}';
            }
        }
    }
}
