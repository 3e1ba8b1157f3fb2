/*
 * Gson model for a list of email verification entries: Data holds a Flag, a Count and a List
 * array, and each entry has an Id, the Email, a numeric VerifyStatus and two int flags, IsBound
 * and IsUsedTemplate.
 */
package cn.raldefen.manage.model.user.mydomain;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import java.util.List;

public class VerifyEmailListEntity extends DomainBaseEntity{


    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private boolean Flag;
        private int Count;
        /**
         * The field is named List to match the JSON key; Java keeps field names and type names
         * apart, so List<VerifyEmailModel> still resolves to java.util.List in this declaration
         * and in the accessors.
         */
        private List<VerifyEmailModel> List;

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

        public List<VerifyEmailModel> getList() {
            return List;
        }

        public void setList(List<VerifyEmailModel> List) {
            this.List = List;
        }

        public static  class VerifyEmailModel {

            /**
             * VerifyStatus, IsBound and IsUsedTemplate are ints, so the JSON must send numbers;
             * absent keys leave them at 0.
             */
            private int VerifyStatus;
            /**
             * Id is a String, so a numeric JSON id is read as its text.
             */
            private String Id;
            private String Email;
            private int IsBound;
            private int IsUsedTemplate;

            public int getVerifyStatus() {
                return VerifyStatus;
            }

            public void setVerifyStatus(int VerifyStatus) {
                this.VerifyStatus = VerifyStatus;
            }

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getEmail() {
                return Email;
            }

            public void setEmail(String Email) {
                this.Email = Email;
            }

            public int getIsBound() {
                return IsBound;
            }

            public void setIsBound(int IsBound) {
                this.IsBound = IsBound;
            }

            public int getIsUsedTemplate() {
                return IsUsedTemplate;
            }

            public void setIsUsedTemplate(int IsUsedTemplate) {
                this.IsUsedTemplate = IsUsedTemplate;
            }
        }
    }
}
