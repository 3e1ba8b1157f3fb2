/*
 * Sends a buyer's request to extend a bid through buyerApplyDelay2 and passes the returned
 * operation result to the view's operate.
 */
package cn.raldefen.manage.mvp.presenter.trade;

import cn.raldefen.manage.model.user.mytrade.GoTransOperationModel;
import cn.raldefen.manage.mvp.mvpmodel.TradeOrderModel;
import cn.raldefen.manage.mvp.mvpview.me.trade.BidApplayView;
import cn.raldefen.manage.mvp.presenter.ProtectPresenter;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;

/**
 * 竞价申请延期
 */

public class BidApplyPresenter extends ProtectPresenter<BidApplayView, TradeOrderModel> {


    @Override
    public TradeOrderModel createModel() {
        return new TradeOrderModel();
    }

    /**
     * 申请延期
     */
    public void operateBidApply(String bidValue,String uid){
        // This observer is built without a dialog, and bidValue and uid are passed through
        // unchanged.
        model.buyerApplyDelay2(new DialogObserver<GoTransOperationModel>() {
            @Override
            protected void onSuccess(GoTransOperationModel model) {
                getView().operate(model);
            }
        }, bidValue,uid);
    }
}
