/*
 * Builds and shows a full-screen share popup that sends the current content to WeChat chat, WeChat
 * timeline, Sina Weibo, or one of up to three in-app friends. Callers first set the content
 * through setShareData or the single setters, and optionally setShareContentBit with a rendered
 * image. They then call showPopupWindow, which builds the view once and refills the friend slots
 * from the local database on every call. One onClick dismisses the popup and routes to the chosen
 * target. Whether shareContentBit is set decides, for every target, between an image-only share
 * and a link-plus-title share.
 */
package cn.raldefen.manage.rework.views;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.user.userinfo.LoginActivity;
import cn.raldefen.manage.app.ENameApplication;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.mvp.ui.friend.ChatActivity;
import cn.raldefen.manage.mvp.ui.friend.MyFriendActivity;
import cn.raldefen.manage.rework.friend.models.FriendMessageModel;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.ImageLoadUtils;
import cn.raldefen.manage.views.CircleCornerImageView;

import com.sina.weibo.sdk.openapi.IWBAPI;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import app.database.DatabaseHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class SharePopuwindow implements View.OnClickListener  {
    private PopupWindow popupWindow;
    private LinearLayout weichatFriend;
    private TableRow sendFriendRow;
    private LinearLayout friendLineLayout;
    private LinearLayout weichatFriendId;
    private LinearLayout sinaWeibo;
    private LinearLayout content;     //点击弹出窗口时，触摸控件隐藏前整体布局
    private LinearLayout friend1;
    private LinearLayout friend2;
    private LinearLayout friend3;
    private LinearLayout addMore;
    private CircleCornerImageView imageView1;
    private CircleCornerImageView imageView2;
    private CircleCornerImageView imageView3;
    private TextView textView1;
    private TextView textView2;
    private TextView textView3;
    //好友头像
    private List<ImageView> shareImage=new ArrayList<>();
    //好友昵称
    private List<TextView> shareText=new ArrayList<>();
    private Button cancel;
    /**
     * Compared here only against SHOP, to pick which event to log; otherwise it is only forwarded
     * as the typeId extra.
     */
    private int typeid;
    private String operateId;
    /**
     * Set only by setShareContentBit; when non-null it adds the url extra to both intents.
     */
    private File file;

    /**
     * Friends shown in the slots, reloaded by showPopupWindow; holds at most three entries, in the
     * same order as shareImage.
     */
    private List<FriendMessageModel> list;
    //分享类型
    public static int APRICE = 1;
    /**
     * Type codes passed to setTypeId; they are public and not final, so any code can reassign
     * them.
     */
    public static int BID = 4;
    public static int NEWS = 6;
    public static int ANNOUNCE = 7;
    public static int SHOP = 8;
    public static int PACK_APRICE = 9;
    public static int PACK_BID = 10;

    public RxAppCompatActivity context;
    public IWXAPI wxApi;
    public IWBAPI sinaApi;
    public String shareUrl;
    public String shareTitle;
    /**
     * Default summary, kept unless setShareData or setShareSummary receives a non-empty value.
     */
    public String shareSummary="一个域名成就一个梦想";
    public Bitmap shareBitmap; //分享小图
    /**
     * When non-null, every target shares this image alone instead of the link, title and
     * shareBitmap.
     */
    public Bitmap shareContentBit;
    /**
     * Both intents are created once and reused, so putExtra overwrites keys on each use, but a key
     * not written this time keeps its earlier value.
     */
    public Intent sendToFriend;
    public Intent toFriendList;
    //    初始化组件
    public SharePopuwindow(RxAppCompatActivity context) {
        this.context = context;
        // SDK handles are taken from the application instance rather than created here.
        wxApi = ENameApplication.getInstance().getWxApi();
        sinaApi = ENameApplication.getInstance().getSinaApi();
        // Decodes the small share thumbnail. If that runs out of memory, the drawable is drawn
        // onto a bitmap of its intrinsic size, PNG-encoded into memory, and decoded again with
        // RGB_565 and purgeable options to get a lighter copy.
        try {
            shareBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.wx_notice);
        } catch (OutOfMemoryError e) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            options.inPurgeable = true;
            options.inInputShareable = true;
            Drawable d = context.getResources().getDrawable(R.drawable.wx_notice);
            // ARGB_8888 keeps transparency when the drawable is not opaque; opaque drawables use
            // the smaller RGB_565.
            Bitmap bitmap = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(), d
                    .getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                    : Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            d.draw(canvas);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            shareBitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(out.toByteArray()), null, options);
        }
        sendToFriend = new Intent(context, ChatActivity.class);
        toFriendList= new Intent(context,MyFriendActivity.class);
    }



    /**
     * A slot tagged addMore, which showPopupWindow sets when fewer than three friends exist, opens
     * the friend list. Any other slot opens the send dialog for the friend at the same index, and
     * exceptions from that path are dropped.
     */
    private void friendLayoutClick(int pos){
        //添加更多
        if(shareImage.get(pos).getTag()!=null&&shareImage.get(pos).getTag().toString().equals("addMore")){
            addMoreFriend();
        }else{
            try{
                sendToFriend(list.get(pos));
            }catch (Exception e){

            }

        }
    }


    /**
     * Reads the current user's friends that have a non-empty avatar: topId 1 entries newest
     * updateTime first, then the rest newest createTime first, and maps at most the first three
     * rows. For example, two top rows and five others give the two top friends followed by the
     * newest other.
     */
    private List<FriendMessageModel> getFriendInfo() {

        List<FriendMessageModel> user = new ArrayList<>();
        DatabaseHelper db = new DatabaseHelper(context);
        String topUserId = "select * from friendMsgInfo where avatar<>'' and topId=1 and userId=? order by updateTime " +
                "desc";
        //topId为1的用户
        ArrayList<HashMap<String, String>> queryTopUserMsg = db.queryList(topUserId, new String[]{UserInfo.EnameId});

        //其他用户
        String sql = "select * from friendMsgInfo where avatar<>'' and topId<>1 and userId=? order by createTime desc";
        ArrayList<HashMap<String, String>> queryMsg = db.queryList(sql, new String[]{UserInfo.EnameId});

        // Appending the second result keeps top friends ahead of the rest.
        queryTopUserMsg.addAll(queryMsg);
        List<HashMap<String, String>> topMoreMsg = queryTopUserMsg;
        if (!topMoreMsg.isEmpty()) {
            for (int i = 0; i < topMoreMsg.size(); i++) {
                HashMap<String, String> m = topMoreMsg.get(i);
                FriendMessageModel model = new FriendMessageModel();
                model.setId(m.get("id"));
                model.setFromId(m.get("fromId"));
                model.setUserId(m.get("userId"));
                model.setAvatar(m.get("avatar"));
                model.setContent(m.get("content"));
                model.setNickName(m.get("nickName"));
                model.setCreatTime(CommonFunction.getMapLong(m, "createTime"));
                model.setTopId(CommonFunction.getMapInt(m, "topId"));
                model.setSum(CommonFunction.getMapInt(m, "count"));
                model.setOperateId(m.get("operateId"));
                user.add(model);
                // Stops after index 2, so at most three models are built, matching the three
                // slots.
                if(i==2){
                    break;
                }
            }
        }

        return user;
    }

