/*
 * Gson-mapped response for popular domains, grouped by category. Data is a list of categories,
 * each with an id, a name, a Count and its own DomainList of domain-name and short-description
 * pairs.
 */
package cn.raldefen.manage.model.domain;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import java.util.List;

/**
 * 热门域名接口
 */
public class TopListResult extends DomainBaseEntity {


    /**
     * Data is null until set or filled, so an absent list must be guarded before iterating.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private int CID;
        private String CateName;
        /**
         * Count comes from the server as its own value; nothing here ties it to DomainList's size,
         * so use the list when iterating.
         */
        private int Count;
        /**
         * DomainList may be null for a category whose JSON has no "DomainList" key.
         */
        private List<DomainListBean> DomainList;

        public int getCID() {
            return CID;
        }

        public void setCID(int CID) {
            this.CID = CID;
        }

        public String getCateName() {
            return CateName;
        }

        public void setCateName(String CateName) {
            this.CateName = CateName;
        }

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public List<DomainListBean> getDomainList() {
            return DomainList;
        }

        public void setDomainList(List<DomainListBean> DomainList) {
            this.DomainList = DomainList;
        }

        public static class DomainListBean {

            private String DomainName;
            private String ShortDes;

            public String getDomainName() {
                return DomainName;
            }

            public void setDomainName(String DomainName) {
                this.DomainName = DomainName;
            }

            public String getShortDes() {
                return ShortDes;
            }

            public void setShortDes(String ShortDes) {
                this.ShortDes = ShortDes;
            }
        }
    }
}
