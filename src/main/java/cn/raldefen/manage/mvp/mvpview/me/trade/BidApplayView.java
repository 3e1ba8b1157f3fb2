/*
 * Callback contract through which a ProtectView implementer receives one GoTransOperationModel
 * result via operate.
 */
package cn.raldefen.manage.mvp.mvpview.me.trade;

import cn.raldefen.manage.model.user.mytrade.GoTransOperationModel;
import cn.raldefen.manage.mvp.mvpview.ProtectView;

public interface BidApplayView extends ProtectView {
    void operate(GoTransOperationModel goTransOperationModel);
}
