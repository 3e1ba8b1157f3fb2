/*
 * Gson model for a paged list of transfer-in domains: the outer Data object carries Count and
 * Page, and its own Data array holds one record per domain with an id, the name, a numeric status
 * with its display name, and a level. The outer class and both nested classes implement
 * Serializable, so a parsed response can be serialized as one object graph.
 */
package cn.raldefen.manage.model.user.mydomain;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 转入的域名list
 * UserService/v1/NDTTransferInList
 *
 */

public class TurnDomainModel extends DomainBaseEntity implements Serializable{

    private DataBeanX Data;

    public DataBeanX getData() {
        return Data;
    }

    public void setData(DataBeanX Data) {
        this.Data = Data;
    }

    /**
     * Every nested type must stay Serializable; adding a field of a non-serializable type here
     * would make serializing the whole response throw NotSerializableException.
     */
    public static class DataBeanX implements Serializable {

        /**
         * Primitive fields are left at 0 when their key is absent, which cannot be told apart from
         * a real 0 sent by the server.
         */
        private int Count;
        private int Page;
        private List<DataBean> Data;

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public int getPage() {
            return Page;
        }

        public void setPage(int Page) {
            this.Page = Page;
        }

        public List<DataBean> getData() {
            return Data;
        }

        public void setData(List<DataBean> Data) {
            this.Data = Data;
        }

        public static class DataBean implements Serializable{

            private String TransferInId;
            private String DomainName;
            /**
             * TransferStatus is the numeric code and TransferStatusName its text, both taken from
             * the same record; neither is derived from the other here.
             */
            private int TransferStatus;
            private String TransferStatusName;
            private int Level;

            public String getTransferInId() {
                return TransferInId;
            }

            public void setTransferInId(String TransferInId) {
                this.TransferInId = TransferInId;
            }

            public String getDomainName() {
                return DomainName;
            }

            public void setDomainName(String DomainName) {
                this.DomainName = DomainName;
            }

            public int getTransferStatus() {
                return TransferStatus;
            }

            public void setTransferStatus(int TransferStatus) {
                this.TransferStatus = TransferStatus;
            }

            public String getTransferStatusName() {
                return TransferStatusName;
            }

            public void setTransferStatusName(String TransferStatusName) {
                this.TransferStatusName = TransferStatusName;
            }

            public int getLevel() {
                return Level;
            }

            public void setLevel(int Level) {
                this.Level = Level;
            }
        }
    }
}
