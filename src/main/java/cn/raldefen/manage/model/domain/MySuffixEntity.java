/*
 * Gson-mapped response listing the user's domain suffixes. Each entry pairs a Key with a Suffix
 * string, and the sample in the file's own comment shows both holding the same text.
 */
package cn.raldefen.manage.model.domain;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import java.util.List;

/**
 * 我的域名后缀接口
 */
public class MySuffixEntity extends DomainBaseEntity {
    /**
     * Data stays null until set or filled, so callers must check it before iterating.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {
        /**
         * Key : buy
         * Suffix : buy
         */

        private String Key;
        private String Suffix;

        public String getKey() {
            return Key;
        }

        public String getSuffix() {
            return Suffix;
        }

        public void setKey(String Key) {
            this.Key = Key;
        }

        public void setSuffix(String Suffix) {
            this.Suffix = Suffix;
        }
    }
}
