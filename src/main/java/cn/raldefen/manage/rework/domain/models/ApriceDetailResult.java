/*
 * Gson model for a two-level reply. The top-level "Data" object becomes DataBeanX, which carries a
 * Flag, a "Msg" text, a ShopData object and a second nested "Data" object that becomes DataBean.
 * DataBean holds the fields of one item, including its PackDomains as GoPackDomain entries.
 * ShopDataBean holds Name, ShopId, Logo, SellerRate and RateIcon. Callers reach an item's fields
 * through getData().getData(), and either step returns null when its key is absent from the reply.
 */
package cn.raldefen.manage.rework.domain.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ApriceDetailResult extends DomainBaseEntity {

    /**
     * Bound to the top-level JSON key "Data"; Gson matches keys to field names exactly, so case
     * matters.
     */
    private DataBeanX Data;

    public DataBeanX getData() {
        return Data;
    }

    public void setData(DataBeanX Data) {
        this.Data = Data;
    }

    public static class DataBeanX {

        /**
         * Bound to the key "Data" inside the outer Data object, so the same key name appears at
         * two depths and each level needs its own getData call.
         */
        private DataBean Data;
        /**
         * Maps JSON key "Msg" to message. The accessors getMsgX and setMsgX do not follow the
         * field name, but Gson reads fields directly, so accessor names do not affect parsing.
         */
        @SerializedName("Msg")
        private String message;
        /**
         * Stays false when the reply omits "Flag", so a missing key reads the same as an explicit
         * false.
         */
        private boolean Flag;
        /**
         * Null when the reply has no "ShopData" object; getShopData then returns null.
         */
        private ShopDataBean ShopData;

        public DataBean getData() {
            return Data;
        }

        public void setData(DataBean Data) {
            this.Data = Data;
        }

        public String getMsgX() {
            return message;
        }

        public void setMsgX(String Msg) {
            this.message = Msg;
        }

        public boolean isFlag() {
            return Flag;
        }

        public void setFlag(boolean Flag) {
            this.Flag = Flag;
        }

        public ShopDataBean getShopData() {
            return ShopData;
        }

        public void setShopData(ShopDataBean ShopData) {
            this.ShopData = ShopData;
        }

        /**
         * Each field name is also its JSON key, so renaming a field here stops it from being
         * filled. Numbers arrive as int or long, while prices, counts and most times are kept as
         * the raw strings the reply sends, so no parsing or rounding happens in this class.
         */
        public static class DataBean {
            /**
             * Primitive fields hold 0 when their key is missing, which cannot be told apart from a
             * reply that sends 0.
             */
            private int Status;
            private int Level;
            private int EnameId;
            private int Tld;
            private int Top;
            /**
             * BuyEnd and EndTime are long, while StartTime, LastTime, CompleteTime and ExpTime are
             * String, so the two groups cannot be compared without converting one side.
             */
            private long BuyEnd;
            private long EndTime;
            private String Seller;
            private String LastTime;
            private String Domain;
            /**
             * Kept as text, so a string value such as "12.50" is stored exactly as sent, trailing
             * zero included.
             */
            private String AvgPrice;
            private String PremiumPrice;
            private String ExpTime;
            /**
             * PackDomainCount is a String and is not derived from PackDomains; both are filled
             * separately from the reply, and nothing here keeps them in step.
             */
            private String PackDomainCount;
            private String StartPrice;
            private String TransTypeCn;
            private String PackType;
            private String StartTime;
            private String NickName;
            private String TransType;
            private String Desc;
            private String CompleteTime;
            private String LeftTime;
            private String LockDay;
            /**
             * Boolean flags default to false when their keys are absent.
             */
            private boolean IsDomainFav;
            private boolean IsFinish;
            private String Tid;
            private boolean IsPartner;
            private boolean IsPremium;
            /**
             * Declared as ArrayList rather than List, so Gson builds an ArrayList for it. It stays
             * null, not empty, when "PackDomains" is missing.
             */
            private ArrayList<GoPackDomain> PackDomains;

            public int getStatus() {
                return Status;
            }

            public void setStatus(int status) {
                Status = status;
            }

            public int getLevel() {
                return Level;
            }

            public void setLevel(int level) {
                Level = level;
            }

            public int getEnameId() {
                return EnameId;
            }

            public void setEnameId(int EnameId) {
                this.EnameId = EnameId;
            }

            public int getTld() {
                return Tld;
            }

            public void setTld(int Tld) {
                this.Tld = Tld;
            }

            public int getTop() {
                return Top;
            }

            public void setTop(int Top) {
                this.Top = Top;
            }

            public long getBuyEnd() {
                return BuyEnd;
            }

            public void setBuyEnd(long BuyEnd) {
                this.BuyEnd = BuyEnd;
            }

            public long getEndTime() {
                return EndTime;
            }

            public void setEndTime(long EndTime) {
                this.EndTime = EndTime;
            }

            public String getSeller() {
                return Seller;
            }

            public void setSeller(String Seller) {
                this.Seller = Seller;
            }

            public String getLastTime() {
                return LastTime;
            }

            public void setLastTime(String LastTime) {
                this.LastTime = LastTime;
            }

            public String getDomain() {
                return Domain;
            }

            public void setDomain(String Domain) {
                this.Domain = Domain;
            }

            public String getAvgPrice() {
                return AvgPrice;
            }

            public void setAvgPrice(String AvgPrice) {
                this.AvgPrice = AvgPrice;
            }

            public String getPremiumPrice() {
                return PremiumPrice;
            }

            public void setPremiumPrice(String PremiumPrice) {
                this.PremiumPrice = PremiumPrice;
            }

            public String getExpTime() {
                return ExpTime;
            }

            public void setExpTime(String ExpTime) {
                this.ExpTime = ExpTime;
            }

            public String getPackDomainCount() {
                return PackDomainCount;
            }

            public void setPackDomainCount(String PackDomainCount) {
                this.PackDomainCount = PackDomainCount;
            }

            public String getStartPrice() {
                return StartPrice;
            }

            public void setStartPrice(String StartPrice) {
                this.StartPrice = StartPrice;
            }

            public String getTransTypeCn() {
                return TransTypeCn;
            }

            public void setTransTypeCn(String TransTypeCn) {
                this.TransTypeCn = TransTypeCn;
            }

            public String getPackType() {
                return PackType;
            }

            public void setPackType(String PackType) {
                this.PackType = PackType;
            }

            public String getStartTime() {
                return StartTime;
            }

            public void setStartTime(String StartTime) {
                this.StartTime = StartTime;
            }

            public String getNickName() {
                return NickName;
            }

            public void setNickName(String NickName) {
                this.NickName = NickName;
            }

            public String getTransType() {
                return TransType;
            }

            public void setTransType(String TransType) {
                this.TransType = TransType;
            }

            public String getDesc() {
                return Desc;
            }

            public void setDesc(String Desc) {
                this.Desc = Desc;
            }

            public String getCompleteTime() {
                return CompleteTime;
            }

            public void setCompleteTime(String CompleteTime) {
                this.CompleteTime = CompleteTime;
            }

            public String getLeftTime() {
                return LeftTime;
            }

            public void setLeftTime(String LeftTime) {
                this.LeftTime = LeftTime;
            }

            public String getLockDay() {
                return LockDay;
            }

            public void setLockDay(String LockDay) {
                this.LockDay = LockDay;
            }

            /**
             * Accessors for Is-prefixed fields keep the prefix (isIsDomainFav, isIsFinish,
             * isIsPartner). The exception is IsPremium, whose pair is isPremium and setPremium.
             */
            public boolean isIsDomainFav() {
                return IsDomainFav;
            }

            public void setIsDomainFav(boolean IsDomainFav) {
                this.IsDomainFav = IsDomainFav;
            }

            public boolean isIsFinish() {
                return IsFinish;
            }

            public void setIsFinish(boolean IsFinish) {
                this.IsFinish = IsFinish;
            }

            public String getTid() {
                return Tid;
            }

            public void setTid(String Tid) {
                this.Tid = Tid;
            }

            public boolean isIsPartner() {
                return IsPartner;
            }

            public void setIsPartner(boolean IsPartner) {
                this.IsPartner = IsPartner;
            }

            /**
             * Reads IsPremium; Gson still binds the key "IsPremium" because it uses the field
             * name, not this accessor name.
             */
            public boolean isPremium() {
                return IsPremium;
            }

            public void setPremium(boolean IsPremium) {
                this.IsPremium = IsPremium;
            }

            /**
             * Returns the stored list itself, so a caller's changes to it show up in this object.
             */
            public ArrayList<GoPackDomain> getPackDomains() {
                return PackDomains;
            }

            public void setPackDomains(ArrayList<GoPackDomain> PackDomains) {
                this.PackDomains = PackDomains;
            }
        }

        /**
         * Filled from the "ShopData" object; as in DataBean, each field name is its JSON key.
         */
        public static class ShopDataBean {

            private String Name;
            private int ShopId;
            private String Logo;
            private int SellerRate;
            /**
             * Holds Integer values, so entries are null where the JSON array has nulls. The list
             * itself is null when the key is missing.
             */
            private List<Integer> RateIcon;

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public int getShopId() {
                return ShopId;
            }

            public void setShopId(int ShopId) {
                this.ShopId = ShopId;
            }

            public String getLogo() {
                return Logo;
            }

            public void setLogo(String Logo) {
                this.Logo = Logo;
            }

            public int getSellerRate() {
                return SellerRate;
            }

            public void setSellerRate(int SellerRate) {
                this.SellerRate = SellerRate;
            }

            /**
             * Returns the stored list without copying.
             */
            public List<Integer> getRateIcon() {
                return RateIcon;
            }

            public void setRateIcon(List<Integer> RateIcon) {
                this.RateIcon = RateIcon;
            }
        }
    }
}
