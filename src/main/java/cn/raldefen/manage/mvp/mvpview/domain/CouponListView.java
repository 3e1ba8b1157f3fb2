/*
 * Extends MVPView with two callbacks: one delivers a UseCouponEntity, the other a
 * CouponCountResult.
 */
package cn.raldefen.manage.mvp.mvpview.domain;

import cn.raldefen.manage.model.discovery.UseCouponEntity;
import cn.raldefen.manage.model.user.coupon.CouponCountResult;
import cn.raldefen.manage.mvp.mvpview.MVPView;

public interface CouponListView extends MVPView {
    void initCouponList(UseCouponEntity useCouponEntity);

    void getCouponCount(CouponCountResult result);
}
