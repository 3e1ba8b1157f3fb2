/*
 * Parses template settings. Data pairs a DefaultSetTemplate record of four int template ids, named
 * by kind, with a CanUseTemplate list of templates, plus Code, Msg and Flag for the reply.
 * Accessors only read or write fields. Nothing here checks that a default id appears among the
 * usable templates, so a caller matching them must search CanUseTemplate by TemplateId itself.
 */
package cn.raldefen.manage.rework.me.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DefaultTemplate extends DomainBaseEntity {
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {
        /**
         * Null when absent, so each int inside can only be read after a null check on this record.
         */
        private DefaultSetTemplateBean DefaultSetTemplate;
        @SerializedName("Code")
        private int CodeX;
        private boolean Flag;
        @SerializedName("Msg")
        private String MsgX;
        /**
         * Null when absent; getCanUseTemplate returns this same list, so edits made through it
         * persist here.
         */
        private List<CanUseTemplateBean> CanUseTemplate;

        public List<CanUseTemplateBean> getCanUseTemplate() {
            return CanUseTemplate;
        }

        public int getCodeX() {
            return CodeX;
        }

        public DefaultSetTemplateBean getDefaultSetTemplate() {
            return DefaultSetTemplate;
        }

        public String getMsgX() {
            return MsgX;
        }

        public boolean isFlag() {
            return Flag;
        }

        public void setCanUseTemplate(List<CanUseTemplateBean> CanUseTemplate) {
            this.CanUseTemplate = CanUseTemplate;
        }

        public void setCodeX(int Code) {
            this.CodeX = Code;
        }

        public void setDefaultSetTemplate(DefaultSetTemplateBean DefaultSetTemplate) {
            this.DefaultSetTemplate = DefaultSetTemplate;
        }

        public void setFlag(boolean Flag) {
            this.Flag = Flag;
        }

        public void setMsgX(String Msg) {
            this.MsgX = Msg;
        }

        public static class DefaultSetTemplateBean {
            /**
             * An absent key leaves each id at 0, the same value a sent 0 would give.
             */
            private int PushTemplate;
            private int RegistTemplate;
            private int TradeTemplate;
            private int TransferInTemplate;

            public int getPushTemplate() {
                return PushTemplate;
            }

            public int getRegistTemplate() {
                return RegistTemplate;
            }

            public int getTradeTemplate() {
                return TradeTemplate;
            }

            public int getTransferInTemplate() {
                return TransferInTemplate;
            }

            public void setPushTemplate(int PushTemplate) {
                this.PushTemplate = PushTemplate;
            }

            public void setRegistTemplate(int RegistTemplate) {
                this.RegistTemplate = RegistTemplate;
            }

            public void setTradeTemplate(int TradeTemplate) {
                this.TradeTemplate = TradeTemplate;
            }

            public void setTransferInTemplate(int TransferInTemplate) {
                this.TransferInTemplate = TransferInTemplate;
            }
        }

        public static class CanUseTemplateBean {
            /**
             * Taken as sent; nothing in this class converts or formats it.
             */
            private long CreateTime;
            private int TemplateId;
            /**
             * An int code kept as sent; this class does not interpret its values.
             */
            private int TemplateType;
            private String TempUserName;

            public long getCreateTime() {
                return CreateTime;
            }

            public int getTemplateId() {
                return TemplateId;
            }

            public int getTemplateType() {
                return TemplateType;
            }

            public String getTempUserName() {
                return TempUserName;
            }

            public void setCreateTime(long CreateTime) {
                this.CreateTime = CreateTime;
            }

            public void setTemplateId(int TemplateId) {
                this.TemplateId = TemplateId;
            }

            public void setTemplateType(int TemplateType) {
                this.TemplateType = TemplateType;
            }

            public void setTempUserName(String TempUserName) {
                this.TempUserName = TempUserName;
            }
        }
    }
}
