/*
 * Holds a user profile reply. The top-level Data object carries an int EnameId and the Name,
 * Email, Phone and Mobile strings, stored exactly as given with no checks or formatting.
 */
package cn.raldefen.manage.rework.me.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

public class UserInfoBean extends DomainBaseEntity {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /**
         * An int, so an absent key reads as 0 and values above 2147483647 cannot be held.
         */
        private int EnameId;
        private String Name;
        private String Email;
        /**
         * Phone and Mobile are separate keys, so one may be filled while the other is null.
         */
        private String Phone;
        private String Mobile;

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

        public String getEmail() {
            return Email;
        }

        public void setEmail(String Email) {
            this.Email = Email;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public String getMobile() {
            return Mobile;
        }

        public void setMobile(String Mobile) {
            this.Mobile = Mobile;
        }
    }
}
