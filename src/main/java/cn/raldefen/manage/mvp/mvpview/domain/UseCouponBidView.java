/*
 * Extends MVPView with three coupon callbacks: the CouponListEntity, one verified coupon entry and
 * the bound coupon list; UseCouponView declares the identical set.
 */
package cn.raldefen.manage.mvp.mvpview.domain;

import cn.raldefen.manage.mvp.entity.BindCouponEntity;
import cn.raldefen.manage.mvp.entity.CouponListEntity;
import cn.raldefen.manage.mvp.entity.VerifyCouponEntity;
import cn.raldefen.manage.mvp.mvpview.MVPView;

import java.util.List;

public interface UseCouponBidView extends MVPView {
    void initCouponList(CouponListEntity couponListEntity);

    /**
     * Receives a single VerifyCouponList entry, not a list, despite the type name.
     */
    void verifyCouponCode(VerifyCouponEntity.VerifyCouponList result);

    void bingCouponCode(List<BindCouponEntity.BindCouponList> result);
}
