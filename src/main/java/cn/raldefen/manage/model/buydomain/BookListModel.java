/*
 * Holds a list of ScheduleDomain rows nested two levels deep, read as
 * getData().getData().getList(); unlike the bid list, it carries no page count.
 */
package cn.raldefen.manage.model.buydomain;

import cn.raldefen.manage.rework.retrofit.entity.BaseEntity;

import java.util.List;

/**
 * 预订列表: the rows are nested as data.data.list, 20 per page.
 */
public class BookListModel extends BaseEntity {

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
            /**
             * Null when never set, as are both wrappers above it, so each step of the chain needs
             * a null check.
             */
            private List<ScheduleDomain> list;

            public List<ScheduleDomain> getList() {
                return list;
            }

            public void setList(List<ScheduleDomain> list) {
                this.list = list;
            }
        }
    }
}
