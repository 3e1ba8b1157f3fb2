/*
 * MVPView contract with one callback, setBidDomainList, that receives a whole UserBidListResult.
 */
package cn.raldefen.manage.mvp.mvpview.me.trade;

import cn.raldefen.manage.model.user.mytrade.UserBidListResult;
import cn.raldefen.manage.mvp.mvpview.MVPView;

public interface MyBidDomainView extends MVPView {
    void setBidDomainList(UserBidListResult bidDomainList);

}
