/*
 * Holds the Gson-parsed reply for a single bid item. The outer Data wraps four things: a message,
 * a boolean Flag, the item itself in a nested Data, and ShopData for the seller's shop. Every
 * accessor reads or writes one field, except getRateIcon, which supplies a default list when the
 * icons are absent. Under Gson's default naming, each JSON key must equal its field name exactly,
 * including the capital first letter; only Msg is renamed, onto MsgX. Keys missing from the JSON
 * leave primitives at 0 or false and references null.
 */
package cn.raldefen.manage.rework.me.models;

import cn.raldefen.manage.rework.domain.models.GoPackDomain;
import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BidInfoResult extends DomainBaseEntity {
    /**
     * Null when the reply has no Data key, so callers check it before reading anything beneath it.
     */
    private DataBeanX Data;

    public DataBeanX getData() {
        return Data;
    }

    public void setData(DataBeanX Data) {
        this.Data = Data;
    }

    /**
     * The wrapper level: the bid item sits one step deeper in its own Data field, with ShopData
     * beside it, so the item is reached as getData().getData() after a null check at each step.
     */
    public static class DataBeanX {
        @SerializedName("Msg")
        private String MsgX;
        private DataBean Data;
        /**
         * Stays false when the key is missing, so an absent Flag reads the same as an explicit
         * false.
         */
        private boolean Flag;
        private ShopDataBean ShopData;

        public DataBean getData() {
            return Data;
        }

        public String getMsgX() {
            return MsgX;
        }

        public ShopDataBean getShopData() {
            return ShopData;
        }

        public boolean isFlag() {
            return Flag;
        }

        public void setData(DataBean Data) {
            this.Data = Data;
        }

        public void setFlag(boolean Flag) {
            this.Flag = Flag;
        }

        public void setMsgX(String Msg) {
            this.MsgX = Msg;
        }

        public void setShopData(ShopDataBean ShopData) {
            this.ShopData = ShopData;
        }

        /**
         * Bid item record. The int price fields (NowPrice, StartPrice, AddPrice, AgentPrice,
         * ReservePrice, Deposit) make Gson throw while parsing if the server sends a fraction or a
         * value beyond int range. That failure rejects the whole reply, not just the one field.
         * Time values arrive as long numbers, except LeftTime.
         */
        public static class DataBean {
            private boolean IsFinish;
            private String Tid;
            private boolean IsDomainFav;
            private String Dn;
            private long ExpTime;
            /**
             * LeftTime is kept as the server's string, unlike the long time fields, and this class
             * never derives it from EndTime or any other field.
             */
            private String LeftTime;
            private int Status;
            private int Deposit;
            private int AgentPrice;
            /**
             * Parsed on its own; nothing here ties it to PackDomains.size(), so the two can
             * disagree, for example a count of 3 alongside a null list.
             */
            private int PackDomainCount;
            private String PackType;
            private String Seller;
            private int Level;
            private String Nickname;
            private String Reserve;
            private String Body;
            private int Tld;
            private int AdminHot;
            private int Count;
            private int ReservePrice;
            private int TransType;
            private String TransTypeCn;
            private int Top;
            private long EndTime;
            private long CompleteTime;
            private int NowPrice;
            private int StartPrice;
            private int AddPrice;
            private int LockDay;
            private long StartTime;
            private String TNickname;
            private int EnameId;
            private String Desc;
            private int Version;
            /**
             * Gson fills this from the key IsShowTips. The accessors are named isShowTips and
             * setShowTips, so renaming them does not affect parsing, but renaming the field does.
             */
            private boolean IsShowTips;
            /**
             * Declared as ArrayList, so Gson builds that concrete type. It stays null when the key
             * is absent, and getPackDomains hands out the stored list itself, so callers that
             * modify it change this bean.
             */
            private ArrayList<GoPackDomain> PackDomains;


            public int getAddPrice() {
                return AddPrice;
            }

            public int getAdminHot() {
                return AdminHot;
            }

            public int getAgentPrice() {
                return AgentPrice;
            }

            public String getBody() {
                return Body;
            }

            public long getCompleteTime() {
                return CompleteTime;
            }


            public int getCount() {
                return Count;
            }

            public int getDeposit() {
                return Deposit;
            }

            public String getDesc() {
                return Desc;
            }

            public String getDn() {
                return Dn;
            }

            public int getEnameId() {
                return EnameId;
            }

            public long getEndTime() {
                return EndTime;
            }

            public ArrayList<GoPackDomain> getPackDomains() {
                return PackDomains;
            }

            public long getExpTime() {
                return ExpTime;
            }

            public String getLeftTime() {
                return LeftTime;
            }

            public int getLevel() {
                return Level;
            }

            public int getLockDay() {
                return LockDay;
            }

            public String getNickname() {
                return Nickname;
            }

            public int getNowPrice() {
                return NowPrice;
            }

            public int getPackDomainCount() {
                return PackDomainCount;
            }

            public String getPackType() {
                return PackType;
            }

            public String getReserve() {
                return Reserve;
            }

            public int getReservePrice() {
                return ReservePrice;
            }

            public String getSeller() {
                return Seller;
            }

            public int getStartPrice() {
                return StartPrice;
            }

            public long getStartTime() {
                return StartTime;
            }

            public int getStatus() {
                return Status;
            }

            public String getTNickname() {
                return TNickname;
            }

            public String getTid() {
                return Tid;
            }

            public int getTld() {
                return Tld;
            }

            public int getTop() {
                return Top;
            }

            public int getTransType() {
                return TransType;
            }

            public String getTransTypeCn() {
                return TransTypeCn;
            }

            public int getVersion() {
                return Version;
            }

            /**
             * The doubled prefix comes from the field name IsDomainFav; Gson reads fields
             * directly, so accessor names never change the JSON key.
             */
            public boolean isIsDomainFav() {
                return IsDomainFav;
            }

            public boolean isIsFinish() {
                return IsFinish;
            }

            public boolean isShowTips() {
                return IsShowTips;
            }

            public void setAddPrice(int AddPrice) {
                this.AddPrice = AddPrice;
            }

            public void setAdminHot(int AdminHot) {
                this.AdminHot = AdminHot;
            }

            public void setAgentPrice(int AgentPrice) {
                this.AgentPrice = AgentPrice;
            }

            public void setBody(String Body) {
                this.Body = Body;
            }

            public void setPackDomains(ArrayList<GoPackDomain> packDomains) {
                this.PackDomains = packDomains;
            }

            public void setCompleteTime(long CompleteTime) {
                this.CompleteTime = CompleteTime;
            }

            public void setCount(int Count) {
                this.Count = Count;
            }

            public void setDeposit(int Deposit) {
                this.Deposit = Deposit;
            }

            public void setDesc(String Desc) {
                this.Desc = Desc;
            }

            public void setDn(String Dn) {
                this.Dn = Dn;
            }

            public void setEnameId(int EnameId) {
                this.EnameId = EnameId;
            }

            public void setEndTime(long EndTime) {
                this.EndTime = EndTime;
            }

            public void setExpTime(long ExpTime) {
                this.ExpTime = ExpTime;
            }

            public void setIsDomainFav(boolean IsDomainFav) {
                this.IsDomainFav = IsDomainFav;
            }

            public void setIsFinish(boolean IsFinish) {
                this.IsFinish = IsFinish;
            }

            public void setLeftTime(String LeftTime) {
                this.LeftTime = LeftTime;
            }

            public void setLevel(int Level) {
                this.Level = Level;
            }

            public void setLockDay(int LockDay) {
                this.LockDay = LockDay;
            }

            public void setNickname(String Nickname) {
                this.Nickname = Nickname;
            }

            public void setNowPrice(int NowPrice) {
                this.NowPrice = NowPrice;
            }

            public void setPackDomainCount(int PackDomainCount) {
                this.PackDomainCount = PackDomainCount;
            }

            public void setPackType(String PackType) {
                this.PackType = PackType;
            }

            public void setReserve(String Reserve) {
                this.Reserve = Reserve;
            }

            public void setReservePrice(int ReservePrice) {
                this.ReservePrice = ReservePrice;
            }

            public void setSeller(String Seller) {
                this.Seller = Seller;
            }

            public void setShowTips(boolean ShowTips) {
                IsShowTips = ShowTips;
            }

            public void setStartPrice(int StartPrice) {
                this.StartPrice = StartPrice;
            }

            public void setStartTime(long StartTime) {
                this.StartTime = StartTime;
            }

            public void setStatus(int Status) {
                this.Status = Status;
            }

            public void setTNickname(String TNickname) {
                this.TNickname = TNickname;
            }

            public void setTid(String Tid) {
                this.Tid = Tid;
            }

            public void setTld(int Tld) {
                this.Tld = Tld;
            }

            public void setTop(int Top) {
                this.Top = Top;
            }

            public void setTransType(int TransType) {
                this.TransType = TransType;
            }

            public void setTransTypeCn(String TransTypeCn) {
                this.TransTypeCn = TransTypeCn;
            }

            public void setVersion(int Version) {
                this.Version = Version;
            }
        }

        /**
         * Seller shop summary parsed alongside the bid item; a reply without ShopData leaves the
         * reference null.
         */
        public static class ShopDataBean {
            private String Logo;
            private String Name;
            private int SellerRate;
            private int ShopId;
            /**
             * Null when the key is missing. getRateIcon covers that case; the other getters return
             * their raw values.
             */
            private List<Integer> RateIcon;

            public String getLogo() {
                return Logo;
            }

            public String getName() {
                return Name;
            }

            /**
             * When the field is set, the stored list is returned as is, so edits made through it
             * persist. When the field is null, a new [0, 0] list is built on every call, so
             * callers can read indexes 0 and 1 without a check, but any change to that list is
             * lost.
             */
            public List<Integer> getRateIcon() {
                List<Integer> list = RateIcon;
                if (list == null) {
                    // fall back to two zero icons without storing them
                    list = new ArrayList<>();
                    list.add(0);
                    list.add(0);
                }
                return list;
            }

            public int getSellerRate() {
                return SellerRate;
            }

            public int getShopId() {
                return ShopId;
            }

            public void setLogo(String Logo) {
                this.Logo = Logo;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            /**
             * Passing null brings back the [0, 0] fallback in getRateIcon. A list shorter than two
             * entries is returned unchanged, so index 1 may not exist.
             */
            public void setRateIcon(List<Integer> RateIcon) {
                this.RateIcon = RateIcon;
            }

            public void setSellerRate(int SellerRate) {
                this.SellerRate = SellerRate;
            }

            public void setShopId(int ShopId) {
                this.ShopId = ShopId;
            }
        }
    }
}
