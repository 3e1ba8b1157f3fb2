/*
 * Runs a customer-service chat screen that talks to the server over a WebSocket and loads history
 * over HTTP. onCreate restores the saved talk id, wires the views and emoji panel, and builds the
 * list adapter, then asks for a socket token. connectWebSocket is called only when that token
 * request succeeds, and once the socket opens, a 10-second keepalive starts and history loads.
 * Incoming frames pass through handleServerMessage, which can start a session, end it, reset the
 * list or recall a message. Outgoing messages are added to the shared messages list and sent on
 * the socket as raw strings, with sessionActive and talkId gating what may be sent or loaded.
 */
package cn.raldefen.manage.mvp.ui.friend;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.activity.user.userinfo.LoginActivity;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.KeyboardUtils2;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.shop.AvatarModel;
import cn.raldefen.manage.rework.friend.activity.enameadvice.FeedBackActivity;
import cn.raldefen.manage.rework.friend.activity.enameservice.EnameQuestionActivity;
import cn.raldefen.manage.rework.friend.adapter.EmoGridAdapter;
import cn.raldefen.manage.rework.friend.adapter.EmoPagerAdapter;
import cn.raldefen.manage.rework.friend.adapter.ServiceChatWsAdapter;
import cn.raldefen.manage.rework.friend.models.ServiceChatBean;
import cn.raldefen.manage.rework.friend.models.ServiceChatListEntity;
import cn.raldefen.manage.rework.friend.models.ServiceChatWsBean;
import cn.raldefen.manage.rework.friend.models.ServiceItemModel;
import cn.raldefen.manage.rework.friend.models.ServiceWsModel;
import cn.raldefen.manage.rework.friend.models.SetReadEntity;
import cn.raldefen.manage.rework.friend.models.YiEmoEntity;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.SignedRequestBodies;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;
import cn.raldefen.manage.rework.tools.SingleClickListener;
import cn.raldefen.manage.rework.util.ChatImageSize;
import cn.raldefen.manage.rework.util.EmoticonHelper;
import cn.raldefen.manage.rework.views.AppraiseBottomTwoFragment;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.ImageEngineFactory;
import cn.raldefen.manage.views.MyAlertDialog;
import cn.raldefen.manage.views.header.TalkHeader;
import cn.raldefen.manage.websocket.WebSocketClient;
import cn.raldefen.manage.websocket.WebSocketStatusListener;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringJoiner;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.ByteString;

import links.LinkHandler;

/**
 * Holds the whole chat state: the message list, the socket client, the heartbeat subscription and
 * the session flags the handlers below share.
 */
public class ServiceChatWsActivity extends BaseActivity {



    /**
     * Chat list, input row, emoji panel and its page dots, bound from the layout set in onCreate.
     */
    @BindView(R.id.rv_talk)
    RecyclerView mRvTalk;
    @BindView(R.id.et_customer_talk)
    EditText mEtCustomerTalk;
    @BindView(R.id.iv_customer_emo)
    ImageView mIvCustomerEmo;
    @BindView(R.id.iv_customer_photo)
    ImageView mIvCustomerPhoto;
    @BindView(R.id.btn_send)
    Button mBtnSend;
    @BindView(R.id.btn_satisfaction)
    TextView mBtnSatisfaction;
    @BindView(R.id.btn_finish)
    TextView mBtnFinish;
    /**
     * Action row with the rating and finish buttons; shown and hidden together with llBottom by
     * updateInputVisibility.
     */
    @BindView(R.id.ll_ok)
    ConstraintLayout mLlOK;
    /**
     * Pull-down on this layout loads older history into the top of the list.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Emoji panel container; initEmoPanel sets its height, and the input and list handlers hide
     * it.
     */
    @BindView(R.id.rl_customer_talk)
    RelativeLayout rlCustomerEmo;
    @BindView(R.id.vp_customer_talk)
    ViewPager vpCustomerEmo;
    @BindView(R.id.points)
    LinearLayout llPoints;


    private ServiceChatWsAdapter chatAdapter;
    /**
     * Type tags passed to sendMessage. addLocalMessage shows a bubble only for text, emo and auto,
     * so keep frames and img sends add none there (uploadImage adds the image bubble itself).
     */
    private final String textType = "text";
    private final String emoType = "emo";
    private final String imgType = "img";
    private final String keepType = "keep";
    private final String autoType = "auto";

    private LinearLayoutManager layoutManager;
    private AppraiseBottomTwoFragment appraiseFragment;
    /**
     * Input bar, visible only while a session is active.
     */
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Backs the adapter: local sends and incoming frames append to it, older-history loads insert
     * at index 0, and a welcome frame clears it.
     */
    private final List<ServiceItemModel> messages = new ArrayList<>(); // Cached messages in memory
    /**
     * One GridView per emoji page, handed to the pager adapter.
     */
    private final List<View> emoViews = new ArrayList<>();

