/*
 * Wraps a reply whose inner Data object holds a flag, a message and one TemplateInfoModel, which
 * comes from this same package since it is used without an import. The nested key "Data" fills
 * that model by field name, while "Msg" reaches msg through @SerializedName.
 */
package cn.raldefen.manage.model.user.mydomain;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

public class TemplateInfoEntity extends DomainBaseEntity {

    private DataBeanX Data;

    public DataBeanX getData() {
        return Data;
    }

    public void setData(DataBeanX Data) {
        this.Data = Data;
    }

    public static class DataBeanX {

        private boolean Flag;
        @SerializedName("Msg")
        private String msg;
        private TemplateInfoModel Data;

        public boolean isFlag() {
            return Flag;
        }

        public void setFlag(boolean Flag) {
            this.Flag = Flag;
        }

        public String getMsgX() {
            return msg;
        }

        public void setMsgX(String msg) {
            this.msg = msg;
        }

        public TemplateInfoModel getData() {
            return Data;
        }

        public void setData(TemplateInfoModel Data) {
            this.Data = Data;
        }


    }
}
