/*
 * Parses a list of per-domain cancel results, each with domain, an int flag and msg. Under Gson's
 * default naming these keys are lowercase, unlike the capitalised keys the sibling models expect.
 */
package cn.raldefen.manage.rework.me.models;

import androidx.annotation.Nullable;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import java.util.List;

public class CancelDomainModel extends DomainBaseEntity {
    @Nullable
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {
        private String domain;
        /**
         * An int rather than a boolean, so callers compare numeric values instead of testing true
         * or false.
         */
        private int flag;
        private String msg;

        public String getDomain() {
            return domain;
        }

        public int getFlag() {
            return flag;
        }

        public String getMsg() {
            return msg;
        }

        public void setDomain(String domain) {
            this.domain = domain;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
