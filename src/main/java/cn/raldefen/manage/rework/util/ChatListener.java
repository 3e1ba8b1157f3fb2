/*
 * Callbacks for chat item events: long-press setup on a TextView, adding a friend, resending or
 * sharing a message bean, and plain item clicks.
 */
package cn.raldefen.manage.rework.util;

import android.widget.TextView;

import cn.raldefen.manage.rework.friend.models.GoFriendMsgModel;

public interface ChatListener {
    void setOnItemTvLongClickListener(final TextView tv);

    void onAddFriend();

    void reSend(GoFriendMsgModel.DataBeanX.DataBean data, int position);

    void shareClick(GoFriendMsgModel.DataBeanX.DataBean data);

    void itemClick();
}
