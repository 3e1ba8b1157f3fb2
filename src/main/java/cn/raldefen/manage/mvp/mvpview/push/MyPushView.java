/*
 * MainFramentView contract with one callback, initView, that receives a TradingPushModel.
 */
package cn.raldefen.manage.mvp.mvpview.push;

import cn.raldefen.manage.mvp.mvpview.MainFramentView;
import cn.raldefen.manage.rework.me.models.TradingPushModel;

public interface MyPushView extends MainFramentView {

    void initView(TradingPushModel tradingPushModel);
}
