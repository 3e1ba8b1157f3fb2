/*
 * Builds the friend list from two delegates: a row delegate that receives the context and the
 * remark, star and click listener, and a title delegate that takes no arguments.
 */
package cn.raldefen.manage.rework.friend.adapter;

import android.content.Context;

import cn.raldefen.manage.rework.base.recylerview.MultiItemTypeAdapter;
import cn.raldefen.manage.rework.friend.models.GoFriendListModel;

import java.util.List;

/**
 * swipeEnabled is passed unchanged to the friend row delegate; FriendTitleDelegate handles
 * section headers.
 */
public class MyFriendListAdapter extends MultiItemTypeAdapter<GoFriendListModel.DataBeanX.DataBean> {
    public MyFriendListAdapter(Context context, List<GoFriendListModel.DataBeanX.DataBean> datas, OnFriendRemarkListener listener,boolean swipeEnabled) {
        super(context, datas);
        addItemViewDelegate(new FriendListDelegate(context,listener,swipeEnabled));
        addItemViewDelegate(new FriendTitleDelegate());
    }
}
