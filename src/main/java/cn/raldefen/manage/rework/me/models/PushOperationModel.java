/*
 * Maps a push result through Gson, with Data holding a Code, a Status flag, a Msg and an IsLock
 * value.
 */
package cn.raldefen.manage.rework.me.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

//推送实体
public class PushOperationModel extends DomainBaseEntity {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /**
         * JSON keys Code and Msg land in CodeX and MsgX through these annotations.
         */
        @SerializedName("Code")
        private int CodeX;
        /**
         * A false Status covers both an explicit false and a missing key.
         */
        private boolean Status;
        @SerializedName("Msg")
        private String MsgX;
        /**
         * IsLock is an int here, whereas the transfer-check entity keeps its IsLock as a String;
         * an absent key reads as 0.
         */
        private int IsLock;

        public int getCodeX() {
            return CodeX;
        }

        public void setCodeX(int CodeX) {
            this.CodeX = CodeX;
        }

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

        public int getIsLock() {
            return IsLock;
        }

        public void setIsLock(int IsLock) {
            this.IsLock = IsLock;
        }

        public static class DomainLocksBean {
        }
    }
}
