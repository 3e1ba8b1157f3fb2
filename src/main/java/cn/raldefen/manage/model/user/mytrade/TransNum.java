/*
 * Carries three per-type counts, buynow, bid and inquiry, under a Data wrapper, and prints them
 * through nested toString calls.
 */
package cn.raldefen.manage.model.user.mytrade;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

public class TransNum extends DomainBaseEntity {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Delegates to DataBean.toString. Counts of 2, 0 and 5 print as
     * TransNum{Data=DataBean{buynow=2, bid=0, inquiry=5}}, and a null Data prints as Data=null.
     */
    @Override
    public String toString() {
        return "TransNum{" +
                "Data=" + Data +
                '}';
    }

    public static class DataBean {
        @Override
        public String toString() {
            return "DataBean{" +
                    "buynow=" + buynow +
                    ", bid=" + bid +
                    ", inquiry=" + inquiry +
                    '}';
        }

        /**
         * Primitive ints, so an unset count reads 0 and prints as 0.
         */
        private int buynow;
        private int bid;
        private int inquiry;

        public int getBuynow() {
            return buynow;
        }

        public void setBuynow(int buynow) {
            this.buynow = buynow;
        }

        public int getBid() {
            return bid;
        }

        public void setBid(int bid) {
            this.bid = bid;
        }

        public int getInquiry() {
            return inquiry;
        }

        public void setInquiry(int inquiry) {
            this.inquiry = inquiry;
        }
    }
}
