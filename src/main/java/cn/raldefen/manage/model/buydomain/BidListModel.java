/*
 * Holds a paged bid-list response in two nested wrappers: the rows are read through
 * getData().getData().getList(), and the page count beside them through getTotalPage().
 */
package cn.raldefen.manage.model.buydomain;

import cn.raldefen.manage.rework.retrofit.entity.BaseEntity;

import java.util.List;

/**
 * 我的加价列表: the rows are nested as data.data.list, with the page count beside them.
 */
public class BidListModel extends BaseEntity {

    /**
     * Null until set, and so is the inner data; callers must check both levels before reaching
     * list.
     */
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean {
            private List<BookBiddingDomainModel> list;
            /**
             * A primitive, so it reads 0 when never set.
             */
            private int totalPage;

            public List<BookBiddingDomainModel> getList() {
                return list;
            }

            public void setList(List<BookBiddingDomainModel> list) {
                this.list = list;
            }

            public int getTotalPage() {
                return totalPage;
            }

            public void setTotalPage(int totalPage) {
                this.totalPage = totalPage;
            }
        }
    }
}
