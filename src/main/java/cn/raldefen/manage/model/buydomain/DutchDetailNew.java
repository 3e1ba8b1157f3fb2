/*
 * Holds the detail response. Data wraps a Code, a Msg and an Info item, and DataItemBean holds one
 * domain's figures: prices, balance, counts, int flags and several long time values. Reading goes
 * getData(), then getInfo(), then the individual getters. Nothing here creates defaults, so Data
 * and Info stay null unless set. All values are stored as set, and no field is derived from
 * another.
 */
package cn.raldefen.manage.model.buydomain;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

public class DutchDetailNew extends DomainBaseEntity {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /**
         * Code and Msg sit inside Data, separate from the members inherited from DomainBaseEntity,
         * so an outcome check may need to look at both levels.
         */
        private int Code;
        private DataItemBean Info;
        private String Msg;

        public int getCode() {
            return Code;
        }

        public DataItemBean getInfo() {
            return Info;
        }

        public String getMsg() {
            return Msg;
        }

        public void setCode(int Code) {
            this.Code = Code;
        }

        public void setInfo(DataItemBean Info) {
            this.Info = Info;
        }

        public void setMsg(String Msg) {
            this.Msg = Msg;
        }

        public static class DataItemBean {

            /**
             * Balance is the only double. Every price field below is an int, so mixing them in
             * arithmetic widens to double.
             */
            private double Balance;
            /**
             * Day is an int with no link to the time fields in this class.
             */
            private int Day;
            private String Domain;
            /**
             * EndTime, LeftTime, NextChangeTime, NextLeftTime, RegTime and StartTime are longs.
             * LeftTime and NextLeftTime are not recomputed from EndTime or NextChangeTime here, so
             * they keep whatever values were set.
             */
            private long EndTime;
            private int FavNum;
            /**
             * ID is a String while the counts and flags are ints, so compare it with equals, not
             * ==.
             */
            private String ID;
            /**
             * IsEnd, IsFav and IsOur are ints rather than booleans. The class gives them no
             * meaning beyond the stored number, so callers test them against specific values.
             */
            private int IsEnd;
            private int IsFav;
            private int IsOur;
            private long LeftTime;
            private long NextChangeTime;
            private long NextLeftTime;
            /**
             * NextPrice and NowPrice are separate ints. Nothing checks their order or ties
             * NextPrice to NextChangeTime.
             */
            private int NextPrice;
            private int NowPrice;
            private int ReNewPrice;
            private long RegTime;
            private String SourceCn;
            private long StartTime;
            /**
             * TotalPrice is stored, not summed from NowPrice or ReNewPrice, so updating one price
             * does not change it.
             */
            private int TotalPrice;

            public double getBalance() {
                return Balance;
            }

            public int getDay() {
                return Day;
            }

            public String getDomain() {
                return Domain;
            }

            public long getEndTime() {
                return EndTime;
            }

            public int getFavNum() {
                return FavNum;
            }

            public String getID() {
                return ID;
            }

            public int getIsEnd() {
                return IsEnd;
            }

            public int getIsFav() {
                return IsFav;
            }

            public int getIsOur() {
                return IsOur;
            }

            public long getLeftTime() {
                return LeftTime;
            }

            public long getNextChangeTime() {
                return NextChangeTime;
            }

            public long getNextLeftTime() {
                return NextLeftTime;
            }

            public int getNextPrice() {
                return NextPrice;
            }

            public int getNowPrice() {
                return NowPrice;
            }

            public int getReNewPrice() {
                return ReNewPrice;
            }

            public long getRegTime() {
                return RegTime;
            }

            public String getSourceCn() {
                return SourceCn;
            }

            public long getStartTime() {
                return StartTime;
            }

            public int getTotalPrice() {
                return TotalPrice;
            }

            public void setBalance(double Balance) {
                this.Balance = Balance;
            }

            public void setDay(int Day) {
                this.Day = Day;
            }

            public void setDomain(String Domain) {
                this.Domain = Domain;
            }

            public void setEndTime(long EndTime) {
                this.EndTime = EndTime;
            }

            public void setFavNum(int FavNum) {
                this.FavNum = FavNum;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public void setIsEnd(int IsEnd) {
                this.IsEnd = IsEnd;
            }

            public void setIsFav(int IsFav) {
                this.IsFav = IsFav;
            }

            public void setIsOur(int IsOur) {
                this.IsOur = IsOur;
            }

            public void setLeftTime(long LeftTime) {
                this.LeftTime = LeftTime;
            }

            public void setNextChangeTime(long NextChangeTime) {
                this.NextChangeTime = NextChangeTime;
            }

            public void setNextLeftTime(long NextLeftTime) {
                this.NextLeftTime = NextLeftTime;
            }

            public void setNextPrice(int NextPrice) {
                this.NextPrice = NextPrice;
            }

            public void setNowPrice(int NowPrice) {
                this.NowPrice = NowPrice;
            }

            public void setReNewPrice(int ReNewPrice) {
                this.ReNewPrice = ReNewPrice;
            }

            public void setRegTime(long RegTime) {
                this.RegTime = RegTime;
            }

            public void setSourceCn(String SourceCn) {
                this.SourceCn = SourceCn;
            }

            public void setStartTime(long StartTime) {
                this.StartTime = StartTime;
            }

            public void setTotalPrice(int TotalPrice) {
                this.TotalPrice = TotalPrice;
            }
        }
    }
}
