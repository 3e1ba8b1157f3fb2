/*
 * Models a response whose Data object carries a Code, a Msg and a list that is also keyed Data.
 * Each list element describes one entry with ids, a nickname, an avatar, a status, a latest reply
 * and string timestamps. Callers reach the list through getData().getData(), and either level can
 * be null when its key is missing.
 */
package cn.raldefen.manage.rework.friend.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoNewFriendModel extends DomainBaseEntity{
    private DataBeanX Data;

    public DataBeanX getData() {
        return Data;
    }

    public void setData(DataBeanX Data) {
        this.Data = Data;
    }

    /**
     * Code and Msg are read from those JSON keys but stored as CodeX and MsgX through
     * SerializedName, so Java code must use getCodeX and getMsgX.
     */
    public static class DataBeanX {
        @SerializedName("Code")
        private int CodeX;
        @SerializedName("Msg")
        private String MsgX;
        /**
         * The inner Data key. It is null if absent and may be an empty list, so both cases need
         * handling before iterating.
         */
        private List<DataBean> Data;

        public int getCodeX() {
            return CodeX;
        }

        public List<DataBean> getData() {
            return Data;
        }

        public String getMsgX() {
            return MsgX;
        }

        public void setCodeX(int CodeX) {
            this.CodeX = CodeX;
        }

        public void setData(List<DataBean> Data) {
            this.Data = Data;
        }

        public void setMsgX(String MsgX) {
            this.MsgX = MsgX;
        }

        /**
         * CreateTime and UpdateTime are Strings passed through as received, with no parsing.
         * EnameID, FromID, ID and Status are plain ints that default to 0 when missing, so 0
         * cannot be told apart from an absent value.
         */
        public static class DataBean {

            private String Avatar;
            private String CreateTime;
            private int EnameID;
            private int FromID;
            private int ID;
            private String LatestReply;
            private String NickName;
            private int Status;
            private String UpdateTime;

            public String getAvatar() {
                return Avatar;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public int getEnameID() {
                return EnameID;
            }

            public int getFromID() {
                return FromID;
            }

            public int getID() {
                return ID;
            }

            public String getLatestReply() {
                return LatestReply;
            }

            public String getNickName() {
                return NickName;
            }

            public int getStatus() {
                return Status;
            }

            public String getUpdateTime() {
                return UpdateTime;
            }

            public void setAvatar(String Avatar) {
                this.Avatar = Avatar;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public void setEnameID(int EnameID) {
                this.EnameID = EnameID;
            }

            public void setFromID(int FromID) {
                this.FromID = FromID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public void setLatestReply(String LatestReply) {
                this.LatestReply = LatestReply;
            }

            public void setNickName(String NickName) {
                this.NickName = NickName;
            }

            public void setStatus(int Status) {
                this.Status = Status;
            }

            public void setUpdateTime(String UpdateTime) {
                this.UpdateTime = UpdateTime;
            }
        }
    }
}
