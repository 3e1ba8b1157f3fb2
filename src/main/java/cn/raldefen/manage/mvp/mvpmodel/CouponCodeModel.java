/*
 * Binds, lists and verifies coupon codes by passing a caller-built option map straight to the
 * domain API, composing the lifecycle transformer and subscribing an EnameResultObserver. Unlike
 * most models here, no token or app key is added, so the map must already carry whatever the
 * server needs.
 */
package cn.raldefen.manage.mvp.mvpmodel;

import cn.raldefen.manage.mvp.entity.BindCouponEntity;
import cn.raldefen.manage.mvp.entity.CouponListEntity;
import cn.raldefen.manage.mvp.entity.VerifyCouponEntity;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.EnameResultObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;

import java.util.Map;

public class CouponCodeModel extends BaseModel {

    /**
     * bindCoupon takes a Map<String, Object>, while the other two take Map<String, String>, so
     * only this call can carry non-string values.
     */
    public void bindCoupon2(EnameResultObserver<BindCouponEntity> observer, Map<String, Object> options) {
        DomainApiClient.getDomainApi().bindCoupon(options)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    public void getAvailableCoupon2(EnameResultObserver<CouponListEntity> observer, Map<String, String> options) {
        DomainApiClient.getDomainApi().getAvailableCoupon(options)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    public void verifyCouponCode2(EnameResultObserver<VerifyCouponEntity> observer, Map<String, String> options) {
        DomainApiClient.getDomainApi().verifyCouponCode(options)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

}
