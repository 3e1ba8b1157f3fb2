/*
 * Holds a response whose DataBean carries one list of strings, ConfContent, stored and returned by
 * reference.
 */
package cn.raldefen.manage.model;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import java.util.List;

public class LockDomainModel  extends DomainBaseEntity {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {
        /**
         * Null until set; a caller must check before iterating.
         */
        private List<String> ConfContent;

        public List<String> getConfContent() {
            return ConfContent;
        }

        public void setConfContent(List<String> ConfContent) {
            this.ConfContent = ConfContent;
        }
    }
}
