/*
 * Issues the push requests: reading a push, agreeing to or refusing it, accepting it with a
 * template, creating one, checking whether a domain may be pushed, and listing the user's pushes.
 * Every call carries AppConstants.appKey and the UserInfo.TOKEN read at call time. All but
 * checkPush compose with applyLifecycle and subscribe the caller's DialogObserver. checkPush hands
 * back the raw Observable instead, so its caller decides how and when to subscribe.
 */
package cn.raldefen.manage.mvp.mvpmodel;

import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.mytrade.TradingPushDetailsModel;
import cn.raldefen.manage.model.user.shop.PushDomainFilterModel;
import cn.raldefen.manage.rework.me.models.PushOperateModel;
import cn.raldefen.manage.rework.me.models.PushOperationModel;
import cn.raldefen.manage.rework.me.models.TradingPushModel;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;

public class PushModel extends BaseModel {


    /**
     * pushId and receiveId together pick the push, and both are forwarded unchanged.
     */
    public void getPushInfo2(DialogObserver<TradingPushDetailsModel> observer, String pushId, String receiveId) {
        DomainApiClient.getDomainApi().getPushInfo(AppConstants.appKey, UserInfo.TOKEN,
                pushId, receiveId).compose(RxTransformers.applyLifecycle(provider)).subscribe(observer);
    }

    /**
     * actionId is forwarded as given; no range check happens here.
     */
    public void agreeAndRefuse2(DialogObserver<PushOperationModel> observer,
                                String pushId, int actionId) {
        DomainApiClient.getDomainApi().agreeAndRefuse(AppConstants.appKey, UserInfo.TOKEN, pushId, actionId)
                .compose(RxTransformers.applyLifecycle(provider)).subscribe(observer);
    }

    /**
     * pushId and templateId are sent as Strings exactly as given, so any checks belong to the
     * caller.
     */
    public void acceptPush2(DialogObserver<PushOperationModel> observer,
                            String pushId, String templateId) {
        DomainApiClient.getDomainApi().acceptPush(AppConstants.appKey, UserInfo.TOKEN, pushId, templateId)
                .compose(RxTransformers.applyLifecycle(provider)).subscribe(observer);
    }

    /**
     * All six values go out in this order. price is a String, so no numeric parsing or validation
     * happens here, and clearRecord is forwarded as the given int.
     */
    public void addPush2(DialogObserver<PushOperateModel> observer, String domainName, String price,
                         String receiveId, String email, String pushContent, int clearRecord) {
        DomainApiClient.getDomainApi().addPush(AppConstants.appKey, UserInfo.TOKEN,
                domainName, price, receiveId, email, pushContent, clearRecord).compose(RxTransformers.applyLifecycle(provider)).subscribe(observer);

    }

    /**
     * No applyLifecycle transform is added here and nothing subscribes, so the request depends
     * entirely on how the caller subscribes to the returned Observable.
     */
    public io.reactivex.Observable<PushDomainFilterModel> checkPush(String domainName, String receiveId) {
        return DomainApiClient.getDomainApi().pushCheck(
                AppConstants.appKey, UserInfo.TOKEN, domainName, receiveId);
    }

    /**
     * searchType, type and keyword go out unchanged, followed by page and a fixed 20.
     */
    public void getMyPush2(DialogObserver<TradingPushModel> observer, String searchType, int type, String keyword, int page) {
        DomainApiClient.getDomainApi().getMyPush(AppConstants.appKey, UserInfo.TOKEN, searchType, type, keyword,
                page, 20).compose(RxTransformers.applyLifecycle(provider)).subscribe(observer);
    }
}
