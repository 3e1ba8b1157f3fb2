/*
 * Sends registrant-template requests to the domain service, passing AppConstants.appKey and
 * UserInfo.TOKEN on each call except saveTemplate and editTemplate, whose maps carry them. Every
 * method composes the observable with RxTransformers.applyLifecycle using the inherited provider
 * and subscribes a DialogObserver. The three verified-list requests share VERIFIED and ALL_SIZE,
 * so each fetches one large page instead of paging.
 */
package api;

import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.mydomain.EditTemplateEntity;
import cn.raldefen.manage.model.user.mydomain.TemplateInfoEntity;
import cn.raldefen.manage.model.user.mydomain.TemplateListEntity;
import cn.raldefen.manage.model.user.mydomain.VerifyCompanyListEntity;
import cn.raldefen.manage.model.user.mydomain.VerifyEmailListEntity;
import cn.raldefen.manage.model.user.mydomain.VerifyIdentityEntity;
import cn.raldefen.manage.model.user.userinfo.VerifyListModel;
import cn.raldefen.manage.mvp.mvpmodel.BaseModel;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;

import java.util.Map;

/**
 * 域名注册人模板：模板列表、详情、新增、修改、删除，以及填写模板时可选的已认证企业、身份和邮箱。
 */
public class TemplateApiModel extends BaseModel {

    /** Status 2 asks for entries that passed verification; one page holds them all. */
    private static final int VERIFIED = 2;
    /**
     * Kept as a string because the company and email list requests take page as a string; the
     * identity list passes the int 1 instead.
     */
    private static final String FIRST_PAGE = "1";
    /**
     * One page of 600 rows is taken as the whole list, so entries past 600 are not fetched; the
     * template list parses it to an int.
     */
    private static final String ALL_SIZE = "600";

    /**
     * Page 1 with ALL_SIZE parsed to 600 rows, so the whole template list arrives in one response.
     */
    public void loadTemplateList(DialogObserver<TemplateListEntity> observer) {
        // isCheck 0 lists every template, not only the checked ones.
        DomainApiClient.getDomainApi().getTemplateList(AppConstants.appKey, UserInfo.TOKEN, 1, Integer.parseInt(ALL_SIZE), 0)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    public void getTemplateInfo(DialogObserver<TemplateInfoEntity> observer, String templateId) {
        // templateId is forwarded unchanged and is not checked for null or empty here.
        DomainApiClient.getDomainApi().getTemplateInfo(AppConstants.appKey, UserInfo.TOKEN, templateId)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    /**
     * The map already holds appkey and token, so it is sent as it is.
     */
    public void saveTemplate(DialogObserver<EditTemplateEntity> observer, Map<String, Object> param) {
        DomainApiClient.getDomainApi().addTemplateInfo(param)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    public void editTemplate(DialogObserver<EditTemplateEntity> observer, Map<String, Object> param) {
        // Like saveTemplate, the map must already carry appkey and token; only the endpoint,
        // editTemplateInfo, differs.
        DomainApiClient.getDomainApi().editTemplateInfo(param)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    public void deleteTemplate(DialogObserver<EditTemplateEntity> observer, String templateId) {
        // Answers with EditTemplateEntity, the same type as save and edit, so one observer type
        // serves all three.
        DomainApiClient.getDomainApi().deleteTemplate(AppConstants.appKey, UserInfo.TOKEN, templateId)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    public void getVerifyCompanyList(DialogObserver<VerifyCompanyListEntity> observer) {
        // Status VERIFIED, page FIRST_PAGE, size ALL_SIZE: one page of up to 600 verified
        // companies.
        DomainApiClient.getDomainApi().getVerifyCompanyList(AppConstants.appKey, UserInfo.TOKEN, VERIFIED, FIRST_PAGE, ALL_SIZE)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    public void getVerifyIdentityList(DialogObserver<VerifyIdentityEntity> observer) {
        // Same filter as the company list, but page is passed as the int 1 rather than FIRST_PAGE.
        DomainApiClient.getDomainApi().getIdentityList(AppConstants.appKey, UserInfo.TOKEN, VERIFIED, 1, ALL_SIZE)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    public void getVerifyEmailList(DialogObserver<VerifyEmailListEntity> observer) {
        DomainApiClient.getDomainApi().getVerifyEmailList(AppConstants.appKey, UserInfo.TOKEN, VERIFIED, FIRST_PAGE, ALL_SIZE)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    /**
     * Searches all verification entries (identity and company) by keyword.
     */
    public void searchVerifyList(DialogObserver<VerifyListModel> observer, String keyword) {
        // keyword is sent unchanged, and no VERIFIED status is passed, unlike the three list
        // requests above.
        DomainApiClient.getDomainApi().onSearchVerify(AppConstants.appKey, UserInfo.TOKEN, keyword)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }
}
