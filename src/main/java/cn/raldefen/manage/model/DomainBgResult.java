/*
 * Wraps a response in three levels: the outer object, extending DomainBaseEntity, holds one
 * DataBeanX, which carries a count, an ImageBeta string and a list of DataBean entries. Each
 * DataBean describes one item with a description, two URL strings, a type, a start and end time, a
 * sort value, an IsUsed int and an id. Every accessor reads or writes one field directly, with no
 * copying or validation, so a list handed in or out is shared with the caller.
 */
package cn.raldefen.manage.model;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import java.util.List;

public class DomainBgResult extends DomainBaseEntity {

    private DataBeanX Data;

    public DataBeanX getData() {
        return Data;
    }

    public void setData(DataBeanX Data) {
        this.Data = Data;
    }

    public static class DataBeanX {

        /**
         * Count is stored apart from the list, so nothing here keeps it equal to the size of Data.
         */
        private int Count;
        private String ImageBeta;
        /**
         * Stays null until set, so a caller must check it before iterating.
         */
        private List<DataBean> Data;

        public int getCount() {
            return Count;
        }

        public String getImageBeta() {
            return ImageBeta;
        }

        public List<DataBean> getData() {
            return Data;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public void setImageBeta(String ImageBeta) {
            this.ImageBeta = ImageBeta;
        }

        public void setData(List<DataBean> Data) {
            this.Data = Data;
        }

        public static class DataBean {

            private String Desc;
            private String Url;
            private String ToUrl;
            private int Type;
            /**
             * Both times are longs, and no code here checks that StartTime comes before EndTime.
             */
            private long EndTime;
            private long StartTime;
            private int Sort;
            /**
             * IsUsed and Type are plain ints; this class defines and checks no values for them.
             */
            private int IsUsed;
            private int Id;

            public String getDesc() {
                return Desc;
            }

            public String getUrl() {
                return Url;
            }

            public String getToUrl() {
                return ToUrl;
            }

            public int getType() {
                return Type;
            }

            public long getEndTime() {
                return EndTime;
            }

            public long getStartTime() {
                return StartTime;
            }

            public int getSort() {
                return Sort;
            }

            public int getIsUsed() {
                return IsUsed;
            }

            public int getId() {
                return Id;
            }

            public void setDesc(String Desc) {
                this.Desc = Desc;
            }

            public void setUrl(String Url) {
                this.Url = Url;
            }

            public void setToUrl(String ToUrl) {
                this.ToUrl = ToUrl;
            }

            public void setType(int Type) {
                this.Type = Type;
            }

            public void setEndTime(long EndTime) {
                this.EndTime = EndTime;
            }

            public void setStartTime(long StartTime) {
                this.StartTime = StartTime;
            }

            public void setSort(int Sort) {
                this.Sort = Sort;
            }

            public void setIsUsed(int IsUsed) {
                this.IsUsed = IsUsed;
            }

            public void setId(int Id) {
                this.Id = Id;
            }
        }
    }
}
