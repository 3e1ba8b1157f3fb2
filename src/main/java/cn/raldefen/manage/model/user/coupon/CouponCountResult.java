/*
 * Holds a reply whose Data part carries six integer coupon counts, each read and written through a
 * plain getter and setter pair. The outer class only wraps one DataBean. Nothing here fills, sums
 * or validates the counts, so any count that is never set stays at the int default of 0.
 */
package cn.raldefen.manage.model.user.coupon;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

public class CouponCountResult extends DomainBaseEntity {


    /**
     * Null until setData is called or a reader fills it, so callers of getData must handle null.
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        Data = data;
    }

    public static class DataBean {

        private int Notice;
        private int Other;
        private int Reg;
        private int Renew;
        /**
         * Stored exactly as given; it is not computed from the other five counts or checked
         * against them.
         */
        private int Total;
        private int TransIn;

        public int getNotice() {
            return Notice;
        }

        public int getOther() {
            return Other;
        }

        public int getReg() {
            return Reg;
        }

        public int getRenew() {
            return Renew;
        }

        public int getTotal() {
            return Total;
        }

        public int getTransIn() {
            return TransIn;
        }

        public void setNotice(int Notice) {
            this.Notice = Notice;
        }

        public void setOther(int Other) {
            this.Other = Other;
        }

        public void setReg(int Reg) {
            this.Reg = Reg;
        }

        public void setRenew(int Renew) {
            this.Renew = Renew;
        }

        public void setTotal(int Total) {
            this.Total = Total;
        }

        public void setTransIn(int TransIn) {
            this.TransIn = TransIn;
        }
    }
}
