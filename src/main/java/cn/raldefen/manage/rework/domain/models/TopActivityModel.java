/*
 * Wraps a response whose Data holds a Count and a list of BannerModel entries, so activity items
 * reuse the discovery banner type.
 */
package cn.raldefen.manage.rework.domain.models;

import cn.raldefen.manage.model.discovery.BannerModel;
import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import java.util.List;

public class TopActivityModel extends DomainBaseEntity {

    private DataBeanX Data;

    public DataBeanX getData() {
        return Data;
    }

    public void setData(DataBeanX data) {
        Data = data;
    }

    public static class DataBeanX {

        private int Count;

        /**
         * The inner Data list and the outer Data field share a name at different levels;
         * getData().getData() reaches the banners.
         */
        private List<BannerModel> Data;

        public int getCount() {
            return Count;
        }

        public void setCount(int count) {
            this.Count = count;
        }

        public List<BannerModel> getData() {
            return Data;
        }

        public void setData(List<BannerModel> data) {
            Data = data;
        }
    }
}
