/*
 * MVPView contract with one callback, initData, that receives an EndBidModel.
 */
package cn.raldefen.manage.mvp.mvpview.me.trade;

import cn.raldefen.manage.mvp.mvpview.MVPView;
import cn.raldefen.manage.rework.me.models.EndBidModel;

public interface EndBidView extends MVPView {

    void initData(EndBidModel endBidModel);

}
