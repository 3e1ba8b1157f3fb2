/*
 * Maps a push-operation response through Gson. Its Data carries a Status flag, Code and Msg, a
 * PushId, a friendID and a nested DownDomains map, exposed only through plain getters and setters.
 */
package cn.raldefen.manage.rework.me.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class PushOperateModel extends DomainBaseEntity{

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private boolean Status;
        /**
         * The annotations bind the keys Msg and Code to MsgX and CodeX, so read them through
         * getMsgX() and getCodeX().
         */
        @SerializedName("Msg")
        private String MsgX;
        @SerializedName("Code")
        private int CodeX;
        /**
         * Keyed by String; each value is a list of rows and each row a String-to-String map, so
         * every inner value is text. Null when the key is absent, and it may also be empty.
         */
        private Map<String, List<Map<String,String>>> DownDomains;
        /**
         * Its lower-case first letter is part of the name it binds to, so its key differs in case
         * from those of its neighbours.
         */
        private String friendID;
        /**
         * An int, so an absent key reads as 0.
         */
        private int PushId;

        public boolean isStatus() {
            return Status;
        }

        public void setStatus(boolean Status) {
            this.Status = Status;
        }

        public String getMsgX() {
            return MsgX;
        }

        public void setMsgX(String MsgX) {
            this.MsgX = MsgX;
        }

        public int getCodeX() {
            return CodeX;
        }

        public void setCodeX(int CodeX) {
            this.CodeX = CodeX;
        }

        public Map<String, List<Map<String,String>>> getDownDomains() {
            return DownDomains;
        }

        public void setDownDomains( Map<String, List<Map<String,String>>> DownDomains) {
            this.DownDomains = DownDomains;
        }

        public String getFriendID() {
            return friendID;
        }

        public void setFriendID(String friendID) {
            this.friendID = friendID;
        }

        public int getPushId() {
            return PushId;
        }

        public void setPushId(int PushId) {
            this.PushId = PushId;
        }
    }
}
