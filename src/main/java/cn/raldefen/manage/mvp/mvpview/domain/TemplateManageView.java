/*
 * Extends MVPView with callbacks for the TemplateListEntity and for a delete result.
 */
package cn.raldefen.manage.mvp.mvpview.domain;

import cn.raldefen.manage.model.user.mydomain.EditTemplateEntity;
import cn.raldefen.manage.model.user.mydomain.TemplateListEntity;
import cn.raldefen.manage.mvp.mvpview.MVPView;

public interface TemplateManageView extends MVPView {
    void setTemplateList(TemplateListEntity templateList);
    /**
     * Passes an int position alongside the EditTemplateEntity result.
     */
    void deleteSuccess(EditTemplateEntity result, int position);
}
