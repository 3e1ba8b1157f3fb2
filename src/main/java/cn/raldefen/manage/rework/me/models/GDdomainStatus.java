/*
 * Response entity for a domain's current status: the BaseEntity head plus a data object with two
 * text fields, domainStatus and aid.
 */
package cn.raldefen.manage.rework.me.models;

import cn.raldefen.manage.rework.retrofit.entity.BaseEntity;

/**
 * 过期域名（GD）当前状态: domainStatus "2" means it is already in auction under aid.
 */
public class GDdomainStatus extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Kept as text, so a status is compared as a string such as "2", not as a number.
         */
        private String domainStatus;
        private String aid;

        public String getDomainStatus() {
            return domainStatus;
        }

        public void setDomainStatus(String domainStatus) {
            this.domainStatus = domainStatus;
        }

        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
        }
    }
}
