/*
 * Maps a two-level result through Gson. The outer Data holds a Flag and a list whose entries each
 * pair a Dn string with their own Code and Msg.
 */
package cn.raldefen.manage.rework.me.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RenewStatus extends DomainBaseEntity {

    private DataBeanX Data;

    public DataBeanX getData() {
        return Data;
    }

    public void setData(DataBeanX Data) {
        this.Data = Data;
    }

    public static class DataBeanX {

        /**
         * The outer level has a Flag but no Code or Msg, unlike the template and DNS entities. A
         * missing Flag reads as false.
         */
        private boolean Flag;
        /**
         * Null when the key is absent. Each entry's Code and Msg are bound through annotations to
         * the keys Code and Msg, and read with getCodeX() and getMsgX().
         */
        private List<DataBean> Data;

        public boolean isFlag() {
            return Flag;
        }

        public void setFlag(boolean Flag) {
            this.Flag = Flag;
        }

        public List<DataBean> getData() {
            return Data;
        }

        public void setData(List<DataBean> Data) {
            this.Data = Data;
        }

        public static class DataBean {

            @SerializedName("Code")
            private int CodeX;
            @SerializedName("Msg")
            private String MsgX;
            private String Dn;

            public int getCodeX() {
                return CodeX;
            }

            public void setCodeX(int CodeX) {
                this.CodeX = CodeX;
            }

            public String getMsgX() {
                return MsgX;
            }

            public void setMsgX(String MsgX) {
                this.MsgX = MsgX;
            }

            public String getDn() {
                return Dn;
            }

            public void setDn(String Dn) {
                this.Dn = Dn;
            }
        }
    }
}
