/*
 * Checks a domain's template-push status and pushes a template to it. Each method sends one
 * request with the app key and token and delivers the reply to the caller's DialogObserver through
 * the lifecycle transformer.
 */
package presenters;

import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.mvp.mvpmodel.BaseModel;
import cn.raldefen.manage.rework.me.models.PushCheck;
import cn.raldefen.manage.rework.me.models.PushTemplate;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;

public class PushTemplatePresenter extends BaseModel {
    /**
     * temPushCheck takes only the domain beyond the credentials. The reply arrives on the observer
     * as a PushCheck, and this method makes no push itself.
     */
    public void checkTemplatePush(DialogObserver<PushCheck> observer, String domain) {
        DomainApiClient.getDomainApi().temPushCheck(AppConstants.appKey, UserInfo.TOKEN, domain).
                compose(RxTransformers.applyLifecycle(provider)).subscribe(observer);
    }

    /*推送模板2
     * domain:域名，templateId：模板ID，isLock：是否锁定*/
    public void pushTemplate2(DialogObserver<PushTemplate> observer, String domain, String templateId, String isLock) {
        // Sends the same pushTemplate request as DomainTemplatePresenter.pushTemplate3. Arguments
        // pass through unchanged.
        DomainApiClient.getDomainApi().pushTemplate
                (AppConstants.appKey, UserInfo.TOKEN, domain, templateId, isLock)
                .compose(RxTransformers.applyLifecycle(provider)).subscribe(observer);
    }
}