//    返回保存的文件地址
    private File getSaveFile() {
        // Fixed file name under the public DCIM folder, so each new content image replaces the
        // previous one.
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                .getAbsolutePath() + "/shopShare.png";
        return new File(path);
    }

    /**
     * With a content image, shares only that image and logs the qrcode event. Otherwise it shares
     * the title with the fixed suffix, the link and the thumbnail, and logs the shop-home event
     * only for SHOP.
     */
    public void ShareToSina() {

        if (shareContentBit != null) {
            CommonFunction.shareImageToWeibo(sinaApi, context, shareContentBit);
            CommonFunction.recordEvent(context, "shop_qrcode_share");
        } else {
            if (typeid == SHOP) {
                CommonFunction.recordEvent(context, "shophome_share");
            }
            CommonFunction.shareTextAndImageToWeibo(sinaApi, context, shareTitle + "【示例公司】", shareUrl, shareBitmap);
        }
    }

    /**
     * Without a non-empty TOKEN the user is sent to login instead. Otherwise the friend list gets
     * the same share extras as a direct send, without the recipient fields, and with which set to
     * send.
     */
    public void addMoreFriend() {
        if (UserInfo.TOKEN != null && !UserInfo.TOKEN.equals("")) {
            toFriendList.putExtra("content", shareTitle);
            toFriendList.putExtra("summary", shareSummary);
            toFriendList.putExtra("operateid", operateId);
            toFriendList.putExtra("typeId", typeid);
            toFriendList.putExtra("which","send");
            if(file!=null)
                toFriendList.putExtra("url",file.getPath());
            context.startActivity(toFriendList);
        }else{
            context.startActivity(new Intent(context, LoginActivity.class));
        }
    }

    /**
     * These views exist only after initPoPupWindow, so this must run after that or after
     * showPopupWindow.
     */
    public void hintFriend(){
        content.setVisibility(View.GONE);
        sendFriendRow.setVisibility(View.GONE);
        friendLineLayout.setVisibility(View.GONE);
    }
    //    创建popwindow，并配置各个按钮点击监听
    public void initPoPupWindow() {

        // Inflates the layout and wires every clickable area to this object's onClick.
        View popupWindow_view = context.getLayoutInflater().inflate(R.layout.popuwindow_view, null, false);
        //点击微信好友部分
        weichatFriend = (LinearLayout) popupWindow_view.findViewById(R.id.share_weicchat_friend);
        //点击微信朋友圈部分
        weichatFriendId = (LinearLayout) popupWindow_view.findViewById(R.id.share_weichat_friendid);
        //点击新浪微博部分
        sinaWeibo = (LinearLayout) popupWindow_view.findViewById(R.id.share_sina_weibo);
        //点击弹出窗口时，触摸控件隐藏前整体布局
        content = (LinearLayout) popupWindow_view.findViewById(R.id.content);
        weichatFriend.setOnClickListener(this);
        weichatFriendId.setOnClickListener(this);
        sinaWeibo.setOnClickListener(this);
        sendFriendRow=(TableRow)popupWindow_view.findViewById(R.id.contact_friend);
        friendLineLayout=(LinearLayout)popupWindow_view.findViewById(R.id.linelayout_friend);
        friend1=(LinearLayout)popupWindow_view.findViewById(R.id.friend1Layout);
        friend2=(LinearLayout)popupWindow_view.findViewById(R.id.friend2Layout);
        friend3=(LinearLayout)popupWindow_view.findViewById(R.id.friend3Layout);
        imageView1=(CircleCornerImageView) popupWindow_view.findViewById(R.id.friend1_imageview);
        imageView2=(CircleCornerImageView) popupWindow_view.findViewById(R.id.friend2_imageview);
        imageView3=(CircleCornerImageView) popupWindow_view.findViewById(R.id.friend3_imageview);
        textView1=(TextView)popupWindow_view.findViewById(R.id.friend1_textview);
        textView2=(TextView)popupWindow_view.findViewById(R.id.friend2_textview);
        textView3=(TextView)popupWindow_view.findViewById(R.id.friend3_textview);
        // The add order fixes the slot indices 0 to 2 that showPopupWindow and friendLayoutClick
        // rely on.
        shareImage.add(imageView1);
        shareImage.add(imageView2);
        shareImage.add(imageView3);
        shareText.add(textView1);
        shareText.add(textView2);
        shareText.add(textView3);
        weichatFriend.setOnClickListener(this);
        weichatFriendId.setOnClickListener(this);
        sinaWeibo.setOnClickListener(this);
        friend1.setOnClickListener(this);
        friend2.setOnClickListener(this);
        friend3.setOnClickListener(this);

        //添加更多
        addMore=(LinearLayout)popupWindow_view.findViewById(R.id.share_more);
        addMore.setOnClickListener(this);

        //取消按钮
        cancel = (Button) popupWindow_view.findViewById(R.id.share_cancel);
        cancel.setOnClickListener(this);
        // A click that reaches the root view dismisses the popup.
        popupWindow_view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x50000000);
        //设置弹出窗体铺满全屏
        popupWindow = new PopupWindow(popupWindow_view,
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT, true);
        //设置半透明背景
        popupWindow.setBackgroundDrawable(dw);
    }

    @Override
    public void onClick(View view) {
        // Dismisses first on every click, including the cancel button; its id has no case below,
        // so it only closes the popup.
        popupWindow.dismiss();
        switch (view.getId()) {
//            分享至微信好友
            case R.id.share_weicchat_friend:
                shareToWeChatFriend();
                break;
//            分享至微信朋友圈
            case R.id.share_weichat_friendid:
                shareToWeChatFriendId();
                break;
//            分享至新浪微博
            case R.id.share_sina_weibo:
                ShareToSina();
                break;
//            联系人1
            case R.id.friend1Layout:
                // Each slot view maps to a fixed index into shareImage and list.
                friendLayoutClick(0);
                break;
//            联系人2
            case R.id.friend2Layout:
                friendLayoutClick(1);
                break;
//            联系人3
            case R.id.friend3Layout:
                friendLayoutClick(2);

                break;
//            点击加号点击事件
            case R.id.share_more:
                addMoreFriend();
                break;

        }
    }

