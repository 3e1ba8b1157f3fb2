/*
 * Callback that hands a screen the blacklist entries to show, as the data beans of one list model.
 */
package cn.raldefen.manage.mvp.mvpview.friend;

import cn.raldefen.manage.mvp.mvpview.MVPView;
import cn.raldefen.manage.rework.friend.models.GoBlackListModel;

import java.util.List;

/**
 * 黑名单
 */
public interface BlackListView extends MVPView {
    void initBlackList(List<GoBlackListModel.DataBeanX.DataBean> dataList);
}
