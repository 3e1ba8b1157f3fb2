/*
 * Holds a response whose DataBean carries four separate lists of DomainSortModel, named All,
 * Normal, Hot and Newg. Nothing links them, so an entry in one list need not appear in All.
 */
package cn.raldefen.manage.model;

import cn.raldefen.manage.rework.domain.models.DomainSortModel;
import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import java.util.List;

public class DomainHotClassModel extends DomainBaseEntity{

    /**
     * Null until setData is called.
     */
    private DataBean Data;
    public  static  class DataBean {

        /**
         * Each list is stored and returned as the same reference, so a change made by a caller
         * shows through the model.
         */
        private List<DomainSortModel> All;
        private List<DomainSortModel> Normal;
        private List<DomainSortModel> Hot;

        private List<DomainSortModel> Newg;

        public List<DomainSortModel> getAll() {
            return All;
        }

        public List<DomainSortModel> getHot() {
            return Hot;
        }

        public List<DomainSortModel> getNewg() {
            return Newg;
        }

        public List<DomainSortModel> getNormal() {
            return Normal;
        }

        public void setAll(List<DomainSortModel> all) {
            All = all;
        }

        public void setHot(List<DomainSortModel> hot) {
            Hot = hot;
        }

        public void setNewg(List<DomainSortModel> newg) {
            Newg = newg;
        }

        public void setNormal(List<DomainSortModel> normal) {
            Normal = normal;
        }
    }
    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }
}
