/*
 * Holds the parsed list response: data holds DataBean entries, each with a domain name, a price, a
 * blid and two long time values. Nothing here computes or checks these values; they are stored and
 * returned as set.
 */
package cn.raldefen.manage.model.book;

import cn.raldefen.manage.rework.retrofit.entity.BaseEntity;

import java.util.List;

/*
 * 用于解析数据的结构
 * */
public class DutchFollowListEnitiy extends BaseEntity {

    private List<DataBean> data;





    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String domain;
        /**
         * endTime and endRemainTime are both longs and are kept separately. This class never
         * derives one from the other, so neither changes as the clock moves unless a setter is
         * called.
         */
        private long endTime;
        private long endRemainTime;
        private int price;
        private int blid;

        public int getBlid() {
            return blid;
        }

        public String getDomain() {
            return domain;
        }

        public long getEndRemainTime() {
            return endRemainTime;
        }

        public long getEndTime () {
            return endTime;
        }

        public int getPrice() {
            return price;
        }

        public void setBlid(int blid) {
            this.blid = blid;
        }

        public void setDomain(String domain) {
            this.domain = domain;
        }

        public void setEndRemainTime(long endRemainTime) {
            this.endRemainTime = endRemainTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setPrice(int price) {
            this.price = price;
        }
    }
}
