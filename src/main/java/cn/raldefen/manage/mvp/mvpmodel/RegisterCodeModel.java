/*
 * Drives the registration code steps: fetching an image code, requesting a code with the phone,
 * typed code and randKey, and submitting the code with an email. None of these calls sends
 * UserInfo.TOKEN, only AppConstants.appKey. Each composes with applyLifecycle before subscribing
 * the caller's observer.
 */
package cn.raldefen.manage.mvp.mvpmodel;

import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.ImageCodeModel;
import cn.raldefen.manage.rework.domain.models.RegisterGetcodeResult;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;
import cn.raldefen.manage.utils.CommonFunction;

public class RegisterCodeModel extends BaseModel {
    /**
     * randKey is passed straight through, so where it comes from is up to the caller.
     */
    public void getCode2(DialogObserver<RegisterGetcodeResult> observer,
                         String phone, String codeStr, String randKey) {
        DomainApiClient.getDomainApi().getCode(AppConstants.appKey, phone, codeStr, randKey)
                .compose(RxTransformers.applyLifecycle(provider)).subscribe(observer);
    }

    /**
     * The identifier sent is the "UUID" entry in CommonFunction's preferences, or UserInfo.UUID
     * when that entry is absent.
     */
    public void getRegisterImage2(DialogObserver<ImageCodeModel> observer) {
        DomainApiClient.getDomainApi().getRegisterImage(AppConstants.appKey, CommonFunction.getPreferences().getString("UUID", UserInfo.UUID)).compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    /**
     * Takes its three values in the same order as getCode2 but calls submitCode, so keep the
     * argument order identical in both.
     */
    public void submitCode2(DialogObserver<RegisterGetcodeResult> observer, String phone, String codeStr, String email
    ) {
        DomainApiClient.getDomainApi().submitCode(AppConstants.appKey, phone, codeStr, email).compose(RxTransformers.applyLifecycle(provider)).subscribe(observer);

    }
}
