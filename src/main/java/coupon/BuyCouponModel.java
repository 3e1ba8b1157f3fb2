/*
 * Two Domain API calls for the coupon purchase screen: getPromInfo fetches the promotion data with
 * the app key and the signed-in user's token, and buyCoupon sends the screen's form map. Both pass
 * through RxTransformers.applyLifecycle with the inherited provider before the caller's observer
 * is subscribed, and both deliver a PromoDataResult.
 */
package coupon;

import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.coupon.PromoDataResult;
import cn.raldefen.manage.mvp.mvpmodel.BaseModel;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.EnameResultObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;

import java.util.Map;

/**
 * 购买优惠券
 */
public class BuyCouponModel extends BaseModel {

    public void getPromInfo(EnameResultObserver<PromoDataResult> observer) {
        // UserInfo.TOKEN is read when the call is made, so the request carries whichever token is
        // current at that moment.
        DomainApiClient.getDomainApi().getPromoinfo(AppConstants.appKey, UserInfo.TOKEN)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    /**
     * The form is sent as the screen built it.
     */
    public void buyCoupon(EnameResultObserver<PromoDataResult> observer, Map<String, String> params) {
        // Unlike getPromInfo, this call adds no app key or token of its own; only the map goes to
        // onPromoBuy.
        DomainApiClient.getDomainApi().onPromoBuy(params)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }
}
