/*
 * Parses a list of domains, each paired with a boolean Flag; an entry without Flag reads as false.
 * Data is null when the key is absent, so callers check it before iterating.
 */
package cn.raldefen.manage.rework.me.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import java.util.List;

public class CheckAprice extends DomainBaseEntity {
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {
        private String Domain;
        private boolean Flag;

        public String getDomain() {
            return Domain;
        }

        public boolean isFlag() {
            return Flag;
        }

        public void setDomain(String Domain) {
            this.Domain = Domain;
        }

        public void setFlag(boolean Flag) {
            this.Flag = Flag;
        }
    }
}
