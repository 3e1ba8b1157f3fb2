/*
 * Holds a response nested two levels: DataBeanX carries its own code and message plus a DataBean
 * with a nickname, an EnameID int and an avatar string. The inner code and message sit inside
 * Data, apart from anything DomainBaseEntity holds.
 */
package cn.raldefen.manage.model;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

public class UserInfoModel extends DomainBaseEntity{

    private DataBeanX Data;

    public DataBeanX getData() {
        return Data;
    }

    public void setData(DataBeanX data) {
        this.Data = data;
    }

    public static class DataBeanX {

        /**
         * Gson maps the JSON key Code to CodeX; renaming the Java field does not change the key.
         */
        @SerializedName("Code")
        private int CodeX;
        /**
         * Likewise the JSON key Msg fills MsgX.
         */
        @SerializedName("Msg")
        private String MsgX;

        /**
         * Null when the inner object is absent, so getData().getData() needs a null check at each
         * level.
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

        public void setCodeX(int codeX) {
            this.CodeX = codeX;
        }

        public void setData(DataBean data) {
            this.Data = data;
        }

        public void setMsgX(String msgX) {
            this.MsgX = msgX;
        }


        public static class DataBean {
            private String NickName;
            private int EnameID;
            private String Avatar;

            public String getAvatar() {
                return Avatar;
            }

            public int getEnameID() {
                return EnameID;
            }

            public String getNickName() {
                return NickName;
            }

            public void setAvatar(String avatar) {
                this.Avatar = avatar;
            }

            public void setEnameID(int enameID) {
                this.EnameID = enameID;
            }

            public void setNickName(String nickName) {
                this.NickName = nickName;
            }
        }
    }




}
