/*
 * Carries one optional string, vipTips, inside a data wrapper, read as getData().getVipTips().
 */
package cn.raldefen.manage.model.buydomain;

import cn.raldefen.manage.rework.retrofit.entity.BaseEntity;

/**
 * 竞价用户扩展信息: vipTips is shown on the mine tab when not empty.
 */
public class BookUserExtInfo extends BaseEntity {

    /**
     * Null until set, in which case getData().getVipTips() throws NullPointerException; vipTips
     * itself is also null when never set.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String vipTips;

        public String getVipTips() {
            return vipTips;
        }

        public void setVipTips(String vipTips) {
            this.vipTips = vipTips;
        }
    }
}