    private LinkHandler linkHandler;
    private PopupWindow copyPopup;
    private TextView copyTextView;
    /**
     * Measured size of the copy popup, used to centre it above the pressed text.
     */
    private int copyWidth, copyHeight;
    private int[] popupLocation;
    /**
     * Matched in onActivityResult to pick out the image picker's result.
     */
    private final int pickerRequestCode = 123;
    private WebSocketClient webSocket;

    /**
     * Keepalive interval subscription; disposed before a restart, on session close and on destroy.
     */
    private Disposable heartbeatDisposable;
    /**
     * Preference key under which the current talk id persists between launches; a stored 0 means
     * no session.
     */
    private final String talkIdKey = "service_talkid";

    /**
     * Gates sending text, emoji and images and the visibility of the input rows. It is set true by
     * restoreTalkId or by the first frame that arrives while talkId is 0, and false by
     * closeSession.
     */
    private boolean sessionActive = false; // Indicates whether a chat session exists
    /**
     * Cleared once the auto message with value 12 and the human-agent label is sent, so later
     * auto-reply taps do nothing; set again when a new session starts.
     */
    private boolean autoReplyEnabled = true;

    /**
     * Passed to the picker as the preselection and replaced by the picker's result.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    private int talkId = 0; // Current talk identifier

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // restoreTalkId runs before initAdapter because whether pull-to-refresh is enabled depends
        // on talkId. requestWsToken comes last because the socket URL carries talkId and its
        // callbacks use the adapter.
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_services_chat_ws);
        showBackButton(true);
        setRightButtonName("常见问题");
        setTitle("青禾客服");
        restoreTalkId();
        initView();
        initAdapter();
        requestWsToken();
    }

    @Override
    protected void onDestroy() {
        // Stops the adapter's countdown and the heartbeat, and when no session is active sends a
        // closed frame. That frame goes out before releaseSocket, because sendMessage skips the
        // socket once the client reference is null.
        if (null != chatAdapter) {
            chatAdapter.cancelCountDown();
        }
        if (null != heartbeatDisposable && !heartbeatDisposable.isDisposed()) {
            heartbeatDisposable.dispose();
        }
        if (!sessionActive) {
            sendMessage("type:closed", keepType, "");
        }
        releaseSocket();
        super.onDestroy();
    }

    @Override
    public void onRightButtonPress() {
        startActivity(new Intent(this, EnameQuestionActivity.class));
    }

    /**
     * A nonzero stored id means a session from an earlier launch, so the screen starts in the
     * active state with the input shown; otherwise talkId stays 0.
     */
    private void restoreTalkId() {
        talkId = CommonFunction.getPreferences().getInt(talkIdKey, 0);
        if (talkId != 0) {
            sessionActive = true;
            updateInputVisibility();
        }
    }

    /**
     * Passing -1 resets the stored value to 0 but leaves the talkId field as it is; any other
     * value, 0 included, sets both the field and the preference.
     */
    private void saveTalkId(int id) {
        if (id == -1) {
            CommonFunction.getPreferences().edit().putInt(talkIdKey, 0).apply();
            return;
        }
        talkId = id;
        CommonFunction.getPreferences().edit().putInt(talkIdKey, talkId).apply();
    }

