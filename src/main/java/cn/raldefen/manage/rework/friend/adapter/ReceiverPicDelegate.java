/*
 * Binds an incoming picture or emoticon chat row. It shows the peer's avatar and URL-decodes the
 * message content, then loads it with Glide. For msgType 3 the content is used as an image URL;
 * for msgType 5 it is looked up in the shared emoticon map. Tapping a picture decodes the
 * displayed bitmap with ZXing's QRCodeReader and opens the photo preview, which offers QR scanning
 * only when a code was found. The row's timestamp is set by comparing its createTime with the
 * following message in the shared list, and taps on the row body go to the ChatListener host.
 */
package cn.raldefen.manage.rework.friend.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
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

public class ReceiverPicDelegate implements ItemViewDelegate<GoFriendMsgModel.DataBeanX.DataBean> {

    private Context context;
    private String avatarUrl;
    private List<GoFriendMsgModel.DataBeanX.DataBean> messages;
    /**
     * Maps emoticon keys to entities; it is fetched once in the constructor, and convert looks
     * message content up in it for msgType 5 rows.
     */
    private Map<String, YiEmoEntity.DataBean.EmoBean> emojiMap;
    private ChatListener listener;
    /**
     * One RequestOptions instance is reused for every row, so each Glide load first sets the
     * override size it needs; the picture branch and the emoticon branch each set it again right
     * before loading.
     */
    private final RequestOptions requestOptions = new RequestOptions();

    public ReceiverPicDelegate(Context context, String avatarUrl, List<GoFriendMsgModel.DataBeanX.DataBean> messages) {
        this.messages = messages;
        this.context = context;
        this.avatarUrl = avatarUrl;
        emojiMap = EmoticonHelper.getEmoticonMap();
        // The context must implement ChatListener, or construction fails with ClassCastException;
        // the picture click later also casts it to Activity.
        listener = (ChatListener) context;
    }


    @Override
    public void convert(ViewHolder holder,final GoFriendMsgModel.DataBeanX.DataBean bean, int position, boolean isReplaceView) {
        ImageView user_icon = holder.getView(R.id.user_icon);
        ImageLoadUtils.setImageOrBackground(context, avatarUrl, user_icon, R.drawable.no_avatar);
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
            holder.setOnClickListener(R.id.message, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Scanning only runs once Glide has put a BitmapDrawable into the view.
                    Result googleResult = imageView.getDrawable() instanceof BitmapDrawable
                            ? decodeQrCode(((BitmapDrawable) imageView.getDrawable()).getBitmap()) : null;
                    boolean showQrCode = googleResult != null;
                    new PhotoController.PhotoPreviewBuilder((Activity) context)
                            .setPath(emojiURL)
                            .setShowSaveButton(true)
                            .setShowQrScan(showQrCode)
                            .start();
                }
            });
        } else {
            // isForViewType only admits msgType 3 or 5, so this branch handles emoticons; a key
            // missing from the map sends null to Glide.
            YiEmoEntity.DataBean.EmoBean emoBean = emojiMap.get(emojiURL);
            requestOptions.override(ChatImageSize.EMOJI_SIZE, ChatImageSize.EMOJI_SIZE);
            Glide.with(context)
                    .load(emoBean != null ? emoBean.getUrl() : null)
                    .apply(requestOptions)
                    .into(imageView);
            // Passing null removes any preview click that a recycled row still carries from an
            // earlier picture message.
            holder.setOnClickListener(R.id.message, null);
        }

        // 当消息大于当前position，下标+1，取消息的创建时间处理时间轴
        String lastCreateTime = "0";
        // Example: with 5 messages, position 2 compares against messages.get(3), while position 4
        // fails 5 > 5 and keeps "0".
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

    /**
     * Precondition: the drawable must be a BitmapDrawable.
     */
    public Bitmap getViewBitmap(ImageView addViewContent) {
        return ((BitmapDrawable) addViewContent.getDrawable()).getBitmap();
    }

    @Override
    public boolean isForViewType(GoFriendMsgModel.DataBeanX.DataBean item, int position) {
        // A row is incoming when its sender id differs from the logged-in user's EnameId; a null
        // fromID throws NullPointerException here.
        return !item.getFromID().equals(UserInfo.EnameId)
                && (item.getMsgType() == 3 || item.getMsgType() == 5);
    }

    /**
     * Copies the bitmap's ARGB pixels into one int array (a 200×150 bitmap gives 30000 entries,
     * with a row stride equal to width), binarizes them and tries a QR decode with a UTF-8
     * character set hint. Any exception, including the one thrown when no code is present, is
     * printed and null is returned, which the click handler reads as no QR code.
     */
    public com.google.zxing.Result decodeQrCode(Bitmap bitmap1) {
        Result result = null;
        Hashtable<DecodeHintType, String> hints = new Hashtable<DecodeHintType, String>();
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
        return R.layout.item_chat_receiver_pic;
    }
}
