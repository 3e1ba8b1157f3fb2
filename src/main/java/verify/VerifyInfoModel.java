/*
 * Loads verification info, deletes a verification and pages the verified company list. Each
 * request is signed with AppConstants.appKey and the current UserInfo.TOKEN and delivered to the
 * caller's DialogObserver through the lifecycle transformer.
 */
package verify;

import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.mydomain.VerifyCompanyListEntity;
import cn.raldefen.manage.mvp.mvpmodel.BaseModel;
import cn.raldefen.manage.rework.me.models.DeleteVerify;
import cn.raldefen.manage.rework.me.models.VerifyInfo;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;

public class VerifyInfoModel extends BaseModel {

    public void loadVerifyInfo(DialogObserver<VerifyInfo> observer) {
        DomainApiClient.getDomainApi()
                .getVerifyInfo(AppConstants.appKey, UserInfo.TOKEN)
                .compose(RxTransformers.<VerifyInfo>applyLifecycle(provider))
                .subscribe(observer);
    }

    public void deleteVerify2(DialogObserver<DeleteVerify> observer, String verifyId) {
        // verifyId passes as given with a fixed "3", the value that sets this delete apart from
        // the "1" and "2" variants.
        DomainApiClient.getDomainApi()
                .deleteVerify(AppConstants.appKey, UserInfo.TOKEN, verifyId, "3")
                .compose(RxTransformers.<DeleteVerify>applyLifecycle(provider))
                .subscribe(observer);
    }

    public void loadVerifyCompanyList(DialogObserver<VerifyCompanyListEntity> observer, int page) {
        // page is an int turned into a string, so 3 is sent as "3", after the fixed 0 and before
        // "20".
        DomainApiClient.getDomainApi()
                .getVerifyCompanyList(AppConstants.appKey, UserInfo.TOKEN, 0, page + "", "20")
                .compose(RxTransformers.<VerifyCompanyListEntity>applyLifecycle(provider))
                .subscribe(observer);
    }
}
