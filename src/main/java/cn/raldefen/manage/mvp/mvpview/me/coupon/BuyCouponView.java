/*
 * Declares the two hooks a coupon-buying view must supply: one receives promotion info, the other
 * receives the result of a purchase.
 */
package cn.raldefen.manage.mvp.mvpview.me.coupon;

import cn.raldefen.manage.model.user.coupon.PromoDataResult;
import cn.raldefen.manage.model.user.coupon.PromoInfoResult;
import cn.raldefen.manage.mvp.mvpview.ProtectView;

/**
 * Describe: 卖家中心 优惠券购买
 */

public interface BuyCouponView extends ProtectView {
    void setPromInfo(PromoInfoResult promoInfoResult);

    void setBuyResult(PromoDataResult result);
}
