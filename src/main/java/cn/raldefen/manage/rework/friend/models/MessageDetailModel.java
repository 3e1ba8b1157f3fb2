/*
 * Models a response for a single message. Data wraps a Code, a Msg and one inner Data object that
 * holds the message's content, ids, type and status numbers, and its send and view times as
 * strings. A caller reads getData() and then getData() again, checking each result for null, since
 * a missing key leaves it unset. The inner bean carries the same sixteen fields as
 * MessageListModel.DataBean but is a separate class, so a field added to one is not added to the
 * other.
 */
package cn.raldefen.manage.rework.friend.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

public class MessageDetailModel extends DomainBaseEntity {
    private DataBeanX Data;

    public DataBeanX getData() {
        return Data;
    }

    public void setData(DataBeanX Data) {
        this.Data = Data;
    }

    /**
     * Code and Msg are mapped onto CodeX and MsgX by SerializedName; the inner Data key needs no
     * annotation because the field name matches.
     */
    public static class DataBeanX {
        @SerializedName("Code")
        private int CodeX;
        @SerializedName("Msg")
        private String MsgX;
        /**
         * A single object, not a list, unlike MessageListModel, where the same key holds an array.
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

        /**
         * Every int field defaults to 0 and every String to null when the JSON omits it, so a 0
         * cannot be told apart from an absent value.
         */
        public static class DataBean {

            private String Content;
            private int EnameId;
            private int ExtStatus;
            private int IsBatch;
            private int MessageId;
            private int MessageType;
            /**
             * ParamsCode, TemplateId and TransId are Strings even though they sit among int id
             * fields, so they compare as text, not as numbers.
             */
            private String ParamsCode;
            private String Role;
            private int SendId;
            /**
             * SendTime and ViewTime are kept as the raw strings received; nothing here parses
             * them.
             */
            private String SendTime;
            private int Status;
            private String TemplateId;
            private String Title;
            private String TransId;
            private int TypeFlag;
            private String ViewTime;

            public String getContent() {
                return Content;
            }

            public int getEnameId() {
                return EnameId;
            }

            public int getExtStatus() {
                return ExtStatus;
            }

            public int getIsBatch() {
                return IsBatch;
            }

            public int getMessageId() {
                return MessageId;
            }

            public int getMessageType() {
                return MessageType;
            }

            public String getParamsCode() {
                return ParamsCode;
            }

            public String getRole() {
                return Role;
            }

            public int getSendId() {
                return SendId;
            }

            public String getSendTime() {
                return SendTime;
            }

            public int getStatus() {
                return Status;
            }

            public String getTemplateId() {
                return TemplateId;
            }

            public String getTitle() {
                return Title;
            }

            public String getTransId() {
                return TransId;
            }

            public int getTypeFlag() {
                return TypeFlag;
            }

            public String getViewTime() {
                return ViewTime;
            }

            public void setContent(String Content) {
                this.Content = Content;
            }

            public void setEnameId(int EnameId) {
                this.EnameId = EnameId;
            }

            public void setExtStatus(int ExtStatus) {
                this.ExtStatus = ExtStatus;
            }

            public void setIsBatch(int IsBatch) {
                this.IsBatch = IsBatch;
            }

            public void setMessageId(int MessageId) {
                this.MessageId = MessageId;
            }

            public void setMessageType(int MessageType) {
                this.MessageType = MessageType;
            }

            public void setParamsCode(String ParamsCode) {
                this.ParamsCode = ParamsCode;
            }

            public void setRole(String Role) {
                this.Role = Role;
            }

            public void setSendId(int SendId) {
                this.SendId = SendId;
            }

            public void setSendTime(String SendTime) {
                this.SendTime = SendTime;
            }

            public void setStatus(int Status) {
                this.Status = Status;
            }

            public void setTemplateId(String TemplateId) {
                this.TemplateId = TemplateId;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public void setTransId(String TransId) {
                this.TransId = TransId;
            }

            public void setTypeFlag(int TypeFlag) {
                this.TypeFlag = TypeFlag;
            }

            public void setViewTime(String ViewTime) {
                this.ViewTime = ViewTime;
            }
        }
    }
}
