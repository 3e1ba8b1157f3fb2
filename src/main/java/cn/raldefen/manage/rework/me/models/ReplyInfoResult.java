/*
 * Maps a reply-information result as a Serializable tree through Gson. Data wraps a Flag and Msg
 * around one DataBean, which holds a CanApply flag, a delay flag with its DelayBean, one
 * RecordDataBean and a list of ChatDataBean entries. Three getters turn int fields into Strings
 * (getSeller, getBuyer, getUser), while their setters still take int, so writing a read value back
 * needs Integer.parseInt. setDelay is overloaded, and the argument type alone picks which field
 * changes.
 */
package cn.raldefen.manage.rework.me.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ReplyInfoResult extends DomainBaseEntity implements Serializable {

    private DataBeanX Data;

    public DataBeanX getData() {
        return Data;
    }

    public void setData(DataBeanX Data) {
        this.Data = Data;
    }

    public static class DataBeanX implements Serializable{

        /**
         * A missing Flag reads as false, the same as an explicit false.
         */
        private boolean Flag;
        /**
         * Bound to the key Msg; read it through getMsgX().
         */
        @SerializedName("Msg")
        private String MsgX;
        /**
         * A single object here, not a list; null when the key is absent.
         */
        private DataBean Data;

        public boolean isFlag() {
            return Flag;
        }

        public void setFlag(boolean Flag) {
            this.Flag = Flag;
        }

        public String getMsgX() {
            return MsgX;
        }

        public void setMsgX(String MsgX) {
            this.MsgX = MsgX;
        }

        public DataBean getData() {
            return Data;
        }

        public void setData(DataBean Data) {
            this.Data = Data;
        }

        public static class DataBean implements Serializable {

            /**
             * Primitive booleans, so an absent key reads as false rather than as unknown.
             */
            private boolean CanApply;
            /**
             * Both this flag and the Delay object are reached through accessors named after delay.
             * setDelay(true) writes IsDelay, while setDelay(delayBean) writes Delay, and isDelay()
             * and getDelay() read them back.
             */
            private boolean IsDelay;
            /**
             * May be non-null even when IsDelay is false, since nothing here keeps the two in
             * step.
             */
            private DelayBean Delay;
            private RecordDataBean RecordData;
            /**
             * Null when the key is absent; each entry is one message with a user, a price, a memo
             * and a creation time.
             */
            private List<ChatDataBean> ChatData;

            public boolean isCanApply() {
                return CanApply;
            }

            public void setCanApply(boolean CanApply) {
                this.CanApply = CanApply;
            }

            public boolean isDelay() {
                return IsDelay;
            }

            public void setDelay(boolean Delay) {
                this.IsDelay = Delay;
            }

            public DelayBean getDelay() {
                return Delay;
            }

            public void setDelay(DelayBean delay) {
                Delay = delay;
            }

            public RecordDataBean getRecordData() {
                return RecordData;
            }

            public void setRecordData(RecordDataBean RecordData) {
                this.RecordData = RecordData;
            }

            public List<ChatDataBean> getChatData() {
                return ChatData;
            }

            public void setChatData(List<ChatDataBean> ChatData) {
                this.ChatData = ChatData;
            }

            public static class DelayBean  implements Serializable{

                /**
                 * ID is a String while Day is an int, so an absent Day reads as 0.
                 */
                private String ID;

                private int Day;

                public int getDay() {
                    return Day;
                }

                public void setDay(int day) {
                    Day = day;
                }

                public String getID() {
                    return ID;
                }

                public void setID(String ID) {
                    this.ID = ID;
                }
            }

            public static class RecordDataBean implements Serializable {

                private String Rid;
                private String Tid;
                /**
                 * IsOur is a String, not a boolean, so test it as text.
                 */
                private String IsOur;
                private String Domain;
                /**
                 * Status is a numeric code and StatusCn a separate String; setting one does not
                 * update the other.
                 */
                private int Status;
                private String StatusCn;
                private int Level;
                /**
                 * Stored as an int, but getSeller() returns String.valueOf(Seller). A Seller of
                 * 1024 reads back as "1024", and an absent key gives "0", never null.
                 */
                private int Seller;
                private String NickName;
                /**
                 * Same int-in, String-out pattern as Seller; with no Buyer in the JSON, getBuyer()
                 * returns "0".
                 */
                private int Buyer;
                /**
                 * A separate String, not derived from Seller.
                 */
                private String SellerStr;
                /**
                 * Both prices are ints, so an absent price reads as 0.
                 */
                private int SellerPrice;
                private int BuyerPrice;
                private int BuyerOrder;
                /**
                 * Kept as the raw String; no date parsing happens here.
                 */
                private String EndTime;

                public String getRid() {
                    return Rid;
                }

                public void setRid(String rid) {
                    Rid = rid;
                }

                public String getTid() {
                    return Tid;
                }

                public void setTid(String Tid) {
                    this.Tid = Tid;
                }

                public String getIsOur() {
                    return IsOur;
                }

                public void setIsOur(String IsOur) {
                    this.IsOur = IsOur;
                }

                public String getDomain() {
                    return Domain;
                }

                public void setDomain(String Domain) {
                    this.Domain = Domain;
                }

                public int getStatus() {
                    return Status;
                }

                public void setStatus(int Status) {
                    this.Status = Status;
                }

                public String getStatusCn() {
                    return StatusCn;
                }

                public void setStatusCn(String StatusCn) {
                    this.StatusCn = StatusCn;
                }

                public int getLevel() {
                    return Level;
                }

                public void setLevel(int Level) {
                    this.Level = Level;
                }

                public String getSeller() {
                    return String.valueOf(Seller);
                }

                public void setSeller(int Seller) {
                    this.Seller = Seller;
                }

                public String getNickName() {
                    return NickName;
                }

                public void setNickName(String NickName) {
                    this.NickName = NickName;
                }

                public String getBuyer() {
                    return String.valueOf(Buyer);
                }

                public void setBuyer(int Buyer) {
                    this.Buyer = Buyer;
                }

                public String getSellerStr() {
                    return SellerStr;
                }

                public void setSellerStr(String SellerStr) {
                    this.SellerStr = SellerStr;
                }

                public int getSellerPrice() {
                    return SellerPrice;
                }

                public void setSellerPrice(int SellerPrice) {
                    this.SellerPrice = SellerPrice;
                }

                public int getBuyerPrice() {
                    return BuyerPrice;
                }

                public void setBuyerPrice(int BuyerPrice) {
                    this.BuyerPrice = BuyerPrice;
                }

                public int getBuyerOrder() {
                    return BuyerOrder;
                }

                public void setBuyerOrder(int BuyerOrder) {
                    this.BuyerOrder = BuyerOrder;
                }

                public String getEndTime() {
                    return EndTime;
                }

                public void setEndTime(String EndTime) {
                    this.EndTime = EndTime;
                }
            }

            public static class ChatDataBean implements Serializable {

                /**
                 * Stored as an int and returned as a String by getUser(): 57 reads back as "57",
                 * and an absent key reads as "0".
                 */
                private int User;
                private String UserStr;
                /**
                 * An int field, so a fractional value in the payload fails Gson parsing instead of
                 * being rounded.
                 */
                private int Price;
                private String Memo;
                /**
                 * Stays a raw String, like EndTime on the record.
                 */
                private String CreateTime;

                public String getUser() {
                    return String.valueOf(User);
                }

                public void setUser(int User) {
                    this.User = User;
                }

                public String getUserStr() {
                    return UserStr;
                }

                public void setUserStr(String UserStr) {
                    this.UserStr = UserStr;
                }

                public int getPrice() {
                    return Price;
                }

                public void setPrice(int Price) {
                    this.Price = Price;
                }

                public String getMemo() {
                    return Memo;
                }

                public void setMemo(String Memo) {
                    this.Memo = Memo;
                }

                public String getCreateTime() {
                    return CreateTime;
                }

                public void setCreateTime(String CreateTime) {
                    this.CreateTime = CreateTime;
                }
            }
        }
    }
}
