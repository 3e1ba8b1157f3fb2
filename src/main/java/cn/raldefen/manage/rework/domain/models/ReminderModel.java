/*
 * Holds a response whose Data carries a Beta string, a Content string and a Protocol map from
 * string keys to string values.
 */
package cn.raldefen.manage.rework.domain.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import java.util.Map;

public class ReminderModel extends DomainBaseEntity{

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private String Beta;
        private String Content;
        /**
         * The getter returns this same map instance, so edits through getProtocol change this
         * object; it is null when the key is absent, so check it before iterating.
         */
        private Map<String, String> Protocol;

        public String getBeta() {
            return Beta;
        }

        public void setBeta(String Beta) {
            this.Beta = Beta;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public Map<String, String> getProtocol() {
            return Protocol;
        }

        public void setProtocol(Map<String, String> Protocol) {
            this.Protocol = Protocol;
        }
    }
}
