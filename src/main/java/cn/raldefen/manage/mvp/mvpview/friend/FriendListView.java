/*
 * Callbacks for a screen with two lists, friends and friend requests. It receives each list, new
 * message content and a failure signal. It also receives the results of operations: a plain
 * result, an answered request, or a deletion together with the request it concerns.
 */
package cn.raldefen.manage.mvp.mvpview.friend;

import cn.raldefen.manage.mvp.mvpview.MVPView;
import cn.raldefen.manage.rework.friend.models.FriendMessageModel;
import cn.raldefen.manage.rework.friend.models.GoFriendListModel;
import cn.raldefen.manage.rework.friend.models.GoNewFriendModel;
import cn.raldefen.manage.rework.friend.models.OperationModel;

import java.util.List;

/**
 * 我的好友与新的朋友
 */
public interface FriendListView extends MVPView {
    void initFriend(List<GoFriendListModel.DataBeanX.DataBean> dataList, boolean isRefresh);

    void initNewFriend(List<GoNewFriendModel.DataBeanX.DataBean> newdataList);

    void getInfoFail();

    void getNewContent(FriendMessageModel friendMessageModel);

    void operateSuccess(OperationModel model);

    /**
     * A friend request was answered.
     */
    void operateSuccess(GoNewFriendModel.DataBeanX.DataBean dataBean);

    /**
     * Carries both the server's result and the request bean the delete acted on, so the screen
     * knows which row the result belongs to.
     */
    void deleteSuccess(OperationModel operationModel, GoNewFriendModel.DataBeanX.DataBean dataBean);
}
