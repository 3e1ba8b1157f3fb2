/*
 * Holds a Data payload of contact details: a fake and a real email, fax, mobile, name,
 * organisation, status, street and a list of verification emails. The class extends
 * DomainBaseEntity and adds only this payload, with plain getters and setters. Nothing here is
 * validated, derived or copied.
 */
package cn.raldefen.manage.rework.me.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import java.util.List;

public class PravicyEmail extends DomainBaseEntity {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /**
         * Every field in this bean is a String except VerifyEmail; Status is text too, so compare
         * it as a String rather than as a number.
         */
        private String FakeEmail;
        private String Fax;
        private String Mobile;
        private String Name;
        private String Org;
        private String RealEmail;
        private String Status;
        private String Street;
        /**
         * May hold any number of addresses, or none, and is null rather than empty when the key is
         * absent.
         */
        private List<String> VerifyEmail;

        public String getFakeEmail() {
            return FakeEmail;
        }

        public void setFakeEmail(String FakeEmail) {
            this.FakeEmail = FakeEmail;
        }

        public String getFax() {
            return Fax;
        }

        public void setFax(String Fax) {
            this.Fax = Fax;
        }

        public String getMobile() {
            return Mobile;
        }

        public void setMobile(String Mobile) {
            this.Mobile = Mobile;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getOrg() {
            return Org;
        }

        public void setOrg(String Org) {
            this.Org = Org;
        }

        public String getRealEmail() {
            return RealEmail;
        }

        public void setRealEmail(String RealEmail) {
            this.RealEmail = RealEmail;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String Status) {
            this.Status = Status;
        }

        public String getStreet() {
            return Street;
        }

        public void setStreet(String Street) {
            this.Street = Street;
        }

        public List<String> getVerifyEmail() {
            return VerifyEmail;
        }

        public void setVerifyEmail(List<String> VerifyEmail) {
            this.VerifyEmail = VerifyEmail;
        }
    }
}
