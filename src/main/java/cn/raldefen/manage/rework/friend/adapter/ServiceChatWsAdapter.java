/*
 * Binds a customer-service chat list in which each item's type selects one of four layouts: user
 * messages on the right, service messages on the left, auto-reply option lists and system notices.
 * convert dispatches each item to one binder per type. Left and right rows show a time header only
 * when at least 300 seconds have passed since the previous item. Option taps, link taps and
 * long-press copies go out through OnSendAutoMsg and are dropped while no listener is set. One
 * countdown timer at a time rewrites a service text message every second and refreshes its row.
 */
package cn.raldefen.manage.rework.friend.adapter;

import android.app.Activity;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.rework.friend.models.ServiceItemModel;
import cn.raldefen.manage.rework.tools.SingleClickListener;
import cn.raldefen.manage.rework.util.ChatImageSize;
import cn.raldefen.manage.utils.DateUtils2;
import cn.raldefen.manage.utils.ImageLoadUtils;
import cn.raldefen.manage.views.CircleCornerImageView;
import cn.raldefen.photo.controller.PhotoController;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ServiceChatWsAdapter extends BaseMultiItemQuickAdapter<ServiceItemModel, BaseViewHolder> {
    /**
     * Shared by every image load; each image branch sets its override size right before apply, so
     * image rows and emoji rows each get their own size.
     */
    private RequestOptions loadingOptions;

    private OnSendAutoMsg sendListener;

    public boolean isCountingDown = false;
    /**
     * At most one timer exists at a time; while it is non-null, no other text message starts a
     * countdown, even one with a positive count time.
     */
    ContentCountDownTimer countDownTimer;
    /**
     * Set from the holder when the countdown starts, then recomputed on each tick from the item's
     * data index plus the header count.
     */
    private int countDownPosition = 0;

    public ServiceChatWsAdapter(List<ServiceItemModel> data) {
        super(data);
        loadingOptions = new RequestOptions().error(R.drawable.bg_loading_talk)
                .placeholder(R.drawable.bg_loading_talk);

        addItemType(ServiceItemModel.SEND_TYPE_USER, R.layout.item_chat_send_ws);
        addItemType(ServiceItemModel.SEND_TYPE_SERVICE, R.layout.item_chat_come_ws);
        addItemType(ServiceItemModel.SEND_TYPE_AUTO, R.layout.item_chat_come_auto);
        addItemType(ServiceItemModel.SEND_TYPE_SYSTEM, R.layout.item_chat_system);
    }

    /**
     * Options are reported 1-based: tapping the first option (position 0) sends number 1 along
     * with its text.
     */
    private void sendAutoMsgAt(ArrayList texts, BaseQuickAdapter adapter, View view, int position) {
        if (sendListener != null) {
            sendListener.sendAutoMsg(position + 1, (String) texts.get(position));
        }
    }

    /**
     * autoMsgCount stays -1 until an auto-reply row with options has been bound. Returning true
     * tells RichText that the link click was handled.
     */
    private boolean onSelectMsgUrl(String url) {
        if (sendListener != null) {
            sendListener.selectMsgUrl(url, autoMsgCount);
        }
        return true;
    }

    /**
     * The row's context is cast to Activity, so the list must be shown in an Activity context;
     * this preview hides the delete button.
     */
    private static void previewImage(BaseViewHolder holder, String content, View v) {
        new PhotoController.PhotoPreviewBuilder((Activity) holder.itemView.getContext())
                .setPath(content)
                .setShowDelete(false)
                .start();
    }

    /**
     * Returning true consumes the long press, so no ordinary click follows it.
     */
    private boolean onCopyMsg(TextView tv, View v) {
        if (sendListener != null) {
            sendListener.copyMsg(tv);
        }
        return true;
    }

    private static void previewHistoryImage(BaseViewHolder holder, String content, View v) {
        new PhotoController.PhotoPreviewBuilder((Activity) holder.itemView.getContext())
                .setPath(content)
                .start();
    }

    /**
     * For non-history messages, the preview opens the image path held on the item instead of the
     * content string.
     */
    private static void previewLocalImage(BaseViewHolder holder, ServiceItemModel item, View v) {
        new PhotoController.PhotoPreviewBuilder((Activity) holder.itemView.getContext())
                .setPath(item.getImgPath())
                .start();
    }

    /**
     * Content is split on newlines, and every line except the last becomes a tappable option. For
     * "A\nB\nC" the options are A and B: tapping B sends (2, "B"), the agent button sends (3,
     * fixed label), and autoMsgCount becomes 3. split drops trailing empty strings, so "A\nB\n"
     * gives the single option A. Content without a newline gives no options and binds nothing
     * here.
     */
    private void convertAutoReply(BaseViewHolder holder, ServiceItemModel item) {
        holder.setGone(R.id.tv_talkTime, false);

        DateUtils2 dateUtils = new DateUtils2();
        dateUtils.setMinuteMode(true);
        String content = item.getContent();
        if (!TextUtils.isEmpty(content)) {
            String[] split = content.split("\n");
            ArrayList<String> texts = new ArrayList(Arrays.asList(split).subList(0, split.length - 1));

            if (!texts.isEmpty()) {
                // Each auto-reply row keeps its own adapter on its list. Each bind re-attaches it
                // and replaces its data and click listener.
                autoAdapter = (ServiceChatWsAutoAdapter) ((RecyclerView) holder.getView(R.id.rv_list)).getAdapter();
                // The autoAdapter field is overwritten on each bind, so afterwards it refers to
                // the list adapter of whichever row was bound last.
                if (autoAdapter == null) {
                    autoAdapter = new ServiceChatWsAutoAdapter(R.layout.item_chat_come_auto_text, texts);
                    ((RecyclerView) holder.getView(R.id.rv_list)).setAdapter(autoAdapter);
                } else {
                    ((RecyclerView) holder.getView(R.id.rv_list)).setAdapter(autoAdapter);
                    autoAdapter.setNewData(texts);
                    autoAdapter.notifyDataSetChanged();
                }
                // The lambda captures this bind's texts, so a tap maps to the row's current
                // options.
                autoAdapter.setOnItemClickListener((adapter, view, position) -> sendAutoMsgAt(texts, adapter, view, position));
                holder.getView(R.id.fl_kefu).setOnClickListener(new SingleClickListener() {
                    @Override
                    public void singleClick(View v) {
                        if (sendListener != null) {
                            // The agent button is numbered split.length, which is the number right
                            // after the last option.
                            sendListener.sendAutoMsg(split.length, "人工客服");
                        }
                    }
                });
                // Registers btn_report as a child view so that its taps reach the adapter's
                // item-child click listener.
                holder.addOnClickListener(R.id.btn_report);

                // This count includes the excluded last line; onSelectMsgUrl passes it on with
                // link taps.
                autoMsgCount = split.length;
            }
        }

    }

    private ServiceChatWsAutoAdapter autoAdapter;
    /**
     * Line count of the most recently bound auto-reply content that had options, or -1 before any
     * such row is bound.
     */
    private int autoMsgCount = -1;

    /**
     * Example: with the previous item at 1000 and this one at 1299 the gap is 299, so the header
     * is hidden; at 1300 it is shown. The first row always shows it.
     */
    private void convertLeftMessage(BaseViewHolder holder, ServiceItemModel item) {
        boolean showTime = true;
        if (holder.getAdapterPosition() != 0) {
            ServiceItemModel lastItemModel = getData().get(holder.getAdapterPosition() - 1);
            //间隔不小于5分钟
            if (item.getTime() - lastItemModel.getTime() >= 5 * 60) {
                showTime = true;
            } else {
                showTime = false;
            }
        }
        holder.setGone(R.id.tv_talkTime, showTime);

        DateUtils2 dateUtils = new DateUtils2();
        dateUtils.setMinuteMode(true);
        dateUtils.setRelativeDayText((TextView) holder.getView(R.id.tv_talkTime), item.getTime());
        String content = item.getContent();
        String text = content;
        //替换标签
        if (text.contains("<")) {
            text = text.replace("<", "<");
        }
        if (text.contains(">")) {
            text = text.replace(">", ">");
        }
        if (text.contains("<p>")) {
            text = text.replace("<p>", "");
        }
        if (text.contains("</p>")) {
            text = text.replace("</p>", "");
        }
        // For content containing class='eval', the first anchor gets href='eval', so tapping it
        // reaches onSelectMsgUrl with that value.
        if (text.contains("class='eval'")) {
            text = text.replaceFirst("<a", "<a href='eval'");
        }
        // Rows are recycled, so every bind first resets to text shown and image hidden before the
        // type branches change that.
        holder.setGone(R.id.tv_chat_leftMessage, true);
        holder.setGone(R.id.iv_chat_leftMessage, false);

        TextView tv = (TextView) holder.getView(R.id.tv_chat_leftMessage);
        com.zzhoujay.richtext.RichText.from(text)
                .urlClick(url -> onSelectMsgUrl(url))
                .into(tv);

        if (item.getMessageType() == ServiceItemModel.MessageType.image) {
            holder.setGone(R.id.tv_chat_leftMessage, false);
            holder.setGone(R.id.iv_chat_leftMessage, true);
            loadingOptions.override(ChatImageSize.IMAGE_SIZE, ChatImageSize.IMAGE_SIZE);
            Glide.with(holder.itemView.getContext())
                    .load(content)
                    .apply(loadingOptions)
                    .into((ImageView) holder.getView(R.id.iv_chat_leftMessage));
            // Only image messages get tap-to-preview; emoji rows set no click listener here.
            holder.setOnClickListener(R.id.iv_chat_leftMessage, v -> previewImage(holder, content, v));
        } else if (item.getMessageType() == ServiceItemModel.MessageType.emoji) {
            holder.setGone(R.id.tv_chat_leftMessage, false);
            holder.setGone(R.id.iv_chat_leftMessage, true);
            loadingOptions.override(ChatImageSize.EMOJI_SIZE, ChatImageSize.EMOJI_SIZE);
            Glide.with(holder.itemView.getContext())
                    .load(content)
                    .apply(loadingOptions)
                    .into((ImageView) holder.getView(R.id.iv_chat_leftMessage));
        } else if (item.getMessageType() == ServiceItemModel.MessageType.text) {
            tv.setOnLongClickListener(v -> onCopyMsg(tv, v));
            if (item.isEnd()) {
                // 倒计时已结束，不做处理
            } else {
                // Count time is in milliseconds and serves as the timer's duration, with
                // one-second ticks; an item already marked ended never restarts. After
                // cancelCountDown the item keeps its remaining count time and is not ended, so
                // binding it again starts a fresh timer from that time.
                if (item.getCountTime() > 0) {
                    if (countDownTimer == null) {
                        isCountingDown = true;
                        // The position is captured at start and looked up again on every tick,
                        // which refreshes the item's current row.
                        countDownPosition = holder.getAbsoluteAdapterPosition();
                        countDownTimer = new ContentCountDownTimer(item, item.getCountTime(), 1000);
                        countDownTimer.start();
                    }
                }
            }
        }
    }

    /**
     * System notices show plain text with no time header and no rich rendering.
     */
    private void convertSystemMessage(BaseViewHolder holder, ServiceItemModel item) {
        TextView tv_content = holder.getView(R.id.tv_content);
        tv_content.setText(item.getContent());
    }

    private void convertRightMessage(BaseViewHolder holder, ServiceItemModel item) {
        //是否展示显示时间
        boolean showTime = true;
        if (holder.getAdapterPosition() != 0) {
            ServiceItemModel lastItemModel = getData().get(holder.getAdapterPosition() - 1);
            //间隔不小于5分钟
            if (item.getTime() - lastItemModel.getTime() >= 5 * 60) {
                showTime = true;
            } else {
                showTime = false;
            }
        }
        holder.setGone(R.id.tv_talkTime, showTime);

        DateUtils2 dateUtils = new DateUtils2();
        dateUtils.setMinuteMode(true);
        dateUtils.setRelativeDayText((TextView) holder.getView(R.id.tv_talkTime), item.getTime());

        String content = item.getContent();

        holder.setGone(R.id.tv_chatRightMessage, true);
        holder.setGone(R.id.iv_chatRightMessage, false);
        holder.setGone(R.id.pr_chatProgressBar, item.isSending());
        holder.setGone(R.id.iv_chatError, item.isSendFailed());
        holder.setText(R.id.tv_chatRightMessage, content);
        if (item.getMessageType() == ServiceItemModel.MessageType.image) {
            holder.setGone(R.id.tv_chatRightMessage, false);
            holder.setGone(R.id.iv_chatRightMessage, true);
            loadingOptions.override(ChatImageSize.IMAGE_SIZE, ChatImageSize.IMAGE_SIZE);
            // History images load from the content string and preview that string; other images
            // load and preview the item's image path.
            if (item.isHistory()) {
                Glide.with(holder.itemView.getContext())
                        .load(content)
                        .apply(loadingOptions)
                        .into((ImageView) holder.getView(R.id.iv_chatRightMessage));
                holder.setOnClickListener(R.id.iv_chatRightMessage, v -> previewHistoryImage(holder, content, v));
            } else {
                Glide.with(holder.itemView.getContext())
                        .load(item.getImgPath())
                        .apply(loadingOptions)
                        .into((ImageView) holder.getView(R.id.iv_chatRightMessage));
                holder.setOnClickListener(R.id.iv_chatRightMessage, v -> previewLocalImage(holder, item, v));
            }
        } else if (item.getMessageType() == ServiceItemModel.MessageType.emoji) {
            holder.setGone(R.id.tv_chatRightMessage, false);
            holder.setGone(R.id.iv_chatRightMessage, true);
            loadingOptions.override(ChatImageSize.EMOJI_SIZE, ChatImageSize.EMOJI_SIZE);
            if (item.isHistory()) {
                Glide.with(holder.itemView.getContext())
                        .load(content)
                        .apply(loadingOptions)
                        .into((ImageView) holder.getView(R.id.iv_chatRightMessage));
            } else {
                Glide.with(holder.itemView.getContext())
                        .load(item.getImgPath())
                        .apply(loadingOptions)
                        .into((ImageView) holder.getView(R.id.iv_chatRightMessage));
            }
        }
        ImageLoadUtils.loadAvatar(holder.itemView.getContext(), UserInfo.UserAvatar, (CircleCornerImageView) holder.getView(R.id.iv_chatRight));
    }

    /**
     * Item types other than the four registered in the constructor bind nothing.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder holder, ServiceItemModel item) {

        if (item.getItemType() == ServiceItemModel.SEND_TYPE_USER) {
            convertRightMessage(holder, item);
        }
        if (item.getItemType() == ServiceItemModel.SEND_TYPE_SERVICE) {
            convertLeftMessage(holder, item);
        }
        if (item.getItemType() == ServiceItemModel.SEND_TYPE_AUTO) {
            convertAutoReply(holder, item);
        }
        if (item.getItemType() == ServiceItemModel.SEND_TYPE_SYSTEM) {
            convertSystemMessage(holder, item);
        }
    }

    /**
     * Stops the timer and lets a new one start on the next bind; the item's content keeps the text
     * of the last tick.
     */
    public void cancelCountDown() {
        if (countDownTimer != null && isCountingDown) {
            countDownTimer.cancel();
            countDownTimer = null;
            isCountingDown = false;
        }
    }

    /**
     * Declared as an inner class so its tick and finish callbacks can update the adapter's timer
     * fields and refresh rows.
     */
    public class ContentCountDownTimer extends CountDownTimer {

        ServiceItemModel item;

        public ContentCountDownTimer(ServiceItemModel item, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.item = item;
        }

        /**
         * Marks the item ended so later binds never start another timer for it. The row is not
         * refreshed here, so it keeps the last tick's text.
         */
        @Override
        public void onFinish() {
            isCountingDown = false;
            countDownTimer = null;
            item.setEnd(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Content becomes the start text, the whole seconds left and the end text; 4500 ms
            // left shows 4 because of integer division. The remaining time is saved so a restarted
            // timer continues from it.
            String content = item.getStartStr() + millisUntilFinished / 1000 + item.getEndStr();
            item.setContent(content);
            item.setCountTime(millisUntilFinished);
            // The item is located with indexOf on every tick and shifted by the header count to
            // get its adapter position. If the item has left the list, only the item is updated
            // and no row is refreshed.
            int index = getData().indexOf(item);
            if (index >= 0) {
                countDownPosition = index + getHeaderLayoutCount();
                notifyItemChanged(countDownPosition);
            }
        }
    }

    public void setSendListener(OnSendAutoMsg sendListener) {
        this.sendListener = sendListener;
    }

    /**
     * sendAutoMsg gets a 1-based option number and its text, selectMsgUrl gets a tapped link with
     * the last auto-reply line count, and copyMsg gets the long-pressed TextView.
     */
    public interface OnSendAutoMsg {
        void sendAutoMsg(int position, String content);

        void selectMsgUrl(String result, int autoCount);

        void copyMsg(TextView tv);
    }
}
