/*
 * Wraps two authenticated email requests: one sets an email address and the other fetches the
 * privacy email. Both send AppConstants.appKey and the current UserInfo.TOKEN, compose with
 * applyLifecycle on the inherited provider, and report only through the given DialogObserver.
 */
package cn.raldefen.manage.mvp.mvpmodel;

import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.rework.me.models.CommitTpEmail;
import cn.raldefen.manage.rework.me.models.PravicyEmail;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;

public class EmailModel extends BaseModel {
    /**
     * email is sent as given, with no format check here.
     */
    public void setEmail2(DialogObserver<CommitTpEmail> observer, String email) {
        DomainApiClient.getDomainApi().setEmail(AppConstants.appKey, UserInfo.TOKEN, email)
                .compose(RxTransformers.applyLifecycle(provider)).subscribe(observer);
    }

    public void getPrivacyEmail2(DialogObserver<PravicyEmail> observer) {
        DomainApiClient.getDomainApi().getPrivacyEmail(AppConstants.appKey, UserInfo.TOKEN)
                .compose(RxTransformers.applyLifecycle(provider)).subscribe(observer);
    }
}
