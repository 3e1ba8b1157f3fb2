/*
 * Holds a list reply of push entries. The top-level Data object carries a Count, a Flag and a
 * list, itself named Data. Each entry links a sender id, a receiver id and a push id to a price
 * string, an int status and a list of domain name strings. Count is stored as received and never
 * derived from the list, so iterate by the list's own size.
 */
package cn.raldefen.manage.rework.me.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import java.util.List;

public class TradingPushModel extends DomainBaseEntity{

    private DataBeanX Data;

    public DataBeanX getData() {
        return Data;
    }

    public void setData(DataBeanX Data) {
        this.Data = Data;
    }

    public static class DataBeanX {

        /**
         * Count and Flag are primitives, so missing keys read as 0 and false, while a missing list
         * stays null.
         */
        private int Count;
        private boolean Flag;
        private List<DataBean> Data;

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public boolean isFlag() {
            return Flag;
        }

        public void setFlag(boolean Flag) {
            this.Flag = Flag;
        }

        public List<DataBean> getData() {
            return Data;
        }

        public void setData(List<DataBean> Data) {
            this.Data = Data;
        }

        public static class DataBean {

            private String ReceiveId;
            private String SendId;
            private String PushId;
            /**
             * PushPrice is text and PushStatus an int, so a price must be parsed before any
             * arithmetic, and an absent status reads as 0.
             */
            private String PushPrice;
            private int PushStatus;
            /**
             * A list, so one entry can carry several names. It is null when the key is absent.
             */
            private List<String> DomainName;

            public String getReceiveId() {
                return ReceiveId;
            }

            public void setReceiveId(String ReceiveId) {
                this.ReceiveId = ReceiveId;
            }

            public String getSendId() {
                return SendId;
            }

            public void setSendId(String SendId) {
                this.SendId = SendId;
            }

            public String getPushId() {
                return PushId;
            }

            public void setPushId(String PushId) {
                this.PushId = PushId;
            }

            public String getPushPrice() {
                return PushPrice;
            }

            public void setPushPrice(String PushPrice) {
                this.PushPrice = PushPrice;
            }

            public int getPushStatus() {
                return PushStatus;
            }

            public void setPushStatus(int PushStatus) {
                this.PushStatus = PushStatus;
            }

            public List<String> getDomainName() {
                return DomainName;
            }

            public void setDomainName(List<String> DomainName) {
                this.DomainName = DomainName;
            }
        }
    }
}
