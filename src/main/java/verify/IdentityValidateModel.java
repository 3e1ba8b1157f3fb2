/*
 * Submits identity validation by querying identity lists, saving the validation form and uploading
 * its images. The list queries take the token from the caller. The save falls back to
 * UserInfo.TOKEN when that token is null. The image upload builds its request fields from the user
 * id through SignedRequestBodies. Each request goes through the lifecycle transformer and reports
 * to the given DialogObserver.
 */
package verify;

import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.mydomain.VerifyIdentityEntity;
import cn.raldefen.manage.model.user.userinfo.AddIdentityValidateModel;
import cn.raldefen.manage.model.user.userinfo.UploadValidateImageModel;
import cn.raldefen.manage.mvp.mvpmodel.BaseModel;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.SignedRequestBodies;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;

import java.util.Map;

import okhttp3.MultipartBody;

public class IdentityValidateModel extends BaseModel {

    public void loadIdentityList(DialogObserver<VerifyIdentityEntity> observer, String token) {
        // Fixed 3, 1 and "40". A null token is passed through as is, with no fallback to
        // UserInfo.TOKEN.
        DomainApiClient.getDomainApi()
                .getIdentityList(AppConstants.appKey, token, 3, 1, "40")
                .compose(RxTransformers.<VerifyIdentityEntity>applyLifecycle(provider))
                .subscribe(observer);
    }

    public void loadIdentityOver(DialogObserver<VerifyIdentityEntity> observer, String token) {
        // All three trailing ints are fixed at 1, so only the token varies, again without a null
        // fallback.
        DomainApiClient.getDomainApi()
                .getIdentityOver(AppConstants.appKey, token, 1, 1, 1)
                .compose(RxTransformers.<VerifyIdentityEntity>applyLifecycle(provider))
                .subscribe(observer);
    }

    public void saveIdentityValidate3(DialogObserver<AddIdentityValidateModel> observer,
                                      String firstName, String lastName, String idCard, String idCard2, String frontImgAddress,
                                      String backImgAddress, String address, String expDate,
                                      String email, String selectImgAddress, String token, Map<String, Object> params) {
        // The null check uses the caller's token when one is given and UserInfo.TOKEN otherwise.
        // The ten text fields follow in parameter order, with params as the trailing map.
        DomainApiClient.getDomainApi()
                .saveIdentityValidate(AppConstants.appKey, token == null ? UserInfo.TOKEN : token,
                        firstName, lastName, idCard, idCard2, frontImgAddress, backImgAddress, address, expDate, email, selectImgAddress, params)
                .compose(RxTransformers.<AddIdentityValidateModel>applyLifecycle(provider))
                .subscribe(observer);
    }

    public void uploadIdentityValidateImage3(DialogObserver<UploadValidateImageModel> observer,
                                             String userId, MultipartBody.Part file) {
        // The text fields come from SignedRequestBodies.buildUserParams(userId) and not from the
        // caller.
        DomainApiClient.getDomainApi()
                .uploadIdentityValidateImage(SignedRequestBodies.buildUserParams(userId), file)
                .compose(RxTransformers.<UploadValidateImageModel>applyLifecycle(provider))
                .subscribe(observer);
    }
}
