/*
 * Requests the domain template and pushes a template onto a domain. Both go through the domain API
 * with the app key and UserInfo token, the lifecycle transformer and the caller's DialogObserver.
 */
package presenters;

import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.mvp.mvpmodel.BaseModel;
import cn.raldefen.manage.rework.me.models.DomainTemplate;
import cn.raldefen.manage.rework.me.models.PushTemplate;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;

public class DomainTemplatePresenter extends BaseModel {
    /**
     * Duplicates DomainPresenter.loadGoTemplateAsync, including the fixed "6" argument, so a
     * change to one request needs the same change in the other.
     */
    public void loadGoTemplate(DialogObserver<DomainTemplate> observer) {
        DomainApiClient.getDomainApi().getGomodel(AppConstants.appKey, UserInfo.TOKEN, "6").
                compose(RxTransformers.applyLifecycle(provider)).subscribe(observer);
    }

    /*推送模板
     * domain:域名，templateId：模板ID，isLock：是否锁定*/
    public void pushTemplate3(DialogObserver<PushTemplate> observer, String domain, String templateId, String isLock) {
        // Same request as PushTemplatePresenter.pushTemplate2. domain, templateId and isLock reach
        // the API unchanged.
        DomainApiClient.getDomainApi().pushTemplate(AppConstants.appKey, UserInfo.TOKEN, domain, templateId, isLock).
                compose(RxTransformers.applyLifecycle(provider)).subscribe(observer);
    }
}
