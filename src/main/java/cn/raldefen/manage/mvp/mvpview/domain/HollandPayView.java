/*
 * Extends ProtectView with a double money value and the list of HollandPayNew DataBean items from
 * payment.
 */
package cn.raldefen.manage.mvp.mvpview.domain;

import cn.raldefen.manage.model.buydomain.HollandPayNew;
import cn.raldefen.manage.mvp.mvpview.ProtectView;

import java.util.List;

public interface HollandPayView extends ProtectView {
    void setMoneyInfo(double money);
    void payResultInfo(List<HollandPayNew.DataBean> dataBean);
}
