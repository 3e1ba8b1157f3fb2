/*
 * Holds a reply whose Data is a list of range/price entries rather than a single object.
 * DataBean's toString prints both fields: a range "1-10" with price 5 gives DataBean{range='1-10',
 * price=5}, and an unset range prints as 'null'.
 */
package cn.raldefen.manage.model.user.mydomain;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import java.util.List;

public class Conf extends DomainBaseEntity {


    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private String range;
        /**
         * An int, so a price here cannot hold a fractional amount.
         */
        private int price;

        public String getRange() {
            return range;
        }

        public void setRange(String range) {
            this.range = range;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "range='" + range + '\'' +
                    ", price=" + price +
                    '}';
        }
    }
}