    private void updateInputVisibility() {
        // Both rows follow sessionActive: VISIBLE when true, GONE when false.
        llBottom.setVisibility(sessionActive ? View.VISIBLE : View.GONE);
        mLlOK.setVisibility(sessionActive ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds the socket URL from query parameters. userId is the EnameId when one is set and the
     * device UUID otherwise, and a visitor with no session sends talkId=0.
     */
    private void connectWebSocket(String wsUrl, String tokenValue) {
        Map<String, String> query = new HashMap<>();
        query.put("talkId", String.valueOf(talkId));
        query.put("uType", "1");
        query.put("sType", "1");
        query.put("source", "2");
        query.put("platform", "1");
        query.put("token", tokenValue);
        query.put("userId", !TextUtils.isEmpty(UserInfo.EnameId) ? UserInfo.EnameId : UserInfo.UUID);
        query.put("deviceNum", UserInfo.UUID);

        // Joins the pairs as key=value with '&', giving e.g. "talkId=0&uType=1&...". The order is
        // HashMap iteration order.
        StringJoiner queryJoiner = new StringJoiner("&");
        for (Map.Entry<String, String> pair : query.entrySet()) {
            queryJoiner.add(pair.getKey() + "=" + pair.getValue());
        }
        String fullUrl = wsUrl + "?" + queryJoiner;

        webSocket = new WebSocketClient(fullUrl);
        webSocket.setStatusListener(new WebSocketStatusListener() {
            @Override
            public void onOpen(@Nullable Response response) {
                LogUtils.e("onOpen");
                startHeartbeat();
                loadHistory(true, messages.isEmpty() ? UserInfo.TALK_HISTORY_TYPE : UserInfo.TALK_LATEST_TYPE);
            }

            @Override
            public void onMessage(@Nullable String text) {
                LogUtils.e("收到服务端== " + text);
                handleServerMessage(text);
            }

            @Override
            public void onMessage(@Nullable ByteString bytes) {
            }

            @Override
            public void onReconnecting() {
            }

            @Override
            public void onReConnectCount(int count) {
                if (count > 400) {
                    disconnectSocket();
                }
            }

            @Override
            public void onClosing(int code, @Nullable String reason) {
            }

            @Override
            public void onClosed(int code, @Nullable String reason) {
            }

            @Override
            public void onFailure(@Nullable Throwable t, @Nullable Response response) {
                Log.e("onFailure", "Throwable:" + t.getMessage());
            }
        });

        webSocket.startConnect();
    }

    /**
     * Unlike releaseSocket, this disables auto-reconnect and keeps the client reference.
     */
    private void disconnectSocket() {
        if (webSocket != null) {
            webSocket.setAutoReconnect(false);
            webSocket.stopConnect();
        }
    }

    /**
     * Stops the client and drops the reference, so later sendMessage calls only add local bubbles.
     */
    private void releaseSocket() {
        if (webSocket != null) {
            webSocket.stopConnect();
            webSocket = null;
        }
    }

    private void initEmoPanel() {
        ViewGroup.LayoutParams emoLayoutParams = rlCustomerEmo.getLayoutParams();
        // Two rows of cells, each a quarter of the screen width, plus 20 dp. On a 1080 px wide
        // screen that gives 270 * 2 = 540 px plus 20 dp.
        emoLayoutParams.height = ChatImageSize.getScreenWidth(this) / 4 * 2 + CommonFunction.dpToPx(this, 20);
        rlCustomerEmo.setLayoutParams(emoLayoutParams);

        Map<String, YiEmoEntity.DataBean.EmoBean> emoMap = EmoticonHelper.getEmoticonMap();
        // Eight emoticons per page, rounded up: 20 emoticons give ceil(2.5) = 3 pages, and an
        // empty map gives 0 pages and no dots.
        int pageCount = (int) Math.ceil(emoMap.size() * 1.0 / 8);
        for (int page = 0; page < pageCount; page++) {
            GridView gridView = (GridView) View.inflate(this, R.layout.item_gridview_talk, null);
            Set<Map.Entry<String, YiEmoEntity.DataBean.EmoBean>> entries = emoMap.entrySet();
            // Each page receives the full emoticon list along with its page index and a cell width
            // of a quarter of the screen.
            List<YiEmoEntity.DataBean.EmoBean> list = new ArrayList<>();
            for (Map.Entry<String, YiEmoEntity.DataBean.EmoBean> entry : entries) {
                list.add(entry.getValue());
            }
            gridView.setAdapter(new EmoGridAdapter(this, list, page, ChatImageSize.getScreenWidth(this) / 4));
            // Tapping a cell sends that emoticon through onEmoSelected.
            gridView.setOnItemClickListener((parent, view, position, id) -> onEmoSelected(gridView, parent, view, position, id));
            emoViews.add(gridView);
        }
        vpCustomerEmo.setAdapter(new EmoPagerAdapter(emoViews));
        initPageIndicator(pageCount);
    }

    /**
     * Draws one dot per page with the first one focused; the listener refocuses whichever dot
     * matches the selected page.
     */
    private void initPageIndicator(int count) {
        ImageView[] pointList = new ImageView[count];
        for (int i = 0; i < count; i++) {
            ImageView point = new ImageView(this);
            pointList[i] = point;
            if (i == 0) {
                point.setImageResource(R.drawable.point_focused);
            } else {
                point.setImageResource(R.drawable.point_unfocused);
            }
            point.setPadding(8, 8, 8, 8);
            llPoints.addView(pointList[i]);
        }

        vpCustomerEmo.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Resets every dot on each page change, so exactly one dot stays focused.
                for (int i = 0; i < count; i++) {
                    if (i == position) {
                        pointList[i].setImageResource(R.drawable.point_focused);
                    } else {
                        pointList[i].setImageResource(R.drawable.point_unfocused);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void requestWsToken() {
        // Logged-in users send their login token and guests send the device UUID.
        String identity = TextUtils.isEmpty(UserInfo.TOKEN) ? UserInfo.UUID : UserInfo.TOKEN;
        DomainApiClient.getDomainApi()
                .getwsstoken(identity, UserInfo.UUID)
                .compose(RxTransformers.applyLifecycle(this))
                .subscribe(new DialogObserver<ServiceWsModel>() {
                    @Override
                    protected void onSuccess(ServiceWsModel result) {
                        // Connects only when the code is 10000 and both the token and the host are
                        // present. Missing data shows an error toast, and any other code does
                        // nothing.
                        if (result.getCode() == 10000) {
                            if (result.getData() == null || result.getData().getToken() == null
                                    || result.getData().getWSSHost() == null) {
                                CommonFunction.showToast("客服系统错误，请稍后重试");
                                return;
                            }
                            connectWebSocket(result.getData().getWSSHost(), result.getData().getToken());
                        }
                    }
                });
    }

    private void initView() {
        linkHandler = new LinkHandler(this);
        mEtCustomerTalk.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only input counts as empty: it shows the photo button; real text
                // shows the send button instead.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    mIvCustomerPhoto.setVisibility(View.GONE);
                    mBtnSend.setVisibility(View.VISIBLE);
                } else {
                    mIvCustomerPhoto.setVisibility(View.VISIBLE);
                    mBtnSend.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mBtnFinish.setOnClickListener(new SingleClickListener() {
            @Override
            public void singleClick(View v) {
                rlCustomerEmo.setVisibility(View.GONE);
                KeyboardUtils2.hideKeyboard(v);
                mEtCustomerTalk.clearFocus();
                showAppraise(talkId);
                closeSession();
            }
        });

        mBtnSatisfaction.setOnClickListener(new SingleClickListener() {
            @Override
            public void singleClick(View v) {
                rlCustomerEmo.setVisibility(View.GONE);
                KeyboardUtils2.hideKeyboard(v);
                mEtCustomerTalk.clearFocus();
                showAppraise(talkId);
            }
        });

        mBtnSend.setOnClickListener(new SingleClickListener() {
            @Override
            public void singleClick(View v) {
                // Sends the trimmed text as a text message, stops the adapter's countdown, and
                // clears the input, which through the watcher brings the photo button back.
                if (!sessionActive) {
                    CommonFunction.showToast("您还没有和客服代表会话不能发送消息");
                    return;
                }
                String message = mEtCustomerTalk.getText().toString().trim();
                if (TextUtils.isEmpty(message)) {
                    CommonFunction.showToast("不能发送空消息!");
                    return;
                }
                sendMessage(message, textType, "");
                if (null != chatAdapter) {
                    chatAdapter.cancelCountDown();
                }
                mEtCustomerTalk.setText("");
            }
        });

        mIvCustomerEmo.setOnClickListener(new SingleClickListener() {
            @Override
            public void singleClick(View v) {
                if (!sessionActive) {
                    CommonFunction.showToast("您还没有和客服代表会话不能发送表情");
                    return;
                }
                // Toggles the panel. When it opens, the soft keyboard is hidden and the list
                // scrolls to the end after a delay.
                rlCustomerEmo.setVisibility(rlCustomerEmo.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                if (rlCustomerEmo.getVisibility() == View.VISIBLE) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mEtCustomerTalk.getWindowToken(), 0);
                    scrollListDelayed();
                }
            }
        });

        mIvCustomerPhoto.setOnClickListener(new SingleClickListener() {
            @Override
            public void singleClick(View v) {
                if (!sessionActive) {
                    CommonFunction.showToast("您还没有和客服代表会话不能发送图片");
                    return;
                }
                requestImagePick();
            }
        });

        mEtCustomerTalk.setOnTouchListener((v, event) -> hideOnMove(v, event));
        mEtCustomerTalk.setOnTouchListener((v, event) -> hideOnTouch(v, event));
        mEtCustomerTalk.setOnFocusChangeListener((v, hasFocus) -> hideOnFocus(v, hasFocus));

        mRefreshLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void singleClick(View v) {
                rlCustomerEmo.setVisibility(View.GONE);
                KeyboardUtils2.hideKeyboard(v);
                mEtCustomerTalk.clearFocus();
            }
        });
        initEmoPanel();
    }

    private void initAdapter() {
        // Only pull-down is used: it is enabled when a talk id exists, and loadHistory turns it
        // off once a page comes back short.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableRefresh(talkId != 0);
        mRefreshLayout.setRefreshHeader(new TalkHeader(this));
        mRefreshLayout.setOnRefreshListener(refreshLayout -> loadMoreHistory(refreshLayout));

        layoutManager = new LinearLayoutManager(this);
        mRvTalk.setLayoutManager(layoutManager);
        chatAdapter = new ServiceChatWsAdapter(messages);
        mRvTalk.setAdapter(chatAdapter);
        chatAdapter.setOnItemClickListener((adapter, view, position) -> onMessageClick(adapter, view, position));
        chatAdapter.setOnItemChildClickListener((adapter, view, position) -> onReportClick(adapter, view, position));
        chatAdapter.setSendListener(new ServiceChatWsAdapter.OnSendAutoMsg() {
            @Override
            public void sendAutoMsg(int value, String label) {
                // Ignored once autoReplyEnabled is cleared. The value goes out as a string body
                // with the label as payload, and it shows as a text bubble.
                if (autoReplyEnabled) {
                    sendMessage(value + "", autoType, label);
                }
            }

            @Override
            public void copyMsg(TextView view) {
                // Vibrates briefly and builds a fresh popup, then places it centred above the
                // pressed text. For a view at x=100 that is 200 wide, with a popup 60 wide, x =
                // 100 + 100 - 30 = 170, and y is the view's top minus the popup height.
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(10L);
                createCopyPopup();
                view.getLocationOnScreen(popupLocation);
                if (!copyPopup.isShowing()) {
                    copyPopup.showAtLocation(view, Gravity.NO_GRAVITY,
                            popupLocation[0] + view.getWidth() / 2 - copyWidth / 2,
                            popupLocation[1] - copyHeight);
                    copyTextView.setOnClickListener(v -> copyText(view, v));
                }
            }

            @Override
            public void selectMsgUrl(String link, int type) {
                if ("https://help.example/talk/index?openChat=true".equals(link)) {
                    if (type != -1) {
                        sendAutoMsg(type, "人工客服");
                    } else {
                        sendAutoMsg(12, "人工客服");
                    }
                } else if (link.contains("https://help.example/faq/faqlist?")) {
                    onRightButtonPress();
                } else if ("https://help.example/question/add".equals(link)) {
                    openFeedback();
                } else if ("eval".equals(link)) {
                    showAppraise(talkId);
                } else {
                    linkHandler.handle(link);
                }
            }
        });
    }

    /**
     * Measuring with 0, 0 (an unspecified size) gives the text's natural size, which copyMsg uses
     * for positioning.
     */
    private void createCopyPopup() {
        copyTextView = new TextView(this);
        copyTextView.setBackgroundResource(R.drawable.bg_copytext);
        ViewGroup.LayoutParams viewParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        copyTextView.setLayoutParams(viewParams);
        copyTextView.setGravity(Gravity.CENTER);
        copyTextView.setPadding(0, 0, 0, 20);
        copyTextView.setText("复制");
        copyTextView.setTextSize(14);
        copyTextView.setTextColor(Color.WHITE);
        copyPopup = new PopupWindow(copyTextView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupLocation = new int[2];
        copyTextView.measure(0, 0);
        copyPopup.setFocusable(true);
        copyWidth = copyTextView.getMeasuredWidth();
        copyHeight = copyTextView.getMeasuredHeight();
    }

    /**
     * The label becomes the message body and the image URL the payload. Only the label goes over
     * the socket, and the URL is used just for the local emoji bubble.
     */
    private void onEmoSelected(GridView gridView, AdapterView<?> parent, View view, int position, long id) {
        YiEmoEntity.DataBean.EmoBean bean = (YiEmoEntity.DataBean.EmoBean) gridView.getItemAtPosition(position);
        sendMessage(bean.getLable(), emoType, bean.getUrl());
        if (null != chatAdapter) {
            chatAdapter.cancelCountDown();
        }
    }

    /**
     * On a move gesture, hides the panel, schedules a scroll and consumes the event.
     */
    private boolean hideOnMove(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            rlCustomerEmo.setVisibility(View.GONE);
            scrollListDelayed();
            return true;
        }
        return false;
    }

    /**
     * Returns false so the EditText still handles the touch and can open the keyboard.
     */
    private boolean hideOnTouch(View view, MotionEvent event) {
        rlCustomerEmo.setVisibility(View.GONE);
        scrollListDelayed();
        return false;
    }

    /**
     * Runs whether focus is gained or lost.
     */
    private void hideOnFocus(View view, boolean hasFocus) {
        rlCustomerEmo.setVisibility(View.GONE);
        scrollListDelayed();
    }

    private void loadMoreHistory(RefreshLayout refreshLayout) {
        // Pull-down loads with scrollToBottom false, so the results are inserted at the top.
        loadHistory(false, UserInfo.TALK_HISTORY_TYPE);
    }

    private void loadHistory(boolean scrollToBottom, int loadType) {
        // The anchor is the id of the last message in the list, or 0 when the list is empty.
        // Nothing is requested while talkId is 0. Each request asks for page 1 with 20 items.
        int messageId;
        if (!messages.isEmpty()) {
            messageId = messages.get(messages.size() - 1).getMessageid();
        } else {
            messageId = 0;
        }

        if (talkId == 0) {
            return;
        }

        DomainApiClient.getDomainApi()
                .getChatList(UserInfo.TOKEN, UserInfo.UUID, loadType, talkId, messageId, 1, 20)
                .compose(RxTransformers.applyLifecycle(this))
                .subscribe(new DialogObserver<ServiceChatListEntity>() {
                    @Override
                    protected void onSuccess(ServiceChatListEntity result) {
                        if (result.getCode() == 10000 && result.getData() != null) {
                            List<ServiceItemModel> list = new ArrayList<>();
                            for (ServiceChatBean item : result.getData()) {
                                ServiceItemModel model = new ServiceItemModel(item);
                                list.add(model);
                            }

                            // Reports the last returned message as read unless its status is 2.
                            if (!list.isEmpty()) {
                                ServiceItemModel lastItem = list.get(list.size() - 1);
                                if (lastItem.getStatus() != 2) {
                                    int id = lastItem.getMessageid();
                                    markRead(id);
                                }
                            }

                            // A page shorter than 20 means nothing more remains, so pull-down is
                            // turned off: 13 results, for example, disable it.
                            if (list.isEmpty() || list.size() < 20) {
                                mRefreshLayout.setEnableRefresh(false);
                            }

                            // Latest loads append at the end and history loads insert at 0.
                            // Notifying only the inserted range keeps the rows already on screen
                            // in place.
                            messages.addAll(scrollToBottom ? messages.size() : 0, list);

                            if (scrollToBottom) {
                                scrollToLatest();
                                chatAdapter.notifyDataSetChanged();
                            } else {
                                chatAdapter.notifyItemRangeInserted(0, list.size());
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Ends the refresh animation whether or not data arrived.
                        if (null != mRefreshLayout) {
                            mRefreshLayout.finishRefresh();
                        }
                    }
                });
    }

    private void onMessageClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Tapping a message closes the emoji panel and keyboard.
        rlCustomerEmo.setVisibility(View.GONE);
        KeyboardUtils2.hideKeyboard(view);
        mEtCustomerTalk.clearFocus();
    }

    private void onReportClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Only the report button reacts. Users with an empty token go to login, and the rest open
        // feedback with is_report set.
        if (view.getId() == R.id.btn_report) {
            Intent intent;
            if (UserInfo.TOKEN.isEmpty()) {
                intent = new Intent(this, LoginActivity.class);
            } else {
                intent = new Intent(this, FeedBackActivity.class);
                intent.putExtra("is_report", true);
            }
            startActivity(intent);
        }
    }

    /**
     * Notifies the adapter at index messages.size(), then schedules a delayed scroll to the end.
     */
    private void notifyLatestItem() {
        if (null != chatAdapter) {
            chatAdapter.notifyItemChanged(messages.size());
            scrollListDelayed();
        }
    }

    private void requestImagePick() {
        // Clears the previous selection. With both storage permissions granted the picker opens at
        // once; otherwise a dialog explains the need first, and confirming it opens the picker.
        selectedMedia.clear();
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) &&
                PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            openGalleryPicker();
        } else {
            MyAlertDialog.Builder builder = new MyAlertDialog.Builder(this);
            builder.setTitle("相机、存储权限使用说明");
            builder.setMessage("用于拍照、录制视频等场景，请允许权限。");
            builder.setPositiveButton("确认", (dialog, which) -> onPermissionConfirmed(dialog, which));
            builder.setNegativeButton("取消", null);
            builder.create().show();
        }
    }

