/*
 * Extends ProtectView with the same pricing, payment, account and coupon callbacks as
 * ConfirmOrderView, plus an argument-free onNext.
 */
package cn.raldefen.manage.mvp.mvpview.domain;

import cn.raldefen.manage.model.user.mydomain.CartPriceModel;
import cn.raldefen.manage.model.user.userinfo.FinanceInfoEntity;
import cn.raldefen.manage.mvp.entity.BindCouponEntity;
import cn.raldefen.manage.mvp.mvpview.ProtectView;
import cn.raldefen.manage.rework.domain.models.RegisterEntity;

import java.util.List;

public interface EnsureRegisterView extends ProtectView {
    void setAccount(FinanceInfoEntity financeInfoEntity);

    void handlerInfo(CartPriceModel result);

    /**
     * onNext carries no data, so any state it needs must already be held by the implementer.
     */
    void onNext();

    void payResult(RegisterEntity result, int i);

    void bingCouponCode(List<BindCouponEntity.BindCouponList> result);
}
