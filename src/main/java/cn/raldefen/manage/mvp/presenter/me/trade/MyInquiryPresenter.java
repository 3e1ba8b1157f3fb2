/*
 * Drives the inquiry-detail screen. Each public method sends one TradeDealModel request with an
 * inline DialogObserver and the caller's ids, and that observer forwards the reply to one
 * MyInquiryView callback. Only loadReplyInfo inspects the payload and overrides onFail; the other
 * action methods override just onSuccess, so their failures are left to DialogObserver's own
 * handling. Several actions share a callback: stop, cancelStop, stopTrade, endTrade and
 * stopTradeWithCode all report through stopDone, and refuse and refuseTrade both use refuseDone,
 * so the callback alone does not say which request finished.
 */
package cn.raldefen.manage.mvp.presenter.me.trade;

import cn.raldefen.manage.model.user.mytrade.DenyResult;
import cn.raldefen.manage.mvp.mvpmodel.TradeDealModel;
import cn.raldefen.manage.mvp.mvpview.me.trade.MyInquiryView;
import cn.raldefen.manage.mvp.presenter.ProtectPresenter;
import cn.raldefen.manage.rework.me.models.ReplyInfoResult;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;

public class MyInquiryPresenter extends ProtectPresenter<MyInquiryView, TradeDealModel> {


    public void loadReplyInfo(String transId, String domain) {
        model.getReplyInfo3(new DialogObserver<ReplyInfoResult>() {
            @Override
            protected void onSuccess(ReplyInfoResult replyInfoResult) {
                // A reply can succeed at transport level while its inner flag is false. That case
                // is turned into an error carrying the server's message, so the view gets
                // setReplyInfo only for flagged data.
                if (replyInfoResult.getData().isFlag()) {
                    getView().setReplyInfo(replyInfoResult);
                } else {
                    // Both failure paths pass the fixed code 133 rather than the request's own
                    // code, so the view receives the same code whether the server refused or the
                    // call failed.
                    getView().onError(replyInfoResult.getData().getMsgX(), 133);
                }
            }

            @Override
            protected void onFail(String error, int code) {
                getView().onError(error, 133);
            }
        }, transId, domain);
    }

    public void toAgent(String transId, String domain, String userId) {
        model.inquiryToAgent2(new DialogObserver<DenyResult>() {
            @Override
            protected void onSuccess(DenyResult denyResult) {
                getView().toAgentDone(denyResult);
            }
        }, transId, domain, userId);
    }

    public void refuse(String transId) {
        model.denyInquiry(new DialogObserver<DenyResult>() {
            @Override
            protected void onSuccess(DenyResult denyResult) {
                getView().refuseDone(denyResult);
            }
        }, transId);
    }

    /**
     * The amount must be a decimal integer string such as "150". Integer.parseInt runs before
     * renewInquiry is called, so a value like "15.5" or "" throws NumberFormatException and no
     * request is sent.
     */
    public void renewPrice(String transId, String domain, String amount, String text) {
        model.renewInquiry(new DialogObserver<DenyResult>() {
            @Override
            protected void onSuccess(DenyResult denyResult) {
                getView().renewPriceDone(denyResult);
            }
        }, transId, domain, Integer.parseInt(amount), text);
    }

    public void stop(String transId) {
        model.agreeInquiry(new DialogObserver<DenyResult>() {
            @Override
            protected void onSuccess(DenyResult denyResult) {
                getView().stopDone(denyResult);
            }
        }, transId);
    }

    public void cancelStop(String transId) {
        model.sellerBreak(new DialogObserver<DenyResult>() {
            @Override
            protected void onSuccess(DenyResult denyResult) {
                getView().stopDone(denyResult);
            }
        }, transId);
    }

    public void stopTrade(String transId, int day, String text) {
        model.agreeDelay2(new DialogObserver<DenyResult>() {
            @Override
            protected void onSuccess(DenyResult denyResult) {
                getView().stopDone(denyResult);
            }
        }, transId, day, text);
    }

    public void refuseTrade(String transId) {
        model.payFor(new DialogObserver<DenyResult>() {
            @Override
            protected void onSuccess(DenyResult denyResult) {
                getView().refuseDone(denyResult);
            }
        }, transId);
    }

    public void endTrade(String transId) {
        model.buyerBreak(new DialogObserver<DenyResult>() {
            @Override
            protected void onSuccess(DenyResult denyResult) {
                getView().stopDone(denyResult);
            }
        }, transId);
    }

    /**
     * Returns a new TradeDealModel on each call; the request methods reach it through the
     * inherited model field.
     */
    @Override
    public TradeDealModel createModel() {
        return new TradeDealModel();
    }

    public void stopTradeWithCode(String transId, int day, String text) {
        model.denyDelay2(new DialogObserver<DenyResult>() {
            @Override
            protected void onSuccess(DenyResult denyResult) {
                getView().stopDone(denyResult);
            }
        }, transId, day, text);
    }
}
