/*
 * Models the response listing an account's frozen amounts. The outer Data holds a count and a list
 * of entries, each with a creation time, domain, price and two remark strings. It is a plain data
 * holder with no logic. The nested layer uses the lowercase names count and data, while the outer
 * layer uses Data.
 */
package cn.raldefen.manage.rework.me.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import java.util.List;

public class AccountFreezedDetailModel extends DomainBaseEntity {

    private DataBeanX Data;

    public DataBeanX getData() {
        return Data;
    }

    public void setData(DataBeanX Data) {
        this.Data = Data;
    }

    public static class DataBeanX {

        private int count;
        /**
         * This getter returns the field as stored, so it is null when the response carries no data
         * list.
         */
        private List<DataBean> data;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private long createtime;
            private String domain;
            private double price;
            private String realRemark;
            private String remark;

            public long getCreatetime() {
                return createtime;
            }

            public void setCreatetime(long createtime) {
                this.createtime = createtime;
            }

            public String getDomain() {
                return domain;
            }

            public void setDomain(String domain) {
                this.domain = domain;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public String getRealRemark() {
                return realRemark;
            }

            public void setRealRemark(String realRemark) {
                this.realRemark = realRemark;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }
    }
}
