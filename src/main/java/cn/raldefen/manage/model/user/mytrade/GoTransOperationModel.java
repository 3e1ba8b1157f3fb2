/*
 * Holds an operation result: Data wraps a Flag and a message, and the message field is bound to
 * the JSON key "Msg" while Java code reaches it as MsgX.
 */
package cn.raldefen.manage.model.user.mytrade;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

public class GoTransOperationModel extends DomainBaseEntity {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /**
         * Flag has no annotation, so it maps under its own name.
         */
        private boolean Flag;
        @SerializedName("Msg")
        private String MsgX;

        public String getMsgX() {
            return MsgX;
        }

        public boolean isFlag() {
            return Flag;
        }

        public void setFlag(boolean Flag) {
            this.Flag = Flag;
        }

        public void setMsgX(String MsgX) {
            this.MsgX = MsgX;
        }
    }
}
