/*
 * Fetches transaction counts for a user and type and hands the TransNum to TradeIndexView.
 */
package cn.raldefen.manage.mvp.presenter.me.trade;

import cn.raldefen.manage.model.user.mytrade.TransNum;
import cn.raldefen.manage.mvp.mvpmodel.TradeOrderModel;
import cn.raldefen.manage.mvp.mvpview.me.trade.TradeIndexView;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;

public class TradeIndexPresenter extends BasePresenter<TradeIndexView, TradeOrderModel> {

    public void loadTransNum(String userId, String type) {
        model.getTransNum3(new DialogObserver<TransNum>() {
            @Override
            protected void onSuccess(TransNum transNum) {
                // When getView() returns null, the counts are dropped without error.
                if (getView() != null) {
                    getView().onTransNum(transNum);
                }
            }

            // Failures make no view call at all.
            @Override
            protected void onFail(String error, int code) {

            }
        }, userId, type);
    }

    /**
     * Creates a new TradeOrderModel each time it is called.
     */
    @Override
    public TradeOrderModel createModel() {
        return new TradeOrderModel();
    }
}
