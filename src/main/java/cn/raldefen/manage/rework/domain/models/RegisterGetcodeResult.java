/*
 * Holds a response whose Data carries a code, a flag and a message.
 */
package cn.raldefen.manage.rework.domain.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

public class RegisterGetcodeResult extends DomainBaseEntity{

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
         * Reads the key Flag directly and defaults to false when absent.
         */
        private boolean Flag;
        @SerializedName("Msg")
        private String MsgX;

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
            return MsgX;
        }

        public void setMsgX(String MsgX) {
            this.MsgX = MsgX;
        }
    }
}
