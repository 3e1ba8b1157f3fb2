/*
 * Models an escrow list result. The outer Data wraps a list of entries plus two counts,
 * EscrowCount and MediationCount, kept as separate ints rather than derived from the list size.
 * Each entry mixes numeric ids and flags with text for status, price, time and contact details.
 * Every type here is a plain getter and setter holder with no checks.
 */
package cn.raldefen.manage.model.user;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import java.util.List;

public class EscrowListResult extends DomainBaseEntity {

    private DataBeanX Data;

    public DataBeanX getData() {
        return Data;
    }

    public void setData(DataBeanX Data) {
        this.Data = Data;
    }

    /**
     * getData().getData() reaches the entry list. The two counts sit beside it and can differ from
     * its length, since nothing here keeps them in step.
     */
    public static class DataBeanX {

        private List<DataBean> Data;
        private int EscrowCount;
        private int MediationCount;

        public List<DataBean> getData() {
            return Data;
        }

        public void setData(List<DataBean> Data) {
            this.Data = Data;
        }

        public int getEscrowCount() {
            return EscrowCount;
        }

        public void setEscrowCount(int EscrowCount) {
            this.EscrowCount = EscrowCount;
        }

        public int getMediationCount() {
            return MediationCount;
        }

        public void setMediationCount(int MediationCount) {
            this.MediationCount = MediationCount;
        }

        /**
         * One escrow entry. Numeric fields read 0 and text or list fields read null when never
         * set.
         */
        public static class DataBean {

            /**
             * Id, Buyer and Seller are int ids, and an unset one reads as 0.
             */
            private int Id;
            private int Buyer;
            private int Seller;
            private String Domain;
            /**
             * Status is text and StatusVal is a number, stored separately. Updating one leaves the
             * other unchanged.
             */
            private String Status;
            private int StatusVal;
            /**
             * Price is text, so arithmetic needs parsing first. A value such as "12.50" keeps its
             * digits exactly as received.
             */
            private String Price;
            private String Transtype;
            private String Url;
            private String Note;
            /**
             * Createtime is kept as raw, unparsed text.
             */
            private String Createtime;
            private String Role;
            /**
             * IsAdmin is an int rather than a boolean.
             */
            private int IsAdmin;
            private String Email;
            private String Mobile;
            private String Username;
            private String Qq;
            /**
             * EscorwTranstype and Escrowtype are distinct int fields. Their accessors keep each
             * name exactly as written, so renaming a field changes its accessor names too.
             */
            private int EscorwTranstype;
            private int Escrowtype;
            /**
             * DomainArr holds a list of domain strings beside the single Domain text. The two are
             * independent fields.
             */
            private List<String> DomainArr;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public int getBuyer() {
                return Buyer;
            }

            public void setBuyer(int Buyer) {
                this.Buyer = Buyer;
            }

            public int getSeller() {
                return Seller;
            }

            public void setSeller(int Seller) {
                this.Seller = Seller;
            }

            public String getDomain() {
                return Domain;
            }

            public void setDomain(String Domain) {
                this.Domain = Domain;
            }

            public String getStatus() {
                return Status;
            }

            public void setStatus(String Status) {
                this.Status = Status;
            }

            public int getStatusVal() {
                return StatusVal;
            }

            public void setStatusVal(int StatusVal) {
                this.StatusVal = StatusVal;
            }

            public String getPrice() {
                return Price;
            }

            public void setPrice(String Price) {
                this.Price = Price;
            }

            public String getTranstype() {
                return Transtype;
            }

            public void setTranstype(String Transtype) {
                this.Transtype = Transtype;
            }

            public String getUrl() {
                return Url;
            }

            public void setUrl(String Url) {
                this.Url = Url;
            }

            public String getNote() {
                return Note;
            }

            public void setNote(String Note) {
                this.Note = Note;
            }

            public String getCreatetime() {
                return Createtime;
            }

            public void setCreatetime(String Createtime) {
                this.Createtime = Createtime;
            }

            public String getRole() {
                return Role;
            }

            public void setRole(String Role) {
                this.Role = Role;
            }

            public int getIsAdmin() {
                return IsAdmin;
            }

            public void setIsAdmin(int IsAdmin) {
                this.IsAdmin = IsAdmin;
            }

            public String getEmail() {
                return Email;
            }

            public void setEmail(String Email) {
                this.Email = Email;
            }

            public String getMobile() {
                return Mobile;
            }

            public void setMobile(String Mobile) {
                this.Mobile = Mobile;
            }

            public String getUsername() {
                return Username;
            }

            public void setUsername(String Username) {
                this.Username = Username;
            }

            public String getQq() {
                return Qq;
            }

            public void setQq(String Qq) {
                this.Qq = Qq;
            }

            public int getEscorwTranstype() {
                return EscorwTranstype;
            }

            public void setEscorwTranstype(int EscorwTranstype) {
                this.EscorwTranstype = EscorwTranstype;
            }

            public int getEscrowtype() {
                return Escrowtype;
            }

            public void setEscrowtype(int Escrowtype) {
                this.Escrowtype = Escrowtype;
            }

            /**
             * Returns the stored list itself, so changes made through it show up in this entry.
             */
            public List<String> getDomainArr() {
                return DomainArr;
            }

            public void setDomainArr(List<String> DomainArr) {
                this.DomainArr = DomainArr;
            }
        }
    }
}
