/*
 * Binds a chat row for a share card the current user sent: their own avatar, the title, a
 * URL-decoded summary, an icon picked by type ID, send-status indicators and a time label. The
 * Context doubles as the ChatListener and receives resend, add-friend, row and share-card clicks.
 * The time label compares this message with the one at the next index of the message list passed
 * in.
 */
package cn.raldefen.manage.rework.friend.adapter;

import android.content.Context;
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

public class SendShareDelegate implements ItemViewDelegate<GoFriendMsgModel.DataBeanX.DataBean> {
    private Context context;
    private ChatListener listener;
    /**
     * Only read here, to look up the message after the bound position.
     */
    private List<GoFriendMsgModel.DataBeanX.DataBean> messages;

    public SendShareDelegate(Context context, List<GoFriendMsgModel.DataBeanX.DataBean> messages) {
        this.context = context;
        this.messages = messages;
        // The Context must implement ChatListener, or this cast throws ClassCastException at
        // construction.
        this.listener = (ChatListener) context;
    }

    @Override
    public void convert(ViewHolder holder, GoFriendMsgModel.DataBeanX.DataBean dataBean, final int position, boolean hasMore) {
        //设置头像
        ImageView userIcon = holder.getView(R.id.user_icon);
        ImageLoadUtils.setImageOrBackground(context, UserInfo.UserAvatar, userIcon, R.drawable.no_avatar);
        holder.setText(R.id.share_title, dataBean.getTitle());
        String content;
        try {
            // The summary is URL-decoded as UTF-8, so a%20b shows as "a b"; if decoding throws,
            // for example on a malformed percent escape, the raw content is shown instead.
            content = URLDecoder.decode(dataBean.getContent(), "UTF-8");
        } catch (Exception e) {
            content = dataBean.getContent();
        }
        holder.setText(R.id.summary, content);
        ImageView imageView = holder.getView(R.id.share_imageview);
        // Type IDs without a case here load nothing into the image view.
        switch (dataBean.getTypeID()) {
            //竞价行情
            case 1:
                ImageLoadUtils.loadResourceImage(context, R.drawable.price, imageView);
                break;
            case 4://竞价
                ImageLoadUtils.loadResourceImage(context, R.drawable.bidding, imageView);
                break;
            case 5://竞价排期
                ImageLoadUtils.loadResourceImage(context, R.drawable.schedule, imageView);
                break;
            case 6:
                ImageLoadUtils.loadResourceImage(context, R.drawable.serviceicon_enamenews, imageView);
                break;
            case 7://注册局公告
                ImageLoadUtils.loadResourceImage(context, R.drawable.serviceicon_announcement, imageView);
                break;
            case 8://第二项为店铺头像
                // The operate ID is split on commas and its second field is the shop avatar: "a,b"
                // loads b, while a value with no comma falls back to the default shop image.
                String[] temp = dataBean.getOperateID().split(",");
                if (temp.length >= 2) {
                    ImageLoadUtils.loadShopAvatar(context, temp[1], imageView);
                } else {
                    ImageLoadUtils.loadResourceImage(context, R.drawable.noshopavatar, imageView);
                }
                break;
            case 9://一口价
                ImageLoadUtils.loadResourceImage(context, R.drawable.icon_domain_packageoneprice, imageView);
                break;
            case 10://竞价
                ImageLoadUtils.loadResourceImage(context, R.drawable.icon_domain_packagebidding, imageView);
                break;
        }
        // 消息发送状态
        // 0-发送失败 1-发送成功 2-发送中 3-被拉黑 4-不是好友关系
        switch (dataBean.getIsSend()) {
            case "0"://发送失败
                holder.setVisible(R.id.error, true);
                holder.setVisible(R.id.sending, false);
                holder.setVisible(R.id.black_text, false);
                // Only a failed send gets a resend handler, which passes this message and its
                // position.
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
                // Clears any resend handler left on the reused error view, so tapping the error
                // icon does nothing for a rejected message.
                holder.setOnClickListener(R.id.error, null);
                break;
            case "4"://不是好友关系
                holder.setVisible(R.id.error, true);
                holder.setVisible(R.id.sending, false);
                holder.setVisible(R.id.black_text, true);
                // Builds the notice with a span in the blue colour and no underline; tapping it
                // calls onAddFriend.
                SpannableStringBuilder spannables = SpanUtils2.of("消息发送失败，您和对方不是朋友关系。请先发送朋友验证申请，对方验证通过之后，才能聊天。").setText("发送朋友验证").setForegroundColor(context.getResources().getColor(R.color.mine_tv_blue)).setClickSpan(new NoUnderlineSpan() {
                    @Override
                    public void onClick(View view) {
                        listener.onAddFriend();
                    }
                }).build();
                TextView textView = (TextView) holder.getView(R.id.black_text);
                textView.setText(spannables);
                // LinkMovementMethod is needed for the TextView to deliver taps to the click span.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                holder.setOnClickListener(R.id.error, null);
                break;
        }
        String lastTime = "0";
        //消息发送时间
        if (messages.size() > position + 1) {
            lastTime = messages.get(position + 1).getCreateTime();
        }
        KeyboardUtils2.setTimeText(dataBean.getCreateTime(), lastTime, (TextView) holder.getView(R.id.createTime));
        //消息体事件
        holder.setOnClickListener(R.id.content_layout, new SingleClickListener() {
            @Override
            public void singleClick(View view) {
                listener.itemClick();
            }
        });
        //分享内容点击事件
        holder.setOnClickListener(R.id.content, new SingleClickListener() {
            @Override
            public void singleClick(View view) {
                listener.shareClick(dataBean);
            }
        });
    }

    @Override
    public boolean isForViewType(GoFriendMsgModel.DataBeanX.DataBean o, int i) {
        // Only messages the current user sent qualify: message type 4, or type 1 with a nonzero
        // type ID. Type 1 with type ID 0 goes to SendTextDelegate instead.
        if (o.getFromID().equals(UserInfo.EnameId)) {
            return o.getMsgType() == 4 || (o.getMsgType() == 1 && o.getTypeID() != 0);
        } else {
            return false;
        }
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_chat_send_share;
    }
}
