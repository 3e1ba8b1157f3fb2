/*
 * Holds the lifecycle provider shared with its subclasses and sends the security requests they
 * have in common: protect-question answers, SMS code sending and checking, domain level lookups
 * and a blacklist check. Every request method composes RxTransformers.applyLifecycle(provider)
 * before subscribing the caller's observer. setProvider and removeProvider set and clear that
 * field. observeDomainLevel is the one method here that returns its stream instead of subscribing
 * it.
 */
package cn.raldefen.manage.mvp.mvpmodel;

import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.GoOperationModel;
import cn.raldefen.manage.model.user.mydomain.LevelList;
import cn.raldefen.manage.model.user.userinfo.OperateProtectResultModel;
import cn.raldefen.manage.rework.me.models.ResultReturnModel;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.EnameResultObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;
import cn.raldefen.manage.utils.RsaCipher;
import cn.raldefen.manage.utils.ToastHelper;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;

import java.util.Map;

public class BaseModel implements MVPModel {

    /**
     * Read at call time by each request. It is null until setProvider runs and null again after
     * removeProvider.
     */
    protected LifecycleProvider<ActivityEvent> provider;

    /**
     * 验证安全问题答案
     */
    public void checkProtect2(DialogObserver observer, String token,
                              OperateProtectResultModel model, String operateType) {

        try {
            // Only the login password is RSA-encrypted, using the public key held in
            // UserInfo.RsaPublicKey. Question id, identity, answer and mobile code are sent
            // exactly as the model returns them.
            String encrypt = RsaCipher.INSTANCE.encrypt(model.getLoginPWD(), UserInfo.RsaPublicKey);

            // The encrypted password sits between the answer and the mobile validate code, and
            // operateType goes last.
            DomainApiClient.getDomainApi()
                    .checkProtect(AppConstants.appKey, token,
                            model.getQustionId(),
                            model.getIdentity(),
                            model.getAnswer(),
                            encrypt,
                            model.getMobileValidateCode(),
                            operateType)
                    .compose(RxTransformers.applyLifecycle(provider))
                    .subscribe(observer);
        } catch (Exception e) {
            // Any exception in the try lands here, including one thrown while building or
            // subscribing the request. The user sees a toast. If encryption fails, no request is
            // made.
            ToastHelper.INSTANCE.showGrayToast("Rsa出错了:" + e.getMessage());
        }

    }

    // 校验手机验证码接口
    public void checkSmsCode2(DialogObserver<ResultReturnModel> observer, String type, String mobile, String captchaCode) {
        // A null type falls back to UserInfo.TOKEN, so checkSmsCode2(o, null, m, c) sends the
        // current token in that slot. Any non-null type, even an empty one, is sent instead of the
        // token.
        DomainApiClient.getDomainApi()
                .checkSmsCode(AppConstants.appKey, type == null ? UserInfo.TOKEN : type, mobile, captchaCode)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    // 返回域名的下拉信息
    public Observable<LevelList> observeDomainLevel(String domains) {
        // Returned without applyLifecycle and without a subscription, so the caller decides when
        // it runs and when it is disposed.
        return DomainApiClient.getDomainApi()
                .getDomainLevel(UserInfo.TOKEN, domains);

    }

    // 获取子级分类
    public void getDomainLevel2(DialogObserver<LevelList> observer, String domains) {
        // Same request as observeDomainLevel, but bound to the provider and delivered to the
        // observer.
        DomainApiClient.getDomainApi()
                .getDomainLevel(UserInfo.TOKEN, domains)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    // 获取安全问题列表
    public void getProtectData2(DialogObserver<GoOperationModel> observer, String token, String opName, String operateType) {
        // The 1 between opName and operateType is fixed.
        DomainApiClient
                .getDomainApi()
                .getProtectData(AppConstants.appKey, token, opName, 1, operateType)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    public void sendMobile(DialogObserver<ResultReturnModel> observer, String type, String purpose, String opName, String mobile) {
        // Uses the same null-to-TOKEN fallback as checkSmsCode2. The call puts mobile before
        // opName, the reverse of this method's parameter order.
        DomainApiClient.getDomainApi()
                .sendMobil(AppConstants.appKey, type == null ? UserInfo.TOKEN : type, purpose, mobile, opName)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    public void checkBlack(EnameResultObserver<Boolean> observer, Map<String, Object> hashMap) {
        // The caller's map is the whole payload. The result goes to an EnameResultObserver of
        // Boolean rather than a DialogObserver.
        DomainApiClient.getDomainApi()
                .onCheckBlack(hashMap)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);

    }

    @Override
    public void removeProvider() {
        // Drops the reference to the lifecycle owner, so requests started afterwards pass null to
        // applyLifecycle.
        provider = null;
    }


    @Override
    public void setProvider(LifecycleProvider<ActivityEvent> provider) {
        // Replaces any earlier provider. Requests already subscribed keep the provider they were
        // composed with, because compose reads the field at call time.
        this.provider = provider;
    }
}
