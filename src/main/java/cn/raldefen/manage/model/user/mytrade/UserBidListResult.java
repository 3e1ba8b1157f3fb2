/*
 * Holds a bid list response: Data wraps a total count and a list of ListBean rows, each describing
 * one bid's domain, price, end time and flags. All accessors pass fields through except
 * getDomainnum, which substitutes a default.
 */
package cn.raldefen.manage.model.user.mytrade;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import java.util.List;

public class UserBidListResult extends DomainBaseEntity {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private int count;
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        /**
         * Returns null when no list was set; unlike TradingInquiryModel, there is no lazy empty
         * list.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String domain;
            private int domainnum;
            /**
             * nowprice and endtime are longs; no unit or format is applied here.
             */
            private long nowprice;
            private long endtime;
            private String tid;
            private int flag;
            /**
             * The capitalized field is written by setLevel through a plain assignment, which works
             * because the parameter name differs in case.
             */
            private int Level;
            private int lock;

            public String getDomain() {
                return domain;
            }

            /**
             * Treats 0 as 1. A row whose count was never set, or was set to 0, reads as 1, while 3
             * reads as 3 and a negative value passes through unchanged, so setDomainnum(0)
             * followed by getDomainnum() gives 1.
             */
            public int getDomainnum() {
                return domainnum == 0 ? 1 : domainnum;
            }

            public long getEndtime() {
                return endtime;
            }

            public int getFlag() {
                return flag;
            }

            public int getLevel() {
                return Level;
            }

            public int getLock() {
                return lock;
            }

            public long getNowprice() {
                return nowprice;
            }

            public String getTid() {
                return tid;
            }

            public void setDomain(String domain) {
                this.domain = domain;
            }

            public void setDomainnum(int domainnum) {
                this.domainnum = domainnum;
            }

            public void setEndtime(long endtime) {
                this.endtime = endtime;
            }

            public void setFlag(int flag) {
                this.flag = flag;
            }

            public void setLevel(int level) {
                Level = level;
            }

            public void setLock(int lock) {
                this.lock = lock;
            }

            public void setNowprice(long nowprice) {
                this.nowprice = nowprice;
            }

            public void setTid(String tid) {
                this.tid = tid;
            }
        }
    }
}
