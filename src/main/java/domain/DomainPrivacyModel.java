package domain;

import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.mvp.mvpmodel.BaseModel;
import cn.raldefen.manage.rework.me.models.DomainPrivacyResult;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;

public class DomainPrivacyModel extends BaseModel {

    /**
     * Arguments reach the endpoint in the order received, so swapping privacyType and isLock at a
     * call site changes the request.
     */
    public void setDomainPrivacy2(DialogObserver<DomainPrivacyResult> observer,
                                  String domainName, int privacyType, int isLock) {
        DomainApiClient.getDomainApi()
                .setDomainPrivacy(AppConstants.appKey, UserInfo.TOKEN, domainName, privacyType, isLock)
                .compose(RxTransformers.<DomainPrivacyResult>applyLifecycle(provider))
                .subscribe(observer);
    }
}
