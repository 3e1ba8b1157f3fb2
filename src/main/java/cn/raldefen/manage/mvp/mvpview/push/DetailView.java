/*
 * ProtectView contract that receives a TradingPushDetailsModel through initDetail and a
 * PushOperationModel through cancelAndRefuse.
 */
package cn.raldefen.manage.mvp.mvpview.push;

import cn.raldefen.manage.model.user.mytrade.TradingPushDetailsModel;
import cn.raldefen.manage.mvp.mvpview.ProtectView;
import cn.raldefen.manage.rework.me.models.PushOperationModel;

public interface DetailView extends ProtectView {
    void initDetail(TradingPushDetailsModel tradingPushDetailsModel);

    void cancelAndRefuse(PushOperationModel pushOperationModel);

}
