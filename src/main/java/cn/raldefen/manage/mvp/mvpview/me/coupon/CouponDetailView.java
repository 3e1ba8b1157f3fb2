package cn.raldefen.manage.mvp.mvpview.me.coupon;

import cn.raldefen.manage.model.user.coupon.PromoInfoResult;
import cn.raldefen.manage.mvp.mvpview.MVPView;

/**
 * View side of the coupon detail screen in the MVP layering.
 */
public interface  CouponDetailView extends MVPView {
    /**
     * Receives the inner DataBean of PromoInfoResult, not the whole result wrapper.
     */
    public void setPromInfo(PromoInfoResult.DataBeanX.DataBean promInfo);
}
