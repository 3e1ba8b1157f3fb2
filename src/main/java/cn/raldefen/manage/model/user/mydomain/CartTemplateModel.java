/*
 * Plain serializable holder for a template's ID, user name and integer type. Unlike the reply
 * classes in this package, it extends nothing, so it can be built and filled directly through its
 * setters.
 */
package cn.raldefen.manage.model.user.mydomain;

import java.io.Serializable;

public class CartTemplateModel implements Serializable {

    private String templateId;
    private String templateUserName;
    /**
     * Defaults to 0 until set.
     */
    private int templateType;

    public String getTemplateId() {
        return templateId;
    }

    public int getTemplateType() {
        return templateType;
    }

    public String getTemplateUserName() {
        return templateUserName;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }

    public void setTemplateUserName(String templateUserName) {
        this.templateUserName = templateUserName;
    }
}
