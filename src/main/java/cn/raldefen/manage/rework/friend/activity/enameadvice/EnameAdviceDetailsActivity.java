/*
 * Shows one feedback topic with its header and reply thread, lets the user reply with text, an
 * emoticon or picked images, and lets them close the topic and then rate it. onCreate reads the
 * topic id, then initAdapter builds the list and header and starts the first loadTopic, then
 * initView wires the controls and builds the emoticon pager. loadTopic stores the server response
 * in topicData and bindTopic redraws the header, buttons and list from it. Every send path ends in
 * sendReply, which reloads the topic on success. sendReply, showAppraise and the image-viewer
 * button read topicData, so they need a completed load first.
 */
package cn.raldefen.manage.rework.friend.activity.enameadvice;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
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
import cn.raldefen.manage.app.KeyboardUtils2;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.shop.AvatarModel;
import cn.raldefen.manage.rework.friend.adapter.AdviceDetailsAdapter;
import cn.raldefen.manage.rework.friend.adapter.EmoGridAdapter;
import cn.raldefen.manage.rework.friend.adapter.EmoPagerAdapter;
import cn.raldefen.manage.rework.friend.models.AddTopicDetialsModel;
import cn.raldefen.manage.rework.friend.models.AddTopicModel;
import cn.raldefen.manage.rework.friend.models.YiEmoEntity;
import cn.raldefen.manage.rework.me.models.ResultReturnModel;
import cn.raldefen.manage.rework.photo.PhotoActivity;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.SignedRequestBodies;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;
import cn.raldefen.manage.rework.tools.SingleClickListener;
import cn.raldefen.manage.rework.util.ChatImageSize;
import cn.raldefen.manage.rework.util.EmoticonHelper;
import cn.raldefen.manage.rework.views.AppraiseBottomTwoFragment;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.DateUtils2;
import cn.raldefen.manage.utils.ImageEngineFactory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class EnameAdviceDetailsActivity extends BaseActivity {
    /**
     * Starts empty and is handed to the adapter; bindTopic swaps in the server's list only when
     * that list is non-null and non-empty, so an empty response keeps the replies already shown.
     */
    private ArrayList<AddTopicDetialsModel.DataBean.CommonData> commonDataList = new ArrayList<>();
    private AdviceDetailsAdapter adapter;
    private LinearLayoutManager layoutManager;

    @BindView(R.id.rv_advice)
    RecyclerView mListView;
    @BindView(R.id.btn_is_ok)
    Button mBtnEnd;
    @BindView(R.id.btn_back)
    Button mBtnBack;
    @BindView(R.id.cl_bottom)
    ConstraintLayout mClBottom;
    @BindView(R.id.tr_keyboard)
    LinearLayout mTrKeyboard;

    /**
     * Header views looked up in initAdapter from the inflated header; they stay null until then,
     * so bindTopic and initView must run after it.
     */
    private TextView idText;
    private TextView statusText;
    private TextView typeText;
    private TextView titleText;
    private TextView contentText;
    private TextView timeText;
    private ConstraintLayout headerBottomLayout;
    private Button lookButton;
    private Button updateButton;

    /**
     * Sends the token, or the UUID when the token is empty, with the topic id. On success it
     * reloads without scrolling, sets RESULT_OK and opens the rating sheet two seconds later; any
     * other response does nothing visible.
     */
    private void closeTopic() {
        Dialog dialog = CommonFunction.createLoadingDialogWithMessage(this, "加载中...");
        dialog.show();
        DomainApiClient.getDomainApi().topicend(TextUtils.isEmpty(UserInfo.TOKEN) ? UserInfo.UUID : UserInfo.TOKEN, topicId)
                .compose(RxTransformers.applyLifecycle(this))

                .subscribe(new DialogObserver<AddTopicModel>(dialog) {
                    @Override
                    protected void onSuccess(AddTopicModel result) {
                        // Both the outer code 10000 and the inner code 100000 must match;
                        // otherwise no toast is shown and the topic is not reloaded.
                        if (result.getCode() == 10000) {
                            if (result.getData().getCode() == 100000) {
                                CommonFunction.showToast(result.getData().getMsg());
                                loadTopic(false);

                                // Sets RESULT_OK before any finish so the launching screen
                                // receives it whenever this activity ends.
                                setResult(RESULT_OK);
                                // The delay passes through the same lifecycle transformer as the
                                // network calls before it calls showAppraise.
                                Observable.timer(2, TimeUnit.SECONDS)
                                        .compose(RxTransformers.applyLifecycle(EnameAdviceDetailsActivity.this))
                                        .subscribe(o -> onDelayed(o));
                            }
                        }
                    }

                    private void onDelayed(Object o) throws Exception {
                        showAppraise();
                    }
                });
    }

    /**
     * Created on first use and reused afterwards, so the topic id and type it receives are the
     * ones current at that first creation.
     */
    private AppraiseBottomTwoFragment appraiseFragment;

    /**
     * Reads topicData.getInfo(), so it runs only after a successful load; closeTopic's success
     * path guarantees that.
     */
    private void showAppraise() {
        if (appraiseFragment == null) {
            appraiseFragment = AppraiseBottomTwoFragment
                    .newInstanceFromTopic(topicId, topicData.getInfo().TopicType);
        }
        appraiseFragment.show(getSupportFragmentManager(), "appraise");
    }

    /**
     * One inflated grid per emoticon page, only ever appended to; initEmoPanel fills it once from
     * initView.
     */
    private final List<View> emoPages = new ArrayList<>();
    @BindView(R.id.vp_customer_talk)
    ViewPager vpCustomerEmo;
    @BindView(R.id.rl_customer_talk)
    RelativeLayout rlCustomerEmo;
    @BindView(R.id.et_customer_talk)
    EditText etCustomerSupport;
    @BindView(R.id.iv_customer_photo)
    ImageView ivSupportPhoto;
    @BindView(R.id.iv_customer_emo)
    ImageView ivSupportEmo;
    @BindView(R.id.btn_send)
    Button sendBtn;
    @BindView(R.id.points)
    LinearLayout llPoints;

    /**
     * The page count is the ceiling of emoticons divided by eight: 17 emoticons give ceil(2.125) =
     * 3 pages. An empty map gives zero pages, an empty pager and no indicator dots.
     */
    private void initEmoPanel() {
        Map<String, YiEmoEntity.DataBean.EmoBean> localEmos = EmoticonHelper.getEmoticonMap();

        int emoSize = localEmos.size();
        // eight emoticons per page
        int page = (int) Math.ceil(emoSize * 1.0 / 8);
        for (int i = 0; i < page; i++) {
            View layout = View.inflate(this, R.layout.item_gridview_talk, null);
            GridView gridView = (GridView) layout;
            // Each page receives the full value list in map iteration order together with its page
            // index i.
            Set<Map.Entry<String, YiEmoEntity.DataBean.EmoBean>> set = localEmos.entrySet();
            Iterator<Map.Entry<String, YiEmoEntity.DataBean.EmoBean>> iterator = set.iterator();
            List<YiEmoEntity.DataBean.EmoBean> values = new ArrayList<>();
            while (iterator.hasNext()) {
                values.add(iterator.next().getValue());
            }

            // Cell size is a quarter of the screen width, the same unit initView uses to size the
            // panel height.
            EmoGridAdapter emoGridAdapter = new EmoGridAdapter(this, values, i, ChatImageSize.getScreenWidth(this) / 4);
            gridView.setAdapter(emoGridAdapter);
            // The grid is captured so the clicked item is read from that page's own adapter.
            gridView.setOnItemClickListener((view1, view2, position1, id1) -> onEmoItemSelected(gridView, view1, view2, position1, id1));

            emoPages.add(layout);
        }

        EmoPagerAdapter pagerAdapter = new EmoPagerAdapter(emoPages);
        vpCustomerEmo.setAdapter(pagerAdapter);
        initPageIndicator(page);
    }

    /**
     * Used by taps on the topic header: hides the emoticon panel and the keyboard and drops focus
     * from the input.
     */
    private void hideEmoPanel(View view1) {
        rlCustomerEmo.setVisibility(View.GONE);
        KeyboardUtils2.hideKeyboard(view1);
        etCustomerSupport.clearFocus();
    }

    /**
     * Tapping any reply row has the same effect as tapping the header; the adapter and position
     * are ignored.
     */
    private void onAdviceItemClick(BaseQuickAdapter adapter1, View view1, int position1) {
        rlCustomerEmo.setVisibility(View.GONE);
        KeyboardUtils2.hideKeyboard(view1);
        etCustomerSupport.clearFocus();
    }

    /**
     * Sends at once, bypassing the text field: an emoticon whose description is "smile" goes out
     * as "[smile]" with an empty image list.
     */
    private void onEmoItemSelected(GridView gridView, AdapterView<?> parent, View view2, int position1, long id1) {
        YiEmoEntity.DataBean.EmoBean emo = (YiEmoEntity.DataBean.EmoBean) gridView.getItemAtPosition(position1);
        rlCustomerEmo.setVisibility(View.GONE);
        sendReply("[" + emo.getDesc() + "]", "");
    }

    /**
     * Declared with throws Exception so it fits RxJava's Predicate as a method reference.
     */
    private static boolean isNonEmpty(String path) throws Exception {
        return !TextUtils.isEmpty(path);
    }

    private static Observable<AvatarModel> uploadImage(String selectedPath) throws Exception {
        String filename = selectedPath.substring(selectedPath.lastIndexOf("/") + 1);
        MultipartBody.Part part = MultipartBody.Part.createFormData("uploadImg", filename,
                RequestBody.create(MediaType.parse("image/*"), new File(selectedPath)));

        return DomainApiClient.getDomainApi().updateTopicImg(SignedRequestBodies.buildTokenOrDeviceParams(), part);
    }

    /**
     * After 200 ms it smooth-scrolls to the last adapter position. It checks only that the layout
     * manager exists, which holds once initAdapter has run.
     */
    private void scrollToLatest() {
        mListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (layoutManager != null) {
                    layoutManager.smoothScrollToPosition(mListView, null, adapter.getItemCount() - 1);
                }
            }
        }, 200);
    }

    /**
     * Lets onActivityResult tell picker results apart from editRequestCode (234).
     */
    private final int pickRequestCode = 123;
    /**
     * Passed to the picker as its preselection, so images from the previous pick start selected;
     * onActivityResult replaces it with the new result.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();

    /**
     * Opens images only, with selection mode 2, 1 to 9 images, png format, preview and compression
     * enabled; compression is why uploadSelectedImages reads getCompressPath.
     */
    private void openPicker() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(ImageEngineFactory.createEngine())
                .theme(R.style.picture_default_style)
                .selectionMode(2)
                .imageFormat(".png")
                .maxSelectNum(9)
                .minSelectNum(1)
                .selectionData(selectedMedia)
                .isPreviewImage(true)
                .isCompress(true)
                .forResult(pickRequestCode);
    }

    /**
     * Callers fill one argument and leave the other empty: text and emoticons pass content, image
     * uploads pass the comma-joined names. The topic type is sent as a string. On both success
     * codes it reloads and scrolls to the newest reply; otherwise it shows the server's inner
     * message.
     */
    private void sendReply(String content, String contentUrl) {
        Dialog dialog = CommonFunction.createLoadingDialogWithMessage(this, "加载中...");
        dialog.show();
        DomainApiClient.getDomainApi().topicreply(TextUtils.isEmpty(UserInfo.TOKEN) ? UserInfo.UUID : UserInfo.TOKEN,
                topicId, topicData.getInfo().TopicType + "", content, contentUrl)
                .compose(RxTransformers.applyLifecycle(this))
                .subscribe(new DialogObserver<ResultReturnModel>(dialog) {
                    @Override
                    protected void onSuccess(ResultReturnModel result) {
                        if (result.getCode() == 10000 && result.getData().getCodeX() == 100000) {
                            loadTopic(true);
                        } else {
                            CommonFunction.showToast(result.getData().getMsgX());
                        }
                    }
                });
    }

    /**
     * Gathers each picked image's compressed path and does nothing when nothing was picked. Empty
     * paths are filtered out and each remaining file is uploaded through flatMap, so the returned
     * names can arrive in a different order from the selection.
     */
    private void uploadSelectedImages() {
        List<String> selectImages = new ArrayList<>();
        for (int i = 0; i < selectedMedia.size(); i++) {
            String selectedPath = selectedMedia.get(i).getCompressPath();
            selectImages.add(selectedPath);
        }

        if (!selectImages.isEmpty()) {
            final List<String> uploaded = new ArrayList<>();
            Observable.fromIterable(selectImages)
                    .filter(EnameAdviceDetailsActivity::isNonEmpty)
                    .flatMap(EnameAdviceDetailsActivity::uploadImage)
                    .compose(RxTransformers.applyLifecycle(this))
                    .subscribe(new DialogObserver<AvatarModel>() {
                        @Override
                        protected void onSuccess(AvatarModel result) {
                            uploaded.add(result.getData());
                        }

                        @Override
                        public void onComplete() {
                            String contentUrl = "";
                            if (uploaded.size() > 0) {
                                for (int i = 0; i < uploaded.size(); i++) {
                                    String imgName = uploaded.get(i);
                                    contentUrl = contentUrl + imgName + ",";
                                }
                            }
                            if (!TextUtils.isEmpty(contentUrl)) {
                                contentUrl = contentUrl.substring(0, contentUrl.length() - 1);
                            }

                            sendReply("", contentUrl);
                        }
                    });
        }
    }

    /**
     * Null until the first successful loadTopic; a failed reload keeps the previous value.
     */
    private AddTopicDetialsModel.DataBean topicData;

    /**
     * Resets all optional header and bottom controls to hidden first, then re-shows them from the
     * current flags, so a reload after a state change leaves no stale buttons. It also collapses
     * the input row back to the button bar on every bind.
     */
    private void bindTopic(boolean specialScrollToLatest) {
        if (topicData == null || topicData.getInfo() == null) {
            return;
        }
        headerBottomLayout.setVisibility(View.GONE);
        updateButton.setVisibility(View.GONE);
        lookButton.setVisibility(View.GONE);

        mClBottom.setVisibility(View.VISIBLE);
        mTrKeyboard.setVisibility(View.GONE);

        // When the status equals this literal, the whole bottom bar stays hidden, so closed topics
        // offer no reply or close actions.
        if (topicData.getInfo().getStatus().equals("结贴")) {
            mClBottom.setVisibility(View.GONE);
        }

        // When follow-ups are allowed, the second button appears with its label and the close
        // button switches to the outlined style; otherwise the second button is hidden and the
        // close button uses the filled style.
        if (topicData.isCanCommon()) //追加
        {
            mBtnBack.setVisibility(View.VISIBLE);
            mBtnBack.setText("追加提问");
            mBtnEnd.setBackgroundResource(R.drawable.button_blue_borker);
            mBtnEnd.setTextColor(getResources().getColor(R.color.btn_normal));
        } else {
            mBtnBack.setVisibility(View.GONE);
            mBtnEnd.setBackgroundResource(R.drawable.btn_selector_30);
            mBtnEnd.setTextColor(getResources().getColor(R.color.white));
        }

        // The header's bottom strip appears if either the edit flag or the image list calls for a
        // button; each condition shows only its own button.
        if (topicData.isCanEdit())
        {
            headerBottomLayout.setVisibility(View.VISIBLE);
            updateButton.setVisibility(View.VISIBLE);
        }

        if (topicData.getInfo().getImages() != null && topicData.getInfo().getImages().size() > 0) {
            headerBottomLayout.setVisibility(View.VISIBLE);
            lookButton.setVisibility(View.VISIBLE);
        }

        if (topicData.getCommonData() != null && topicData.getCommonData().size() > 0) {
            commonDataList = topicData.getCommonData();
        }

        idText.setText(topicData.getInfo().getId() + "");
        statusText.setText(topicData.getInfo().getStatus());
        // Only this status literal gets the highlight colour; every other status shows in black.
        if (topicData.getInfo().getStatus().equals("正在处理")) {
            statusText.setTextColor(getResources().getColor(R.color.mine_tv_organge));
        } else {
            statusText.setTextColor(getResources().getColor(R.color.black));
        }

        typeText.setText(topicData.getInfo().getTopicTypeStr());
        titleText.setText(topicData.getInfo().getTitle());
        contentText.setText(topicData.getInfo().getContent());
        // createTime is formatted as Unix time in seconds.
        timeText.setText(timeFormatter.formatUnixDateTimeSeconds(topicData.getInfo().getCreateTime()));

        // Refreshes the list with either the new replies or, when the server sent none, the list
        // already held.
        adapter.setNewData(commonDataList);

        if (specialScrollToLatest) {
            scrollToLatest();
        }
    }

    /**
     * Adds one dot per page with 8 px padding and the first dot focused. The page listener
     * highlights only the dot whose index matches the selected page; with zero pages, nothing is
     * added and the loop never runs.
     */
    private void initPageIndicator(int page) {
        ImageView point;
        final ImageView[] points = new ImageView[page];
        for (int i = 0; i < points.length; i++) {
            point = new ImageView(this);
            points[i] = point;
            if (i == 0) {
                point.setImageResource(R.drawable.point_focused);
            } else {
                point.setImageResource(R.drawable.point_unfocused);
            }
            point.setPadding(8, 8, 8, 8);
            llPoints.addView(point);
        }

        vpCustomerEmo.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                for (int position = 0; position < page; position++) {
                    if (position == i) {
                        points[position].setImageResource(R.drawable.point_focused);
                    } else {
                        points[position].setImageResource(R.drawable.point_unfocused);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Stays "" when the intent lacks the extra, and every request then sends that empty id.
     */
    private String topicId = "";
    /**
     * Intent key read here and also passed to FeedBackActivity when editing.
     */
    public static final String TOPIC_ID = "topic_id";
    private DateUtils2 timeFormatter;

    /**
     * Keeps the default when the intent is null or the extra is empty.
     */
    private void readTopicId() {
        Intent intent = getIntent();
        if (intent != null) {
            String topicId_ = intent.getStringExtra(TOPIC_ID);
            if (!TextUtils.isEmpty(topicId_)) {
                topicId = topicId_;
            }
        }
    }

    /**
     * Each call shows its own loading dialog. Only when both codes match is topicData replaced and
     * the view rebound; the flag is forwarded so only reply-driven reloads scroll to the newest
     * reply.
     */
    private void loadTopic(boolean spectialScrollToLatest) {
        Dialog dialog = CommonFunction.createLoadingDialogWithMessage(this, "加载中...");
        dialog.show();
        DomainApiClient.getDomainApi().topicinfo(TextUtils.isEmpty(UserInfo.TOKEN) ? UserInfo.UUID : UserInfo.TOKEN, topicId)
                .compose(RxTransformers.applyLifecycle(this))

                .subscribe(new DialogObserver<AddTopicDetialsModel>(dialog) {
                    @Override
                    protected void onSuccess(AddTopicDetialsModel model) {
                        if (model.getCode() == 10000) {
                            if (model.getData().getCode() == 100000) {
                                topicData = model.getData();
                                bindTopic(spectialScrollToLatest);
                            }
                        }
                    }
                });
    }

    /**
     * Inflates the header with no parent and stores its views before anything binds to them. Its
     * last step is the first loadTopic call.
     */
    private void initAdapter() {
        adapter = new AdviceDetailsAdapter(this, R.layout.item_advice_details, commonDataList);

        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.header_advice_details, null);
        // Tapping the header area closes the emoticon panel and keyboard.
        view.findViewById(R.id.header_cl).setOnClickListener(view1 -> hideEmoPanel(view1));

        idText = (TextView) view.findViewById(R.id.tv_id_value);
        statusText = (TextView) view.findViewById(R.id.tv_status_value);
        typeText = (TextView) view.findViewById(R.id.tv_type_value);
        titleText = (TextView) view.findViewById(R.id.tv_title_value);
        contentText = (TextView) view.findViewById(R.id.tv_content_value);
        timeText = (TextView) view.findViewById(R.id.tv_time);
        headerBottomLayout = (ConstraintLayout) view.findViewById(R.id.header_cl_bottom);
        lookButton = (Button) view.findViewById(R.id.btn_look);
        updateButton = (Button) view.findViewById(R.id.btn_update);

        adapter.addHeaderView(view);

        layoutManager = new LinearLayoutManager(this);
        mListView.setLayoutManager(layoutManager);
        mListView.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter1, view1, position1) -> onAdviceItemClick(adapter1, view1, position1));
        loadTopic(false);
    }

    /**
     * Lets onActivityResult recognise a return from the edit screen and reload.
     */
    private final int editRequestCode = 234;

    /**
     * Sets the listeners on the header buttons from initAdapter and on the bottom bar. The
     * image-viewer button reads topicData, but bindTopic shows it only after a load that found
     * images.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        updateButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void singleClick(View v) {
                // Opens the feedback screen in edit mode with this topic's id; a RESULT_OK return
                // triggers a reload.
                Intent it = new Intent(EnameAdviceDetailsActivity.this, FeedBackActivity.class);
                it.putExtra(FeedBackActivity.EXTRA_IS_EDIT, true);
                it.putExtra(EnameAdviceDetailsActivity.TOPIC_ID, topicId);
                startActivityForResult(it, editRequestCode);
            }
        });

        lookButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void singleClick(View v) {
                Intent it = new Intent(EnameAdviceDetailsActivity.this, PhotoActivity.class);
                it.putStringArrayListExtra(PhotoActivity.EXTRA_URLS, topicData.getInfo().getImages());
                startActivity(it);
            }
        });

        mBtnEnd.setOnClickListener(new SingleClickListener() {
            @Override
            public void singleClick(View v) {
                closeTopic();
            }
        });
        // Swaps the button bar for the text input row. bindTopic swaps it back on the next reload.
        mBtnBack.setOnClickListener(new SingleClickListener() {
            @Override
            public void singleClick(View v) {
                mClBottom.setVisibility(View.GONE);
                mTrKeyboard.setVisibility(View.VISIBLE);
            }
        });

        // Toggles the emoticon panel; when it opens, the soft keyboard is hidden so the two don't
        // show at the same time.
        ivSupportEmo.setOnClickListener(new SingleClickListener() {
            @Override
            public void singleClick(View view1) {
                rlCustomerEmo.setVisibility(rlCustomerEmo.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);

                if (rlCustomerEmo.getVisibility() == View.VISIBLE) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etCustomerSupport
                                    .getWindowToken(),
                            0);
                }
            }
        });
        ivSupportPhoto.setOnClickListener(new SingleClickListener() {
            @Override
            public void singleClick(View view1) {
                openPicker();
            }
        });
        // The trimmed text is sent and the field is cleared straight away, whatever the request's
        // result.
        sendBtn.setOnClickListener(new SingleClickListener() {
            @Override
            public void singleClick(View view1) {
                String comment = etCustomerSupport.getText().toString().trim();
                sendReply(comment, "");
                etCustomerSupport.setText("");
            }
        });

        // Panel height is two quarter-width cells plus 20 dp: a 1080 px wide screen gives 270 × 2
        // = 540 px plus 20 dp.
        ViewGroup.LayoutParams layoutParams = rlCustomerEmo.getLayoutParams();
        layoutParams.height = (ChatImageSize.getScreenWidth(this) / 4) * 2 + CommonFunction.dpToPx(this, 20);
        rlCustomerEmo.setLayoutParams(layoutParams);

        etCustomerSupport.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    rlCustomerEmo.setVisibility(View.GONE);
                    scrollToLatest();
                    return true;
                }
                return false;
            }
        });
        // Each touch hides the emoticon panel and scrolls to the newest reply; returning false
        // lets the field still handle the touch and take focus.
        etCustomerSupport.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                rlCustomerEmo.setVisibility(View.GONE);
                scrollToLatest();
                return false;
            }
        });
        // Gaining or losing focus both hide the panel and scroll to the newest reply.
        etCustomerSupport.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                rlCustomerEmo.setVisibility(View.GONE);
                scrollToLatest();
            }
        });

        // Whitespace-only text counts as empty, so the send button appears only for non-blank text
        // and the photo button takes its place otherwise.
        etCustomerSupport.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    ivSupportPhoto.setVisibility(View.GONE);
                    sendBtn.setVisibility(View.VISIBLE);
                } else {
                    ivSupportPhoto.setVisibility(View.VISIBLE);
                    sendBtn.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        initEmoPanel();
    }

    /**
     * The two request codes are checked independently. A picker result replaces selectedMedia and
     * uploads it when non-empty; a successful edit reloads the topic.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == pickRequestCode && resultCode == RESULT_OK) {
            selectedMedia = PictureSelector.obtainMultipleResult(data);
            if (selectedMedia.size() > 0) {
                uploadSelectedImages();
            }
        }
        if (requestCode == editRequestCode && resultCode == RESULT_OK) {
            loadTopic(false);
        }
    }

    /**
     * Order matters: the layout is bound first so the BindView fields exist, the formatter is
     * created before any bind, and the id is read before initAdapter starts the first load.
     * initView runs last because it needs the header views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_enameadvice_details);
        showBackButton(true);
        setRightButtonName("提交反馈");
        setTitle(R.string.eNameCustomerAdvice);

        timeFormatter = new DateUtils2();

        readTopicId();
        initAdapter();
        initView();
    }

    /**
     * Opens the feedback screen without the edit flag or topic id that the update button passes.
     */
    @Override
    public void onRightButtonPress() {
        Intent intent = new Intent(this, FeedBackActivity.class);
        startActivity(intent);
    }
}
