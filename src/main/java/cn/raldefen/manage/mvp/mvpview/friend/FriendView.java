/*
 * Callbacks that give the message page its friend conversations and the separate entry for new
 * friend requests.
 */
package cn.raldefen.manage.mvp.mvpview.friend;

import cn.raldefen.manage.mvp.mvpview.MVPView;
import cn.raldefen.manage.rework.friend.models.FriendMessageModel;

import java.util.List;

/**
 * 消息页的好友会话
 */
public interface FriendView extends MVPView {
    void setFirend(List<FriendMessageModel> list);

    void setNewFriend(FriendMessageModel num);
}
