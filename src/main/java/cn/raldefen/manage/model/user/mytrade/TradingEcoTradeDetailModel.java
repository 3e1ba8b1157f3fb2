/*
 * Holds one trade's detail as a plain mutable object tree. The top-level Data points to a
 * DataBean, which pairs a RecordBean of the trade's own fields with a list of OperationListBean
 * entries. Every accessor stores or returns its field as is, with no parsing, validation or
 * copying, so a list handed to a setter is the same object a getter later returns. A fresh
 * instance has every reference null and every number zero until setters fill it.
 */
package cn.raldefen.manage.model.user.mytrade;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import java.util.List;

public class TradingEcoTradeDetailModel extends DomainBaseEntity {

    /**
     * Null until setData runs, so callers reading getData().getRecord() must handle that; nothing
     * here supplies a default.
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Groups the trade record with its operation entries. Both fields start null and are not
     * created on demand, unlike the lazily built list in TradingInquiryModel.
     */
    public static class DataBean {
        /**
         * Holds whatever list reference was set, so changes made through the caller's list after
         * setOperationList show up here too.
         */
        private List<OperationListBean> OperationList;
        private RecordBean Record;

        /**
         * Returns null, not an empty list, when no operation list was set.
         */
        public List<OperationListBean> getOperationList() {
            return OperationList;
        }

        public RecordBean getRecord() {
            return Record;
        }

        public void setOperationList(List<OperationListBean> OperationList) {
            this.OperationList = OperationList;
        }

        public void setRecord(RecordBean Record) {
            this.Record = Record;
        }

        /**
         * Flat set of the trade's attributes. Times are kept as strings and never parsed here.
         * Buyer, Seller, Id and UserType are ints that read 0 when unset, which cannot be told
         * apart from a real zero.
         */
        public static class RecordBean {
            private String Accepttime;
            private int Buyer;
            private String Createtime;
            private String Domain;
            /**
             * Kept independently of Domain; nothing here keeps the single value and the list in
             * step.
             */
            private List<String> DomainArr;
            private String Email;
            private int Fee;
            private int Id;
            /**
             * A primitive boolean, so it reads false when never set.
             */
            private boolean IsShowButton;
            private String Mobile;
            private String Note;
            private int OtherPrice;
            /**
             * Price is text, unlike the int Fee and OtherPrice, so a caller mixing them in
             * arithmetic must parse it first; no parsing happens in this class.
             */
            private String Price;
            private String Qq;
            private String Role;
            private int Seller;
            private String Status;
            private String Telphone;
            private String Transtype;
            private String Ttype;
            private String Url;
            private int UserType;
            private String Username;

            public String getAccepttime() {
                return Accepttime;
            }

            public int getBuyer() {
                return Buyer;
            }

            public String getCreatetime() {
                return Createtime;
            }

            public String getDomain() {
                return Domain;
            }

            public List<String> getDomainArr() {
                return DomainArr;
            }

            public String getEmail() {
                return Email;
            }

            public int getFee() {
                return Fee;
            }

            public int getId() {
                return Id;
            }

            public String getMobile() {
                return Mobile;
            }

            public String getNote() {
                return Note;
            }

            public int getOtherPrice() {
                return OtherPrice;
            }

            public String getPrice() {
                return Price;
            }

            public String getQq() {
                return Qq;
            }

            public String getRole() {
                return Role;
            }

            public int getSeller() {
                return Seller;
            }

            public String getStatus() {
                return Status;
            }

            public String getTelphone() {
                return Telphone;
            }

            public String getTranstype() {
                return Transtype;
            }

            public String getTtype() {
                return Ttype;
            }

            public String getUrl() {
                return Url;
            }

            public int getUserType() {
                return UserType;
            }

            public String getUsername() {
                return Username;
            }

            /**
             * The boolean accessor joins the is prefix to a field name that already starts with
             * Is, giving isIsShowButton; setIsShowButton is its matching setter.
             */
            public boolean isIsShowButton() {
                return IsShowButton;
            }

            public void setAccepttime(String Accepttime) {
                this.Accepttime = Accepttime;
            }

            public void setBuyer(int Buyer) {
                this.Buyer = Buyer;
            }

            public void setCreatetime(String Createtime) {
                this.Createtime = Createtime;
            }

            public void setDomain(String Domain) {
                this.Domain = Domain;
            }

            public void setDomainArr(List<String> DomainArr) {
                this.DomainArr = DomainArr;
            }

            public void setEmail(String Email) {
                this.Email = Email;
            }

            public void setFee(int Fee) {
                this.Fee = Fee;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public void setIsShowButton(boolean IsShowButton) {
                this.IsShowButton = IsShowButton;
            }

            public void setMobile(String Mobile) {
                this.Mobile = Mobile;
            }

            public void setNote(String Note) {
                this.Note = Note;
            }

            public void setOtherPrice(int OtherPrice) {
                this.OtherPrice = OtherPrice;
            }

            public void setPrice(String Price) {
                this.Price = Price;
            }

            public void setQq(String Qq) {
                this.Qq = Qq;
            }

            public void setRole(String Role) {
                this.Role = Role;
            }

            public void setSeller(int Seller) {
                this.Seller = Seller;
            }

            public void setStatus(String Status) {
                this.Status = Status;
            }

            public void setTelphone(String Telphone) {
                this.Telphone = Telphone;
            }

            public void setTranstype(String Transtype) {
                this.Transtype = Transtype;
            }

            public void setTtype(String Ttype) {
                this.Ttype = Ttype;
            }

            public void setUrl(String Url) {
                this.Url = Url;
            }

            public void setUserType(int UserType) {
                this.UserType = UserType;
            }

            public void setUsername(String Username) {
                this.Username = Username;
            }
        }

        /**
         * One entry in the trade's operation history: a creation time kept as text, a name and a
         * remark, all passed through unchanged.
         */
        public static class OperationListBean {
            private String Createtime;
            private String Name;
            private String Remark;

            public String getCreatetime() {
                return Createtime;
            }

            public String getName() {
                return Name;
            }

            public String getRemark() {
                return Remark;
            }

            public void setCreatetime(String Createtime) {
                this.Createtime = Createtime;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public void setRemark(String Remark) {
                this.Remark = Remark;
            }
        }
    }
}
