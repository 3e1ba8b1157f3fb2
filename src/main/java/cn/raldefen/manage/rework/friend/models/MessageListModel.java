/*
 * Models a list response. Data holds an int Count, a boolean Flag and an array, also keyed Data,
 * of message entries with the same sixteen fields as MessageDetailModel's single entry. Unlike
 * most wrappers in this package, its DataBeanX has no Code or Msg fields. A caller reaches the
 * entries through getData().getData() and must allow either level to be null.
 */
package cn.raldefen.manage.rework.friend.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import java.util.List;

public class MessageListModel extends DomainBaseEntity {

    /**
     * Null when the response has no Data key, and every getter chained through it would then
     * throw.
     */
    private DataBeanX Data;

    public DataBeanX getData() {
        return Data;
    }

    public void setData(DataBeanX Data) {
        this.Data = Data;
    }

    public static class DataBeanX {

        /**
         * Count is read as sent and is not derived from the list, so it need not equal
         * getData().size().
         */
        private int Count;
        /**
         * The getter is isFlag and the setter's parameter is lower-case, but both touch this
         * capitalised field. Under default naming its JSON key is Flag.
         */
        private boolean Flag;
        /**
         * Null when the key is missing and possibly empty, so both cases need handling before
         * iterating.
         */
        private List<DataBean> Data;

        public int getCount() {
            return Count;
        }

        public List<DataBean> getData() {
            return Data;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public void setData(List<DataBean> Data) {
            this.Data = Data;
        }
        public boolean isFlag() {
            return Flag;
        }

        public void setFlag(boolean flag) {
            this.Flag = flag;
        }
        /**
         * Field for field the same as MessageDetailModel.DataBean but declared separately. Ints
         * default to 0 and Strings to null when their keys are missing.
         */
        public static class DataBean {

            private String Content;
            private int EnameId;
            private int ExtStatus;
            private int IsBatch;
            private int MessageId;
            private int MessageType;
            private String ParamsCode;
            private String Role;
            private int SendId;
            /**
             * SendTime and ViewTime stay as the received strings; nothing in this class parses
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
