/*
 * Holds a response whose DataBean groups entries four ways: GroupOne is a list of DomainSortModel,
 * while GroupTwo, GroupThree and GroupFour each map a string key to a list of GroupTwoItemModel.
 * Accessors pass the collections through by reference without copying.
 */
package cn.raldefen.manage.model;

import cn.raldefen.manage.rework.domain.models.DomainSortModel;
import cn.raldefen.manage.rework.domain.models.GroupTwoItemModel;
import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import java.util.HashMap;
import java.util.List;

public class DomainClassModel extends DomainBaseEntity{

    private DataBean Data;

    public  static  class DataBean {
        /**
         * Read and written through getDomainGroup and setDomainGroup, so the accessor name differs
         * from the field name GroupOne.
         */
        private List<DomainSortModel> GroupOne;

        /**
         * Declared as HashMap rather than Map, so the setters accept only HashMap instances, and
         * the order of keys when iterating is not defined.
         */
        private HashMap<String, List<GroupTwoItemModel>> GroupTwo;

        private HashMap<String, List<GroupTwoItemModel>> GroupThree;

        private HashMap<String, List<GroupTwoItemModel>> GroupFour;

        public List<DomainSortModel> getDomainGroup() {
            return GroupOne;
        }

        public HashMap<String, List<GroupTwoItemModel>> getGroupFour() {
            return GroupFour;
        }

        public HashMap<String, List<GroupTwoItemModel>> getGroupThree() {
            return GroupThree;
        }

        public HashMap<String, List<GroupTwoItemModel>> getGroupTwo() {
            return GroupTwo;
        }

        public void setDomainGroup(List<DomainSortModel> domainGroup) {
            this.GroupOne = domainGroup;
        }

        public void setGroupFour(HashMap<String, List<GroupTwoItemModel>> groupFour) {
            this.GroupFour = groupFour;
        }

        public void setGroupThree(HashMap<String, List<GroupTwoItemModel>> groupThree) {
            this.GroupThree = groupThree;
        }

        public void setGroupTwo(HashMap<String, List<GroupTwoItemModel>> groupTwo) {
            this.GroupTwo = groupTwo;
        }
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }
}
