/*
 * Maps a two-level result through Gson. The outer Data gives an overall Code and Msg, and its Data
 * list holds one entry per item, each a Dn string with its own Code and Msg. The structure matches
 * PushTemplate field for field.
 */
package cn.raldefen.manage.rework.me.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//一键修改dns实体类
public class SetDNSResult extends DomainBaseEntity {

    private DataBeanX Data;

    public DataBeanX getData() {
        return Data;
    }

    public void setData(DataBeanX Data) {
        this.Data = Data;
    }

    public static class DataBeanX {

        /**
         * The overall Code for the call, bound to the key Code. Each list entry has its own, so
         * the two levels can hold different values.
         */
        @SerializedName("Code")
        private int CodeX;
        @SerializedName("Msg")
        private String MsgX;
        /**
         * Null when the key is absent, and it may also be empty.
         */
        private List<DataBean> Data;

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
            /**
             * The only field in an entry besides its Code and Msg, so match results to items on
             * this String.
             */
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
