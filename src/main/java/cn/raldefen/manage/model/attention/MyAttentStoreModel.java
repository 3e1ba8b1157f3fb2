/*
 * Holds a list of store entries. DataBean pairs a Count with a List of ListBean entries, and each
 * entry has an avatar, a shop name and uid, a summary, a seller rate, rate icons and a mark flag.
 * Callers read getData(), then getList(), then iterate. Count is a separate value and is never
 * derived from the list size here.
 */
package cn.raldefen.manage.model.attention;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import io.reactivex.annotations.Nullable;

import java.util.List;

public class MyAttentStoreModel extends DomainBaseEntity {

    private DataBean Data;



    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private int Count;
        /**
         * The list is marked nullable, so a response may leave it absent. Callers must null-check
         * getList() before iterating, because nothing here replaces null with an empty list.
         */
        @Nullable
        private List<ListBean> List;

        public int getCount() {
            return Count;
        }

        public List<ListBean> getList() {
            return List;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public void setList(List<ListBean> List) {
            this.List = List;
        }

        public static class ListBean {

            private String Avatar;
            private boolean IsMark;
            private int SellerRate;
            private String ShopName;
            private int ShopUid;
            private String Summary;
            /**
             * RateIcon is kept as a list of integers exactly as set. No link to SellerRate is
             * computed in this class, so the two can disagree and each is read on its own.
             */
            private List<Integer> RateIcon;

            public String getAvatar() {
                return Avatar;
            }

            public List<Integer> getRateIcon() {
                return RateIcon;
            }

            public int getSellerRate() {
                return SellerRate;
            }

            public String getShopName() {
                return ShopName;
            }

            public int getShopUid() {
                return ShopUid;
            }

            public String getSummary() {
                return Summary;
            }

            public boolean isIsMark() {
                return IsMark;
            }

            public void setAvatar(String Avatar) {
                this.Avatar = Avatar;
            }

            public void setIsMark(boolean IsMark) {
                this.IsMark = IsMark;
            }

            public void setRateIcon(List<Integer> RateIcon) {
                this.RateIcon = RateIcon;
            }

            public void setSellerRate(int SellerRate) {
                this.SellerRate = SellerRate;
            }

            public void setShopName(String ShopName) {
                this.ShopName = ShopName;
            }

            public void setShopUid(int ShopUid) {
                this.ShopUid = ShopUid;
            }

            public void setSummary(String Summary) {
                this.Summary = Summary;
            }
        }
    }
}
