/*
 * Models a tag-list response: Data is a DataBeanX with a flag, a message and a list of DataBean
 * tags, each with an int id, a name, a value and a check state. Both nested classes override
 * toString, and the DataBeanX version prints the list, which in turn calls each tag's toString.
 */
package cn.raldefen.manage.model.user.mytrade;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import java.util.List;

public class ShopTag extends DomainBaseEntity {

    private DataBeanX Data;

    public DataBeanX getData() {
        return Data;
    }

    public void setData(DataBeanX Data) {
        this.Data = Data;
    }

    public static class DataBeanX {

        private boolean flag;
        private String msg;
        private List<DataBean> data;

        public boolean isFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }


        @Override
        public String toString() {
            // Concatenating data calls List.toString, which prints each element through
            // DataBean.toString, so the output nests one level. A null list prints as null.
            return "DataBeanX{" +
                    "flag=" + flag +
                    ", msg='" + msg + '\'' +
                    ", data=" + data +
                    '}';
        }

        public static class DataBean {

            private int id;
            private String tagname;
            private String value;
            /**
             * isCheck starts false and is not part of DataBean's toString.
             */
            private boolean isCheck;

            public boolean isCheck() {
                return isCheck;
            }

            public void setCheck(boolean check) {
                isCheck = check;
            }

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

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            @Override
            public String toString() {
                // tagname is wrapped in single quotes while value is not. An empty tag name shows
                // as '' and a null tag name as 'null', while a null value shows as bare null.
                return "DataBean{" +
                        "id=" + id +
                        ", tagname='" + tagname + '\'' +
                        ", value=" + value +
                        '}';
            }
        }
    }
}
