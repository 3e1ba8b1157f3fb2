/*
 * The data part is a ListBean with an int minChan and a list of DataBean entries. Each DataBean
 * carries a domain, a price string, booked and zero flags, a margin, and a map from string keys to
 * CostBean price and margin pairs. isCheck starts true, so every entry counts as checked until
 * setCheck(false) is called.
 */
package cn.raldefen.manage.model.buydomain;

import cn.raldefen.manage.rework.retrofit.entity.BaseEntity;

import java.util.List;
import java.util.Map;

public class EnsureBookModel extends BaseEntity{

    private ListBean data;

    public ListBean getData() {
        return data;
    }

    public void setData(ListBean data) {
        this.data = data;
    }

    public static class ListBean  {
        private int minChan;
        private List<DataBean> list;

        public List<DataBean> getList() {
            return list;
        }

        public int getMinChan() {
            return minChan;
        }

        public void setList(List<DataBean> list) {
            this.list = list;
        }

        public void setMinChan(int minChan) {
            this.minChan = minChan;
        }
    }

    public static  class DataBean  {
        private String price;

        private String domain;

        public String getDomain() {
            return domain;
        }

        public void setDomain(String domain) {
            this.domain = domain;
        }

        private boolean isBooked;

        private boolean isZero;

        /**
         * The accessors are getIsBooked and getIsZero rather than isX, so bean introspection sees
         * properties named isBooked and isZero.
         */
        public boolean getIsBooked() {
            return isBooked;
        }

        public void setIsBooked(boolean booked) {
            isBooked = booked;
        }

        public boolean getIsZero() {
            return isZero;
        }

        public void setIsZero(boolean zero) {
            isZero = zero;
        }

        /**
         * cost maps a string key to a CostBean. A lookup for a key that is not present returns
         * null, so callers check before reading margin or price.
         */
        private Map<String,CostBean> cost;

        public Map<String, CostBean> getCost() {
            return cost;
        }

        public void setCost(Map<String, CostBean> cost) {
            this.cost = cost;
        }

        private double margin;

        public double getMargin() {
            return margin;
        }

        public void setMargin(double margin) {
            this.margin = margin;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPrice() {
            return price;
        }

        private boolean isCheck = true;

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public static class CostBean {

            /**
             * This margin is a float while DataBean.margin is a double. Copying from a CostBean
             * into DataBean widens without loss, but copying the other way narrows.
             */
            private float margin;
            private String price;

            public float getMargin() {
                return margin;
            }

            public void setMargin(float margin) {
                this.margin = margin;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }
    }
}
