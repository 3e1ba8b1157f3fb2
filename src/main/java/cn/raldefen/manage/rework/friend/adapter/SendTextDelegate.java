/*
 * Binds a chat row for a plain text message the current user sent: their own avatar, decoded
 * HTML-rendered text, send-status indicators and a time label. It uses the same status and time
 * handling as SendShareDelegate and also treats the Context as its ChatListener. A long press on
 * the text hands the TextView to the listener, and a tap on the row calls itemClick.
 */
package cn.raldefen.manage.rework.friend.adapter;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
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
import cn.raldefen.manage.rework.util.NoUnderlineSpan;
import cn.raldefen.manage.rework.util.SpanUtils2;
import cn.raldefen.manage.utils.ImageLoadUtils;

import java.net.URLDecoder;
import java.util.List;

public class SendTextDelegate implements ItemViewDelegate<GoFriendMsgModel.DataBeanX.DataBean> {
    private Context context;
    private ChatListener listener;
    private List<GoFriendMsgModel.DataBeanX.DataBean> messages;

    public SendTextDelegate(Context context, List<GoFriendMsgModel.DataBeanX.DataBean> messages) {
        this.context = context;
        this.messages = messages;
        // Throws ClassCastException at construction if the Context does not implement
        // ChatListener.
        this.listener = (ChatListener) context;
    }

    @Override
    public void convert(ViewHolder holder, GoFriendMsgModel.DataBeanX.DataBean dataBean, final int position, boolean hasMore) {
        //设置头像
        ImageView userIcon = holder.getView(R.id.user_icon);
        ImageLoadUtils.setImageOrBackground(context, UserInfo.UserAvatar, userIcon, R.drawable.no_avatar);
        //设置文本
        String content;
        try {
            // The content is URL-decoded as UTF-8 and converted by KeyboardUtils2.toHtmlText, then
            // parsed with Html.fromHtml. If either of the first two steps throws, the raw content
            // is parsed as HTML instead.
            content = KeyboardUtils2.toHtmlText(URLDecoder.decode(dataBean.getContent(), "UTF-8"));
        } catch (Exception e) {
            content = dataBean.getContent();
        }
        holder.setText(R.id.message, Html.fromHtml(content));
        // 消息发送状态
        // 0-发送失败 1-发送成功 2-发送中 3-被拉黑 4-不是好友关系
        switch (dataBean.getIsSend()) {
            case "0"://发送失败
                holder.setVisible(R.id.error, true);
                holder.setVisible(R.id.sending, false);
                holder.setVisible(R.id.black_text, false);
                holder.setOnClickListener(R.id.error, new SingleClickListener() {
                    @Override
                    public void singleClick(View view) {
                        listener.reSend(dataBean, position);
                    }
                });
                break;
            case "1"://发送成功
                holder.setVisible(R.id.error, false);
                holder.setVisible(R.id.sending, false);
                holder.setVisible(R.id.black_text, false);
                break;
            case "2"://发送中
                holder.setVisible(R.id.error, false);
                holder.setVisible(R.id.sending, true);
                holder.setVisible(R.id.black_text, false);
                break;
            case "3"://被拉黑
                holder.setVisible(R.id.error, true);
                holder.setVisible(R.id.sending, false);
                holder.setVisible(R.id.black_text, true);
                holder.setText(R.id.black_text, "消息已发出，但被对方拒收了");
                // Removes a resend handler that a reused view may still carry from a failed
                // message.
                holder.setOnClickListener(R.id.error, null);
                break;
            case "4"://不是好友关系
                holder.setVisible(R.id.error, true);
                holder.setVisible(R.id.sending, false);
                holder.setVisible(R.id.black_text, true);
                // Builds the same notice as the share row, but passes 发送验证 to setText instead of
                // 发送朋友验证. The click span calls onAddFriend, and LinkMovementMethod below lets the
                // span receive taps.
                SpannableStringBuilder spannables = SpanUtils2.of("消息发送失败，您和对方不是朋友关系。请先发送朋友验证申请，对方验证通过之后，才能聊天。").setText("发送验证").setForegroundColor(context.getResources().getColor(R.color.mine_tv_blue)).setClickSpan(new NoUnderlineSpan() {
                    @Override
                    public void onClick(View view) {
                        listener.onAddFriend();
                    }
                }).build();
                TextView textView = (TextView) holder.getView(R.id.black_text);
                textView.setText(spannables);
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                holder.setOnClickListener(R.id.error, null);
                break;
        }
        // Stays "0" for the last message; otherwise setTimeText compares this message's create
        // time with the next entry's.
        String lastTime = "0";
        //消息发送时间
        if (messages.size() > position + 1) {
            lastTime = messages.get(position + 1).getCreateTime();
        }
        KeyboardUtils2.setTimeText(dataBean.getCreateTime(), lastTime, (TextView) holder.getView(R.id.createTime));
        //TextView事件
        holder.setOnLongClickListener(R.id.message, v -> SendTextDelegate.this.onMessageLongClick(holder, v));
        //消息体事件
        holder.setOnClickListener(R.id.content, new SingleClickListener() {
            @Override
            public void singleClick(View view) {
                listener.itemClick();
            }
        });
    }

    @Override
    public boolean isForViewType(GoFriendMsgModel.DataBeanX.DataBean o, int i) {
        if (o.getFromID().equals(UserInfo.EnameId)) {
            // Accepts only types 1 and 2 with type ID 0 that the current user sent; type 1 with a
            // nonzero type ID is rendered by SendShareDelegate.
            return (o.getMsgType() == 1 || o.getMsgType() == 2) && o.getTypeID() == 0;
        } else {
            return false;
        }
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_chat_send_text;
    }

    private boolean onMessageLongClick(ViewHolder mHolder, View view) {
        //消息文本长按事件
        TextView tv = mHolder.getView(R.id.message);
        listener.setOnItemTvLongClickListener(tv);
        // Returning false reports the long press as not consumed, so the view's own long-press
        // handling still runs.
        return false;
    }
}
