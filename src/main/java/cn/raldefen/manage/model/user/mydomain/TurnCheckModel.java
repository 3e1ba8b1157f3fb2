/*
 * Gson response model for the single-domain transfer-out pre-check: the top-level Data key holds a
 * list of per-domain results, each carrying a numeric code, a message, the domain name and a
 * boolean Flag.
 */
package cn.raldefen.manage.model.user.mydomain;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 *单个域名转出前检查：
 *
 * UserService/v1/CheckTransferOutForPasteDomain
 *
 */
public class TurnCheckModel extends DomainBaseEntity {

    /**
     * Stays null when the response has no Data key, so check it before iterating.
     */
    private List<DataBean> Data;



    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {
        /**
         * The annotation binds the JSON key Code to this field, so the Java name can change
         * without affecting parsing; Msg below is bound the same way.
         */
        @SerializedName("Code")
        private int CodeX;
        @SerializedName("Msg")
        private String MsgX;
        private String Domain;
        private boolean Flag;

        public int getCodeX() {
            return CodeX;
        }

        public String getDomain() {
            return Domain;
        }

        public String getMsgX() {
            return MsgX;
        }

        public boolean isFlag() {
            return Flag;
        }

        public void setCodeX(int CodeX) {
            this.CodeX = CodeX;
        }

        public void setDomain(String Domain) {
            this.Domain = Domain;
        }

        public void setFlag(boolean Flag) {
            this.Flag = Flag;
        }

        public void setMsgX(String MsgX) {
            this.MsgX = MsgX;
        }
    }
}
