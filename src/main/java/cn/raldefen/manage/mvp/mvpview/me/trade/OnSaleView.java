/*
 * ProtectView contract that pairs success and failure callbacks. Detail data arrives as an
 * OnSaleInfo.DataBean or a String message, and the under-market result arrives as an
 * UnderMarketGo.DataBean or a String message.
 */
package cn.raldefen.manage.mvp.mvpview.me.trade;

import cn.raldefen.manage.mvp.mvpview.ProtectView;
import cn.raldefen.manage.rework.domain.models.UnderMarketGo;
import cn.raldefen.manage.rework.me.models.OnSaleInfo;

public interface OnSaleView extends ProtectView {
    void getDetailDataSuccessful(OnSaleInfo.DataBean mInfo);

    void getDetailDataFail(String msg);

    void underMarketSuccess(UnderMarketGo.DataBean mInfo);

    void underMarketFail(String msg);
}
