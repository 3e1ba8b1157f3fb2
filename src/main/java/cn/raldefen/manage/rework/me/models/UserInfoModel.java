/*
 * Holds a two-level reply. The top-level Data object carries its own Code, Msg and Flag beside an
 * inner Data object with NickName and Avatar. This status is therefore read through
 * getData().getCodeX() and getData().isFlag(), and the profile through getData().getData(), each
 * step needing a null check.
 */
package cn.raldefen.manage.rework.me.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

public class UserInfoModel extends DomainBaseEntity {

    private DataBeanX Data;

    public DataBeanX getData() {
        return Data;
    }

    public void setData(DataBeanX Data) {
        this.Data = Data;
    }

    public static class DataBeanX {

        @SerializedName("Code")
        private int CodeX;
        @SerializedName("Msg")
        private String MsgX;
        private DataBean Data;
        /**
         * Matched by its own name. It reads false when the key is absent.
         */
        private boolean Flag;

        public int getCodeX() {
            return CodeX;
        }

        public void setCodeX(int code) {
            this.CodeX = code;
        }

        public String getMsgX() {
            return MsgX;
        }

        public void setMsgX(String msg) {
            this.MsgX = msg;
        }

        public DataBean getData() {
            return Data;
        }

        public void setData(DataBean Data) {
            this.Data = Data;
        }

        public boolean isFlag() {
            return Flag;
        }

        public void setFlag(boolean Flag) {
            this.Flag = Flag;
        }

        public static class DataBean {

            private String NickName;
            /**
             * Stored as received; nothing here checks that it points anywhere usable.
             */
            private String Avatar;

            public String getNickName() {
                return NickName;
            }

            public void setNickName(String NickName) {
                this.NickName = NickName;
            }

            public String getAvatar() {
                return Avatar;
            }

            public void setAvatar(String Avatar) {
                this.Avatar = Avatar;
            }
        }
    }
}
