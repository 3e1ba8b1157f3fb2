/*
 * ProtectView contract with one callback, delayDone, that is handed a DenyResult object.
 */
package cn.raldefen.manage.mvp.mvpview.me.trade;

import cn.raldefen.manage.model.user.mytrade.DenyResult;
import cn.raldefen.manage.mvp.mvpview.ProtectView;

public interface InquiryDelayView extends ProtectView {
    void delayDone(DenyResult denyResult);
}
