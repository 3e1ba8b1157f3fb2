/*
 * Extends MVPView with seven callbacks that feed a template form: email choices, identity and
 * company lists, verification search hits, the SMS result, the getCheckBlack flag and the submit
 * outcome.
 */
package cn.raldefen.manage.mvp.mvpview.domain;

import cn.raldefen.manage.model.user.mydomain.EditTemplateEntity;
import cn.raldefen.manage.model.user.mydomain.VerifyCompanyListEntity;
import cn.raldefen.manage.model.user.mydomain.VerifyIdentityEntity;
import cn.raldefen.manage.model.user.userinfo.VerifyModel;
import cn.raldefen.manage.mvp.mvpview.MVPView;

import java.util.List;

public interface AddTemplateView extends MVPView {

    void setEmail(List<String> emailGroup);

    /**
     * Receives the ListBean items nested in VerifyIdentityEntity rather than the whole entity.
     */
    void setIdentify(List<VerifyIdentityEntity.DataBean.ListBean> arrayList);

    void searchVerify(List<VerifyModel> list);

    void submitSuccess(EditTemplateEntity result);

    void setEnterprise(List<VerifyCompanyListEntity.DataBean.VerifyCompanyList> result);

    void getSmsSuccess(String result);

    /**
     * This takes a boxed Boolean, so implementers must handle null before unboxing or it throws.
     */
    void getCheckBlack(Boolean bool);
}
