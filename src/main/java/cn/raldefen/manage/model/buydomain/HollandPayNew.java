/*
 * Holds a list of Serializable DataBean results, each with a domain, a price, a Flag, a Msg and a
 * TransId.
 */
package cn.raldefen.manage.model.buydomain;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import java.io.Serializable;
import java.util.List;

public class HollandPayNew extends DomainBaseEntity{

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * DataBean implements Serializable itself, so a single entry can be serialized without its
     * enclosing response.
     */
    public static class DataBean implements Serializable{

        /**
         * price and domain start as empty strings, so they read as "" rather than null when never
         * assigned, whereas Msg and TransId stay null.
         */
        private String price = "";

        private String domain = "";

        public String getDomain() {
            return domain;
        }

        public void setDomain(String domain) {
            this.domain = domain;
        }

        private boolean Flag;

        private String Msg;

        private String TransId;

        public String getMsg() {
            return Msg;

        }

        public void setMsg(String msg) {
            Msg = msg;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public boolean isFlag() {
            return Flag;
        }

        public void setFlag(boolean flag) {
            Flag = flag;
        }

        public String getTransId() {
            return TransId;
        }

        public void setTransId(String transId) {
            TransId = transId;
        }
    }
}
