/*
 * Holds one detail response whose Data carries a record of mostly string fields, a few int values
 * and a nested ShopDataBean with a logo, a name, a rate icon list, a seller rate and a shop id.
 * Every type here is a passive holder whose capitalized field names are the JSON keys, since no
 * field carries @SerializedName. Count, ExpTime and LockDay are kept as strings, so any arithmetic
 * or comparison on them needs explicit parsing by the caller.
 */
package cn.raldefen.manage.rework.domain.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import java.util.List;

public class InquiryDetail extends DomainBaseEntity{

    /**
     * Null when the payload has no Data object.
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private String Body;
        /**
         * Count, ExpTime and LockDay arrive as text; parse them before comparing, because string
         * order puts "10" before "9".
         */
        private String Count;
        private String Desc;
        private String Dn;
        private String EnameId;
        private String ExpTime;
        /**
         * IsOur, Isfinish, Level and Top are primitive ints, so a missing key reads as 0 and
         * cannot be told apart from an explicit 0.
         */
        private int IsOur;
        private int Isfinish;
        private int Level;
        private String LockDay;
        private String Seller;
        /**
         * Null when the response omits this section, so guard it before calling its getters.
         */
        private ShopDataBean ShopData;
        /**
         * Held as a string even though the nearby flags are ints, so compare it with equals rather
         * than ==.
         */
        private String Status;
        private String Tid;
        private int Top;

        public String getBody() {
            return Body;
        }

        public void setBody(String Body) {
            this.Body = Body;
        }

        public String getCount() {
            return Count;
        }

        public void setCount(String Count) {
            this.Count = Count;
        }

        public String getDesc() {
            return Desc;
        }

        public void setDesc(String Desc) {
            this.Desc = Desc;
        }

        public String getDn() {
            return Dn;
        }

        public void setDn(String Dn) {
            this.Dn = Dn;
        }

        public String getEnameId() {
            return EnameId;
        }

        public void setEnameId(String EnameId) {
            this.EnameId = EnameId;
        }

        public String getExpTime() {
            return ExpTime;
        }

        public void setExpTime(String ExpTime) {
            this.ExpTime = ExpTime;
        }

        public int getIsOur() {
            return IsOur;
        }

        public void setIsOur(int IsOur) {
            this.IsOur = IsOur;
        }

        public int getIsfinish() {
            return Isfinish;
        }

        public void setIsfinish(int Isfinish) {
            this.Isfinish = Isfinish;
        }

        public int getLevel() {
            return Level;
        }

        public void setLevel(int Level) {
            this.Level = Level;
        }

        public String getLockDay() {
            return LockDay;
        }

        public void setLockDay(String LockDay) {
            this.LockDay = LockDay;
        }

        public String getSeller() {
            return Seller;
        }

        public void setSeller(String Seller) {
            this.Seller = Seller;
        }

        public ShopDataBean getShopData() {
            return ShopData;
        }

        public void setShopData(ShopDataBean ShopData) {
            this.ShopData = ShopData;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String Status) {
            this.Status = Status;
        }

        public String getTid() {
            return Tid;
        }

        public void setTid(String Tid) {
            this.Tid = Tid;
        }

        public int getTop() {
            return Top;
        }

        public void setTop(int Top) {
            this.Top = Top;
        }

        public static class ShopDataBean {

            private String Logo;
            private String Name;
            /**
             * The getter returns this same list instance, so changes made through it alter this
             * object; it is null when the key is absent.
             */
            private List<Integer> RateIcon;
            /**
             * SellerRate and ShopId default to 0 when their keys are absent.
             */
            private int SellerRate;
            private int ShopId;

            public String getLogo() {
                return Logo;
            }

            public void setLogo(String Logo) {
                this.Logo = Logo;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public List<Integer> getRateIcon() {
                return RateIcon;
            }

            public void setRateIcon(List<Integer> RateIcon) {
                this.RateIcon = RateIcon;
            }

            public int getSellerRate() {
                return SellerRate;
            }

            public void setSellerRate(int SellerRate) {
                this.SellerRate = SellerRate;
            }

            public int getShopId() {
                return ShopId;
            }

            public void setShopId(int ShopId) {
                this.ShopId = ShopId;
            }
        }
    }
}
