/*
 * The data part holds a boolean msg, an auth string and an InfoBean with two int fields and two
 * price strings. Values are stored as received and are not converted. The RMB prices stay strings,
 * so any arithmetic needs parsing by the caller.
 */
package cn.raldefen.manage.model.buydomain;

import cn.raldefen.manage.rework.retrofit.entity.BaseEntity;

public class BookBidSucessInfo extends BaseEntity{

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * msg is a boolean read through isMsg, not message text.
         */
        private boolean msg;
        private String auth;
        private InfoBean info;

        public String getAuth() {
            return auth;
        }

        public InfoBean getInfo() {
            return info;
        }

        public boolean isMsg() {
            return msg;
        }

        public void setAuth(String auth) {
            this.auth = auth;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public void setMsg(boolean msg) {
            this.msg = msg;
        }

        public static class InfoBean {

            /**
             * IsAgent and Status are ints rather than booleans, so callers compare them against
             * specific numbers; the class defines no constants for them.
             */
            private int IsAgent;
            private int Status;
            private String OfferPriceRMB;
            private String AgentPriceRMB;

            public String getAgentPriceRMB() {
                return AgentPriceRMB;
            }

            public int getIsAgent() {
                return IsAgent;
            }

            public String getOfferPriceRMB() {
                return OfferPriceRMB;
            }

            public int getStatus() {
                return Status;
            }

            public void setAgentPriceRMB(String AgentPriceRMB) {
                this.AgentPriceRMB = AgentPriceRMB;
            }

            public void setIsAgent(int IsAgent) {
                this.IsAgent = IsAgent;
            }

            public void setOfferPriceRMB(String OfferPriceRMB) {
                this.OfferPriceRMB = OfferPriceRMB;
            }

            public void setStatus(int Status) {
                this.Status = Status;
            }
        }
    }
}
