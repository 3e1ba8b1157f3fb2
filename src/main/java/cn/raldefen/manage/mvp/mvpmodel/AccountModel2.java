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

/**
 * None of the calls in this class send UserInfo.TOKEN, and some of them send no appKey either.
 */
public class AccountModel2 extends BaseModel {


    // 提醒文字
    public void getReminderText2(DialogObserver<ReminderModel> observer) {
        // Only appKey and the fixed string "1" are sent, so the call carries no user data.
        DomainApiClient
                .getDomainApi()
                .getReminderText(AppConstants.appKey, "1")
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    // 用户三方登录验证
    public void thirdAuth2(DialogObserver<LoginResultModel> observer, Map<String, Object> hashMap) {
        // The map goes out as is, so appKey and every other field the call needs have to be in it
        // already. Nothing is added here.
        DomainApiClient
                .getDomainApi()
                .thirdAuth(hashMap)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    // 验证邮箱
    public void verifyEmail2(DialogObserver<VerifyEmailResult> observer, String email, String uuid, int from) {
        // This is sent without appKey, and from is forwarded as an int.
        DomainApiClient.getDomainApi()
                .verifyEmail(email, uuid, from)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    // 登录
    public void login2(DialogObserver<LoginResultModel> observer, Map<String, Object> hashMap) {
        // As with thirdAuth2, the caller's map is the whole request.
        DomainApiClient
                .getDomainApi()
                .login(hashMap)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    //三方绑定帐号
    public void thirdBind2(DialogObserver<BindAuthModel> observer, String mobilePhoneNumber, String password, String openId, String paltformId) {
        DomainApiClient
                .getDomainApi()
                .thirdBind(AppConstants.appKey, mobilePhoneNumber, password, openId, paltformId)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    // 图片验证码
    public void getImageCode(DialogObserver<ImageCodeModel> observer, String uuid) {
        DomainApiClient.getDomainApi()
                .getImage(AppConstants.appKey, uuid)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    // 邮箱验证码
    public void sendEmailCode2(DialogObserver<ResultReturnModel> observer, String account, String uuid, String code) {
        DomainApiClient.getDomainApi()
                .sendEmailCode(AppConstants.appKey, account, uuid, code)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    // 手机验证码
    public void sendMobileCode(DialogObserver<ResultReturnModel> observer, String type, String mobilePhoneNumber, String code) {
        // This passes "" in the slot where BaseModel.sendMobile sends uuid. type is forwarded as
        // given, without the null-to-TOKEN fallback that sendMobile applies.
        DomainApiClient.getDomainApi()
                .sendMobil(AppConstants.appKey, type, mobilePhoneNumber, "", code)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }
}
