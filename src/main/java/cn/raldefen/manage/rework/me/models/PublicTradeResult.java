/*
 * Maps a batch trade result through Gson. The outer Data holds an overall Code, Flag and Msg plus
 * a list with one entry per Domainname, each carrying its own Flag and Msg. The nested beans
 * implement Serializable, so the whole tree can go through Java serialization.
 */
package cn.raldefen.manage.rework.me.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PublicTradeResult  extends DomainBaseEntity implements Serializable {

    private DataBeanX Data;

    public DataBeanX getData() {
        return Data;
    }

    public void setData(DataBeanX Data) {
        this.Data = Data;
    }

    public static class DataBeanX implements Serializable {

        /**
         * The annotation binds the JSON key Code to this field, so read it through getCodeX().
         */
        @SerializedName("Code")
        private int CodeX;
        /**
         * A missing key leaves Flag false, which reads the same as an explicit false.
         */
        private boolean Flag;
        @SerializedName("Msg")
        private String MsgX;
        /**
         * Per-entry outcomes, null when the key is absent. Nothing here links the outer Flag to
         * the entries' Flags, so check both levels.
         */
        private List<DataBean> Data;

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

        public List<DataBean> getData() {
            return Data;
        }

        public void setData(List<DataBean> Data) {
            this.Data = Data;
        }

        public static class DataBean implements Serializable {

            private String Domainname;
            private boolean Flag;
            /**
             * Bound to the key Msg in the same way as the outer message, so both levels read
             * theirs through getMsgX().
             */
            @SerializedName("Msg")
            private String MsgX;

            public String getDomainname() {
                return Domainname;
            }

            public void setDomainname(String Domainname) {
                this.Domainname = Domainname;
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
}
