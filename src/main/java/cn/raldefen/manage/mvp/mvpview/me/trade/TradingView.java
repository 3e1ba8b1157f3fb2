/*
 * MainFramentView contract with two callbacks that receive an inquiry model and a bid model
 * separately. The interface sets no order between them.
 */
package cn.raldefen.manage.mvp.mvpview.me.trade;

import cn.raldefen.manage.model.user.mytrade.TradingBidModel;
import cn.raldefen.manage.model.user.mytrade.TradingInquiryModel;
import cn.raldefen.manage.mvp.mvpview.MainFramentView;

public interface TradingView extends MainFramentView {

    void initInquiry(TradingInquiryModel tradingInquiryModel);

    void initTrade(TradingBidModel tradingBidModel);
}