    private void onPermissionConfirmed(DialogInterface dialog, int which) {
        openGalleryPicker();
    }

    private void openGalleryPicker() {
        // Opens a gallery picker limited to exactly one image, compressed and in PNG format, whose
        // result comes back under pickerRequestCode.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(ImageEngineFactory.createEngine())
                .theme(R.style.picture_default_style)
                .selectionMode(PictureConfig.MULTIPLE)
                .imageFormat(".png")
                .maxSelectNum(1)
                .minSelectNum(1)
                .selectionData(selectedMedia)
                .isPreviewImage(true)
                .isCompress(true)
                .forResult(pickerRequestCode);
    }

    /**
     * Adds the local bubble first and then writes the body to the socket if a client exists; with
     * no client only the bubble appears. Keepalive and closed frames also pass through here but
     * add no bubble. Body "12" together with the human-agent payload disables further auto
     * replies.
     */
    private void sendMessage(String body, String type, String payload) {
        if (body.equals("12") && payload.equals("人工客服")) {
            autoReplyEnabled = false;
        }
        addLocalMessage(body, type, payload);
        if (null != webSocket) {
            webSocket.sendMessage(body);
        }
    }

    private void openFeedback() {
        if (UserInfo.TOKEN.isEmpty()) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            startActivity(new Intent(this, FeedBackActivity.class));
        }
    }

    /**
     * Shows the image at once from its local path, marked as sending and timestamped in seconds,
     * then uploads it. The part's file name is the text after the last '/', so ".../cache/a.png"
     * becomes "a.png".
     */
    private void uploadImage(String path) {
        ServiceItemModel localMessage = new ServiceItemModel();
        localMessage.setImgPath(path);
        localMessage.setMessageType(ServiceItemModel.MessageType.image);
        localMessage.setSender(ServiceItemModel.MessageSendType.user);
        localMessage.setSending(true);
        localMessage.setTime(System.currentTimeMillis() / 1000);
        messages.add(localMessage);
        refreshMessages();
        MultipartBody.Part filePart = MultipartBody.Part.createFormData(
                "uploadImg", path.substring(path.lastIndexOf("/") + 1),
                RequestBody.create(MediaType.parse("image/*"), new File(path)));
        DomainApiClient.getDomainApi().updateTalkimg(SignedRequestBodies.buildTalkParams(talkId + ""), filePart)
                .compose(RxTransformers.applyLifecycle(this))
                .subscribe(new DialogObserver<AvatarModel>() {
                    @Override
                    protected void onSuccess(AvatarModel result) {
                        // On code 10000 with a nonempty URL, the bubble takes the URL as content,
                        // its sending flag is cleared, and the URL is sent as an img message,
                        // which adds no second bubble. An empty URL returns early and leaves the
                        // bubble marked as sending.
                        if (result.getCode() == 10000) {
                            if (result.getData() == null || TextUtils.isEmpty(result.getData())) {
                                return;
                            }
                            localMessage.setContent(result.getData());
                            localMessage.setSending(false);
                            refreshMessages();
                            sendMessage(result.getData(), imgType, path);
                            if (null != chatAdapter) {
                                chatAdapter.cancelCountDown();
                            }
                        } else {
                            // Any other code, like a transport failure, marks the bubble as
                            // failed.
                            localMessage.setSending(false);
                            localMessage.setSendFailed(true);
                            refreshMessages();
                        }
                    }

                    @Override
                    protected void onFail(String message, int code) {
                        super.onFail(message, code);
                        localMessage.setSending(false);
                        localMessage.setSendFailed(true);
                        refreshMessages();
                    }
                });
    }

    private void addLocalMessage(String body, String type, String payload) {
        // The auto and text types build the same user text bubble, and emo adds the image URL as
        // imgPath. Other types add nothing.
        if (type.equals(autoType)) {
            ServiceItemModel localMessage = new ServiceItemModel();
            localMessage.setContent(body);
            localMessage.setMessageType(ServiceItemModel.MessageType.text);
            localMessage.setSender(ServiceItemModel.MessageSendType.user);
            localMessage.setTime(System.currentTimeMillis() / 1000);
            messages.add(localMessage);
            refreshMessages();
        }
        if (type.equals(textType)) {
            ServiceItemModel localMessage = new ServiceItemModel();
            localMessage.setContent(body);
            localMessage.setMessageType(ServiceItemModel.MessageType.text);
            localMessage.setSender(ServiceItemModel.MessageSendType.user);
            localMessage.setTime(System.currentTimeMillis() / 1000);
            messages.add(localMessage);
            refreshMessages();
        }
        if (type.equals(emoType)) {
            ServiceItemModel localMessage = new ServiceItemModel();
            localMessage.setContent(body);
            localMessage.setImgPath(payload);
            localMessage.setMessageType(ServiceItemModel.MessageType.emoji);
            localMessage.setSender(ServiceItemModel.MessageSendType.user);
            localMessage.setTime(System.currentTimeMillis() / 1000);
            messages.add(localMessage);
            refreshMessages();
        }
    }

    /**
     * Scans from the newest message back for one with the same content, type and sender, clears
     * its sending flag and swaps it for the model. Only the first match is replaced.
     */
    private void replaceSendingMessage(ServiceItemModel model) {
        if (!messages.isEmpty()) {
            for (int i = messages.size() - 1; i >= 0; i--) {
                ServiceItemModel existing = messages.get(i);

                if (existing.getContent().equals(model.getContent())
                        && existing.getMessageType() == model.getMessageType()
                        && existing.getSender() == model.getSender()) {

                    existing.setSending(false);
                    messages.set(i, model);
                    break;
                }
            }
        }
    }

    private void showAppraise(int id) {
        // The sheet is created once, with the id from the first call; later calls reuse it
        // whatever id they pass.
        if (appraiseFragment == null) {
            appraiseFragment = AppraiseBottomTwoFragment.newInstanceFromService(id);
        }
        appraiseFragment.show(getSupportFragmentManager(), "appraise");
    }

    private void closeSession() {
        // Sends the closed frame before releaseSocket drops the client, then stops the heartbeat,
        // hides the input, and resets the stored id to 0.
        sessionActive = false;
        sendMessage("type:closed", keepType, "");
        if (null != heartbeatDisposable && !heartbeatDisposable.isDisposed()) {
            heartbeatDisposable.dispose();
        }
        updateInputVisibility();
        releaseSocket();
        saveTalkId(-1);
    }

    @SuppressLint("CheckResult")
    private void startHeartbeat() {
        // Disposing any running interval first keeps repeated opens from stacking several
        // keepalive timers.
        if (null != heartbeatDisposable && !heartbeatDisposable.isDisposed()) {
            heartbeatDisposable.dispose();
            heartbeatDisposable = null;
        }
        // Emits every 10 seconds, first after 10 seconds, and each tick sends a keepalive frame
        // through sendMessage.
        heartbeatDisposable = Observable.interval(10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe(tick -> sendKeepAlive(tick),
                        error -> logHeartbeatError(error),
                        () -> logHeartbeatDone());
    }

    /**
     * Keep-type frames add no local bubble, so this only writes to the socket.
     */
    private void sendKeepAlive(Long tick) throws Exception {
        sendMessage("type:keepalive", keepType, "");
    }

    /**
     * Error and completion handlers only print to the console.
     */
    private static void logHeartbeatError(Throwable throwable) throws Exception {
        System.err.println("心跳包发送失败: " + throwable.getMessage());
    }

    private static void logHeartbeatDone() throws Exception {
        System.out.println("心跳包发送完成");
    }

    private void scrollToBottom() {
        if (null != layoutManager) {
            // Targets the last adapter item through the layout manager.
            layoutManager.scrollToPositionWithOffset(chatAdapter.getItemCount() - 1, Integer.MIN_VALUE);
        }
    }

    private void scrollToLatest() {
        // Jumps straight to the last item, as used after a latest-history load.
        mRvTalk.scrollToPosition(chatAdapter.getItemCount() - 1);
    }

    private void scrollListDelayed() {
        // Only scrolls when the list has more than one item, running scrollToBottom 200 ms later
        // on the list's queue.
        if (null != mRvTalk && null != chatAdapter && chatAdapter.getItemCount() > 1) {
            mRvTalk.postDelayed(this::scrollToBottom, 200);
        }
    }

    private void handleServerMessage(String rawMessage) {
        // Dispatches on the frame's type. Keep and status frames are ignored, and close and
        // appdeal frames end the session.
        ServiceChatWsBean wsBean = new Gson().fromJson(rawMessage, ServiceChatWsBean.class);
        String type = wsBean.getMType();
        if (type.equals("keep_mtype") || type.equals("status_mtype")) {
            return;
        }
        if (type.equals("close_mtype") || type.equals("appdeal_mtype")) {
            closeSession();
            return;
        }
        // A welcome frame restarts the list: it clears the messages, resets the stored and current
        // id to 0, and shows a local greeting followed by the frame, so the next frame adopts its
        // talk id.
        if (type.equals("appshow_mtype")) {
            messages.clear();
            saveTalkId(0);
            ServiceItemModel hello = new ServiceItemModel();
            hello.setContent("HI，我是小禾，很高兴为您服务哟！");
            hello.setMessageType(ServiceItemModel.MessageType.text);
            hello.setSender(ServiceItemModel.MessageSendType.service);
            hello.setSendStatus(ServiceItemModel.MessegeSendStatus.success);
            hello.setTime(System.currentTimeMillis() / 1000);
            messages.add(hello);
            ServiceItemModel model = new ServiceItemModel(wsBean);
            messages.add(model);
            chatAdapter.notifyDataSetChanged();
            return;
        }
        if (type.equals("text_mtype")) {
            String content = wsBean.getTextMessage().getContent();
            // A recall notice such as "type:backmsg:345" splits on ':' into three parts, and the
            // third, 345, names the message to recall.
            if (null != content && content.contains("type:backmsg:")) {
                String[] parts = content.split(":");
                if (parts.length >= 3) {
                    recallMessage(parts[2]);
                }
                return;
            }
        }
        ServiceItemModel model = new ServiceItemModel(wsBean);
        // The first frame after talkId is 0 adopts the frame's talk id, opens the session,
        // re-enables auto replies and shows the input.
        if (talkId == 0) {
            saveTalkId(model.getTalkid());
            sessionActive = true;
            autoReplyEnabled = true;
            updateInputVisibility();
        }
        // User messages that are not history are skipped, since sendMessage already showed them
        // locally.
        if (model.isHistory() || model.getSender() != ServiceItemModel.MessageSendType.user) {
            messages.add(model);
        }
        // Service messages are marked as read whether or not they are history
        if (model.getSender() == ServiceItemModel.MessageSendType.service) {
            markRead(model.getMessageid());
        }
        refreshMessages();
    }

    /**
     * Turns the first message with backStatus 2 and a matching id into a system notice and sets
     * backStatus to 1. It answers "type:confirmbackmsg:" plus the id only when such a message was
     * found.
     */
    private void recallMessage(String messageId) {
        int targetIndex = -1;
        for (int i = 0; i < messages.size(); i++) {
            int id = messages.get(i).getMessageid();
            if (messages.get(i).getBackStatus() == 2 && String.valueOf(id).equals(messageId)) {
                messages.get(i).setMessageType(ServiceItemModel.MessageType.system);
                messages.get(i).setContent("客服撤回了一条消息");
                messages.get(i).setBackStatus(1);
                targetIndex = i;
                break;
            }
        }
        if (targetIndex != -1) {
            if (null != webSocket) {
                webSocket.sendMessage("type:confirmbackmsg:" + messageId);
            }
            chatAdapter.notifyItemChanged(targetIndex);
        }
    }

    private void refreshMessages() {
        // Posts the adapter update to the UI thread, because callers include socket callbacks and
        // the heartbeat timer.
        runOnUiThread(this::notifyLatestItem);
    }

    private void markRead(int id) {
        // An id of 0 sends no request, and the response is ignored.
        if (id != 0) {
            DomainApiClient.getDomainApi().setRead(AppConstants.appKey,
                            UserInfo.TOKEN, UserInfo.UUID, id)
                    .compose(RxTransformers.applyLifecycle(this))
                    .subscribe(new DialogObserver<SetReadEntity>() {
                        @Override
                        protected void onSuccess(SetReadEntity result) {
                        }
                    });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on the picker's OK result, and uploads the compressed path of the first picked
        // item.
        if (requestCode == pickerRequestCode && resultCode == RESULT_OK) {
            selectedMedia = PictureSelector.obtainMultipleResult(data);
            if (!selectedMedia.isEmpty()) {
                uploadImage(selectedMedia.get(0).getCompressPath());
            }
        }
    }

    private void copyText(TextView view, View widget) {
        // Closes the popup, puts the pressed message's text on the clipboard, and confirms with a
        // toast.
        copyPopup.dismiss();
        ClipboardUtils.copyText(view.getText().toString());
        CommonFunction.showToast("复制成功");
    }
}
