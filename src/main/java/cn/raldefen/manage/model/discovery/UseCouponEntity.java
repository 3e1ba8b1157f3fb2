/*
 * Gson-mapped response for fetching event coupons. The top-level Data object carries status (Code,
 * Flag, Msg), paging (Count, Page) and its own Data list of coupons. Callers read coupons through
 * getData().getData(). Each coupon also has a select flag that screens can toggle.
 */
package cn.raldefen.manage.model.discovery;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import java.util.List;

/**
 * 获取活动优惠券接口
 */
public class UseCouponEntity extends DomainBaseEntity {

    /**
     * Data here is a single object; the coupon list sits one level deeper, also under a key named
     * Data.
     */
    private DataBeanX Data;

    public DataBeanX getData() {
        return Data;
    }

    public void setData(DataBeanX Data) {
        this.Data = Data;
    }


    public static class DataBeanX {
        /**
         * Gson fills CodeX from the JSON key "Code", so the Java name differs from the wire name;
         * renaming the annotation value breaks the mapping.
         */
        @com.google.gson.annotations.SerializedName("Code")
        private int CodeX;
        private int Count;
        private boolean Flag;
        /**
         * Likewise MsgX is read from the JSON key "Msg".
         */
        @com.google.gson.annotations.SerializedName("Msg")
        private String MsgX;
        private int Page;
        /**
         * This list stays null if the response omits it, so an empty result may arrive as null
         * rather than an empty list.
         */
        private List<DataBean> Data;

        public int getCodeX() {
            return CodeX;
        }

        public void setCodeX(int CodeX) {
            this.CodeX = CodeX;
        }

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public boolean isFlag() {
            return Flag;
        }

        public void setFlag(boolean Flag) {
            this.Flag = Flag;
        }

        public String getMsgX() {
            return MsgX;
        }

        public void setMsgX(String MsgX) {
            this.MsgX = MsgX;
        }

        public int getPage() {
            return Page;
        }

        public void setPage(int Page) {
            this.Page = Page;
        }

        public List<DataBean> getData() {
            return Data;
        }

        public void setData(List<DataBean> Data) {
            this.Data = Data;
        }

        public static class DataBean {

            /**
             * Money and CanUserTimes are kept as strings, so any arithmetic or comparison needs
             * explicit parsing by the caller.
             */
            private String CanUserTimes;
            private String Desc;
            private String Money;
            private int MoneyType;
            private String PromoCode;
            private int PromoStatus;
            private String UseEndDate;

            /**
             * select is a plain field, so Gson fills it only if the JSON has a "select" key;
             * otherwise it starts false and is set through setSelect.
             */
            private boolean select;

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public String getCanUserTimes() {
                return CanUserTimes;
            }

            public void setCanUserTimes(String CanUserTimes) {
                this.CanUserTimes = CanUserTimes;
            }

            public String getDesc() {
                return Desc;
            }

            public void setDesc(String Desc) {
                this.Desc = Desc;
            }

            public String getMoney() {
                return Money;
            }

            public void setMoney(String Money) {
                this.Money = Money;
            }

            public int getMoneyType() {
                return MoneyType;
            }

            public void setMoneyType(int MoneyType) {
                this.MoneyType = MoneyType;
            }

            public String getPromoCode() {
                return PromoCode;
            }

            public void setPromoCode(String PromoCode) {
                this.PromoCode = PromoCode;
            }

            public int getPromoStatus() {
                return PromoStatus;
            }

            public void setPromoStatus(int PromoStatus) {
                this.PromoStatus = PromoStatus;
            }

            public String getUseEndDate() {
                return UseEndDate;
            }

            public void setUseEndDate(String UseEndDate) {
                this.UseEndDate = UseEndDate;
            }
        }
    }
}
