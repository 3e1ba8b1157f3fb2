/*
 * Unlike the other responses here, Data is a list rather than a single bean. Each entry reports
 * per-domain results: an id, a name, a flag, a message, a lock-day value and a pack number held as
 * strings. Only accessors exist.
 */
package cn.raldefen.manage.model.user.mytrade;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import java.util.List;

public class SetTag extends DomainBaseEntity {
    /**
     * Null until set, so iterate only after a null check.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    /**
     * Keeps the caller's list reference as it is, so later changes to that list show through
     * getData.
     */
    public void setData(List<DataBean> s) {
        this.Data = s;
    }

    public static class DataBean {

        private String LockDay;
        private String domainId;
        private String domainname;
        /**
         * Defaults to false when not set.
         */
        private boolean flag;
        private String msg;
        private String packNum;

        public String getDomainId() {
            return domainId;
        }

        public String getDomainname() {
            return domainname;
        }

        public String getLockDay() {
            return LockDay;
        }

        public String getMsg() {
            return msg;
        }

        public String getPackNum() {
            return packNum;
        }

        public boolean isFlag() {
            return flag;
        }

        public void setDomainId(String domainId) {
            this.domainId = domainId;
        }

        public void setDomainname(String domainname) {
            this.domainname = domainname;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        public void setLockDay(String LockDay) {
            this.LockDay = LockDay;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setPackNum(String packNum) {
            this.packNum = packNum;
        }
    }
}
