/*
 * Supports changing verified real-name details: it lists verified companies, sends a
 * change-application email, submits a real-name change, and uploads an auth image. The text
 * requests sign with AppConstants.appKey and the current UserInfo.TOKEN, while the upload sends
 * only the caller's params and file part. Each call is composed with the lifecycle transformer
 * from the inherited provider and delivers its result to the given DialogObserver.
 */
package verify;

import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.mydomain.VerifyCompanyListEntity;
import cn.raldefen.manage.mvp.mvpmodel.BaseModel;
import cn.raldefen.manage.rework.me.models.AuthImg;
import cn.raldefen.manage.rework.me.models.SendApply;
import cn.raldefen.manage.rework.me.models.SubmitApply;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CompanyVerifyModel extends BaseModel {

    public void loadVerifyCompanyList(DialogObserver<VerifyCompanyListEntity> observer) {
        // Fixed at 2, "1" and "40", against CompanyRegistrationModel's 3, "1" and "20". The two
        // list calls differ in the leading int and the last string, and no page can be chosen
        // here.
        DomainApiClient.getDomainApi()
                .getVerifyCompanyList(AppConstants.appKey, UserInfo.TOKEN, 2, "1", "40")
                .compose(RxTransformers.<VerifyCompanyListEntity>applyLifecycle(provider))
                .subscribe(observer);
    }

    /**
     * email is sent as given, with the current UserInfo.TOKEN.
     */
    public void sendApplyChange2(DialogObserver<SendApply> observer, String email) {
        DomainApiClient.getDomainApi()
                .sendApplyChange(AppConstants.appKey, UserInfo.TOKEN, email)
                .compose(RxTransformers.<SendApply>applyLifecycle(provider))
                .subscribe(observer);
    }

    /**
     * Arguments keep their order into the request: realName, modifyFile, realType, then
     * operateType.
     */
    public void applyRealNameChange2(DialogObserver<SubmitApply> observer,
                                     String realName, String modifyFile, String realType, String operateType) {
        DomainApiClient.getDomainApi()
                .applyRealNameChange(AppConstants.appKey, UserInfo.TOKEN, realName, modifyFile, realType, operateType)
                .compose(RxTransformers.<SubmitApply>applyLifecycle(provider))
                .subscribe(observer);
    }

    public void uploadAuthImage(DialogObserver<AuthImg> observer,
                                Map<String, RequestBody> params, MultipartBody.Part file) {
        // Only params and file are sent; no app key or token is added.
        DomainApiClient.getDomainApi()
                .uploadAuthImg(params, file)
                .compose(RxTransformers.<AuthImg>applyLifecycle(provider))
                .subscribe(observer);
    }
}
