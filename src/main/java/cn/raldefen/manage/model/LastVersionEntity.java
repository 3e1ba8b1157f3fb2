/*
 * Holds a response whose DataBean describes one version with a name, a description, an int code, a
 * VerMustUpgrade int, a VerCreateTime long and a URL, all read and written directly with no
 * checks.
 */
package cn.raldefen.manage.model;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

public class LastVersionEntity extends DomainBaseEntity {

    /**
     * Stays null until setData runs, so callers must check it before reading any version field.
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private String VerName;
        private String VerDesc;
        private int VerCode;
        /**
         * An int rather than a boolean; this class gives no meaning to any of its values.
         */
        private int VerMustUpgrade;
        /**
         * A long with no unit fixed anywhere in this class.
         */
        private long VerCreateTime;
        private String VerUrl;

        public String getVerName() {
            return VerName;
        }

        public String getVerDesc() {
            return VerDesc;
        }

        public int getVerCode() {
            return VerCode;
        }

        public int getVerMustUpgrade() {
            return VerMustUpgrade;
        }

        public long getVerCreateTime() {
            return VerCreateTime;
        }

        public String getVerUrl() {
            return VerUrl;
        }

        public void setVerName(String VerName) {
            this.VerName = VerName;
        }

        public void setVerDesc(String VerDesc) {
            this.VerDesc = VerDesc;
        }

        public void setVerCode(int VerCode) {
            this.VerCode = VerCode;
        }

        public void setVerMustUpgrade(int VerMustUpgrade) {
            this.VerMustUpgrade = VerMustUpgrade;
        }

        public void setVerCreateTime(long VerCreateTime) {
            this.VerCreateTime = VerCreateTime;
        }

        public void setVerUrl(String VerUrl) {
            this.VerUrl = VerUrl;
        }
    }
}
