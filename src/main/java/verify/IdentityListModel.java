/*
 * Lists, pages and deletes identity verification records and loads verification info. Every
 * request is signed with AppConstants.appKey and the current UserInfo.TOKEN and delivered to the
 * caller's DialogObserver through the lifecycle transformer.
 */
package verify;

import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.mydomain.VerifyIdentityEntity;
import cn.raldefen.manage.mvp.mvpmodel.BaseModel;
import cn.raldefen.manage.rework.me.models.DeleteVerify;
import cn.raldefen.manage.rework.me.models.VerifyInfo;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;

public class IdentityListModel extends BaseModel {

    public void loadVerifyInfo(DialogObserver<VerifyInfo> observer) {
        DomainApiClient.getDomainApi()
                .getVerifyInfo(AppConstants.appKey, UserInfo.TOKEN)
                .compose(RxTransformers.<VerifyInfo>applyLifecycle(provider))
                .subscribe(observer);
    }

    public void deleteIdentityVerify(DialogObserver<DeleteVerify> observer, int verifyId) {
        // verifyId is an int that is turned into a string by concatenation, so 57 becomes "57".
        // The fixed "2" separates this call from the email and generic deletes.
        DomainApiClient.getDomainApi()
                .deleteVerify(AppConstants.appKey, UserInfo.TOKEN, verifyId + "", "2")
                .compose(RxTransformers.<DeleteVerify>applyLifecycle(provider))
                .subscribe(observer);
    }

    public void loadIdentityList(DialogObserver<VerifyIdentityEntity> observer, int page) {
        // page goes out as an int, beside the fixed 0 and "20".
        DomainApiClient.getDomainApi()
                .getIdentityList(AppConstants.appKey, UserInfo.TOKEN, 0, page, "20")
                .compose(RxTransformers.<VerifyIdentityEntity>applyLifecycle(provider))
                .subscribe(observer);
    }
}
