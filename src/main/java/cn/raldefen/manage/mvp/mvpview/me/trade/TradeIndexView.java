/*
 * MVPView contract with one callback, onTransNum, that receives a TransNum model.
 */
package cn.raldefen.manage.mvp.mvpview.me.trade;

import cn.raldefen.manage.model.user.mytrade.TransNum;
import cn.raldefen.manage.mvp.mvpview.MVPView;

public interface TradeIndexView extends MVPView {

    void onTransNum(TransNum transNum);
}
