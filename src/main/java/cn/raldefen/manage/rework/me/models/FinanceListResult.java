/*
 * Models a page of fund records: a Count from the response and a list of records. Each record also
 * implements MultiItemEntity from BaseRecyclerViewAdapterHelper, so a multi-type list adapter asks
 * getItemType which view type to use; parsed records start as TYPE_LIST, and setItemType can
 * relabel one, for example as TYPE_FINISH.
 */
package cn.raldefen.manage.rework.me.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 资金记录列表返回
 */

public class FinanceListResult extends DomainBaseEntity {

    private DataBeanX Data;

    public DataBeanX getData() {
        return Data;
    }

    public void setData(DataBeanX Data) {
        this.Data = Data;
    }

    public static class DataBeanX {

        /**
         * Count is taken as sent and never compared with Data.size().
         */
        private int Count;
        private List<DataBean> Data;

        public int getCount() {
            return Count;
        }

        public List<DataBean> getData() {
            return Data;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public void setData(List<DataBean> Data) {
            this.Data = Data;
        }


        public static class DataBean implements MultiItemEntity {
            /**
             * View-type values returned by getItemType; they must stay distinct so a multi-type
             * adapter can tell the rows apart.
             */
            public static final int TYPE_LIST = 1;

            public static final int TYPE_FINISH = 2;


            /**
             * Defaults to an empty string rather than null, since Gson runs this initializer
             * through the no-argument constructor; it changes only through setCurrentYear or a
             * currentYear key in the JSON.
             */
            private String currentYear = "";
            private long CreataDate;
            private String FinDesc;
            private String LinkDomain;
            private String Mark;
            /**
             * Money is kept as text, so no rounding or numeric parsing happens here.
             */
            private String Money;
            private int RecodeType;
            private String Remark;

            /**
             * Every parsed record starts as TYPE_LIST (1); only setItemType changes it, for
             * example to TYPE_FINISH (2).
             */
            private int itemType = TYPE_LIST;

            public long getCreataDate() {
                return CreataDate;
            }

            public String getCurrentYear() {
                return currentYear;
            }

            public String getFinDesc() {
                return FinDesc;
            }

            @Override
            public int getItemType() {
                return itemType;
            }

            public String getLinkDomain() {
                return LinkDomain;
            }

            public String getMark() {
                return Mark;
            }

            public String getMoney() {
                return Money;
            }

            public int getRecodeType() {
                return RecodeType;
            }

            public String getRemark() {
                return Remark;
            }

            public void setCreataDate(long CreataDate) {
                this.CreataDate = CreataDate;
            }

            public void setCurrentYear(String currentYear) {
                this.currentYear = currentYear;
            }

            public void setFinDesc(String FinDesc) {
                this.FinDesc = FinDesc;
            }

            public void setItemType(int itemType) {
                this.itemType = itemType;
            }

            public void setLinkDomain(String LinkDomain) {
                this.LinkDomain = LinkDomain;
            }

            public void setMark(String Mark) {
                this.Mark = Mark;
            }

            public void setMoney(String Money) {
                this.Money = Money;
            }

            public void setRecodeType(int RecodeType) {
                this.RecodeType = RecodeType;
            }

            public void setRemark(String Remark) {
                this.Remark = Remark;
            }
        }
    }
}
