/*
 * Models a response whose Data carries a Code, a Msg and one inner Data object describing a
 * message, with ids, type numbers, content, title, a string creation time, and a Width and Height.
 * Every member is a plain accessor, so values are exactly what the JSON held, with 0 or null for
 * missing keys. Callers reach the message through getData().getData() and must check both levels
 * for null.
 */
package cn.raldefen.manage.rework.friend.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

public class SendSuccessModel extends DomainBaseEntity{
    private DataBeanX Data;

    public DataBeanX getData() {
        return Data;
    }

    public void setData(DataBeanX Data) {
        this.Data = Data;
    }

    /**
     * Code and Msg are mapped onto CodeX and MsgX by SerializedName, so Java code must use
     * getCodeX and getMsgX.
     */
    public static class DataBeanX {
        @SerializedName("Code")
        private int CodeX;
        @SerializedName("Msg")
        private String MsgX;
        /**
         * A single object, not a list, and null when the key is absent.
         */
        private DataBean Data;

        public int getCodeX() {
            return CodeX;
        }

        public DataBean getData() {
            return Data;
        }

        public String getMsgX() {
            return MsgX;
        }

        public void setCodeX(int CodeX) {
            this.CodeX = CodeX;
        }

        public void setData(DataBean Data) {
            this.Data = Data;
        }

        public void setMsgX(String MsgX) {
            this.MsgX = MsgX;
        }

        public static class DataBean {

            /**
             * Width and Height are ints that stay 0 when the response omits them, so a 0 may mean
             * either absent or a real zero size.
             */
            private int Width;
            private String Content;
            /**
             * CreateTime is a String here, not the long used in GoMessageModel, and is passed
             * through without parsing.
             */
            private String CreateTime;
            private int EnameID;
            private int FromID;
            private int Height;
            private int ID;
            private int MsgType;
            /**
             * OperateID is a String while the other id fields are ints, so it compares as text.
             */
            private String OperateID;
            private String Title;
            private int TypeID;

            public int getWidth() {
                return Width;
            }

            public String getContent() {
                return Content;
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

            public int getHeight() {
                return Height;
            }

            public int getID() {
                return ID;
            }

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

            public void setWidth(int Width) {
                this.Width = Width;
            }

            public void setContent(String Content) {
                this.Content = Content;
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

            public void setHeight(int Height) {
                this.Height = Height;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public void setMsgType(int MsgType) {
                this.MsgType = MsgType;
            }

            public void setOperateID(String OperateID) {
                this.OperateID = OperateID;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public void setTypeID(int TypeID) {
                this.TypeID = TypeID;
            }
        }
    }
}
