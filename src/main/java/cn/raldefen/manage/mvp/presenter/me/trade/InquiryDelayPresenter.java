/*
 * Sends a request to delay a reply by the given number of days and hands the resulting DenyResult
 * to the InquiryDelayView.
 */
package cn.raldefen.manage.mvp.presenter.me.trade;

import cn.raldefen.manage.model.user.mytrade.DenyResult;
import cn.raldefen.manage.mvp.mvpmodel.TradeDelayModel;
import cn.raldefen.manage.mvp.mvpview.me.trade.InquiryDelayView;
import cn.raldefen.manage.mvp.presenter.ProtectPresenter;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;

public class InquiryDelayPresenter extends ProtectPresenter<InquiryDelayView, TradeDelayModel> {
    @Override
    public TradeDelayModel createModel() {
        return new TradeDelayModel();
    }

    public void delayInquiry(String replyID, String delayDay) {
        model.delayTrade(new DialogObserver<DenyResult>() {
            @Override
            protected void onSuccess(DenyResult result) {
                // No attached-view check is made here, and failures are left to DialogObserver's
                // default onFail.
                getView().delayDone(result);
            }
        }, replyID, delayDay);
    }
}
