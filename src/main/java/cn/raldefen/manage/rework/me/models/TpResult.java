/*
 * Maps a result through Gson whose Data holds a Flag, a Msg and a Code.
 */
package cn.raldefen.manage.rework.me.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

public class TpResult extends DomainBaseEntity {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /**
         * A primitive Flag, so a missing key reads as false.
         */
        private boolean Flag;
        /**
         * Msg and Code are bound through annotations to MsgX and CodeX, so the accessors carry the
         * X suffix.
         */
        @SerializedName("Msg")
        private String MsgX;
        @SerializedName("Code")
        private int CodeX;

        public boolean isFlag() {
            return Flag;
        }

        public void setFlag(boolean Flag) {
            this.Flag = Flag;
        }

        public String getMsgX() {
            return MsgX;
        }

        public void setMsgX(String MsgX) {
            this.MsgX = MsgX;
        }

        public int getCodeX() {
            return CodeX;
        }

        public void setCodeX(int CodeX) {
            this.CodeX = CodeX;
        }
    }
}
