/*
 * Binds an outgoing picture or emoticon row from the logged-in user. It loads the content as an
 * image URL (msgType 3) or through the emoticon map (msgType 5), then shows the send status from
 * the isSend code. That status drives the error icon, the sending indicator and an explanatory
 * text. A failed send wires the error icon to ChatListener.reSend, and a failed friend
 * verification builds a clickable span that calls onAddFriend. Tapping a picture runs a QR decode
 * on the displayed bitmap and opens the photo preview, with the scan option only when a code was
 * found.
 */
package cn.raldefen.manage.rework.friend.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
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
import cn.raldefen.manage.rework.friend.models.YiEmoEntity;
import cn.raldefen.manage.rework.tools.SingleClickListener;
import cn.raldefen.manage.rework.util.ChatImageSize;
import cn.raldefen.manage.rework.util.ChatListener;
import cn.raldefen.manage.rework.util.EmoticonHelper;
import cn.raldefen.manage.rework.util.NoUnderlineSpan;
import cn.raldefen.manage.rework.util.SpanUtils2;
import cn.raldefen.manage.utils.ImageLoadUtils;
import cn.raldefen.photo.controller.PhotoController;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.net.URLDecoder;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class SenderPicDelegate implements ItemViewDelegate<GoFriendMsgModel.DataBeanX.DataBean> {

    private Context context;
    private List<GoFriendMsgModel.DataBeanX.DataBean> messages;
    private Map<String, YiEmoEntity.DataBean.EmoBean> emojiMap;
    private ChatListener listener;
    /**
     * Shared across all rows; each branch sets its override size right before loading, so the
     * previous row's size does not carry over.
     */
    private final RequestOptions requestOptions = new RequestOptions();

    public SenderPicDelegate(Context context, List<GoFriendMsgModel.DataBeanX.DataBean> messages) {
        this.context = context;
        emojiMap = EmoticonHelper.getEmoticonMap();
        this.messages = messages;
        // The context must implement ChatListener, otherwise a ClassCastException is thrown here.
        listener = (ChatListener) context;
    }

    @Override
    public void convert(ViewHolder holder, final GoFriendMsgModel.DataBeanX.DataBean bean, final int position, boolean payloads) {

        ImageView user_icon = holder.getView(R.id.user_icon);
        // Sender rows show the logged-in user's avatar from UserInfo rather than a URL passed in.
        ImageLoadUtils.setImageOrBackground(context, UserInfo.UserAvatar, user_icon, R.drawable.no_avatar);
        ImageView imageView = holder.getView(R.id.message);
        String content;
        try {
            content = URLDecoder.decode(bean.getContent(), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            content = bean.getContent();
        }
        String emojiURL = content;
        if (bean.getMsgType() == 3) {
            requestOptions.override(ChatImageSize.PIC_SIZE, ChatImageSize.PIC_SIZE);
            Glide.with(context)
                    .load(emojiURL)
                    .apply(requestOptions)
                    .into(imageView);

            holder.setOnClickListener(R.id.message, view -> {
                showPhotoPreview(imageView, emojiURL, view);
            });
        } else if (bean.getMsgType() == 5) {
            YiEmoEntity.DataBean.EmoBean emoBean = emojiMap.get(emojiURL);
            requestOptions.override(ChatImageSize.EMOJI_SIZE, ChatImageSize.EMOJI_SIZE);
            Glide.with(context)
                    .load(emoBean == null ? null : emoBean.getUrl())
                    .apply(requestOptions)
                    .into(imageView);
            // Clears any preview click that a recycled row holds from an earlier picture message.
            holder.setOnClickListener(R.id.message, null);
        }
        // A null isSend throws NullPointerException in the string switch; any code other than the
        // five below matches no case and leaves the views as an earlier binding set them.
        switch(bean.getIsSend()) {
            case "1": // 发送成功
                holder.setVisible(R.id.error, false);
                holder.setVisible(R.id.sending, false);
                holder.setVisible(R.id.black_text,false);
                break;
            case "2": // 发送中
                holder.setVisible(R.id.error, false);
                holder.setVisible(R.id.sending, true);
                holder.setVisible(R.id.black_text,false);
                break;
            case "3": // 对方拒收
                holder.setVisible(R.id.error, true);
                holder.setVisible(R.id.sending, false);
                holder.setVisible(R.id.black_text,true);
                holder.setText(R.id.black_text,"消息已发出，但被对方拒收了");
                // Clearing the listener stops a recycled row that was once in the failed state
                // from still resending on tap.
                holder.setOnClickListener(R.id.error, null);
                break;
            case "4": // 需要对方好友验证
                holder.setVisible(R.id.error, true);
                holder.setVisible(R.id.sending, false);
                holder.setVisible(R.id.black_text,true);
                // The prefix text is plain, while the appended "发送验证" segment is coloured and
                // clickable and fires onAddFriend.
                SpannableStringBuilder contents = SpanUtils2.of("消息发送失败，您和对方不是朋友关系。请先发送朋友验证申请，" +
                        "对方验证通过之后，才能聊天。")
                        .setText("发送验证").setForegroundColor(context.getResources().getColor(R.color.mine_tv_blue))
                        .setClickSpan(new NoUnderlineSpan() {
                            @Override
                            public void onClick(View widget) {
                                listener.onAddFriend();
                            }
                        })
                        .build();
                TextView black_text = holder.getView(R.id.black_text);
                black_text.setText(contents);
                // LinkMovementMethod routes touches to the ClickableSpan; without it the link text
                // would not react to taps.
                black_text.setMovementMethod(LinkMovementMethod.getInstance());
                holder.setOnClickListener(R.id.error, null);
                break;
            case "0": // 发送失败 重发一次
                holder.setVisible(R.id.error, true);
                holder.setVisible(R.id.sending, false);
                holder.setVisible(R.id.black_text,false);
                holder.setOnClickListener(R.id.error, new SingleClickListener() {
                    @Override
                    public void singleClick(View v) {
                        // position is captured when the row is bound, so the host receives the
                        // index the message had at that time.
                        listener.reSend(bean,position);
                    }
                });
                break;
        }

        // 当消息大于当前position，下标+1，取消息的创建时间处理时间轴
        String lastCreateTime = "0";
        // Example: with 3 messages, position 0 compares against messages.get(1), while position 2
        // keeps "0".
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

    }

    private void showPhotoPreview(ImageView imageView, String emojiURL, View view) {
        // QR detection only runs when the drawable is a BitmapDrawable. It runs on the UI thread at
        // tap time, and only toggles the scan option.
        Result googleResult = imageView.getDrawable() instanceof BitmapDrawable
                ? decodeQrCode(((BitmapDrawable) imageView.getDrawable()).getBitmap()) : null;
        boolean showQrCode = googleResult != null;
        // The context is cast to Activity here, so a non-Activity context throws
        // ClassCastException on tap; the save button is always shown.
        new PhotoController.PhotoPreviewBuilder((Activity) context)
                .setPath(emojiURL)
                .setShowSaveButton(true)
                .setShowQrScan(showQrCode)
                .start();
    }

    /**
     * The cast throws ClassCastException when the drawable is not a BitmapDrawable, and the call
     * fails with NullPointerException when the view has no drawable.
     */
    public Bitmap getViewBitmap(ImageView addViewContent) {
        return ((BitmapDrawable) addViewContent.getDrawable()).getBitmap();
    }

    @Override
    public boolean isForViewType(GoFriendMsgModel.DataBeanX.DataBean item, int position) {
        // The inverse of ReceiverPicDelegate's sender test: only rows whose fromID equals EnameId
        // are outgoing.
        return item.getFromID().equals(UserInfo.EnameId)
                && (item.getMsgType() == 3 || item.getMsgType() == 5);
    }

    /**
     * Same decoder as in ReceiverPicDelegate: the pixel array holds width × height ints, and the
     * reader gets a UTF-8 character set hint. Any decode exception, including no code found, is
     * printed and turned into null, which showPhotoPreview reads as no QR code.
     */
    public com.google.zxing.Result decodeQrCode(Bitmap bitmap1) {
        com.google.zxing.Result result = null;
        Hashtable<DecodeHintType, String> hints = new Hashtable<>();
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8"); // 设置二维码内容的编码
        int width = bitmap1.getWidth();
        int height = bitmap1.getHeight();
        int[] mPixels = new int[width * height];
        bitmap1.getPixels(mPixels, 0, width, 0, 0, width,
                height);
        RGBLuminanceSource source = new RGBLuminanceSource(width, height,
                mPixels);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
        QRCodeReader reader = new QRCodeReader();
        try {
            result = reader.decode(binaryBitmap, hints);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_chat_send_pic;
    }
}
