/*
 * Holds a list response whose outer Data is a DataBeanX with a code, a message and a list of
 * DataBean rows. Each row holds ids, a FriendFlag, a nickname, an avatar and a time. Gson binds
 * the keys Code and Msg to CodeX and MsgX through @SerializedName, which is why the getters are
 * getCodeX and getMsgX. Other fields bind under their own names. All accessors move one field each
 * with no checks, and any level may be null when its value is absent.
 */
package cn.raldefen.manage.rework.friend.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoBlackListModel extends DomainBaseEntity {


    private DataBeanX Data;

    public DataBeanX getData() {
        return Data;
    }

    public void setData(DataBeanX data) {
        Data = data;
    }

    public static class DataBeanX {
        /**
         * Changing the annotation string changes which JSON key fills this field. Renaming CodeX
         * alone does not.
         */
        @SerializedName("Code")
        private int CodeX;
        @SerializedName("Msg")
        private String MsgX;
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

        public void setCodeX(int codeX) {
            CodeX = codeX;
        }

        public void setData(List<DataBean> data) {
            Data = data;
        }

        public void setMsgX(String msgX) {
            MsgX = msgX;
        }

        public static class DataBean {

            private String Avator;
            /**
             * CreateTime is kept as a String here, unlike the long times in the topic models, so
             * time arithmetic needs parsing first.
             */
            private String CreateTime;
            /**
             * EnameID, FriendID and ID are three separate ints, and no link between them is
             * enforced here.
             */
            private int EnameID;
            private int FriendFlag;
            private int FriendID;
            private int ID;
            private String NickName;


            public String getAvator() {
                return Avator;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public int getEnameID() {
                return EnameID;
            }

            public int getFriendFlag() {
                return FriendFlag;
            }

            public int getFriendID() {
                return FriendID;
            }

            public int getID() {
                return ID;
            }

            public String getNickName() {
                return NickName;
            }

            public void setAvator(String avator) {
                Avator = avator;
            }

            public void setCreateTime(String createTime) {
                CreateTime = createTime;
            }

            public void setEnameID(int enameID) {
                EnameID = enameID;
            }

            public void setFriendFlag(int friendFlag) {
                FriendFlag = friendFlag;
            }

            public void setFriendID(int friendID) {
                FriendID = friendID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public void setNickName(String nickName) {
                NickName = nickName;
            }
        }
    }
}
