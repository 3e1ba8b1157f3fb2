/*
 * Describes a reply whose Data object holds a code, a flag and a message. Gson's @SerializedName
 * maps "Code" and "Msg" to CodeX and msg. It has the same layout as the other result wrappers in
 * this package but is its own type.
 */
package cn.raldefen.manage.model.user.mydomain;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

public class CancelTurninModel extends DomainBaseEntity {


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
        private boolean Flag;
        /**
         * Filled from the JSON key "Msg" but read and written through getMsgX and setMsgX.
         */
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
