/*
 * Holds a list of announcements. The outer Data wraps a DataBeanX whose own Data is the list of
 * DataBean rows, next to a Count. Each row gives a creation time, a title, a url and an end flag.
 * Gson fills url and end from the keys Html5 and IsEnd through @SerializedName. The other fields
 * bind under their own names.
 */
package cn.raldefen.manage.rework.friend.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AnnouncementModel extends DomainBaseEntity {

    private DataBeanX Data;

    public DataBeanX getData() {
        return Data;
    }

    public void setData(DataBeanX data) {
        Data = data;
    }

    public static class DataBeanX {

        private List<DataBean> Data;

        public int getCount() {
            return Count;
        }

        public List<DataBean> getData() {
            return Data;
        }

        public void setCount(int count) {
            Count = count;
        }

        public void setData(List<DataBean> data) {
            Data = data;
        }

        /**
         * Declared after the accessors, which Java allows in any order. Count is 0 until set, and
         * nothing ties it to the list's size.
         */
        private int Count;

        public static class DataBean {

            private long CreateTime;

            private String Title;

            /**
             * The key Html5 fills url. Renaming the field keeps the binding, but changing the
             * annotation string changes which key is read.
             */
            @SerializedName("Html5")
            private String url;

            /**
             * Reads the key IsEnd. When the key is absent, end stays false.
             */
            @SerializedName("IsEnd")
            private boolean end;




            public long getCreateTime() {
                return CreateTime;
            }

            public String getTitle() {
                return Title;
            }

            public String getUrl() {
                return url;
            }

            public boolean isEnd() {
                return end;
            }

            public void setCreateTime(long createTime) {
                CreateTime = createTime;
            }

            public void setEnd(boolean end) {
                this.end = end;
            }

            public void setTitle(String title) {
                Title = title;
            }

            public void setUrl(String url) {
                this.url = url;
            }

        }
    }
}
