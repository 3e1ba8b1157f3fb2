/*
 * Models the result of an operation: Data carries a Code, a Msg and two separate flag fields, a
 * String Flag and a boolean flag.
 */
package cn.raldefen.manage.rework.friend.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

public class OperationModel  extends DomainBaseEntity{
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
        private String Flag;
        @SerializedName("Msg")
        private String MsgX;

        /**
         * Distinct from the String Flag above. Java field names are case-sensitive, so Flag and
         * flag are two fields and, under default naming, two JSON keys.
         */
        private boolean flag;


        public int getCodeX() {
            return CodeX;
        }

        public String getFlag() {
            return Flag;
        }

        public String getMsgX() {
            return MsgX;
        }

        public boolean isFlag() {
            return flag;
        }

        public void setCodeX(int CodeX) {
            this.CodeX = CodeX;
        }

        /**
         * The overloads pick the field by argument type. setFlag(true) writes the boolean that
         * isFlag reads, while setFlag("x") writes the String that getFlag reads. Neither touches
         * the other field.
         */
        public void setFlag(boolean Flag) {
            this.flag = Flag;
        }

        public void setMsgX(String MsgX) {
            this.MsgX = MsgX;
        }
        public void setFlag(String result) {
            this.Flag = result;
        }
    }
}
