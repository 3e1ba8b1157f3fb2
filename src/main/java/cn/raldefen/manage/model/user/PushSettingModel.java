/*
 * Models push settings. The inner level pairs Code and Msg, mapped onto CodeX and MsgX by
 * @SerializedName, with a DataBean of nine int flags, one per setting. The flags are plain ints:
 * this class gives their values no meaning and applies no checks. Callers reach them through
 * getData().getData().
 */
package cn.raldefen.manage.model.user;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

public class PushSettingModel extends DomainBaseEntity {


    private DataBeanX Data;

    public DataBeanX getData() {
        return Data;
    }

    public void setData(DataBeanX Data) {
        this.Data = Data;
    }

    public static class DataBeanX {

        /**
         * Gson maps the JSON key "Code" to CodeX, so renaming the field leaves the key the same.
         */
        @SerializedName("Code")
        private int CodeX;
        private DataBean Data;
        /**
         * The key "Msg" maps to MsgX in the same way.
         */
        @SerializedName("Msg")
        private String MsgX;

        public int getCodeX() {
            return CodeX;
        }

        public void setCodeX(int CodeX) {
            this.CodeX = CodeX;
        }

        public DataBean getData() {
            return Data;
        }

        public void setData(DataBean Data) {
            this.Data = Data;
        }

        public String getMsgX() {
            return MsgX;
        }

        public void setMsgX(String MsgX) {
            this.MsgX = MsgX;
        }

        /**
         * Nine independent int flags. An unset one reads 0, and setting one never touches another.
         */
        public static class DataBean {

            private int DetailFlag;
            private int SysMsgFlag;
            private int DnOperateFlag;
            private int BindIngFlag;
            private int ChatFlag;
            private int ConcernedFlag;
            private int DnBookFlag;
            private int DnEscrowFlag;
            private int DomainFlag;

            public int getDetailFlag() {
                return DetailFlag;
            }

            public void setDetailFlag(int DetailFlag) {
                this.DetailFlag = DetailFlag;
            }

            public int getSysMsgFlag() {
                return SysMsgFlag;
            }

            public void setSysMsgFlag(int SysMsgFlag) {
                this.SysMsgFlag = SysMsgFlag;
            }

            public int getDnOperateFlag() {
                return DnOperateFlag;
            }

            public void setDnOperateFlag(int DnOperateFlag) {
                this.DnOperateFlag = DnOperateFlag;
            }

            public int getBindIngFlag() {
                return BindIngFlag;
            }

            public void setBindIngFlag(int BindIngFlag) {
                this.BindIngFlag = BindIngFlag;
            }

            public int getChatFlag() {
                return ChatFlag;
            }

            public void setChatFlag(int ChatFlag) {
                this.ChatFlag = ChatFlag;
            }

            public int getConcernedFlag() {
                return ConcernedFlag;
            }

            public void setConcernedFlag(int ConcernedFlag) {
                this.ConcernedFlag = ConcernedFlag;
            }

            public int getDnBookFlag() {
                return DnBookFlag;
            }

            public void setDnBookFlag(int DnBookFlag) {
                this.DnBookFlag = DnBookFlag;
            }

            public int getDnEscrowFlag() {
                return DnEscrowFlag;
            }

            public void setDnEscrowFlag(int DnEscrowFlag) {
                this.DnEscrowFlag = DnEscrowFlag;
            }

            public int getDomainFlag() {
                return DomainFlag;
            }

            public void setDomainFlag(int DomainFlag) {
                this.DomainFlag = DomainFlag;
            }
        }
    }
}
