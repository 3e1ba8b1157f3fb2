/*
 * Holds a response whose Data object groups one PromoActivity record, one PublicKey string and
 * eight IfupBean entries. Each IfupBean entry carries a BetaNow string and an UpFlag integer. The
 * capitalized field names are the JSON keys Gson matches by default, so renaming a field changes
 * which key it reads. promoActivity is the one field mapped through @SerializedName. The nested
 * types are plain holders with no checks, so any section missing from the payload stays null.
 */
package cn.raldefen.manage.rework.domain.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

public class IfupModel extends DomainBaseEntity{

    /**
     * Stays null when the payload has no Data key, so callers must check it before reading any
     * section.
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /**
         * The annotation reads the key "PromoActivity" into a lowercase field; without it Gson
         * would look for "promoActivity" and this section would read as null.
         */
        @SerializedName("PromoActivity")
        private PromoActivity promoActivity;
        /**
         * Each IfupBean field below reads the JSON key of exactly the same spelling, including its
         * leading capital.
         */
        private IfupBean FreezData;
        private IfupBean JiaData;
        private IfupBean KefuData;
        private IfupBean PayData;
        /**
         * Kept as a raw string; nothing in this class parses or validates it.
         */
        private String PublicKey;
        private IfupBean RegLockData;
        private IfupBean TaoDnClassData;
        private IfupBean TaoLtdData;
        private IfupBean TransConfData;

        public PromoActivity getPromoActivity() {
            return promoActivity;
        }

        public void setPromoActivity(PromoActivity promoActivity) {
            this.promoActivity = promoActivity;
        }

        public IfupBean getFreezData() {
            return FreezData;
        }

        public void setFreezData(IfupBean FreezData) {
            this.FreezData = FreezData;
        }

        public IfupBean getJiaData() {
            return JiaData;
        }

        public void setJiaData(IfupBean JiaData) {
            this.JiaData = JiaData;
        }

        public IfupBean getKefuData() {
            return KefuData;
        }

        public void setKefuData(IfupBean KefuData) {
            this.KefuData = KefuData;
        }

        public IfupBean getPayData() {
            return PayData;
        }

        public void setPayData(IfupBean PayData) {
            this.PayData = PayData;
        }

        public String getPublicKey() {
            return PublicKey;
        }

        public void setPublicKey(String PublicKey) {
            this.PublicKey = PublicKey;
        }

        public IfupBean getRegLockData() {
            return RegLockData;
        }

        public void setRegLockData(IfupBean RegLockData) {
            this.RegLockData = RegLockData;
        }

        public IfupBean getTaoDnClassData() {
            return TaoDnClassData;
        }

        public void setTaoDnClassData(IfupBean TaoDnClassData) {
            this.TaoDnClassData = TaoDnClassData;
        }

        public IfupBean getTaoLtdData() {
            return TaoLtdData;
        }

        public void setTaoLtdData(IfupBean TaoLtdData) {
            this.TaoLtdData = TaoLtdData;
        }

        public IfupBean getTransConfData() {
            return TransConfData;
        }

        public void setTransConfData(IfupBean TransConfData) {
            this.TransConfData = TransConfData;
        }

        /**
         * Start and End are boxed Long, so an absent key stays null rather than 0 and callers can
         * tell a missing bound from a zero one.
         */
        public static class PromoActivity {

            private Long End;
            private String ID;
            private Long Start;

            public Long getEnd() {
                return End;
            }

            public void setEnd(Long End) {
                this.End = End;
            }

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public Long getStart() {
                return Start;
            }

            public void setStart(Long Start) {
                this.Start = Start;
            }
        }

        /**
         * UpFlag is a primitive int, so an absent key reads as 0 and cannot be told apart from an
         * explicit 0, while BetaNow stays null when absent.
         */
        public static class IfupBean {

            private String BetaNow;
            private int UpFlag;

            public String getBetaNow() {
                return BetaNow;
            }

            public void setBetaNow(String BetaNow) {
                this.BetaNow = BetaNow;
            }

            public int getUpFlag() {
                return UpFlag;
            }

            public void setUpFlag(int UpFlag) {
                this.UpFlag = UpFlag;
            }
        }
    }
}
