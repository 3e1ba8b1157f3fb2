/*
 * Extends MVPView with ten callbacks for editing a template; unlike AddTemplateView, most setters
 * take a preformatted string plus string lists instead of entity lists, and there are extra retry,
 * area and update callbacks.
 */
package cn.raldefen.manage.mvp.mvpview.domain;

import cn.raldefen.manage.model.user.mydomain.EditTemplateEntity;
import cn.raldefen.manage.model.user.mydomain.TemplateInfoModel;
import cn.raldefen.manage.model.user.userinfo.VerifyModel;
import cn.raldefen.manage.mvp.mvpview.MVPView;

import java.util.List;

public interface TemplateModifyView extends MVPView {
    void setTemplate(TemplateInfoModel templateInfoModel);

    void setEmail(String emailString, List<String> emailGroup);

    void setIdentify(String indentifyString, List<String> indentifyGroup);

    void showRetry();

    void setArea(String Bean);

    /**
     * Company names and codes arrive as two separate lists, beside the selected company string and
     * code.
     */
    void setEnterprise(String companyString, String companyCode, List<String> namesGroup, List<String> codesGroup);

    void getSmsSuccess(String result);

    /**
     * Boxed Boolean again, so a null value must be checked before unboxing.
     */
    void getCheckBlack(Boolean result);

    void updateSuccess(EditTemplateEntity resultEntity);

    void searchVerify(List<VerifyModel> list);

}
