package cn.raldefen.manage.mvp.mvpview.friend;

import cn.raldefen.manage.mvp.mvpview.MVPView;
import cn.raldefen.manage.rework.friend.models.GoFriendInfoModel;
import cn.raldefen.manage.rework.friend.models.GoFriendListModel;
import cn.raldefen.manage.rework.friend.models.OperationModel;

import java.util.List;

/**
 * 添加好友：搜索结果与好友申请
 */
public interface AddFriendView extends MVPView {
    void addSuccess(OperationModel operationModel);

    /**
     * The searched user is already a friend.
     */
    void showMyFriend(List<GoFriendListModel.DataBeanX.DataBean> list);

    /**
     * The searched user is not a friend yet.
     */
    void showNoFriend(GoFriendInfoModel model);

    void showNoData();
}
