/*
 * Holds a list of tags, each an int id and a name, under a field spelled Data.
 */
package cn.raldefen.manage.model.user.shop;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import java.util.List;

/**
 * 店铺搜索用的标签: one entry per tag of the shop, shown as the "店铺标签" search group.
 */
public class SearchTagModel extends DomainBaseEntity {

    /**
     * The field name is capitalized, and setData assigns it without this because the parameter
     * name differs from it in case.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> data) {
        Data = data;
    }

    public static class DataBean {
        /**
         * A primitive, so it is 0 when never set.
         */
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
