/*
 * Holds a set of verification states. The Data object carries six int codes, for company,
 * identity, email, real name, mobile and operate protection, each stored as received with no
 * mapping to text or to booleans.
 */
package cn.raldefen.manage.rework.me.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

public class VerifyInfo extends DomainBaseEntity {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {
        /**
         * A field-based mapper such as Gson matches keys by these exact field names, including the
         * spelling Sataus. Renaming a field changes which key it reads unless a SerializedName
         * annotation is added.
         */
        private int CompanyVerifySataus;
        private int IdentityVerifySataus;
        private int EmailVerifySataus;
        /**
         * The Is fields are ints, not booleans, so with Gson a reply sending true or false here
         * fails to parse. A missing key reads as 0.
         */
        private int IsRealName;
        private int IsMobileVerified;
        private int IsSetOperateProtect;

        /**
         * The accessors follow a different order from the fields. Order has no effect on mapping
         * or on values.
         */
        public int getCompanyVerifySataus() {
            return CompanyVerifySataus;
        }

        public void setCompanyVerifySataus(int companyVerifySataus) {
            CompanyVerifySataus = companyVerifySataus;
        }

        public int getEmailVerifySataus() {
            return EmailVerifySataus;
        }

        public void setEmailVerifySataus(int emailVerifySataus) {
            EmailVerifySataus = emailVerifySataus;
        }

        public int getIdentityVerifySataus() {
            return IdentityVerifySataus;
        }

        public void setIdentityVerifySataus(int identityVerifySataus) {
            IdentityVerifySataus = identityVerifySataus;
        }

        public int getIsMobileVerified() {
            return IsMobileVerified;
        }

        public void setIsMobileVerified(int isMobileVerified) {
            IsMobileVerified = isMobileVerified;
        }

        public int getIsRealName() {
            return IsRealName;
        }

        public void setIsRealName(int isRealName) {
            IsRealName = isRealName;
        }

        public int getIsSetOperateProtect() {
            return IsSetOperateProtect;
        }

        public void setIsSetOperateProtect(int isSetOperateProtect) {
            IsSetOperateProtect = isSetOperateProtect;
        }
    }
}
