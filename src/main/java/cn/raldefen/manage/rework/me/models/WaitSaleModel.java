/*
 * Holds one page of a listing reply. Data carries the page number and a list of
 * UnderMarketDomainModel entries.
 */
package cn.raldefen.manage.rework.me.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import java.util.List;

public class WaitSaleModel extends DomainBaseEntity{

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {
        /**
         * An absent page reads as 0, while an absent list stays null rather than empty, so check
         * it before iterating.
         */
        private int page;
        private List<UnderMarketDomainModel> list;

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public List<UnderMarketDomainModel> getList() {
            return list;
        }

        public void setList(List<UnderMarketDomainModel> list) {
            this.list = list;
        }
    }
}
