/*
 * Runs a one-to-one chat screen with a single friend, identified by enameId, on top of
 * ChatPresenter. Startup requires a login token; once it exists, init wires up the views and asks
 * the presenter to load messages. The presenter reports back through the ChatView callbacks
 * (initMessageList, setAdapter, sendSuccess/sendFail and others). The messages list is shared with
 * ChatAdapter and kept newest-first, because the RecyclerView uses a reversed layout.
 * Pull-to-refresh pages older messages in from FriendMessageDao. Shares, photos and settings come
 * back through onActivityResult request codes, which each trigger a send or a reset.
 */
package cn.raldefen.manage.mvp.ui.friend;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.friends.TradeDomainListActivity;
import cn.raldefen.manage.activity.user.userinfo.LoginActivity;
import cn.raldefen.manage.app.KeyboardUtils2;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.shop.ShopInfoModel;
import cn.raldefen.manage.mvp.mvpview.friend.ChatView;
import cn.raldefen.manage.mvp.presenter.friend.ChatPresenter;
import cn.raldefen.manage.mvp.ui.domain.BidDetailActivity;
import cn.raldefen.manage.mvp.ui.shop.GoShopIndexActivity;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.domain.activity.find.ApriceDetailsActivity;
import cn.raldefen.manage.rework.friend.activity.enameservice.AnnounceDetailActivity;
import cn.raldefen.manage.rework.friend.activity.enameservice.DomainNewsActivity;
import cn.raldefen.manage.rework.friend.adapter.ChatAdapter;
import cn.raldefen.manage.rework.friend.adapter.OnEmoListener;
import cn.raldefen.manage.rework.friend.models.GoFriendInfoModel;
import cn.raldefen.manage.rework.friend.models.GoFriendMsgModel;
import cn.raldefen.manage.rework.friend.models.SendSuccessModel;
import cn.raldefen.manage.rework.friend.models.YiEmoEntity;
import cn.raldefen.manage.rework.tools.SingleClickListener;
import cn.raldefen.manage.rework.tools.easypermissions.EasyPermissions;
import cn.raldefen.manage.rework.util.ChatListener;
import cn.raldefen.manage.rework.util.DateUtils;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.ImageEngineFactory;
import cn.raldefen.manage.views.ActionSheetDialog;
import cn.raldefen.manage.views.EmoGallery;
import cn.raldefen.manage.views.header.TalkHeader;

import com.blankj.utilcode.util.ClipboardUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.database.FriendMessageDao;

import java.io.File;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

public class ChatActivity extends BaseMVPActivity<ChatPresenter> implements ChatView, OnRefreshListener, EasyPermissions.PermissionCallbacks, ChatListener {