//     回收分享小图
    public void recycleBitmap() {
        // After this, shareBitmap is null, so later link shares pass no thumbnail.
        if (shareBitmap != null && !shareBitmap.isRecycled()) {
            shareBitmap.recycle();
            shareBitmap = null;
        }
    }
//    保存图片到本地
    public void save(Bitmap bmp) {
        // Needs file already set, which setShareContentBit does first. An existing file is
        // deleted; otherwise the parent folder is created, then the bitmap is written as PNG at
        // quality 100.
        if (file.exists()) {
            file.delete();
        } else {
            file.getParentFile().mkdirs();// 创建文件夹
        }

        try (FileOutputStream out = new FileOutputStream(file)) {
            if (bmp.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                out.flush();
                out.close();
            }

            System.out.println("save success");

        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("save fail");
        }
    }
    //    设置操作id
    public void setOperateId(String operateId){
        this.operateId=operateId;
    }

    /**
     * Shows a confirm dialog before opening the chat. With a saved, non-empty image file, the
     * dialog previews shareContentBit under a fixed title; otherwise it shows the share title with
     * its bracketed prefix colored.
     */
    public void sendToFriend(FriendMessageModel model) {
        final Dialog dialog = new Dialog(context, R.style.CustomProgressDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.chat_send_dialog, null);
        if (file != null && file.exists() && file.length() > 0) {
            ImageView iv = (ImageView) view.findViewById(R.id.share_iv);
            iv.setVisibility(View.VISIBLE);
            iv.setImageBitmap(shareContentBit);
            ((TextView) view.findViewById(R.id.title)).setText("提示");
        } else {
            // Colors from the start through the last 】: for 【A】abc, last is 2 and the span covers
            // characters 0 to 3. Without 】, last is -1 and the span ends at 0.
            int last = shareTitle.lastIndexOf("】");
            SpannableString spannableStrng = new SpannableString(shareTitle);
            spannableStrng.setSpan(new ForegroundColorSpan(0xFF00ADFE), 0, last + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((TextView) view.findViewById(R.id.title)).setText(spannableStrng);
        }
        // The content view must be set before dialog.findViewById can find the confirm button.
        dialog.setContentView(view);
        view.findViewById(R.id.cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.confirm).setOnClickListener(v -> {
            // For SHOP, logs the kind of share sent: the link event when there is no file, the
            // image event otherwise.
            if (typeid == SHOP) {

                if (file == null) {
                    CommonFunction.recordEvent(context, "shophome_share");
                } else {
                    CommonFunction
                            .recordEvent(context, "shop_qrcode_share");
                }
            }

            sendToFriend.putExtra("content", shareTitle);
            sendToFriend.putExtra("summary", shareSummary);
            sendToFriend.putExtra("operateid", operateId);
            sendToFriend.putExtra("typeId", typeid);
            // The recipient comes from the chosen model, whose fromId is sent as enameId.
            sendToFriend.putExtra("enameId", model.getFromId());
            sendToFriend.putExtra("avatar", model.getAvatar());
            sendToFriend.putExtra("nickname", model.getNickName());
            if (file != null) {
                sendToFriend.putExtra("url", file.getPath());
            }
            context.startActivity(sendToFriend);
            dialog.dismiss();
        });
        dialog.show();
    }
    //    设置分享二维码bitmap
    public void setShareContentBit(Bitmap shareContentBit) {
        // Sets file before calling save, which depends on it; after this, every target shares the
        // image rather than the link.
        file = getSaveFile();
        this.shareContentBit = shareContentBit;
        save(shareContentBit);
    }
    //    设置分享的链接URL、标题和摘要
    public void setShareData(String shareUrl, String shareTitle, String shareSummary) {
        this.shareUrl = shareUrl;
        // Keeps only the last 【…】 tag and the text after it when the title has two or more tags,
        // so 【A】【B】【C】x becomes 【C】x. A title with a single tag is left unchanged.
        this.shareTitle = shareTitle.replaceAll("【.*】+(【.*】[^【]+)", "$1");
        // A null or empty summary keeps the previous value.
        if(!TextUtils.isEmpty(shareSummary)){
            this.shareSummary=shareSummary;
        }
    }
//    设置分享摘要
    public void setShareSummary(String summary){
        if(summary!=null&&!summary.isEmpty()){
            this.shareSummary=summary;
        }
    }

    //    设置分享内容标题
    public void setShareTitle(String shareTitle) {
        // Same tag trimming as setShareData; the title must not be null.
        this.shareTitle = shareTitle.replaceAll("【.*】+(【.*】[^【]+)", "$1");
    }
//    设置分享链接url
    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

//    设置分享类ID
    public void setTypeId(int typeid) {
        this.typeid = typeid;
    }
//    微信分享的实现
    public void shareToWeChatFriend() {
        // Same image-or-link choice as ShareToSina, but the image branch always logs the qrcode
        // event. It passes 0 to the image share, where shareToWeChatFriendId passes 1.
        if (shareContentBit != null) {
            CommonFunction.recordEvent(context, "shop_qrcode_share");
            CommonFunction.shareImageToWeChat(wxApi, shareContentBit, 0);
        } else {
            if (typeid == SHOP) {
                CommonFunction.recordEvent(context, "shophome_share");
            }
            CommonFunction.shareWebpageToSession(wxApi, shareUrl, shareTitle + "【示例公司】", shareSummary, shareBitmap);
        }
    }

    /**
     * Timeline counterpart: the image share gets 1, or the webpage goes through
     * shareWebpageToTimeline.
     */
    public void shareToWeChatFriendId() {

        if (shareContentBit != null) {
            CommonFunction.recordEvent(context, "shop_qrcode_share");
            CommonFunction.shareImageToWeChat(wxApi, shareContentBit, 1);
        } else {
            if (typeid == SHOP) {
                CommonFunction.recordEvent(context, "shophome_share");
            }
            CommonFunction.shareWebpageToTimeline(wxApi, shareUrl, shareTitle + "【示例公司】", shareSummary, shareBitmap);
        }
    }
    //在特定view上，展示分享窗口
    public void showPopupWindow(View view) {
        // Builds the popup on first use only; friends are re-read on every call.
        if (popupWindow == null) {
            initPoPupWindow();
        }
        //获取分享好友
        list=getFriendInfo();
        //设置初始化联系人的tag
        for(ImageView iv:shareImage)
            iv.setTag("sendToFriend");
        //判断返回的好友数量
        if(list.isEmpty()){
            // With no friends, slot 0 becomes the add-more tile and the trailing plus is hidden
            // and made unclickable.
            imageView1.setBackgroundResource(R.drawable.share_addmore);
            textView1.setText(R.string.more);
            imageView1.setTag("addMore");
            addMore.setVisibility(View.INVISIBLE);
            addMore.setClickable(false);
        }else{
            //计算目前有几个好友
            int number=3;
            // With one or two friends, the first empty slot, at index size, becomes the add-more
            // tile. With two friends, slots 0 and 1 show avatars and slot 2 opens the friend list.
            // With three friends, the trailing plus is shown instead.
            if(list.size()<3){
                  number=list.size();
                  addMore.setVisibility(View.INVISIBLE);
                  addMore.setClickable(false);
                  shareImage.get(number).setBackgroundResource(R.drawable.share_addmore);
                  shareText.get(number).setText(R.string.more);
                  shareImage.get(number).setTag("addMore");
            }else{
                addMore.setVisibility(View.VISIBLE);
                addMore.setClickable(true);
            }
            //将好友的头像，标题依次展示
            for(int i=0;i<number;i++){
                ImageLoadUtils.loadAvatar(context,list.get(i).getAvatar(),shareImage.get(i));
                shareText.get(i).setText(list.get(i).getNickName());
            }
        }
        // Anchored at the bottom of the given view's window; the popup itself fills the screen.
        popupWindow.showAtLocation(view,
                Gravity.BOTTOM, 0, 0);

    }




}
