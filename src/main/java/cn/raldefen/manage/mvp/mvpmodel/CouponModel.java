/*
 * Fetches the user's coupon count and coupon list. The count call adds the session token itself,
 * while the list call forwards the caller's option map as is. Both compose the lifecycle
 * transformer and subscribe the given DialogObserver.
 */
package cn.raldefen.manage.mvp.mvpmodel;

import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.discovery.UseCouponEntity;
import cn.raldefen.manage.model.user.coupon.CouponCountResult;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;

import java.util.Map;

public class CouponModel extends BaseModel {

    /**
     * promoStatus is a String and noticeDay an int. Both are forwarded unchanged along with the
     * token.
     */
    public void getCouponCount2(DialogObserver<CouponCountResult> observer, String promoStatus, int noticeDay) {
        DomainApiClient.getDomainApi().getCouponCount(UserInfo.TOKEN, promoStatus, noticeDay)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    /**
     * No token is added here, unlike getCouponCount2, so options must include it if the request
     * needs it.
     */
    public void getCouponList2(DialogObserver<UseCouponEntity> observer, Map<String, Object> options) {
        DomainApiClient.getDomainApi().getCouponList(options)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }
}
