package cn.raldefen.manage.rework.friend.adapter;

import cn.raldefen.manage.rework.friend.models.GoFriendListModel;

/**
 * remark receives a friend ID and the friend's current remark; setStar receives the new star value.
 */
public interface OnFriendRemarkListener {
    void remark(int friendId,String remark);
    void setStar(String friendId,int star);
    void onClick(GoFriendListModel.DataBeanX.DataBean bean);
}
