/*
 * Callback that reports the result of saving a friend's remark to the screen.
 */
package cn.raldefen.manage.mvp.mvpview.friend;

import cn.raldefen.manage.mvp.mvpview.MVPView;
import cn.raldefen.manage.rework.friend.models.OperationModel;

/**
 * 设置好友备注
 */
public interface FriendRemarkView extends MVPView {
    void opeateSuccess(OperationModel operationModel);
}
