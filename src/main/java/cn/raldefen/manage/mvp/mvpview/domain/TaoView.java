/*
 * Extends MVPView with one callback that takes the DataBean items nested in TaoDataModel rather
 * than the whole model.
 */
package cn.raldefen.manage.mvp.mvpview.domain;

import cn.raldefen.manage.mvp.mvpview.MVPView;
import cn.raldefen.manage.rework.domain.models.TaoDataModel;

import java.util.List;

public interface TaoView extends MVPView {
    void getTaoDataSuccess(List<TaoDataModel.DataBean> dataBeen);
}
