/*
 * Extends ProtectView with one handlerInfo callback taking a CartPriceModel, the same signature
 * that ConfirmOrderView and EnsureRegisterView declare.
 */
package cn.raldefen.manage.mvp.mvpview.domain;

import cn.raldefen.manage.model.user.mydomain.CartPriceModel;
import cn.raldefen.manage.mvp.mvpview.ProtectView;

/**
 * @desc 续费确认订单
 */

public interface RenewView extends ProtectView {
    void handlerInfo(CartPriceModel result);
}
