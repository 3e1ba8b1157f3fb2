package cn.raldefen.manage.rework.friend.adapter;

import cn.raldefen.manage.rework.friend.models.GoFriendListModel;

/**
 * remark receives a row position and a friend ID; setStar receives the new star value.
 */
public interface OnFriendRemarkListener {
    void remark(int pos,String friendId);
    void setStar(String friendId,int star);
    void onClick(GoFriendListModel.DataBeanX.DataBean bean);
}
