/*
 * Extends MVPView with one callback delivering a TemplateInfoModel, the same signature that
 * TemplateModifyView declares.
 */
package cn.raldefen.manage.mvp.mvpview.domain;

import cn.raldefen.manage.model.user.mydomain.TemplateInfoModel;
import cn.raldefen.manage.mvp.mvpview.MVPView;

public interface TemplateDetailView extends MVPView {
    void setTemplate(TemplateInfoModel templateInfoModel);
}
