/*
 * Manages email verification records: loading verification info, deleting an entry, paging the
 * verify-email list, and resending a verification email. All four requests sign with
 * AppConstants.appKey and the current UserInfo.TOKEN. They report through the caller's
 * DialogObserver after the lifecycle transformer.
 */
package verify;

import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.mydomain.VerifyEmailListEntity;
import cn.raldefen.manage.mvp.mvpmodel.BaseModel;
import cn.raldefen.manage.rework.me.models.DeleteVerify;
import cn.raldefen.manage.rework.me.models.VerifyEmail;
import cn.raldefen.manage.rework.me.models.VerifyInfo;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;

public class EmailVerifyModel extends BaseModel {

    public void loadVerifyInfo(DialogObserver<VerifyInfo> observer) {
        DomainApiClient.getDomainApi()
                .getVerifyInfo(AppConstants.appKey, UserInfo.TOKEN)
                .compose(RxTransformers.<VerifyInfo>applyLifecycle(provider))
                .subscribe(observer);
    }

    public void deleteEmailVerify(DialogObserver<DeleteVerify> observer, String verifyId) {
        // The trailing "1" is fixed. IdentityListModel sends "2" and VerifyInfoModel sends "3" to
        // the same delete endpoint, so the last argument is what distinguishes the three deletes.
        DomainApiClient.getDomainApi()
                .deleteVerify(AppConstants.appKey, UserInfo.TOKEN, verifyId, "1")
                .compose(RxTransformers.<DeleteVerify>applyLifecycle(provider))
                .subscribe(observer);
    }

    public void loadVerifyEmailList(DialogObserver<VerifyEmailListEntity> observer, String page) {
        // The int 0 and "20" are fixed, and page is the only varying value. Here it is sent as a
        // string, whereas IdentityListModel passes an int.
        DomainApiClient.getDomainApi()
                .getVerifyEmailList(AppConstants.appKey, UserInfo.TOKEN, 0, page, "20")
                .compose(RxTransformers.<VerifyEmailListEntity>applyLifecycle(provider))
                .subscribe(observer);
    }

    /**
     * The trailing "1" is fixed, and email is sent as given with the current UserInfo.TOKEN.
     */
    public void resendVerifyEmail(DialogObserver<VerifyEmail> observer, String email) {
        DomainApiClient.getDomainApi()
                .reVerifyEmail(AppConstants.appKey, UserInfo.TOKEN, email, "1")
                .compose(RxTransformers.<VerifyEmail>applyLifecycle(provider))
                .subscribe(observer);
    }
}
