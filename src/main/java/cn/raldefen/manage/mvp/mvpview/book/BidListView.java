/*
 * Extends MainFramentView, so implementers also get the before and after data hooks, plus one
 * BidListModel callback.
 */
package cn.raldefen.manage.mvp.mvpview.book;

import cn.raldefen.manage.model.buydomain.BidListModel;
import cn.raldefen.manage.mvp.mvpview.MainFramentView;

public interface BidListView extends MainFramentView {
    void initData(BidListModel model);
}
