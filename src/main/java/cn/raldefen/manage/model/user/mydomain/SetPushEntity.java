/*
 * Carries a reply whose Data object holds a code, a flag and a message. Gson's @SerializedName
 * maps the keys "Code" and "Msg" to CodeX and msg.
 */
package cn.raldefen.manage.model.user.mydomain;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

public class SetPushEntity extends DomainBaseEntity {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        @SerializedName("Code")
        private int CodeX;
        /**
         * False by default, so a reply missing Flag reads the same as one reporting false.
         */
        private boolean Flag;
        @SerializedName("Msg")
        private String msg;

        public int getCodeX() {
            return CodeX;
        }

        public void setCodeX(int CodeX) {
            this.CodeX = CodeX;
        }

        public boolean isFlag() {
            return Flag;
        }

        public void setFlag(boolean Flag) {
            this.Flag = Flag;
        }

        public String getMsgX() {
            return msg;
        }

        public void setMsgX(String msg) {
            this.msg = msg;
        }
    }
}
