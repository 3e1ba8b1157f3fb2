/*
 * Gson model whose top-level "Data" is an array, so one reply can carry several results. Each
 * DataBean has a Flag, a "Msg" text and a TransId.
 */
package cn.raldefen.manage.rework.domain.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FixBuyResult extends DomainBaseEntity {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private boolean Flag;
        /**
         * Binds JSON key "Msg" to message, read through getMsgX.
         */
        @SerializedName("Msg")
        private String message;
        /**
         * Null when the element lacks a "TransId" key, in the same way that Flag defaults to
         * false.
         */
        private String TransId;

        public boolean isFlag() {
            return Flag;
        }

        public void setFlag(boolean Flag) {
            this.Flag = Flag;
        }

        public String getMsgX() {
            return message;
        }

        public void setMsgX(String Msg) {
            this.message = Msg;
        }

        public String getTransId() {
            return TransId;
        }

        public void setTransId(String TransId) {
            this.TransId = TransId;
        }
    }
}
