/*
 * Extends ProtectView with callbacks for DutchDetailNew item data, a DutchFollowBean result,
 * HollandPayNew payment data, a money value and a wallet status code.
 */
package cn.raldefen.manage.mvp.mvpview.domain;

import cn.raldefen.manage.model.buydomain.DutchDetailNew;
import cn.raldefen.manage.model.buydomain.DutchFollowBean;
import cn.raldefen.manage.model.buydomain.HollandPayNew;
import cn.raldefen.manage.mvp.mvpview.ProtectView;

import java.util.List;

public interface HollandDetailView extends ProtectView {
    void setDutchinfo(DutchDetailNew.DataBean.DataItemBean result);

    void fllowResult(DutchFollowBean result);

    void payResult(List<HollandPayNew.DataBean> dataBean);

    void setMoneyInfo(double money);
    /**
     * Wallet status arrives as a raw int code, as it does in ApriceView and BidDetailView.
     */
    void getWallStatus(int statusCode);
}
