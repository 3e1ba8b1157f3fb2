/*
 * Gson model for identity verification data: Data holds a Flag, a Count, an Isfirst flag, a
 * LastData object with one identity record and a List array of identity entries. LastData and each
 * list entry share most fields: Name, IdCard, ExpDate, Address, PostCode, Phone and VerifyStatus.
 * List entries add IsAllowDelete and IsAllowReplace, ExpStatus, VerifyMessage and IsBound.
 */
package cn.raldefen.manage.model.user.mydomain;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import java.util.List;

public class VerifyIdentityEntity extends DomainBaseEntity {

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
         * Isfirst must match the JSON key exactly, since Gson binds by field name; its accessors
         * are isIsfirst and setIsfirst.
         */
        private boolean Isfirst;
        /**
         * LastData is a single object, not a list, and stays null when the key is missing or null
         * in the JSON, so callers reading its fields must check it first.
         */
        private LastDataBean LastData;
        /**
         * Named List to match the JSON key; the type reference List<ListBean> still means
         * java.util.List.
         */
        private List<ListBean> List;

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

        public boolean isIsfirst() {
            return Isfirst;
        }

        public void setIsfirst(boolean Isfirst) {
            this.Isfirst = Isfirst;
        }

        public LastDataBean getLastData() {
            return LastData;
        }

        public void setLastData(LastDataBean LastData) {
            this.LastData = LastData;
        }

        public List<ListBean> getList() {
            return List;
        }

        public void setList(List<ListBean> List) {
            this.List = List;
        }


        public static class LastDataBean {

            /**
             * Id and EnameId are ints here, unlike the String Id in the company and email entries,
             * so a non-numeric id in this response fails parsing.
             */
            private int Id;
            private int EnameId;
            private String Name;
            /**
             * IdCard is kept in full, exactly as sent; this model applies no masking.
             */
            private String IdCard;
            /**
             * ExpDate is a long, so it can hold numbers beyond int range; a value sent as
             * non-numeric text, such as a formatted date, fails parsing.
             */
            private long ExpDate;
            private String Address;
            private String PostCode;
            private String Phone;
            private int VerifyStatus;
            /**
             * CreateTime is a String while ExpDate is numeric, so the two times arrive in
             * different forms, and neither is converted here.
             */
            private String CreateTime;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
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

            public String getIdCard() {
                return IdCard;
            }

            public void setIdCard(String IdCard) {
                this.IdCard = IdCard;
            }

            public long getExpDate() {
                return ExpDate;
            }

            public void setExpDate(long ExpDate) {
                this.ExpDate = ExpDate;
            }

            public String getAddress() {
                return Address;
            }

            public void setAddress(String Address) {
                this.Address = Address;
            }

            public String getPostCode() {
                return PostCode;
            }

            public void setPostCode(String PostCode) {
                this.PostCode = PostCode;
            }

            public String getPhone() {
                return Phone;
            }

            public void setPhone(String Phone) {
                this.Phone = Phone;
            }

            public int getVerifyStatus() {
                return VerifyStatus;
            }

            public void setVerifyStatus(int VerifyStatus) {
                this.VerifyStatus = VerifyStatus;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }
        }

        /**
         * A list entry can be a different record from LastData; nothing here ties LastData to any
         * element of List.
         */
        public static class ListBean {

            /**
             * IsAllowDelete and IsAllowReplace are int flags, not booleans; a missing key leaves
             * them at 0.
             */
            private int IsAllowDelete;
            private int IsAllowReplace;
            private int Id;
            private int EnameId;
            private String Name;
            /**
             * ExpDate uses the same long form as in LastData, while ExpStatus next to it is a
             * String kept as sent.
             */
            private long ExpDate;
            private String ExpStatus;
            private String Address;
            private String PostCode;
            private String Phone;
            private int VerifyStatus;
            /**
             * VerifyMessage, ExpStatus and the permission flags exist only on list entries, not on
             * LastData.
             */
            private String VerifyMessage;
            private int IsBound;
            /**
             * IdCard comes last here but maps by name, so field order has no effect on parsing.
             */
            private String IdCard;

            public int getIsAllowDelete() {
                return IsAllowDelete;
            }

            public void setIsAllowDelete(int IsAllowDelete) {
                this.IsAllowDelete = IsAllowDelete;
            }

            public int getIsAllowReplace() {
                return IsAllowReplace;
            }

            public void setIsAllowReplace(int IsAllowReplace) {
                this.IsAllowReplace = IsAllowReplace;
            }

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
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

            public long getExpDate() {
                return ExpDate;
            }

            public void setExpDate(long ExpDate) {
                this.ExpDate = ExpDate;
            }

            public String getExpStatus() {
                return ExpStatus;
            }

            public void setExpStatus(String ExpStatus) {
                this.ExpStatus = ExpStatus;
            }

            public String getAddress() {
                return Address;
            }

            public void setAddress(String Address) {
                this.Address = Address;
            }

            public String getPostCode() {
                return PostCode;
            }

            public void setPostCode(String PostCode) {
                this.PostCode = PostCode;
            }

            public String getPhone() {
                return Phone;
            }

            public void setPhone(String Phone) {
                this.Phone = Phone;
            }

            public int getVerifyStatus() {
                return VerifyStatus;
            }

            public void setVerifyStatus(int VerifyStatus) {
                this.VerifyStatus = VerifyStatus;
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

            public String getIdCard() {
                return IdCard;
            }

            public void setIdCard(String IdCard) {
                this.IdCard = IdCard;
            }
        }
    }
}
