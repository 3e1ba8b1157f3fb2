/*
 * Holds one friend's profile response. The outer Data is a DataBeanX carrying a code, a message
 * and a single DataBean with names, avatar, request state and several int settings and flags. Gson
 * fills CodeX and MsgX from the keys Code and Msg through @SerializedName. DataBeanX and DataBean
 * implement Serializable while GoFriendInfoModel does not, so only the inner two can be written by
 * Java serialization. getName is the only accessor with logic; every other one moves one field.
 */
package cn.raldefen.manage.rework.friend.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GoFriendInfoModel extends DomainBaseEntity {

    private DataBeanX Data;

    public DataBeanX getData() {
        return Data;
    }

    public void setData(DataBeanX data) {
        Data = data;
    }

    /**
     * Serializing DataBeanX also writes its DataBean, which works because DataBean is Serializable
     * too. Adding a non-serializable field to either class would make writing throw
     * NotSerializableException.
     */
    public static class DataBeanX implements Serializable {

        /**
         * The key Code lands in CodeX, and the getter name follows the field, not the key.
         */
        @SerializedName("Code")
        private int CodeX;
        /**
         * The single profile. It is null until set, so callers check it before reading its fields.
         */
        private DataBean Data;
        @SerializedName("Msg")
        private String MsgX;

        public int getCodeX() {
            return CodeX;
        }

        public DataBean getData() {
            return Data;
        }

        public String getMsgX() {
            return MsgX;
        }

        public void setCodeX(int codeX) {
            CodeX = codeX;
        }

        public void setData(DataBean data) {
            Data = data;
        }

        public void setMsgX(String msgX) {
            MsgX = msgX;
        }

        public static class DataBean  implements Serializable{
            /**
             * Name has a setter but no getter, and getName does not read it. A value passed to
             * setName is only stored.
             */
            private String Name;
            private String Avatar;
            /**
             * The int fields from here down are 0 when unset, and this class does not interpret
             * their values.
             */
            private int RequestStatus;
            private int RequestID;
            private int Friendflag;
            private String NickName;
            private int ReMessSet;
            /**
             * A Remark of only spaces is not empty, so getName returns it instead of NickName.
             */
            private String Remark;
            private int IfPushMess;
            /**
             * EnameID is an int here, while GoFriendMsgModel keeps its EnameID as a String.
             */
            private int EnameID;
            private int BlackFlag;
            private int AddFriendSet;
            private int StartFlag;
            private String ShopName;

            public int getAddFriendSet() {
                return AddFriendSet;
            }

            public String getAvatar() {
                return Avatar;
            }

            public int getBlackFlag() {
                return BlackFlag;
            }

            public int getEnameID() {
                return EnameID;
            }

            public int getFriendflag() {
                return Friendflag;
            }

            public int getIfPushMess() {
                return IfPushMess;
            }

            /**
             * Returns Remark unless it is null or equals the empty string, then NickName. Example: Remark ""
             * and NickName "Tom" gives "Tom"; Remark "Boss" gives "Boss".
             */
            public String getName() {
                if(Remark != null && !Remark.equals("")){
                    return Remark;
                }
                return NickName;
            }

            public String getNickName() {
                return NickName;
            }

            public int getReMessSet() {
                return ReMessSet;
            }

            public String getRemark() {
                return Remark;
            }

            public int getRequestID() {
                return RequestID;
            }

            public int getRequestStatus() {
                return RequestStatus;
            }

            public String getShopName() {
                return ShopName;
            }

            public int getStartFlag() {
                return StartFlag;
            }

            public void setAddFriendSet(int addFriendSet) {
                AddFriendSet = addFriendSet;
            }

            public void setAvatar(String avatar) {
                Avatar = avatar;
            }

            public void setBlackFlag(int blackFlag) {
                BlackFlag = blackFlag;
            }

            public void setEnameID(int enameID) {
                EnameID = enameID;
            }

            public void setFriendflag(int friendflag) {
                Friendflag = friendflag;
            }

            public void setIfPushMess(int ifPushMess) {
                IfPushMess = ifPushMess;
            }

            public void setName(String name) {
                Name = name;
            }

            public void setNickName(String nickName) {
                NickName = nickName;
            }

            public void setReMessSet(int reMessSet) {
                ReMessSet = reMessSet;
            }

            public void setRemark(String remark) {
                Remark = remark;
            }

            public void setRequestID(int requestID) {
                RequestID = requestID;
            }

            public void setRequestStatus(int requestStatus) {
                RequestStatus = requestStatus;
            }

            public void setShopName(String shopName) {
                ShopName = shopName;
            }

            public void setStartFlag(int startFlag) {
                StartFlag = startFlag;
            }
        }
    }
}
