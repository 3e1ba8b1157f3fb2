/*
 * Extends MVPView with one callback that delivers a BidderListEntity to the implementer.
 */
package cn.raldefen.manage.mvp.mvpview.book;

import cn.raldefen.manage.mvp.mvpview.MVPView;
import cn.raldefen.manage.rework.retrofit.entity.BidderListEntity;

public interface MyBidderView extends MVPView {
    void setBidderList(BidderListEntity bidderEntity);
}
