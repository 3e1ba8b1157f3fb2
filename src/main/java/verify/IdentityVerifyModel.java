/*
 * Gathers the requests used while verifying an identity: a verified email list, an identity list
 * keyed by getLast and id, saving the validation form, and two image uploads. The three text
 * requests accept an optional token and use UserInfo.TOKEN when it is null, so a caller holding
 * another session token can sign with it. The uploads skip the token: one sends caller-built
 * params, and the other builds them from the user id. Results reach the supplied DialogObserver
 * after the lifecycle transformer.
 */
package verify;

import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.mydomain.VerifyEmailListEntity;
import cn.raldefen.manage.model.user.mydomain.VerifyIdentityEntity;
import cn.raldefen.manage.model.user.userinfo.AddIdentityValidateModel;
import cn.raldefen.manage.model.user.userinfo.UploadValidateImageModel;
import cn.raldefen.manage.mvp.mvpmodel.BaseModel;
import cn.raldefen.manage.rework.me.models.AuthImg;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.SignedRequestBodies;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class IdentityVerifyModel extends BaseModel {

    public void loadVerifyEmailList(DialogObserver<VerifyEmailListEntity> observer, String token) {
        // Fixed 2, "1" and "600". EmailVerifyModel sends 0, a page and "20" to the same endpoint,
        // so this call differs from it in all three values.
        DomainApiClient.getDomainApi()
                .getVerifyEmailList(AppConstants.appKey, token == null ? UserInfo.TOKEN : token, 2, "1", "600")
                .compose(RxTransformers.<VerifyEmailListEntity>applyLifecycle(provider))
                .subscribe(observer);
    }

    /**
     * loginToken fills the slot other calls give UserInfo.TOKEN and falls back to it when null. id
     * is passed last and is sent unchanged even when null. getLast sits between the fixed 0, 1, 1,
     * 0 and id.
     */
    public void loadIdentityList(DialogObserver<VerifyIdentityEntity> observer,
                                 int getLast, String id, String loginToken) {
        // For example, getLast 1 and id "9" give the trailing values 0, 1, 1, 0, 1, "9".
        DomainApiClient.getDomainApi()
                .getIdentityList(AppConstants.appKey, loginToken == null ? UserInfo.TOKEN : loginToken, 0, 1, 1, 0, getLast, id)
                .compose(RxTransformers.<VerifyIdentityEntity>applyLifecycle(provider))
                .subscribe(observer);
    }

    /**
     * token gets the same null fallback, and params is the trailing map after the ten text fields.
     */
    public void saveIdentityValidate2(DialogObserver<AddIdentityValidateModel> observer,
                                      String firstName, String lastName, String idCard, String idCard2, String frontImgAddress,
                                      String backImgAddress, String address, String expDate,
                                      String email, String selectImgAddress, String token, Map<String, Object> params) {
        DomainApiClient.getDomainApi()
                .saveIdentityValidate(AppConstants.appKey, token == null ? UserInfo.TOKEN : token,
                        firstName, lastName, idCard, idCard2, frontImgAddress, backImgAddress, address, expDate, email, selectImgAddress, params)
                .compose(RxTransformers.<AddIdentityValidateModel>applyLifecycle(provider))
                .subscribe(observer);
    }

    public void uploadAuthImage(DialogObserver<AuthImg> observer,
                                Map<String, RequestBody> params, MultipartBody.Part file) {
        // Same params-and-file upload as in CompanyInfoModel, with no app key or token added.
        DomainApiClient.getDomainApi()
                .uploadAuthImg(params, file)
                .compose(RxTransformers.<AuthImg>applyLifecycle(provider))
                .subscribe(observer);
    }

    public void uploadIdentityValidateImage2(DialogObserver<UploadValidateImageModel> observer,
                                             String userId, MultipartBody.Part file) {
        // Matches IdentityValidateModel.uploadIdentityValidateImage3, since the fields come from
        // buildUserParams(userId). A change to one should be mirrored in the other.
        DomainApiClient.getDomainApi()
                .uploadIdentityValidateImage(SignedRequestBodies.buildUserParams(userId), file)
                .compose(RxTransformers.<UploadValidateImageModel>applyLifecycle(provider))
                .subscribe(observer);
    }
}
