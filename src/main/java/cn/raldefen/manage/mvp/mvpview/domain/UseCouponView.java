/*
 * Extends MVPView with the same three callbacks as UseCouponBidView, with identical signatures,
 * for the coupon list, the code check and bound coupons.
 */
package cn.raldefen.manage.mvp.mvpview.domain;

import cn.raldefen.manage.mvp.entity.BindCouponEntity;
import cn.raldefen.manage.mvp.entity.CouponListEntity;
import cn.raldefen.manage.mvp.entity.VerifyCouponEntity;
import cn.raldefen.manage.mvp.mvpview.MVPView;

import java.util.List;

public interface UseCouponView extends MVPView {
    void initCouponList(CouponListEntity couponListEntity);

    void verifyCouponCode(VerifyCouponEntity.VerifyCouponList result);

    /**
     * bingCouponCode also appears with this list type in ConfirmOrderView and EnsureRegisterView.
     */
    void bingCouponCode(List<BindCouponEntity.BindCouponList> result);
}
