/*
 * Represents a template list reply: Data is a list of entries, each with a template id, a user
 * name and a numeric type.
 */
package cn.raldefen.manage.rework.me.models;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import java.util.List;

/**
 * 模板列表
 */

public class DomainTemplate extends DomainBaseEntity {


    /**
     * Null when the response omits Data, so check it before looping.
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
         * TemplateId is text here, unlike the int TemplateId in GoDomainInfo, so matching the two
         * needs a conversion.
         */
        private String TemplateId;
        private String TempUserName;
        private int TemplateType;

        public String getTempUserName() {
            return TempUserName;
        }

        public String getTemplateId() {
            return TemplateId;
        }

        public int getTemplateType() {
            return TemplateType;
        }

        public void setTempUserName(String TempUserName) {
            this.TempUserName = TempUserName;
        }

        public void setTemplateId(String TemplateId) {
            this.TemplateId = TemplateId;
        }

        public void setTemplateType(int TemplateType) {
            this.TemplateType = TemplateType;
        }

        /**
         * For id "12", name "ops" and type 1 this returns DataBean{TemplateId='12',
         * TempUserName='ops', TemplateType=1}.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "TemplateId='" + TemplateId + '\'' +
                    ", TempUserName='" + TempUserName + '\'' +
                    ", TemplateType=" + TemplateType +
                    '}';
        }
    }
}
