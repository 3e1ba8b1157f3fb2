/*
 * Extends MVPView with one callback that takes the DataBean items nested inside TopicData rather
 * than the whole model.
 */
package cn.raldefen.manage.mvp.mvpview.domain;

import cn.raldefen.manage.mvp.mvpview.MVPView;
import cn.raldefen.manage.rework.domain.models.TopicData;

import java.util.List;

public interface EasySaleView extends MVPView {
    void getDataSuccess(List<TopicData.DataBeanX.DataBean> dataBeen);
}
