/*
 * Parses per-domain check results. Each entry holds a Status flag, the domain, Code and Msg
 * (mapped onto CodeX and MsgX), and a local check flag for selection. Data is null when the key is
 * absent.
 */
package cn.raldefen.manage.rework.me.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DNScheck extends DomainBaseEntity {
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {
        private boolean Status;
        private String Domain;
        @SerializedName("Code")
        private int CodeX;
        @SerializedName("Msg")
        private String MsgX;

        public int getCodeX() {
            return CodeX;
        }

        public String getDomain() {
            return Domain;
        }

        public String getMsgX() {
            return MsgX;
        }

        public boolean isStatus() {
            return Status;
        }

        public void setCodeX(int Code) {
            this.CodeX = Code;
        }

        public void setDomain(String Domain) {
            this.Domain = Domain;
        }

        public void setMsgX(String Msg) {
            this.MsgX = Msg;
        }

        public void setStatus(boolean Status) {
            this.Status = Status;
        }

        /**
         * Gson maps the field name check, not this getter's name, so only a JSON key named check
         * would override the value.
         */
        public boolean isChecked() {
            return check;
        }

        public void setChecked(boolean check) {
            this.check = check;
        }

        /**
         * Gson builds each entry through the implicit no-argument constructor, so this initializer
         * runs and parsed entries start true unless the reply sets check.
         */
        private boolean check = true;//默认是选中状态
    }
}
