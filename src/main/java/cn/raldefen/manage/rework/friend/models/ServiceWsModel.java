/*
 * Wraps a response whose Data carries two strings, a Token and a WSSHost. The accessors only store
 * and return these values without any checks.
 */
package cn.raldefen.manage.rework.friend.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

public class ServiceWsModel extends DomainBaseEntity{

    public DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        String Token;
        String WSSHost;

        public String getToken() {
            return Token;
        }

        public void setToken(String Token) {
            this.Token = Token;
        }

        public String getWSSHost() {
            return WSSHost;
        }

        public void setWSSHost(String WSSHost) {
            this.WSSHost = WSSHost;
        }
    }
}
