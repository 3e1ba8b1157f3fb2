/*
 * Parses the reply to a contact submission. Data wraps Code and Msg (mapped onto CodeX and MsgX)
 * together with a nested Data record of Name, FakeEmail, Org, Fax and Mobile strings. The record
 * is reached as getData().getData(), and either level can be null when its key is missing. Every
 * accessor reads or writes one field without checks.
 */
package cn.raldefen.manage.rework.me.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

public class CommitTpEmail extends DomainBaseEntity {
    private DataBeanX Data;

    public DataBeanX getData() {
        return Data;
    }

    public void setData(DataBeanX Data) {
        this.Data = Data;
    }

    public static class DataBeanX {
        /**
         * The inner record sits under a second Data key inside the outer Data; a reply carrying
         * only Code and Msg leaves it null.
         */
        private DataBean Data;
        @SerializedName("Code")
        private int CodeX;
        @SerializedName("Msg")
        private String MsgX;

        public int getCodeX() {
            return CodeX;
        }

        public DataBean getData() {
            return Data;
        }

        public String getMsgX() {
            return MsgX;
        }

        public void setCodeX(int Code) {
            this.CodeX = Code;
        }

        public void setData(DataBean Data) {
            this.Data = Data;
        }

        public void setMsgX(String Msg) {
            this.MsgX = Msg;
        }

        public static class DataBean {
            private String Name;
            /**
             * Each string stays null, not empty, when its key is absent, so callers check for null
             * before calling string methods.
             */
            private String FakeEmail;
            private String Org;
            private String Fax;
            private String Mobile;

            public String getFakeEmail() {
                return FakeEmail;
            }

            public String getFax() {
                return Fax;
            }

            public String getMobile() {
                return Mobile;
            }

            public String getName() {
                return Name;
            }

            public String getOrg() {
                return Org;
            }

            public void setFakeEmail(String FakeEmail) {
                this.FakeEmail = FakeEmail;
            }

            public void setFax(String Fax) {
                this.Fax = Fax;
            }

            public void setMobile(String Mobile) {
                this.Mobile = Mobile;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public void setOrg(String Org) {
                this.Org = Org;
            }
        }
    }
}
