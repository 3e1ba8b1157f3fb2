/*
 * Carries the basic-info reply: Data wraps one user's Mobile, Phone, Email, Name and numeric
 * EnameId, each read by Gson under its field name.
 */
package cn.raldefen.manage.model.user.userinfo;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

/**
 * 基础实体
 */
public class BaseInfoEntity extends DomainBaseEntity {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(final DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {
        /**
         * Mobile and Phone are separate strings; nothing here relates or validates them, and
         * either is null when its key is missing.
         */
        private String Mobile;
        private String Phone;
        private String Email;
        /**
         * EnameId is an int, so an absent key reads as 0. Other models in this package hold the
         * same id as "EnameID" or as a String.
         */
        private int EnameId;
        private String Name;

        public String getEmail() {
            return Email;
        }

        public int getEnameId() {
            return EnameId;
        }

        public String getMobile() {
            return Mobile;
        }

        public String getName() {
            return Name;
        }

        public String getPhone() {
            return Phone;
        }

        public void setEmail(final String Email) {
            this.Email = Email;
        }

        public void setEnameId(final int EnameId) {
            this.EnameId = EnameId;
        }

        public void setMobile(final String Mobile) {
            this.Mobile = Mobile;
        }

        public void setName(final String Name) {
            this.Name = Name;
        }

        public void setPhone(final String Phone) {
            this.Phone = Phone;
        }
    }
}
