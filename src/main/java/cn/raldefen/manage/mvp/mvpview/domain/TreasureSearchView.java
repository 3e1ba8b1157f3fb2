/*
 * Extends MVPView with one callback that delivers TopListResult DataBean items, as TreasureView
 * and TreasureMoreView do.
 */
package cn.raldefen.manage.mvp.mvpview.domain;

import cn.raldefen.manage.model.domain.TopListResult;
import cn.raldefen.manage.mvp.mvpview.MVPView;

import java.util.List;

public interface TreasureSearchView extends MVPView{
    void setSearch(List<TopListResult.DataBean> treasureData);
}
