/*
 * Maps a two-level result through Gson. The outer Data gives an overall Code and Msg, and its Data
 * list holds one entry per item, each a Dn string with its own Code and Msg. SetDNSResult has the
 * same shape field for field.
 */
package cn.raldefen.manage.rework.me.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//域名下的注册人模板实体
public class PushTemplate extends DomainBaseEntity {

    private DataBeanX Data;

    public DataBeanX getData() {
        return Data;
    }

    public void setData(DataBeanX Data) {
        this.Data = Data;
    }

    public static class DataBeanX {

        /**
         * Bound to the key Code at both levels. The outer value covers the whole call and each
         * inner value a single entry, so the two can differ.
         */
        @SerializedName("Code")
        private int CodeX;
        @SerializedName("Msg")
        private String MsgX;
        /**
         * Null when the key is absent; otherwise one element per entry, possibly none.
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
             * Dn is the only field in an entry besides its Code and Msg, so results are matched to
             * entries through this String.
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
