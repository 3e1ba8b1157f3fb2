/*
 * Declares the screen callback for coupon details, extending MVPView, through which loaded
 * PromoInfoResult data is delivered.
 */
package cn.raldefen.manage.mvp.mvpview.me.coupon;

import cn.raldefen.manage.model.user.coupon.PromoInfoResult;
import cn.raldefen.manage.mvp.mvpview.MVPView;

public interface  CouponDetailView extends MVPView {
    /**
     * Receives the loaded promo information.
     */
    public void setPromInfo(PromoInfoResult promInfo);
}
