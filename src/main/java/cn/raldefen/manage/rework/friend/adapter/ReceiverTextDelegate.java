/*
 * Binds an incoming text row. It URL-decodes the content, converts it to HTML through
 * KeyboardUtils2.toHtmlText and renders it, and shows the peer's avatar and a timestamp set
 * against the next message. A long press passes the text view to the ChatListener host, and taps
 * on the row body call itemClick.
 */
package cn.raldefen.manage.rework.friend.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.app.KeyboardUtils2;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.rework.base.recylerview.ItemViewDelegate;
import cn.raldefen.manage.rework.base.recylerview.ViewHolder;
import cn.raldefen.manage.rework.friend.models.GoFriendMsgModel;
import cn.raldefen.manage.rework.tools.SingleClickListener;
import cn.raldefen.manage.rework.util.ChatListener;
import cn.raldefen.manage.utils.ImageLoadUtils;

import java.net.URLDecoder;
import java.util.List;

public class ReceiverTextDelegate implements ItemViewDelegate<GoFriendMsgModel.DataBeanX.DataBean> {

    private Context context;
    private String avatarUrl;
    private List<GoFriendMsgModel.DataBeanX.DataBean> messages;
    private ChatListener listener;

    public ReceiverTextDelegate(Context context, String avatarUrl, List<GoFriendMsgModel.DataBeanX.DataBean> messages) {
        this.context = context;
        this.avatarUrl = avatarUrl;
        this.messages = messages;
        // The context must implement ChatListener, or construction throws ClassCastException.
        listener = (ChatListener) context;
    }

    @Override
    public void convert(ViewHolder holder, GoFriendMsgModel.DataBeanX.DataBean bean, int position, boolean payloads) {

        ImageView user_icon = holder.getView(R.id.user_icon);
        ImageLoadUtils.setImageOrBackground(context, avatarUrl, user_icon, R.drawable.no_avatar);

        String content;
        try {
            content = URLDecoder.decode(bean.getContent(), "UTF-8");
            // The HTML conversion sits inside the same try, so if either decoding or conversion
            // throws, the raw content is shown without conversion.
            content = KeyboardUtils2.toHtmlText(content);
        } catch (Exception e) {
            e.printStackTrace();
            content = bean.getContent();
        }
        holder.setText(R.id.message_text,Html.fromHtml(content));
        // 当消息大于当前position，下标+1，取消息的创建时间处理时间轴
        String lastCreateTime = "0";
        // The same timestamp rule applies as in the other delegates: the last row compares against
        // "0".
        if (messages.size() > position + 1) {
            lastCreateTime = messages.get(position + 1).getCreateTime();
        }
        TextView createTime = holder.getView(R.id.createTime);
        KeyboardUtils2.setTimeText(bean.getCreateTime(), lastCreateTime, createTime);

        holder.setOnLongClickListener(R.id.message_text, new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.setOnItemTvLongClickListener((TextView) holder.getView(R.id.message_text));
                // Returning false leaves the long press unconsumed, so the view's own long-press
                // handling still runs.
                return false;
            }
        });
        holder.setOnClickListener(R.id.content, new SingleClickListener() {
            @Override
            public void singleClick(View v) {
                listener.itemClick();
            }
        });
    }

    @Override
    public boolean isForViewType(GoFriendMsgModel.DataBeanX.DataBean item, int position) {
        // Takes msgType 1 or 2 only with typeID 0, which keeps it disjoint from
        // ReceiverShareDelegate's msgType 1 rule.
        return !item.getFromID().equals(UserInfo.EnameId)
                && (item.getMsgType() == 1 || item.getMsgType() == 2) && item.getTypeID() == 0;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_chat_receiver_text;
    }
}
