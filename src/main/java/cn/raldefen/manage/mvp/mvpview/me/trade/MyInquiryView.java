/*
 * ProtectView contract with five callbacks. Four of them, stopDone, refuseDone, renewPriceDone and
 * toAgentDone, each receive a DenyResult, and setReplyInfo receives a ReplyInfoResult.
 */
package cn.raldefen.manage.mvp.mvpview.me.trade;

import cn.raldefen.manage.model.user.mytrade.DenyResult;
import cn.raldefen.manage.mvp.mvpview.ProtectView;
import cn.raldefen.manage.rework.me.models.ReplyInfoResult;

public interface MyInquiryView extends ProtectView {

    void stopDone(DenyResult m);

    void setReplyInfo(ReplyInfoResult replyInfoResult);

    void refuseDone(DenyResult m);

    void renewPriceDone(DenyResult m);

    void toAgentDone(DenyResult m);
}
