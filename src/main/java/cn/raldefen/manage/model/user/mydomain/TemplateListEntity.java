/*
 * Wraps a template list reply in which DataBeanX holds a count, an integer audit marker and a list
 * of TemplateInfoModel entries.
 */
package cn.raldefen.manage.model.user.mydomain;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TemplateListEntity extends DomainBaseEntity {

    private DataBeanX Data;

    public DataBeanX getData() {
        return Data;
    }

    public void setData(DataBeanX Data) {
        this.Data = Data;
    }

    public static class DataBeanX {

        private int Count;
        /**
         * An int, not a boolean, despite the Is prefix; compare it against values rather than
         * treating it as true or false.
         */
        private int IsHaveAudit;
        /**
         * This annotation maps the inner "Data" key onto templateList, which is why the accessors
         * are getTemplateList and setTemplateList rather than getData.
         */
        @SerializedName("Data")
        private List<TemplateInfoModel> templateList;

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public int getIsHaveAudit() {
            return IsHaveAudit;
        }

        public void setIsHaveAudit(int IsHaveAudit) {
            this.IsHaveAudit = IsHaveAudit;
        }

        public List<TemplateInfoModel> getTemplateList() {
            return templateList;
        }

        public void setTemplateList(List<TemplateInfoModel> Data) {
            this.templateList = Data;
        }


    }
}
