/*
 * Models a paged bid-list response: Data holds a count, a page number, a type string and a list of
 * TradingAuctionModel rows, and getList never returns null. A nested ListBean describes a row with
 * typed fields, but the list field is declared with TradingAuctionModel rather than ListBean.
 */
package cn.raldefen.manage.model.user.mytrade;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import java.util.ArrayList;
import java.util.List;

public class TradingBidModel extends DomainBaseEntity {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private int count;
        private int page;
        private String transtype;
        /**
         * The element type is TradingAuctionModel, whose lock and num are strings, whereas
         * ListBean below uses int for them and long for price.
         */
        private List<TradingAuctionModel> list;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<TradingAuctionModel> getList() {
            // Replaces a missing list with a new empty ArrayList and stores it, so callers can
            // iterate or add without a null check. For example, after setList(null), getList
            // returns an empty list, and the next call returns that same instance.
            if (list == null) {
                list = new ArrayList<>();
            }
            return list;
        }

        /**
         * Stores the reference as given, null included, and getList later swaps a null for an
         * empty list.
         */
        public void setList(List<TradingAuctionModel> list) {
            this.list = list;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public String getTranstype() {
            return transtype;
        }

        public void setTranstype(String transtype) {
            this.transtype = transtype;
        }

        public static class ListBean {

            private String date;
            private String domain;
            private int lock;
            private int num;
            /**
             * price is a long here, while TradingAuctionModel keeps its price as a string.
             */
            private long price;
            private String status;
            private String transid;
            private boolean isWhois;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getDomain() {
                return domain;
            }

            public void setDomain(String domain) {
                this.domain = domain;
            }

            public int getLock() {
                return lock;
            }

            public void setLock(int lock) {
                this.lock = lock;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public long getPrice() {
                return price;
            }

            public void setPrice(long price) {
                this.price = price;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getTransid() {
                return transid;
            }

            public void setTransid(String transid) {
                this.transid = transid;
            }

            public boolean isWhois() {
                return isWhois;
            }

            public void setWhois(boolean whois) {
                isWhois = whois;
            }
        }
    }
}
