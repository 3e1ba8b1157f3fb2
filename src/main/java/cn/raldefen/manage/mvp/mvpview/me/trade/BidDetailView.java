/*
 * Contract for a ProtectView that is handed a TradingBidDetailModel, a BidderListEntity, a
 * BidTradeModel and a GoTransOperationModel through four separate callbacks of its own. The
 * interface sets no order between these calls.
 */
package cn.raldefen.manage.mvp.mvpview.me.trade;

import cn.raldefen.manage.model.user.mytrade.GoTransOperationModel;
import cn.raldefen.manage.mvp.mvpview.ProtectView;
import cn.raldefen.manage.rework.me.models.BidTradeModel;
import cn.raldefen.manage.rework.me.models.TradingBidDetailModel;
import cn.raldefen.manage.rework.retrofit.entity.BidderListEntity;

public interface BidDetailView extends ProtectView {
    void initData(TradingBidDetailModel tradingBidDetailModel);

    void setBidderList(BidderListEntity bidderListEntity);

    void operate(BidTradeModel bidTradeModel);

    void delayOperate(GoTransOperationModel goTransOperationModel);
}
