/*
 * Gson model for a list of company verification entries: Data holds a Flag, a Count and a List
 * array. Each entry gives Name, CompanyName and EnCompanyName, contact details, license data,
 * VerifyStatus with its message, ExpStatus and ExpDate, and the IsUseByTemplate and IsBound flags.
 */
package cn.raldefen.manage.model.user.mydomain;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VerifyCompanyListEntity extends DomainBaseEntity {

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
         * Count is stored as sent and is never checked against the size of the list.
         */
        private int Count;
        /**
         * The JSON key is List, mapped to the lowercase field list; getList and setList follow the
         * field name, not the key.
         */
        @SerializedName("List")
        private List<VerifyCompanyList> list;

        public boolean isFlag() {
            return Flag;
        }

        public void setFlag(boolean Flag) {
            this.Flag = Flag;
        }

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public List<VerifyCompanyList> getList() {
            return list;
        }

        public void setList(List<VerifyCompanyList> list) {
            this.list = list;
        }

        /**
         * Each entry is a flat bean with no logic; Gson fills the fields directly by reflection,
         * so the accessors can be renamed without affecting parsing, but the field names cannot.
         */
        public static class VerifyCompanyList {

            /**
             * Id is a String while EnameId is an int, so they parse differently: text or a number
             * fits Id, but EnameId needs a number.
             */
            private String Id;
            private int EnameId;
            private String Name;
            private String CompanyName;
            private String EnCompanyName;
            private String Address;
            private String PostCode;
            private String Phone;
            /**
             * IsUseByTemplate, VerifyStatus and IsBound are ints, not booleans, so the JSON must
             * carry numbers for them; a true/false value fails parsing.
             */
            private int IsUseByTemplate;
            private int VerifyStatus;
            /**
             * ExpStatus and ExpDate are both Strings kept as sent, with no date parsing, unlike
             * the long ExpDate in VerifyIdentityEntity.
             */
            private String ExpStatus;
            private String ExpDate;
            /**
             * License and LicenseType are separate fields; nothing here ties the type code to the
             * license text.
             */
            private String License;
            private int LicenseType;
            /**
             * A missing VerifyMessage key leaves this field null, so any code that shows it needs
             * a null check.
             */
            private String VerifyMessage;
            private int IsBound;

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public int getEnameId() {
                return EnameId;
            }

            public void setEnameId(int EnameId) {
                this.EnameId = EnameId;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getCompanyName() {
                return CompanyName;
            }

            public void setCompanyName(String CompanyName) {
                this.CompanyName = CompanyName;
            }

            public String getEnCompanyName() {
                return EnCompanyName;
            }

            public void setEnCompanyName(String EnCompanyName) {
                this.EnCompanyName = EnCompanyName;
            }

            public String getAddress() {
                return Address;
            }

            public void setAddress(String Address) {
                this.Address = Address;
            }

            public String getPhone() {
                return Phone;
            }

            public void setPhone(String Phone) {
                this.Phone = Phone;
            }

            public int getIsUseByTemplate() {
                return IsUseByTemplate;
            }

            public void setIsUseByTemplate(int IsUseByTemplate) {
                this.IsUseByTemplate = IsUseByTemplate;
            }

            public int getVerifyStatus() {
                return VerifyStatus;
            }

            public void setVerifyStatus(int VerifyStatus) {
                this.VerifyStatus = VerifyStatus;
            }

            public String getExpStatus() {
                return ExpStatus;
            }

            public void setExpStatus(String ExpStatus) {
                this.ExpStatus = ExpStatus;
            }

            public String getExpDate() {
                return ExpDate;
            }

            public void setExpDate(String ExpDate) {
                this.ExpDate = ExpDate;
            }

            public String getLicense() {
                return License;
            }

            public void setLicense(String License) {
                this.License = License;
            }

            public int getLicenseType() {
                return LicenseType;
            }

            public void setLicenseType(int LicenseType) {
                this.LicenseType = LicenseType;
            }

            public String getVerifyMessage() {
                return VerifyMessage;
            }

            public void setVerifyMessage(String VerifyMessage) {
                this.VerifyMessage = VerifyMessage;
            }

            public int getIsBound() {
                return IsBound;
            }

            public void setIsBound(int IsBound) {
                this.IsBound = IsBound;
            }
        }
    }
}