    @BindView(R.id.chat_content_view)
    RecyclerView chatContentView;
    @BindView(R.id.chat_input)
    EditText chatInput;
    @BindView(R.id.emoGallery)
    EmoGallery emoGallery;
    @BindView(R.id.express)
    TextView express;
    @BindView(R.id.more)
    TextView more;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.send)
    Button send;
    @BindView(R.id.send_content)
    TableRow sendContent;
    /**
     * Identity of the current conversation partner, taken from the launching intent and replaced
     * in onNewIntent when a different enameId arrives.
     */
    private String avatar, nickname, enameId, url;
    private int typeId;
    /**
     * Pending share passed in by the intent; initShare truncates and sends it once.
     */
    private String content, summary;
    private String operateId;
    /**
     * The same list instance is handed to ChatAdapter, so every mutation here must be followed by
     * a matching notify call. Index 0 is the newest message and is drawn at the bottom by the
     * reversed layout.
     */
    private List<GoFriendMsgModel.DataBeanX.DataBean> messages;
    private ChatAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Guards initShare so the intent's share is sent only once per conversation; onNewIntent
     * re-arms it when switching friends.
     */
    private boolean shareFlag = true;

    /**
     * Target of the camera capture; onActivityResult case 11 sends this file.
     */
    private File cameraFile;
    private TextView copyTextView;

    private PopupWindow popupWindow;


    /**
     * Screen coordinates of the long-pressed text view, filled by getLocationOnScreen before the
     * copy popup is positioned.
     */
    private int[] location;
    private int popupWidth, popupHeight;


    /**
     * Confirm handler of the share dialog: sends the share card through the presenter's sendEmoji,
     * then closes the dialog.
     */
    private void confirmSend(String content, String summary, String typeId, String operateId, Dialog dialog, View v) {
        presenter.sendEmoji(enameId, content, summary, typeId, operateId);
        dialog.dismiss();
    }

    /**
     * The sheet item index argument is ignored; the presenter's takePhoto result is kept for the
     * case 11 branch of onActivityResult.
     */
    private void openCamera(int which) {
        cameraFile = presenter.takePhoto(this);
    }

    /**
     * Opens the image picker for exactly one compressed PNG image; its result returns under
     * request code 22, which sends the compressed path.
     */
    private void openGalleryPicker(int s) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(ImageEngineFactory.createEngine())
                .theme(R.style.picture_default_style)
                .selectionMode(2)
                .imageFormat(".png")
                .maxSelectNum(1)
                .minSelectNum(1)
                .isPreviewImage(true)
                .isCompress(true)
                .forResult(22);
    }

    /**
     * With the reversed layout, position 0 is the newest message, so scrolling to it shows the
     * bottom of the chat.
     */
    private void scrollToNewest() {
        if (layoutManager != null) {
            layoutManager.smoothScrollToPosition(chatContentView, null, 0);
        }
    }

    /**
     * Builds a new copy label and popup on every call. The label is measured with UNSPECIFIED
     * specs so popupWidth and popupHeight are known before showing, which the centring in
     * setOnItemTvLongClickListener needs.
     */
    private void createCopyPopup() {
        copyTextView = new TextView(this);
        copyTextView.setBackgroundResource(R.drawable.bg_copytext);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        copyTextView.setLayoutParams(layoutParams);
        copyTextView.setGravity(Gravity.CENTER);
        copyTextView.setPadding(0, 0, 0, 20);
        copyTextView.setText("复制");
        copyTextView.setTextSize(14);
        copyTextView.setTextColor(Color.WHITE);
        popupWindow = new PopupWindow(copyTextView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        location = new int[2];
        copyTextView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        popupWindow.setFocusable(true);
        popupWidth = copyTextView.getMeasuredWidth();
        popupHeight = copyTextView.getMeasuredHeight();
    }


    /**
     * Order matters here: the layout manager and enameId must be set before reloadMessages and the
     * focus and text watchers run, since the callbacks they trigger use both.
     */
    private void init() {

        // The refresh header serves as pull-to-load-older, because new messages arrive at position
        // 0 at the bottom.
        refreshLayout.setRefreshHeader(new TalkHeader(this));
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setNestedScrollingEnabled(false);
        refreshLayout.setEnableScrollContentWhenRefreshed(false);
        refreshLayout.setDisableContentWhenRefresh(false);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableNestedScroll(false);


        layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        // Reverse layout puts index 0 at the bottom, so new messages are inserted at 0 and older
        // pages are appended at the end.
        layoutManager.setReverseLayout(true);
        chatContentView.setLayoutManager(layoutManager);
        chatContentView.setFocusableInTouchMode(false);
        chatContentView.setNestedScrollingEnabled(false);

        Intent intent = getIntent();
        enameId = intent.getStringExtra("enameId");
        // Resets the stored count for this friend in FriendMessageDao as the chat opens.
        FriendMessageDao.clearCountForFriend(enameId);
        nickname = intent.getStringExtra("nickname");
        avatar = intent.getStringExtra("avatar");
        setTitle();
        presenter.bindFocusListeners(chatInput, express, emoGallery, sendContent);
        presenter.bindTextWatcher(chatInput, more, send);
        readIntentExtras(intent);
        presenter.reloadMessages(enameId);
        // A tap on the chat area closes the keyboard and both bottom panels through itemClick.
        refreshLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void singleClick(View v) {
                itemClick();
            }
        });
    }


    /**
     * The presenter shortens the name; when the shortened form contains the "…(" marker, the title
     * font is reduced to 19 so the longer text fits.
     */
    private void setTitle() {
        String name = presenter.truncateName(enameId, nickname);
        if (name.contains("…(")) {
            setTitleSize(19);
        }
        setTitle(name);
    }

    private void requestCameraPermission() {
        EasyPermissions.requestPermissions(this, this, 15, new String[]{Manifest.permission.CAMERA});
    }


    /**
     * Matches by reference, not equals, so the object must be the one held in messages. If it is
     * not found, the method falls back to 0, which refreshes the newest row.
     */
    private int indexOfMessage(GoFriendMsgModel.DataBeanX.DataBean message) {
        int i = 0;
        for (; i < messages.size(); i++) {
            if (message == messages.get(i)) {
                return i;
            }
        }
        return 0;
    }


    /**
     * Resolves a content Uri to a file path through the MediaStore DATA column, falling back to
     * the Uri's own path when the query returns no cursor.
     */
    private String getFilePathFromUri(Uri uri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
        if (cursor != null) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            String path = cursor.getString(column_index);
            cursor.close();
            return path;
        } else {
            return uri.getPath();
        }
    }


    /**
     * Reads the share payload (type, content, operate id, summary, image url) that initShare later
     * sends.
     */
    private void readIntentExtras(Intent intent) {
        typeId = intent.getIntExtra("typeId", 0);
        content = intent.getStringExtra("content");
        operateId = intent.getStringExtra("operateid");
        summary = intent.getStringExtra("summary");
        url = intent.getStringExtra("url");
    }


    @Override
    public ChatPresenter createPresenter() {
        return new ChatPresenter();
    }

    /**
     * Emoji taps are sent as a share message carrying the emoji's label, through
     * presenter.sendShare.
     */
    private void sendEmoji(YiEmoEntity.DataBean.EmoBean bean) {
        presenter.sendShare(enameId, bean.getLable());
    }

    private static void cancelDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Shows a confirmation dialog for a share picked from the trade domain list. The title renders
     * content as HTML, and confirming sends it via confirmSend.
     */
    public void showShareConfirm(final String content, final String summary, final String typeId, final String operateId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.chat_send_dialog, null);
        builder.setView(layout);


        int length = content.lastIndexOf("】");
        SpannableString spannableString = new SpannableString(content);
        ForegroundColorSpan span = new ForegroundColorSpan(0xff00adfe);
        spannableString.setSpan(span, 0, length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        TextView shareTitle = layout.findViewById(R.id.title);
        shareTitle.setText(Html.fromHtml(content));

        final Dialog dialog = builder.create();
        layout.findViewById(R.id.cancel).setOnClickListener(v -> cancelDialog(dialog, v));

        layout.findViewById(R.id.confirm).setOnClickListener(v -> confirmSend(content, summary, typeId, operateId, dialog, v));

        dialog.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result returns early. Only the login request (111) is handled here: result
        // code 2000 closes the chat, while any other non-OK result still builds the chat as
        // onCreate would.
        if (resultCode != RESULT_OK) {
            if (resultCode == 2000) {
                if (requestCode == 111) {
                    finish();
                }
            } else {
                if (requestCode == 111) {//如果登陆界面取消登陆
                    messages = new ArrayList<>();

                    CommonFunction.recordEvent(ChatActivity.this, "friendChat");
                    init();

                    emoGallery.setListener(new OnEmoListener() {
                        @Override
                        public void onEmoClick(YiEmoEntity.DataBean.EmoBean bean) {
                            presenter.sendShare(enameId, bean.getLable());
                        }
                    });
                }
            }
            return;
        }
        switch (requestCode) {
            case 11:
                // Camera result: sends the file recorded by openCamera.
                presenter.sendImage(enameId, cameraFile);
                break;
            case 22:
                // Only the first selected item is used, and its compressed path is what is
                // uploaded.
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                if (!result.isEmpty()) {
                    String compressPath;
                    compressPath = result.get(0).getCompressPath();
                    File file = new File(compressPath);
                    presenter.sendImage(enameId, file);
                }
                break;
            case 44:
                // Returning from chat settings empties the list. autoRefresh is switched off while
                // clearing and back on afterwards, so presenter refreshes do not act on a
                // half-cleared list.
                presenter.autoRefresh = false;
                if (messages != null) {
                    messages.clear();
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                presenter.autoRefresh = true;
                break;
            case 20250718:
                if (data != null) {
                    // Result of the aprice/bid pickers in onViewClicked; the returned extras fill
                    // the share confirmation dialog.
                    showShareConfirm(data.getExtras().getString("content"), data.getExtras().getString("summary"), data.getExtras().getString("typeId"), data.getExtras().getString("operateid"));
                }
                break;
            case 88:
                // A link containing /shop/domain/ opens the in-app shop, using the last path
                // segment as enameId. For example, ".../shop/domain/abc" opens the shop with
                // enameId "abc". Any other value is opened with a VIEW intent, and a toast is
                // shown if no activity accepts it.
                String bitmap = data.getStringExtra("bitmap");
                if (!TextUtils.isEmpty(bitmap)) {
                    if (bitmap.contains("/shop/domain/")) {
                        String[] split = bitmap.split("/");
                        String enameId = split[split.length - 1];
                        Intent intent = new Intent(this, GoShopIndexActivity.class);
                        intent.putExtra("enameId", enameId);
                        startActivity(intent);
                    } else {
                        try {
                            Intent action = new Intent();
                            action.setAction("android.intent.action.VIEW");
                            action.setData(Uri.parse(bitmap));
                            startActivity(action);
                        } catch (Exception e) {
                            CommonFunction.showToast("非有效链接，无法打开。");
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onRightButtonPress() {
        super.onRightButtonPress();
        Intent intent = new Intent(this, ChatSetActivity.class);
        intent.putExtra("enameId", enameId);
        intent.putExtra("nickname", nickname);
        intent.putExtra("avatar", avatar);
        // Request code 44 brings the user back to the clearing branch in onActivityResult.
        startActivityForResult(intent, 44);
    }

    @Override
    public void onAddFriend() {
        // Shows a progress dialog; initFriendInfo dismisses it when the friend info arrives.
        showDialog();
        presenter.loadFriendInfo(enameId);
    }


    @Override
    public void getShopInfo(ShopInfoModel shopInfoModel) {
        // Any shop status other than 1 counts as not open; only status 1 passes the model's data
        // on to the shop screen.
        if (shopInfoModel.getData().getData().getShopinfo().getStatus() != 1) {
            CommonFunction.showToast("该用户未开启店铺");
        } else {
            Intent intent = new Intent(this, GoShopIndexActivity.class);
            intent.putExtra("shopInfo", shopInfoModel.getData());
            startActivity(intent);
        }
    }


    @Override
    public void initFriendInfo(GoFriendInfoModel friendInfoModel) {
        // The dialog is dismissed before the null check, so a failed load still removes the
        // spinner.
        dismissDialog();
        if (friendInfoModel == null) {
            return;
        }
        // addFriendSet of 1 allows a verification request; any other value shows a refusal toast.
        if (friendInfoModel.getData().getData().getAddFriendSet() == 1) {
            Intent intent = new Intent(this, FriendVerificationActivity.class);
            intent.putExtra("enameId", enameId);
            startActivity(intent);
        } else {
            CommonFunction.showToast("对方关闭了添加朋友通道，发送验证失败！");
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_friend_chat);
        showBackButton(true);
        setRightButtonName("聊天设置");
        // Without a token, login is started for request 111, and setup is deferred to that result
        // in onActivityResult.
        if (TextUtils.isEmpty(UserInfo.TOKEN)) {
            CommonFunction.showToast("请先登录");
            Intent intent = new Intent(this, LoginActivity.class);
            startActivityForResult(intent, 111);
        } else {
            messages = new ArrayList<>();

            CommonFunction.recordEvent(ChatActivity.this, "friendChat");
            init();

            emoGallery.setListener(this::sendEmoji);
        }
    }


    @Override
    public void initMessageList(GoFriendMsgModel msgModel) {
        // Code 100000 is treated as success; any other code only shows the server message.
        // initShare runs in both cases, so a pending share is still attempted.
        if (msgModel.getData().getCodeX() != 100000) {
            CommonFunction.showToast(msgModel.getData().getMsgX());
        } else {
            // Messages are cached in the DAO before display. The read mark uses the ID of the last
            // element of the data list held by the model after reverseMessages has run.
            FriendMessageDao.saveMessages(msgModel.getData().getData(), enameId);
            setAdapter(presenter.reverseMessages(msgModel.getData().getData()));
            int size = msgModel.getData().getData().size();
            if (size > 0) {
                presenter.markRead(msgModel.getData().getData().get(size - 1).getID() + "");
            }
        }
        initShare();
    }


    @Override
    public void initShare() {
        // Runs at most once until shareFlag is re-armed. Content longer than 50 characters becomes
        // its first 47 plus "..." (50 in total); summary longer than 100 becomes 97 plus "..."
        // (100 in total).
        if (shareFlag) {
            shareFlag = false;
            if (content != null && content.length() > 50) {
                content = content.substring(0, 47);
                content += "...";
            }
            if (summary != null && summary.length() > 100) {
                summary = summary.substring(0, 97);
                summary += "...";
            }
            File f = null;
            if (!TextUtils.isEmpty(url)) {
                f = new File(url);
            }
            // An existing, non-empty file at url wins and is sent as an image; otherwise a
            // non-empty content is sent as a share card with typeId as a string.
            if (f != null && f.exists() && f.length() > 0) {
                presenter.sendImage(enameId, f);
            } else {
                if (!TextUtils.isEmpty(content)) {
                    presenter.sendEmoji(enameId, content, summary, typeId + "", operateId);
                }
            }
        }
    }

    @Override
    public int setAdapter(GoFriendMsgModel.DataBeanX.DataBean dataBean) {
        if (adapter == null) {
            if (messages == null) {
                messages = new ArrayList<>();
            }
            messages.clear();
            messages.add(dataBean);
            adapter = new ChatAdapter(this, avatar, messages);
            chatContentView.setAdapter(adapter);
        } else {
            messages.add(0, dataBean);
            adapter.notifyItemInserted(0);
        }
        if (messages.isEmpty()) {
            return 0;
        }
        // smoothDown only scrolls when the newest row is already in view, so a user reading
        // history is not pulled down.
        smoothDown();
        return 0;
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);


        // The share payload is read before the enameId comparison, so both branches see the new
        // values.
        typeId = intent.getIntExtra("typeId", 0);
        content = intent.getStringExtra("content");
        operateId = intent.getStringExtra("operateid");
        summary = intent.getStringExtra("summary");
        String newId = intent.getStringExtra("enameId");
        // A different friend resets the screen. Polling is cancelled, the list is cleared with
        // autoRefresh off, shareFlag is re-armed, and messages are reloaded for the new id. For
        // the same friend, only a non-empty content is sent.
        if (!newId.equals(enameId)) {
            presenter.autoRefresh = false;
            enameId = newId;
            avatar = intent.getStringExtra("avatar");
            nickname = intent.getStringExtra("nickname");
            setTitle();
            presenter.cancelPolling();
            messages.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            readIntentExtras(intent);
            shareFlag = true;
            presenter.autoRefresh = true;
            presenter.reloadMessages(enameId);
        } else if (!TextUtils.isEmpty(content)) {
            presenter.sendEmoji(enameId, content, summary, typeId + "", operateId);
        }
    }

    @Override
    protected void onStop() {
        // Stores the newest message (index 0) with the friend's avatar and nickname through
        // saveSendResultMsg before stopping.
        if (messages != null && !messages.isEmpty()) {
            FriendMessageDao.saveSendResultMsg(avatar, nickname, enameId, messages.get(0));
        }
        super.onStop();
    }


    @Override
    protected void onDestroy() {
        // Records are cleared only when logged in; polling is cancelled in every case.
        if (!TextUtils.isEmpty(UserInfo.TOKEN)) {
            presenter.clearRecords();
        }
        presenter.cancelPolling();
        super.onDestroy();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        List<GoFriendMsgModel.DataBeanX.DataBean> pager = FriendMessageDao.getMessagePage(enameId, messages.size());
        // The refresh animation is finished before the page is checked, so it always stops, even
        // on an empty page.
        refreshLayout.finishRefresh();
        if (pager.size() < 20) {
            refreshLayout.setEnableRefresh(false);
        }

        if (pager.isEmpty())
            return;
        if (adapter == null) {
            if (messages == null) {
                messages = new ArrayList<>();
            }
            messages.clear();
            messages.addAll(pager);
            adapter = new ChatAdapter(this, avatar, messages);
            chatContentView.setAdapter(adapter);
        } else {
            int oldSize = messages.size();
            messages.addAll(pager);
            int newSize = messages.size();
            adapter.notifyItemRangeInserted(oldSize, newSize - oldSize);
        }
        smoothDown();
    }


    @Override
    public void smoothDown() {
        // The scroll happens only when position 0 (the newest) is the first visible item.
        // Otherwise the user's reading position is kept.
        if (layoutManager.findFirstVisibleItemPosition() != 0) return;
        if (chatContentView == null) return;
        chatContentView.smoothScrollToPosition(0);
    }


    @Override
    public void smoothDownNever() {
        if (chatContentView == null) return;
        chatContentView.postDelayed(() -> scrollToNewest(), 200);
    }

    @Override
    public void sendSuccess(SendSuccessModel data, String timeStamp, GoFriendMsgModel.DataBeanX.DataBean message) {
        CommonFunction.recordEvent(ChatActivity.this, "sendSuccess");
        message.setIsSend("1");
        message.setID(data.getData().getData().getID());
        message.setCreateTime(DateUtils.toUnixTimestamp(data.getData().getData().getCreateTime()));
        if (data.getData().getData().getMsgType() != 1) {
            message.setContent(data.getData().getData().getContent());
            if (data.getData().getData().getMsgType() == 3) {
                CommonFunction.recordEvent(ChatActivity.this, "sendPicSuccess");
            } else if (data.getData().getData().getMsgType() == 4) {
                CommonFunction.recordEvent(ChatActivity.this, "sendShareSuccess");
            }
        } else {
            CommonFunction.recordEvent(ChatActivity.this, "sendTextSuccess");
        }
        adapter.notifyItemChanged(indexOfMessage(message));
        presenter.loadMessages(enameId, "", "", "", "");
    }

    @Override
    public void sendFail(String timeStamp, GoFriendMsgModel.DataBeanX.DataBean message) {
        // Failure state "0". The timestamp becomes the ID when it parses as an int, which keeps
        // the row addressable for reSend's DAO delete; unparsable timestamps leave the ID as it
        // was.
        message.setIsSend("0");
        try {
            message.setID(Integer.parseInt(timeStamp));
        } catch (Exception e) {

        }
        adapter.notifyItemChanged(indexOfMessage(message));
        presenter.loadMessages(enameId, "", "", "", "");
    }

    @Override
    public void sendBlack(String timeStamp, GoFriendMsgModel.DataBeanX.DataBean message) {
        // Status "3" is set for this outcome; the row is redrawn and the list reloaded, as in the
        // other send callbacks.
        message.setIsSend("3");
        adapter.notifyItemChanged(indexOfMessage(message));
        presenter.loadMessages(enameId, "", "", "", "");
    }

    @Override
    public void sendDelete(String timeStamp, GoFriendMsgModel.DataBeanX.DataBean message) {
        // Status "4" is set for this outcome, followed by the same refresh and reload.
        message.setIsSend("4");
        adapter.notifyItemChanged(indexOfMessage(message));
        presenter.loadMessages(enameId, "", "", "", "");
    }


    @Override
    public void initMessageList() {
        initShare();
    }

    @Override
    public void shareClick(GoFriendMsgModel.DataBeanX.DataBean message) {
        switch (message.getTypeID()) {
            case 1:
            case 9:
                Intent intent = new Intent(this, ApriceDetailsActivity.class);
                intent.putExtra("DomainId", message.getOperateID());
                startActivity(intent);
                break;
            case 4:
            case 10:
                Intent bidIntent = new Intent(this, BidDetailActivity.class);
                bidIntent.putExtra("DomainId", message.getOperateID());
                bidIntent.putExtra("type", "");
                startActivity(bidIntent);
                break;
            case 6:
                Intent newsIntent = new Intent(this, DomainNewsActivity.class);
                newsIntent.putExtra("url", message.getOperateID());
                startActivity(newsIntent);
                break;
            case 7:
                try {
                    // The title is URL-decoded as UTF-8 before display; if decoding fails, the raw
                    // title is kept.
                    String de = URLDecoder.decode(message.getTitle(), "UTF-8");
                    message.setTitle(de);
                } catch (Exception e) {

                }
                Intent announceIntent = new Intent(this, AnnounceDetailActivity.class);
                announceIntent.putExtra("URL", message.getOperateID());
                announceIntent.putExtra("announceTitle", message.getTitle());
                startActivity(announceIntent);
                break;
            case 8:
                // For type 8 the operate id is comma-separated, and its first field is the shop
                // owner's enameId. For example, "abc,123" loads the shop of "abc".
                String[] shopEname = message.getOperateID().split(",");
                presenter.loadShopInfo(shopEname[0]);
                break;
        }
    }

    @Override
    public void reSend(final GoFriendMsgModel.DataBeanX.DataBean message, final int position) {
        FriendMessageDao.deleteMsgById(message.getID() + "");
        messages.remove(message);
        if (adapter != null) {
            adapter.notifyItemRemoved(position);
        }
        if (message.getMsgType() == 3) {
            presenter.sendImage(message.getEnameID(), new File(message.getContent()));
        } else {
            presenter.sendMessage(message.getEnameID(), message.getTitle(), message.getContent(), message.getMsgType(), message.getTypeID() + "", message.getOperateID());
        }
    }

    @Override
    public void setOnItemTvLongClickListener(final TextView anchor) {
        // Vibrates for 10 ms, rebuilds the popup and centres it just above the pressed text. For
        // example, an anchor at (100, 800) with width 200 and a 60x40 popup shows at x = 100 + 100
        // - 30 = 170, y = 800 - 40 = 760.
        Vibrator vib = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
        vib.vibrate(10);
        createCopyPopup();
        anchor.getLocationOnScreen(location);
        if (!popupWindow.isShowing()) {
            popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] + anchor.getWidth() / 2 - popupWidth / 2, location[1] - popupHeight);
            copyTextView.setOnClickListener(new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                    // Copies the anchor's current text, not a snapshot, then confirms with a
                    // toast.
                    ClipboardUtils.copyText(anchor.getText().toString());
                    CommonFunction.showToast("复制成功");
                }
            });
        }

    }


    @Override
    public void itemClick() {
        KeyboardUtils2.hideKeyboard(chatContentView);
        chatInput.clearFocus();
        express.setBackgroundResource(R.drawable.btn_expression_selector);
        emoGallery.setVisibility(View.GONE);
        sendContent.setVisibility(View.GONE);
    }

    @Override
    public void setAdapter(List<GoFriendMsgModel.DataBeanX.DataBean> messagePage) {
        if (messagePage.isEmpty())
            return;
        if (adapter == null) {
            if (messages == null) {
                messages = new ArrayList<>();
            }
            messages.clear();
            messages.addAll(messagePage);
            adapter = new ChatAdapter(this, avatar, messages);
            chatContentView.setAdapter(adapter);
        } else {
            int oldSize = messages.size();
            messages.addAll(0, messagePage);
            int newSize = messages.size();
            adapter.notifyItemRangeInserted(0, newSize - oldSize);
        }
        smoothDown();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Delegates to EasyPermissions, which calls back onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        switch (requestCode) {
            // Request 15 comes from requestCameraPermission; once granted, the photo source sheet
            // is shown.
            case 15:
                showPhotoSheet();
                break;
        }
    }

    /**
     * Offers the camera or the gallery; each item's index is passed to openCamera or
     * openGalleryPicker.
     */
    public void showPhotoSheet() {
        new ActionSheetDialog(this)
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                //添加相机拍照选项
                .addSheetItem("相机拍照", ActionSheetDialog.SheetItemColor.Blue, this::openCamera)
                //设置从图库中选择
                .addSheetItem("图库中选择", ActionSheetDialog.SheetItemColor.Blue, this::openGalleryPicker)
                .show();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A permanently denied permission sends the user to the system settings dialog; an
        // ordinary denial only shows a toast.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            EasyPermissions.showSettingsDialog(this, perms, null);
        } else {
            CommonFunction.showToast("没有开启权限无法使用相机功能");
        }
    }


    @OnClick({R.id.aprice, R.id.bid, R.id.express, R.id.more, R.id.mypush, R.id.pic, R.id.send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.aprice:
                // aprice and bid both open the domain list with transType "1" or "4". They share
                // one request code, whose result feeds showShareConfirm.
                Intent intent = new Intent(this, TradeDomainListActivity.class);
                intent.putExtra("transType", "1");
                startActivityForResult(intent, 20250718);
                break;
            case R.id.bid:
                Intent intent1 = new Intent(this, TradeDomainListActivity.class);
                intent1.putExtra("transType", "4");
                startActivityForResult(intent1, 20250718);
                break;
            case R.id.express:
                // Toggles between the emoji gallery and the keyboard, always closing the extra
                // panel and swapping the icon to match what is shown.
                sendContent.setVisibility(View.GONE);
                if (emoGallery.getVisibility() == View.VISIBLE) {
                    KeyboardUtils2.showKeyboard(chatContentView);
                    emoGallery.setVisibility(View.GONE);
                    express.setBackgroundResource(R.drawable.btn_expression_selector);
                } else {
                    emoGallery.setVisibility(View.VISIBLE);
                    KeyboardUtils2.hideKeyboard(chatContentView);
                    express.setBackgroundResource(R.drawable.btn_keybord_selector);
                }
                smoothDownNever();
                break;
            case R.id.more:
                KeyboardUtils2.hideKeyboard(chatContentView);
                chatInput.clearFocus();
                sendContent.setVisibility(View.VISIBLE);
                emoGallery.setVisibility(View.GONE);
                express.setBackgroundResource(R.drawable.btn_expression_selector);
                smoothDownNever();
                break;
            case R.id.mypush:
                // Does nothing until a friend id is known.
                if (TextUtils.isEmpty(enameId)) {
                    return;
                }
                Intent intent2 = new Intent(this, DomainListActivity.class);
                intent2.putExtra("enameId", enameId);
                startActivity(intent2);
                break;
            case R.id.pic:
                // Permission is requested first; the photo sheet appears only from
                // onPermissionsGranted.
                requestCameraPermission();
                break;
            case R.id.send:
                // The presenter reads the text from chatInput itself; the view then scrolls to the
                // newest message after a delay.
                presenter.sendText(enameId, chatInput);
                smoothDownNever();
                break;
        }
    }


}
