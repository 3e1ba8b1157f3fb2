/*
 * Maps a tag-list response. Data wraps a Flag and Msg around a list of DataBean tags. Each tag has
 * an id, a name, a String status, a sort value, several int type and grouping fields, a delete
 * marker and a value. ShopTagModel and each tag implement Serializable.
 */
package cn.raldefen.manage.rework.me.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import java.io.Serializable;
import java.util.List;

public class ShopTagModel extends DomainBaseEntity implements Serializable {

    private DataBeanX Data;

    public DataBeanX getData() {
        return Data;
    }

    public void setData(DataBeanX Data) {
        this.Data = Data;
    }

    public static class DataBeanX {

        private boolean Flag;
        /**
         * An unannotated Msg, so it is read with getMsg(), not getMsgX() as in the neighbouring
         * entities.
         */
        private String Msg;
        /**
         * Null when the key is absent; each element is one tag.
         */
        private List<DataBean> Data;

        public boolean isFlag() {
            return Flag;
        }

        public void setFlag(boolean Flag) {
            this.Flag = Flag;
        }

        public String getMsg() {
            return Msg;
        }

        public void setMsg(String msg) {
            Msg = msg;
        }

        public List<DataBean> getData() {
            return Data;
        }

        public void setData(List<DataBean> Data) {
            this.Data = Data;
        }

        public static class DataBean implements Serializable {

            /**
             * Field names in this bean are lower-case, unlike the capitalised ones in its
             * wrappers, and these names are the ones used in mapping.
             */
            private int id;
            private String tagname;
            /**
             * status is a String while delete is an int, so the two state fields are compared
             * differently.
             */
            private String status;
            /**
             * Just an int; the list keeps the order the payload gives, and nothing here sorts by
             * it.
             */
            private int sort;
            /**
             * tagtype, tld, tagtranstype, domaingroup and transtype are plain ints with no named
             * constants here; an absent key reads as 0.
             */
            private int tagtype;
            private int tld;
            private int tagtranstype;
            private int domaingroup;
            private int transtype;
            /**
             * 标签是否删除（0正常|1删除）
             */
            private int delete;
            /**
             * A plain int separate from id; an absent key reads as 0.
             */
            private int value;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTagname() {
                return tagname;
            }

            public void setTagname(String tagname) {
                this.tagname = tagname;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public int getTagtype() {
                return tagtype;
            }

            public void setTagtype(int tagtype) {
                this.tagtype = tagtype;
            }

            public int getTld() {
                return tld;
            }

            public void setTld(int tld) {
                this.tld = tld;
            }

            public int getTagtranstype() {
                return tagtranstype;
            }

            public void setTagtranstype(int tagtranstype) {
                this.tagtranstype = tagtranstype;
            }

            public int getDomaingroup() {
                return domaingroup;
            }

            public void setDomaingroup(int domaingroup) {
                this.domaingroup = domaingroup;
            }

            public int getTranstype() {
                return transtype;
            }

            public void setTranstype(int transtype) {
                this.transtype = transtype;
            }

            public int getDelete() {
                return delete;
            }

            /**
             * Stores any int, since nothing here restricts it to the two states described on the
             * field.
             */
            public void setDelete(int delete) {
                this.delete = delete;
            }

            public int getValue() {
                return value;
            }

            public void setValue(int value) {
                this.value = value;
            }
        }
    }
}
