/*
 * Extends MVPView with one callback that takes a list of TopListResult DataBean items, the same
 * element type as the other Treasure views.
 */
package cn.raldefen.manage.mvp.mvpview.domain;

import cn.raldefen.manage.model.domain.TopListResult;
import cn.raldefen.manage.mvp.mvpview.MVPView;

import java.util.List;

public interface TreasureMoreView extends MVPView {
    void setTreasureMoreList(List<TopListResult.DataBean> data);
}
