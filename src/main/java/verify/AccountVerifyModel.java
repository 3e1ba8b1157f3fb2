/*
 * Issues two account requests through the shared domain API client: one confirms a bound account
 * for a given operation type, and the other loads account authentication info. Both calls sign
 * with AppConstants.appKey and the current UserInfo.TOKEN. Each applies the lifecycle transformer
 * built from the inherited provider and hands its result to the caller's DialogObserver.
 */
package verify;

import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.mvp.mvpmodel.BaseModel;
import cn.raldefen.manage.rework.me.models.AccountAuthInfo;
import cn.raldefen.manage.rework.me.models.CompSure;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;

public class AccountVerifyModel extends BaseModel {

    /**
     * opType is sent as given, and the token is read from UserInfo.TOKEN at the moment of the
     * call.
     */
    public void confirmBoundAccount(DialogObserver<CompSure> observer, String opType) {
        DomainApiClient.getDomainApi()
                .confirmBound(AppConstants.appKey, UserInfo.TOKEN, opType)
                .compose(RxTransformers.<CompSure>applyLifecycle(provider))
                .subscribe(observer);
    }

    /**
     * Takes nothing beyond the observer, so the request depends only on the app key and the token
     * held at call time.
     */
    public void loadAccountAuthInfo(DialogObserver<AccountAuthInfo> observer) {
        DomainApiClient.getDomainApi()
                .getAccountAuthInfo(AppConstants.appKey, UserInfo.TOKEN)
                .compose(RxTransformers.<AccountAuthInfo>applyLifecycle(provider))
                .subscribe(observer);
    }
}
