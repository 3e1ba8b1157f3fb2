/*
 * Extends MVPView with one callback that receives the DataBean nested in TopInfoResult.
 */
package cn.raldefen.manage.mvp.mvpview.domain;

import cn.raldefen.manage.model.domain.TopInfoResult;
import cn.raldefen.manage.mvp.mvpview.MVPView;

public interface TreasureDetailView extends MVPView {
    void setTopInfo(TopInfoResult.DataBean data);


}
