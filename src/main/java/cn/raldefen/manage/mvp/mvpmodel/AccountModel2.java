/*
 * Sends account requests through DomainApiClient.getDomainApi(): reminder text, login, third-party
 * auth and binding, email verification, image captcha, and email or mobile codes. Each method
 * builds one call, composes RxTransformers.applyLifecycle with the provider inherited from
 * BaseModel, and subscribes the caller's DialogObserver. Results and errors arrive only through
 * that observer, and nothing is returned. The provider in place at the moment of the call is the
 * one bound to the request, so setProvider has to run first for the binding to take effect.
 */
package cn.raldefen.manage.mvp.mvpmodel;

import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.model.ImageCodeModel;
import cn.raldefen.manage.rework.domain.models.BindAuthModel;
import cn.raldefen.manage.rework.domain.models.LoginResultModel;
import cn.raldefen.manage.rework.domain.models.ReminderModel;
import cn.raldefen.manage.rework.domain.models.VerifyEmailResult;
import cn.raldefen.manage.rework.me.models.ResultReturnModel;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;

import java.util.Map;

public class AccountModel2 extends BaseModel {


    // 提醒文字
    public void getReminderText2(DialogObserver<ReminderModel> observer) {
        // Besides appKey, the only argument is the fixed string "1", which the caller cannot
        // choose.
        DomainApiClient
                .getDomainApi()
                .getReminderText(AppConstants.appKey, "1")
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    // 用户三方登录验证
    public void thirdAuth2(DialogObserver<LoginResultModel> observer, Map<String, Object> hashMap) {
        // The map is the whole request payload for thirdAuth. Its keys and values come entirely
        // from the caller and are neither checked nor added to here.
        DomainApiClient
                .getDomainApi()
                .thirdAuth(hashMap)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    // 验证邮箱
    public void verifyEmail2(DialogObserver<VerifyEmailResult> observer, String token, String email, int sendFlag) {
        // This is sent without appKey, and sendFlag is forwarded as an int.
        DomainApiClient.getDomainApi()
                .verifyEmail(token, email, sendFlag)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    // 登录
    public void login2(DialogObserver<LoginResultModel> observer, Map<String, Object> hashMap) {
        // As in thirdAuth2, the caller's map is the whole payload, and no appKey or token is added
        // here, so the map carries everything that is sent.
        DomainApiClient
                .getDomainApi()
                .login(hashMap)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    //三方绑定帐号
    public void thirdBind2(DialogObserver<BindAuthModel> observer, String account, String password, String openId, String thirdType) {
        // appKey comes first, then account, password, openId and thirdType in that order. The
        // password is sent as given, without the RSA step that checkProtect2 applies.
        DomainApiClient
                .getDomainApi()
                .thirdBind(AppConstants.appKey, account, password, openId, thirdType)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    // 图片验证码
    public void getImageCode(DialogObserver<ImageCodeModel> observer, String account) {
        // account is the only value from the caller, and it is sent after appKey.
        DomainApiClient.getDomainApi()
                .getImage(AppConstants.appKey, account)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    // 邮箱验证码
    public void sendEmailCode2(DialogObserver<ResultReturnModel> observer, String token, String purpose, String configName) {
        // purpose and configName go through untouched after appKey and token. Unlike
        // BaseModel.sendMobile, a null token is not replaced with UserInfo.TOKEN.
        DomainApiClient.getDomainApi()
                .sendEmailCode(AppConstants.appKey, token, purpose, configName)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    // 手机验证码
    public void sendMobileCode(DialogObserver<ResultReturnModel> observer, String token, String purpose, String opName) {
        // This passes "" in the slot where BaseModel.sendMobile sends uuid. token is forwarded as
        // given, without the null-to-TOKEN fallback that sendMobile applies.
        DomainApiClient.getDomainApi()
                .sendMobil(AppConstants.appKey, token, purpose, "", opName)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }
}
