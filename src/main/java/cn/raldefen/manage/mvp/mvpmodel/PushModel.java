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


    public void getPushInfo2(DialogObserver<TradingPushDetailsModel> observer, String orderNo, String pushId) {
        DomainApiClient.getDomainApi().getPushInfo(AppConstants.appKey, UserInfo.TOKEN,
                orderNo, pushId).compose(RxTransformers.applyLifecycle(provider)).subscribe(observer);
    }

    /**
     * type is forwarded as given; no range check happens here.
     */
    public void agreeAndRefuse2(DialogObserver<PushOperationModel> observer,
                                String pushCodeStr, int type) {
        DomainApiClient.getDomainApi().agreeAndRefuse(AppConstants.appKey, UserInfo.TOKEN, pushCodeStr, type)
                .compose(RxTransformers.applyLifecycle(provider)).subscribe(observer);
    }

    /**
     * price is sent as a String exactly as given, so formatting and numeric checks belong to the
     * caller.
     */
    public void acceptPush2(DialogObserver<PushOperationModel> observer,
                            String price, String pushCodeStr) {
        DomainApiClient.getDomainApi().acceptPush(AppConstants.appKey, UserInfo.TOKEN, price, pushCodeStr)
                .compose(RxTransformers.applyLifecycle(provider)).subscribe(observer);
    }

    /**
     * Arguments go to addPush in this exact order; keep the endpoint's parameter list in step when
     * reordering.
     */
    public void addPush2(DialogObserver<PushOperateModel> observer, String domainName, String domainRemark,
                         String tradeNo, String price, String pushContent, int type) {
        DomainApiClient.getDomainApi().addPush(AppConstants.appKey, UserInfo.TOKEN,
                domainName, domainRemark, tradeNo, price, pushContent, type).compose(RxTransformers.applyLifecycle(provider)).subscribe(observer);

    }

    /**
     * Returns the request unsubscribed and without the RxTransformers.applyLifecycle step the
     * other methods use, so the caller must subscribe.
     */
    public io.reactivex.Observable<PushDomainFilterModel> checkPush(String domainName, String tradeNo) {
        return DomainApiClient.getDomainApi().pushCheck(
                AppConstants.appKey, UserInfo.TOKEN, domainName, tradeNo);
    }

    /**
     * Page size is fixed at 20; page is passed unchanged.
     */
    public void getMyPush2(DialogObserver<TradingPushModel> observer, String sort, int type, String keyword, int page) {
        DomainApiClient.getDomainApi().getMyPush(AppConstants.appKey, UserInfo.TOKEN, sort, type, keyword,
                page, 20).compose(RxTransformers.applyLifecycle(provider)).subscribe(observer);
    }
}
