/*
 * Holds a friend message list response. The outer Data is a DataBeanX with a code, a message and a
 * list of DataBean rows. Each row has text, a title, EnameID, FromID and OperateID stored as
 * Strings, an int ID, MsgType and TypeID, a creation time as a String, and an isSend marker. Gson
 * binds the keys Code and Msg to CodeX and MsgX. Every accessor moves one field.
 */
package cn.raldefen.manage.rework.friend.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoFriendMsgModel extends DomainBaseEntity {


    private DataBeanX Data;

    public DataBeanX getData() {
        return Data;
    }

    public void setData(DataBeanX data) {
        Data = data;
    }

    public static class DataBeanX {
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

            private String Content;
            /**
             * CreateTime is a String here, so sorting or formatting by time must parse it first.
             */
            private String CreateTime;
            /**
             * EnameID and FromID are Strings. Comparing them with int ids from other models needs
             * a conversion, and String equality must use equals, not ==.
             */
            private String EnameID;
            private String FromID;
            private int ID;
            /**
             * isSend starts as "2". Gson builds DataBean through its no-argument constructor, so
             * this initializer runs, and the value stays "2" unless the JSON or setIsSend replaces
             * it.
             */
            private String isSend = "2";

            public String getContent() {
                return Content;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public String getEnameID() {
                return EnameID;
            }

            public String getFromID() {
                return FromID;
            }

            public int getID() {
                return ID;
            }

            public String getIsSend() {
                return isSend;
            }

            /**
             * Reads MsgType, which is declared after the setters. Field order in a class body does
             * not affect access or binding.
             */
            public int getMsgType() {
                return MsgType;
            }

            public String getOperateID() {
                return OperateID;
            }

            public String getTitle() {
                return Title;
            }

            public int getTypeID() {
                return TypeID;
            }

            public void setContent(String content) {
                Content = content;
            }

            public void setCreateTime(String createTime) {
                CreateTime = createTime;
            }

            public void setEnameID(String enameID) {
                EnameID = enameID;
            }

            public void setFromID(String fromID) {
                FromID = fromID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public void setIsSend(String isSend) {
                this.isSend = isSend;
            }

            public void setMsgType(int msgType) {
                MsgType = msgType;
            }

            public void setOperateID(String operateID) {
                OperateID = operateID;
            }

            public void setTitle(String title) {
                Title = title;
            }

            public void setTypeID(int typeID) {
                TypeID = typeID;
            }

            /**
             * MsgType and TypeID read 0 when absent, while OperateID and Title stay null.
             */
            private int MsgType;
            private String OperateID;
            private String Title;
            private int TypeID;



        }
    }
}
