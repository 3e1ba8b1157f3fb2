/*
 * Extends ProtectView with callbacks for order pricing, payment result, account info and bound
 * coupons; EnsureRegisterView declares the same four with identical signatures.
 */
package cn.raldefen.manage.mvp.mvpview.domain;

import cn.raldefen.manage.model.user.mydomain.CartPriceModel;
import cn.raldefen.manage.model.user.userinfo.FinanceInfoEntity;
import cn.raldefen.manage.mvp.entity.BindCouponEntity;
import cn.raldefen.manage.mvp.mvpview.ProtectView;
import cn.raldefen.manage.rework.domain.models.RegisterEntity;

import java.util.List;

public interface ConfirmOrderView extends ProtectView {
    void handlerInfo(CartPriceModel result);

    /**
     * The int travels beside the RegisterEntity, and the interface attaches no further meaning to
     * it.
     */
    void payResult(RegisterEntity result, int i);

    void setAccount(FinanceInfoEntity financeInfoEntity);

    void bingCouponCode(List<BindCouponEntity.BindCouponList> result);
}
