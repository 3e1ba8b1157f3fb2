/*
 * Parses the payment-configuration reply into Data, whose SortType object holds up to five integer
 * lists keyed "1" to "5". SortTypeBean is a sibling nested class rather than one inside DataBean,
 * but Gson still finds it through the declared type of the SortType field.
 */
package cn.raldefen.manage.model.user.userinfo;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 支付配置数据模型
 */
public class TransConfModel extends DomainBaseEntity{

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {
        private SortTypeBean SortType;

        public SortTypeBean getSortType() {
            return SortType;
        }

        public void setSortType(SortTypeBean SortType) {
            this.SortType = SortType;
        }
    }

    public static class SortTypeBean {
        @SerializedName("1")
        private List<Integer> type1;
        @SerializedName("2")
        private List<Integer> type2;
        @SerializedName("3")
        private List<Integer> type3;
        @SerializedName("4")
        private List<Integer> type4;
        @SerializedName("5")
        private List<Integer> type5;

        public List<Integer> getType1() {
            return type1;
        }

        public List<Integer> getType2() {
            return type2;
        }

        public List<Integer> getType3() {
            return type3;
        }

        public List<Integer> getType4() {
            return type4;
        }

        public List<Integer> getType5() {
            return type5;
        }

        public void setType1(List<Integer> type1) {
            this.type1 = type1;
        }

        public void setType2(List<Integer> type2) {
            this.type2 = type2;
        }

        public void setType3(List<Integer> type3) {
            this.type3 = type3;
        }

        public void setType4(List<Integer> type4) {
            this.type4 = type4;
        }

        public void setType5(List<Integer> type5) {
            this.type5 = type5;
        }
    }

}
