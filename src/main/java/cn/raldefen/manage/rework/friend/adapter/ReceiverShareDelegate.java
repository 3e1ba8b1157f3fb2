/*
 * Binds an incoming share card: the peer's avatar, a title, a summary rendered as HTML from the
 * URL-decoded content, and an icon chosen by the message's typeID. Taps on the row body call
 * ChatListener.itemClick, and taps on the card call shareClick with the bound message. The
 * timestamp is set against the following message in the shared list.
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

public class ReceiverShareDelegate implements ItemViewDelegate<GoFriendMsgModel.DataBeanX.DataBean> {

    private Context context;
    private String avatarUrl;
    private List<GoFriendMsgModel.DataBeanX.DataBean> messages;
    private ChatListener listener;

    public ReceiverShareDelegate(Context context, String avatarUrl, List<GoFriendMsgModel.DataBeanX.DataBean> messages) {
        this.context = context;
        this.avatarUrl = avatarUrl;
        this.messages = messages;
        // The context must implement ChatListener, or construction throws ClassCastException.
        listener = (ChatListener) context;
    }

    @Override
    public void convert(ViewHolder holder,final GoFriendMsgModel.DataBeanX.DataBean bean, int position, boolean payloads) {
        ImageView user_icon = holder.getView(R.id.user_icon);
        ImageLoadUtils.setImageOrBackground(context, avatarUrl, user_icon, R.drawable.no_avatar);
        holder.setText(R.id.share_title, bean.getTitle());
        String content;
        try {
            content = URLDecoder.decode(bean.getContent(), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            content = bean.getContent();
        }
        // The summary is parsed as HTML, so markup in the decoded content is rendered rather than
        // shown as text; if decoding failed, the raw content is parsed instead.
        holder.setText(R.id.summary,Html.fromHtml(content));
        ImageView share_imageview = holder.getView(R.id.share_imageview);
        // Each listed typeID maps to a bundled drawable, except shop shares (8), which load a
        // remote avatar; any other typeID matches no case and leaves share_imageview unchanged.
        switch (bean.getTypeID()) {
            case 6:
                ImageLoadUtils.loadResourceImage(context, R.drawable.serviceicon_enamenews, share_imageview);
                break;
            case 8: // 店铺
                // operateID is comma-separated and its second part is the shop image id: "12,345"
                // loads avatar "345", while "12" has only one part and falls back to noshopavatar.
                String[] split = bean.getOperateID().split(",");
                if (split.length >= 2) {
                    String imageId = split[1];
                    ImageLoadUtils.loadShopAvatar(context, imageId, share_imageview);
                } else {
                    ImageLoadUtils.loadResourceImage(context, R.drawable.noshopavatar, share_imageview);
                }
                break;
            case 4:
                ImageLoadUtils.loadResourceImage(context, R.drawable.bidding, share_imageview);
                break;
            case 7: // 公告
                ImageLoadUtils.loadResourceImage(context, R.drawable.serviceicon_announcement, share_imageview);
                break;
            case 1:
                ImageLoadUtils.loadResourceImage(context, R.drawable.price, share_imageview);
                break;
            case 5: // 日程
                ImageLoadUtils.loadResourceImage(context, R.drawable.schedule, share_imageview);
                break;
            case 9: //域名打包一口价
                ImageLoadUtils.loadResourceImage(context, R.drawable.icon_domain_packageoneprice , share_imageview);
                break;
            case 10: //域名打包竞标
                ImageLoadUtils.loadResourceImage(context, R.drawable.icon_domain_packagebidding, share_imageview);
                break;
        }

        // 当消息大于当前position，下标+1，取消息的创建时间处理时间轴
        String lastCreateTime = "0";
        // The last row has no following message, so the "0" default is what goes to setTimeText.
        if (messages.size() > position + 1) {
            lastCreateTime = messages.get(position + 1).getCreateTime();
        }
        TextView createTime = holder.getView(R.id.createTime);
        KeyboardUtils2.setTimeText(bean.getCreateTime(), lastCreateTime, createTime);

        holder.setOnClickListener(R.id.content, new SingleClickListener() {
            @Override
            public void singleClick(View v) {
                listener.itemClick();
            }
        });

        // friend_content is the card itself; tapping it hands the whole bound message to the host,
        // separately from the row-level itemClick above.
        holder.setOnClickListener(R.id.friend_content, new SingleClickListener() {
            @Override
            public void singleClick(View v) {
                listener.shareClick(bean);
            }
        });
    }

    @Override
    public boolean isForViewType(GoFriendMsgModel.DataBeanX.DataBean item, int position) {
        // Because && binds tighter than ||, this matches msgType 4, or msgType 1 with a nonzero
        // typeID; msgType 1 with typeID 0 goes to ReceiverTextDelegate instead.
        return !item.getFromID().equals(UserInfo.EnameId)
                && (item.getMsgType() == 4
                || item.getMsgType() == 1 && item.getTypeID() != 0);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_chat_receiver_share;
    }
}
