/*
 * Models a response whose Data lists per-domain outcomes, each with a flag, a msg, a LockDay and a
 * num, all held as Strings. The rows are Serializable, so one can be passed on as a single object.
 */
package cn.raldefen.manage.rework.domain.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import java.io.Serializable;
import java.util.List;

public class UnderMarketGo extends DomainBaseEntity {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Implements Serializable, so any field added must also be serializable.
     */
    public static class DataBean implements Serializable {

        private String domain;
        /**
         * flag is a String, not a boolean, so callers compare its text rather than test it
         * directly.
         */
        private String flag;
        private String msg;
        private String LockDay;

        private String num;

        public String getDomain() {
            return domain;
        }

        public void setDomain(String domain) {
            this.domain = domain;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getLockDay() {
            return LockDay;
        }

        public void setLockDay(String lockDay) {
            LockDay = lockDay;
        }


        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        /**
         * Prints domain, flag, msg and LockDay, ending before num; flag is shown without quotes.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "domain='" + domain + '\'' +
                    ", flag=" + flag +
                    ", msg='" + msg + '\'' +
                    ", LockDay='" + LockDay + '\'' +
                    '}';
        }
    }

}
