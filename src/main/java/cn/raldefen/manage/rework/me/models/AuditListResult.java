/*
 * Models a paged audit-list response. Data carries a count, a page number and a list of entries.
 * Each entry holds a transaction id, status text, domain, level, submit date and transaction type.
 * Only the list getter has logic.
 */
package cn.raldefen.manage.rework.me.models;

import androidx.annotation.Nullable;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import java.util.ArrayList;
import java.util.List;

public class AuditListResult extends DomainBaseEntity {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private int count;
        private int page;
        /**
         * This field is null after deserialization when the response omits the list. Read it
         * through getList, which never returns null.
         */
        @Nullable
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        /**
         * Replaces a null list with an empty ArrayList and stores it. Repeated calls therefore
         * return the same list, and additions made through it stay in the model.
         */
        public List<ListBean> getList() {
            if (list == null) list = new ArrayList<>();
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String transId;
            /**
             * Status is text here, unlike the integer Level next to it.
             */
            private String Status;
            private String domain;
            private int Level;
            private String submitDate;
            private String transtype;

            public String getTransId() {
                return transId;
            }

            public void setTransId(String transId) {
                this.transId = transId;
            }

            public String getStatus() {
                return Status;
            }

            public void setStatus(String status) {
                this.Status = status;
            }

            public String getDomain() {
                return domain;
            }

            public void setDomain(String domain) {
                this.domain = domain;
            }

            public int getLevel() {
                return Level;
            }

            public void setLevel(int level) {
                Level = level;
            }

            public String getSubmitDate() {
                return submitDate;
            }

            public void setSubmitDate(String submitDate) {
                this.submitDate = submitDate;
            }

            public String getTranstype() {
                return transtype;
            }

            public void setTranstype(String transtype) {
                this.transtype = transtype;
            }
        }

    }
}
