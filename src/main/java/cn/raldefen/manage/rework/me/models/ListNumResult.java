/*
 * Holds the pending-item counts reply: five int counters under Data, each read through its own
 * getter.
 */
package cn.raldefen.manage.rework.me.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

/**
 * 待处理数量
 */

public class ListNumResult extends DomainBaseEntity {


    /**
     * Null when the response omits Data, so guard before reading counts.
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Any counter missing from the JSON stays 0, Java's int default, so 0 can mean either none or
     * not sent.
     */
    public static class DataBean {
        /**
         * bid : 出价数量
         * trans : 交易
         * wait : 待交易
         * onsale : 在售
         * verify : 待过户
         */

        private int bid;
        private int onsale;
        private int trans;
        private int wait;
        private int verify;

        public int getBid() {
            return bid;
        }

        public int getOnsale() {
            return onsale;
        }

        public int getTrans() {
            return trans;
        }

        public int getVerify() {
            return verify;
        }

        public int getWait() {
            return wait;
        }

        public void setBid(int bid) {
            this.bid = bid;
        }

        public void setOnsale(int onsale) {
            this.onsale = onsale;
        }

        public void setTrans(int trans) {
            this.trans = trans;
        }

        public void setVerify(int verify) {
            this.verify = verify;
        }

        public void setWait(int wait) {
            this.wait = wait;
        }
    }
}
