/*
 * data is nested twice: the outer data is a DataBeanX, whose data is a DataBean holding a list of
 * ListBean rows. Each row has string fields for Aid, Domain, DelTime, EnameId, Status and Type,
 * and Status and Type are each paired with a CN text. Reaching a row takes
 * getData().getData().getList(), and each level can be null.
 */
package cn.raldefen.manage.model.buydomain;

import cn.raldefen.manage.rework.retrofit.entity.BaseEntity;

import java.util.List;

public class MyBookDomain extends BaseEntity {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        /**
         * The inner field has the same name, data, as the outer one, so the JSON nests an object
         * called data inside another called data. If the mapper matches by name, renaming either
         * field breaks that match.
         */
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean {

            private List<ListBean> list;
            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public static class ListBean {
                private String Aid;
                private String Domain;
                private String DelTime;
                private String EnameId;
                /**
                 * Status and Type are strings stored next to StatusCN and TypeCN. The class keeps
                 * each pair independent and never fills one from the other.
                 */
                private String Status;
                private String StatusCN;
                private String Type;
                private String TypeCN;

                public String getAid() {
                    return Aid;
                }

                public void setAid(String aid) {
                    Aid = aid;
                }

                public String getDelTime() {
                    return DelTime;
                }

                public void setDelTime(String delTime) {
                    DelTime = delTime;
                }

                public String getDomain() {
                    return Domain;
                }

                public void setDomain(String domain) {
                    Domain = domain;
                }

                public String getEnameId() {
                    return EnameId;
                }

                public void setEnameId(String enameId) {
                    EnameId = enameId;
                }

                public String getStatus() {
                    return Status;
                }

                public void setStatus(String status) {
                    Status = status;
                }

                public String getStatusCN() {
                    return StatusCN;
                }

                public void setStatusCN(String statusCN) {
                    StatusCN = statusCN;
                }

                public String getType() {
                    return Type;
                }

                public void setType(String type) {
                    Type = type;
                }

                public String getTypeCN() {
                    return TypeCN;
                }

                public void setTypeCN(String typeCN) {
                    TypeCN = typeCN;
                }
            }
        }
    }
}
