/*
 * Carries a single nested DataBean under Data, next to the members inherited from
 * DomainBaseEntity, and the DataBean holds a Flag, an Id and a message string.
 */
package cn.raldefen.manage.model.agent;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

public class AddAgencyResult extends DomainBaseEntity{

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private boolean Flag;
        private int Id;
        /**
         * Gson reads the JSON key "Msg" into this field, so the Java name MsgX can change freely,
         * but the annotation value must stay equal to the key.
         */
        @SerializedName("Msg")
        private String MsgX;

        public int getId() {
            return Id;
        }

        public String getMsgX() {
            return MsgX;
        }

        public boolean isFlag() {
            return Flag;
        }

        public void setFlag(boolean Flag) {
            this.Flag = Flag;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public void setMsgX(String MsgX) {
            this.MsgX = MsgX;
        }
    }
}
