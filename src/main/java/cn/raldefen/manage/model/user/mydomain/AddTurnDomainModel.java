/*
 * Maps a reply whose Data object holds a result code, a boolean flag and a message. Gson's
 * @SerializedName lets the JSON keys "Code" and "Msg" fill the fields CodeX and msg, while Flag is
 * matched by its own field name.
 */
package cn.raldefen.manage.model.user.mydomain;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

public class AddTurnDomainModel extends DomainBaseEntity {


    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /**
         * Gson reads fields, not accessors, so the getter name getCodeX has no effect on which key
         * is used.
         */
        @SerializedName("Code")
        private int CodeX;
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
