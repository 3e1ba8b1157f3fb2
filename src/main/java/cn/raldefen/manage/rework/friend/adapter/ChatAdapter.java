/*
 * Assembles a friend chat list from six delegates: three for received messages (text, share,
 * picture) and three for sent ones, each given the same message list. Only the received-message
 * delegates get the chat partner's avatar.
 */
package cn.raldefen.manage.rework.friend.adapter;

import android.content.Context;

import cn.raldefen.manage.rework.base.recylerview.MultiItemTypeAdapter;
import cn.raldefen.manage.rework.friend.models.GoFriendMsgModel;

import java.util.List;

public class ChatAdapter extends MultiItemTypeAdapter<GoFriendMsgModel.DataBeanX.DataBean> {
    public final static int VIEW_TYPE_SEND_TEXT = 1;//自己发送的消息

    public static final int VIEW_TYPE_AUTO_REPLY = 4;
    public static final int VIEW_TYPE_SYSTEM = 5;
    public static final int VIEW_TYPE_6 = 6;
    public static final int VIEW_TYPE_7 = 7;
    public static final int VIEW_TYPE_8 = 8;
    public static final int VIEW_TYPE_9 = 9;
    public static final int VIEW_TYPE_10 = 10;

    public ChatAdapter(Context context, String chatAvatar, List<GoFriendMsgModel.DataBeanX.DataBean> datas) {
        super(context, datas);

        addItemViewDelegate(new ReceiverTextDelegate(context,chatAvatar,datas));
        addItemViewDelegate(new ReceiverShareDelegate(context,chatAvatar,datas));
        addItemViewDelegate(new ReceiverPicDelegate(context,chatAvatar,datas));

        addItemViewDelegate(new SendTextDelegate(context,datas));
        addItemViewDelegate(new SendShareDelegate(context,datas));
        addItemViewDelegate(new SenderPicDelegate(context,datas));

    }


}
