/*
 * MVPView contract whose only callback, setEndInquiry, receives a ReplyInfoResult.
 */
package cn.raldefen.manage.mvp.mvpview.me.trade;

import cn.raldefen.manage.mvp.mvpview.MVPView;
import cn.raldefen.manage.rework.me.models.ReplyInfoResult;

public interface EndInquiryView extends MVPView {

    void setEndInquiry(ReplyInfoResult replyInfoResult);
}
