/*
 * Models the account-authentication response. An outer Data wraps a result Code, a Msg, and an
 * inner record of the account's identity details. Besides plain accessors, the inner record
 * derives display strings for account type, authentication status, holder name and ID number. Each
 * derived getter first checks AlterOperateType. When it is 0, the getter reads the
 * IsRealName-based fields; any other value makes it read RealType, RealName and IDNumber instead.
 */
package cn.raldefen.manage.rework.me.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

public class AccountAuthInfo extends DomainBaseEntity {
    private DataBeanX Data;

    public DataBeanX getData() {
        return Data;
    }

    public void setData(DataBeanX Data) {
        this.Data = Data;
    }

    public static class DataBeanX {

        /**
         * The JSON keys Code and Msg map to CodeX and MsgX through Gson's SerializedName.
         */
        @SerializedName("Code")
        private int CodeX;
        private DataBean Data;
        @SerializedName("Msg")
        private String MsgX;

        public int getCodeX() {
            return CodeX;
        }

        public void setCodeX(int CodeX) {
            this.CodeX = CodeX;
        }

        public DataBean getData() {
            return Data;
        }

        public void setData(DataBean Data) {
            this.Data = Data;
        }

        public String getMsgX() {
            return MsgX;
        }

        public void setMsgX(String msg) {
            this.MsgX = msg;
        }

        /**
         * Identity record whose derived getters switch between two field sets depending on whether
         * AlterOperateType is zero.
         */
        public static class DataBean {

            private int OperateType;
            private String Name;
            private String IdCard;
            private String Mobile;
            private String Email;
            private int IsRealName;
            private String License;
            private String CompanyName;
            private String IDNumber;
            private String RealName;
            private int RealType;
            private int AlterOperateType;
            private int RegTime;

            public int getRegTime() {
                return RegTime;
            }

            public void setRegTime(int regTime) {
                RegTime = regTime;
            }

            public String getEnameID() {
                return EnameID;
            }

            public void setEnameID(String enameID) {
                EnameID = enameID;
            }

            private String EnameID;

            private String VerifyDate;

            public String getVerifyDate() {
                return VerifyDate;
            }

            public void setVerifyDate(String verifyDate) {
                VerifyDate = verifyDate;
            }

            /**
             * IsRealName 1 gives the personal-account label and 2 or 3 the company-account label.
             * A value of 4 gives "--", and any other value the empty string. When AlterOperateType
             * is nonzero, RealType 1 is personal and every other RealType is company.
             */
            public String getAccountType() {
                if (AlterOperateType == 0) {
                    if (IsRealName == 1) return "个人账号";
                    if (IsRealName == 2) return "企业账号";
                    if (IsRealName == 3) return "企业账号";
                    if (IsRealName == 4) return "--";
                } else {
                    if (RealType == 1) {
                        return "个人账号";
                    } else return "企业账号";
                }
                return "";
            }

            /**
             * Only AlterOperateType 0 reports the verified label; any nonzero value reports the
             * under-review label.
             */
            public String getAuthStauts() {
                if (AlterOperateType == 0) {
                    return "已认证";
                } else return "审核中";
            }

            /**
             * Personal kinds (IsRealName 1 or 4) return Name, and company kinds (2 or 3) return
             * CompanyName; e.g. AlterOperateType 0 with IsRealName 2 returns CompanyName. Unknown
             * kinds give the empty string, and a nonzero AlterOperateType returns RealName.
             */
            public String getBodyName() {
                if (AlterOperateType == 0) {
                    if (IsRealName == 1) return Name;
                    if (IsRealName == 2) return CompanyName;
                    if (IsRealName == 3) return CompanyName;
                    if (IsRealName == 4) return Name;
                } else {
                    return RealName;
                }
                return "";
            }

            /**
             * Mirrors getBodyName: IdCard for 1 or 4, License for 2 or 3, and IDNumber when
             * AlterOperateType is nonzero. Any other kind gives the empty string.
             */
            public String getBodyNumber() {
                if (AlterOperateType == 0) {
                    if (IsRealName == 1) return IdCard;
                    if (IsRealName == 2) return License;
                    if (IsRealName == 3) return License;
                    if (IsRealName == 4) return IdCard;
                } else {
                    return IDNumber;
                }
                return "";
            }

            public int getOperateType() {
                return OperateType;
            }

            public void setOperateType(int OperateType) {
                this.OperateType = OperateType;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getIdCard() {
                return IdCard;
            }

            public void setIdCard(String IdCard) {
                this.IdCard = IdCard;
            }

            public String getMobile() {
                return Mobile;
            }

            public void setMobile(String Mobile) {
                this.Mobile = Mobile;
            }

            public String getEmail() {
                return Email;
            }

            public void setEmail(String Email) {
                this.Email = Email;
            }

            public int getIsRealName() {
                return IsRealName;
            }

            public void setIsRealName(int IsRealName) {
                this.IsRealName = IsRealName;
            }

            public String getLicense() {
                return License;
            }

            public void setLicense(String License) {
                this.License = License;
            }

            public String getCompanyName() {
                return CompanyName;
            }

            public void setCompanyName(String CompanyName) {
                this.CompanyName = CompanyName;
            }

            public String getRealName() {
                return RealName;
            }

            public void setRealName(String RealName) {
                this.RealName = RealName;
            }

            public int getRealType() {
                return RealType;
            }

            public void setRealType(int RealType) {
                this.RealType = RealType;
            }

            public int getAlterOperateType() {
                return AlterOperateType;
            }

            public void setAlterOperateType(int AlterOperateType) {
                this.AlterOperateType = AlterOperateType;
            }
        }
    }
}
