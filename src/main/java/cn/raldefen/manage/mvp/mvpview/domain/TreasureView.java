/*
 * Extends MVPView with one callback that receives a list of TopListResult DataBean items.
 */
package cn.raldefen.manage.mvp.mvpview.domain;

import cn.raldefen.manage.model.domain.TopListResult;
import cn.raldefen.manage.mvp.mvpview.MVPView;

import java.util.List;

public interface TreasureView extends MVPView {
    void setTreasureList(List<TopListResult.DataBean> data);
}
