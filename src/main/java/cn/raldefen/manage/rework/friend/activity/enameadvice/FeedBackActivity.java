/*
 * Collects a feedback or report entry (question type, title, description and pictures) and posts
 * it as a new topic, or as an edit of an existing topic. onCreate reads the report flag, binds the
 * views and the picture grid, adds one empty placeholder picture, and fetches the question types.
 * Once the types arrive, readIntent decides whether to load an existing topic into the form.
 * Submitting runs in a fixed chain: local field checks, a server rate check that may ask for a
 * feedback key or refuse, picture upload, and then postTopic. The images list is shared by the
 * grid adapter, the picker result, the upload step and the reset; entries containing "http" count
 * as already uploaded, and an empty entry is the add-picture cell.
 */
package cn.raldefen.manage.rework.friend.activity.enameadvice;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.dialog.AdviceTypeDialog;
import cn.raldefen.manage.dialog.FeedBackCodeDialog;
import cn.raldefen.manage.dialog.FeedBackFailDialog;
import cn.raldefen.manage.model.user.shop.AvatarModel;
import cn.raldefen.manage.mvp.ui.friend.ServiceChatWsActivity;
import cn.raldefen.manage.rework.base.recylerview.CommonAdapter;
import cn.raldefen.manage.rework.base.recylerview.ViewHolder;
import cn.raldefen.manage.rework.friend.models.AddTopicDetialsModel;
import cn.raldefen.manage.rework.friend.models.AddTopicModel;
import cn.raldefen.manage.rework.friend.models.AdviceQuestionTypeModel;
import cn.raldefen.manage.rework.friend.models.AdviceSelectImagesModel;
import cn.raldefen.manage.rework.friend.models.FeedBackCheckModel;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.SignedRequestBodies;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.EnameResultObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;
import cn.raldefen.manage.rework.tools.SingleClickListener;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.ImageEngineFactory;
import cn.raldefen.manage.utils.ImageLoadUtils;
import cn.raldefen.manage.views.MyAlertDialog;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.PermissionChecker;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 1.客服反馈
 * 2.E名举报
 */
public class FeedBackActivity extends BaseActivity {

    /**
     * Intent extra keys. EXTRA_IS_REPORT is read in onCreate before the title is set.
     * EXTRA_IS_EDIT and EXTRA_TOPIC_ID are read only in readIntent, after the question types have
     * loaded.
     */
    public static final String EXTRA_IS_EDIT = "is_edit";
    public static final String EXTRA_TOPIC_ID = "topic_id";
    public static final String EXTRA_IS_REPORT = "is_report";

    @BindView(R.id.btn_sure)
    Button mBtnSure;
    @BindView(R.id.ll_advice_type)
    LinearLayout mLlAdviceType;
    @BindView(R.id.tv_advice_type)
    TextView mTvAdviceType;
    @BindView(R.id.et_advice_title)
    EditText mEtAdviceTitle;
    @BindView(R.id.tv_title_count)
    TextView mTvTitleCount;
    @BindView(R.id.et_advice_desp)
    EditText mEtAdviceContent;
    @BindView(R.id.tv_content_count)
    TextView mTvContentCount;
    @BindView(R.id.lv_img)
    RecyclerView mListView;

    // 客服反馈选择问题类型弹窗
    private AdviceTypeDialog typeDialog;
    // 相册选择图片后的显示
    private final List<AdviceSelectImagesModel> images = new ArrayList<>();

    // 图片列表适配器
    private CommonAdapter<AdviceSelectImagesModel> adapter;
    /**
     * Request code passed to forResult in openGalleryPicker and matched in onActivityResult;
     * results with any other code are ignored.
     */
    private final int pickerRequestCode = 123;
    /**
     * 是否是重新编辑
     */
    private boolean isEdit = false;
    /**
     * 是否为E名举报
     */
    private boolean isReport = false;
    /**
     * 反馈编号
     */
    private String topicId = "";

    // 问题类型的数据类表
    private List<AdviceQuestionTypeModel.DataBean> questionTypes = new ArrayList<>();
    // 选择的问题类型
    private int selectedTypeNum = -1;
    // 相册选中的图片
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    // 最大可上传的照片数
    private int maxSelectNum = 4;
    // 反馈密钥
    private String feedBackCode = "";

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be bound before initView and initAdapter touch the bound views.
        setLayoutWiewKnife(R.layout.activity_enameadvice);
        showBackButton(true);
        setRightButtonName("我的反馈");
        Intent intent = getIntent();
        if (intent != null) {
            // The report flag picks the screen title here, and later makes getData preselect a
            // type.
            isReport = intent.getBooleanExtra(EXTRA_IS_REPORT, false);
        }
        setTitle(isReport ? R.string.eNameReport : R.string.eNameCustomerAdvice);
        initView();
        initAdapter();
        // The adapter already holds this same list, so the empty entry shows as the add-picture
        // cell. Adding it here means a fresh form starts with exactly one cell.
        images.add(new AdviceSelectImagesModel(""));
        // Runs last because its success path calls readIntent, which may fill the form and refresh
        // the adapter created above.
        getData();
    }

    private void initView() {
        mEtAdviceTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String content = s.toString();
                // Shows the current length over 20; for example, seven characters give "7/20".
                // This watcher only updates the counter and never shortens the text.
                mTvTitleCount.setText("" + content.length() + "/20");
                // The counter turns red when the length reaches 20 or more. Any shorter length
                // uses the normal color.
                if (content.length() >= 20) {
                    mTvTitleCount.setTextColor(getResources().getColor(R.color.red_shape));
                } else {
                    mTvTitleCount.setTextColor(getResources().getColor(R.color.color_black51));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mEtAdviceContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String content = s.toString();
                mTvContentCount.setText("" + content.length() + "/500");
                // Same rule as the title counter, with 500 as the threshold: 499 characters keep
                // the normal color and 500 turns the counter red.
                if (content.length() >= 500) {
                    mTvContentCount.setTextColor(getResources().getColor(R.color.red_shape));
                } else {
                    mTvContentCount.setTextColor(getResources().getColor(R.color.color_black51));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mLlAdviceType.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // Opens the type list; if no types have loaded yet, showTypeDialog fetches them
                // instead.
                showTypeDialog();
            }
        });
        mBtnSure.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // Debounced, so quick repeated taps do not start several rate checks and
                // submissions.
                submit();
            }
        });
    }

    @Override
    public void onRightButtonPress() {
        // Opens the list of the user's own earlier feedback.
        startActivity(new Intent(this, EnameAdviceListActivity.class));
    }

    /**
     * 拉取问题列表
     */
    private void getData() {
        // Fetches the question types. Only a non-empty list replaces questionTypes and triggers
        // readIntent. With an empty or null list, nothing changes, and the next tap on the type
        // row fetches again.
        DomainApiClient.getDomainApi().getQuestionconf("11")
                .compose(RxTransformers.applyLifecycle(this)).subscribe(new DialogObserver<AdviceQuestionTypeModel>() {
            @Override
            protected void onSuccess(AdviceQuestionTypeModel data) {
                if (data.getData() != null && !data.getData().isEmpty()) {
                    questionTypes = data.getData();
                    if (isReport && questionTypes != null && !questionTypes.isEmpty()) {
                        // 默认选中E名举报
                        AdviceQuestionTypeModel.DataBean bean = questionTypes.get(questionTypes.size() - 1);
                        // In report mode, the last type in the list is preselected, both its
                        // number and its name. For example, with three types, the one at index 2
                        // is chosen.
                        selectedTypeNum = bean.TypeNum;
                        mTvAdviceType.setText(bean.TypeName);
                    }
                    // Runs after every successful non-empty fetch. This keeps the edit detail from
                    // loading before the type list exists.
                    readIntent();
                }
            }
        });
    }

    /**
     * 弹出问题类型选择弹窗
     */
    private void showTypeDialog() {
        // Builds the list of names on every call. The dialog itself is created only on the first
        // call, with the names from that moment, and is then reused.
        if (!questionTypes.isEmpty()) {
            ArrayList<String> list = new ArrayList<>();
            for (AdviceQuestionTypeModel.DataBean bean : questionTypes) {
                list.add(bean.TypeName);
            }
            if (typeDialog == null) {
                typeDialog = new AdviceTypeDialog(this, list);
                // The dialog hands back the chosen name; onTypeSelected maps it back to a type
                // number by matching names.
                typeDialog.setSelectListener(this::onTypeSelected);
            }
            typeDialog.show();
        } else {
            getData();
        }
    }

    /**
     * 触发选择相册的权限
     */
    private void checkPermissionAndPick() {
        // 计算最大可选择的照片数
        countExistingImages();

        // The explanation dialog is skipped only when both read and write storage permissions are
        // held. If either is missing, confirming the dialog calls openGalleryPicker, and
        // cancelling does nothing.
        if (!PermissionChecker.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE")
                || !PermissionChecker.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            MyAlertDialog.Builder builder = new MyAlertDialog.Builder(this);
            builder.setTitle("存储权限使用说明");
            builder.setMessage("用于获取相册场景，请允许权限。");
            builder.setPositiveButton("确认", this::onGalleryPermissionConfirmed);
            builder.setNegativeButton("取消", null);
            builder.create().show();
        } else {
            openGalleryPicker();
        }
    }

    /**
     * 获取反馈密钥
     */
    private void checkFeedBackCode() {
        // Sends the login token, or the device UUID when there is no token. On code 140030, a fail
        // dialog offers the service chat. Otherwise, the key dialog shows the returned image data;
        // once a key is entered, it is kept in feedBackCode and submission continues with
        // submitWithImages.
        DomainApiClient.getDomainApi().getFeedBackCode(TextUtils.isEmpty(UserInfo.TOKEN) ? UserInfo.UUID : UserInfo.TOKEN, "kefuTopic")
                .compose(RxTransformers.applyLifecycle(this)).subscribe(new EnameResultObserver<FeedBackCheckModel>(dialog) {
            @Override
            protected void onSuccess(FeedBackCheckModel data) {
                if (data.getCode() == 140030) {
                    // 无权反馈
                    new FeedBackFailDialog(FeedBackActivity.this, this::openServiceChat).show();
                } else {
                    // 弹出反馈密钥输入弹窗
                    new FeedBackCodeDialog(FeedBackActivity.this, data.getImgData(), code -> {
                        feedBackCode = code;
                        submitWithImages();
                    }).show();
                }
            }

            // Passed to the fail dialog as its action; opens the customer service chat screen.
            private void openServiceChat() {
                startActivity(new Intent(FeedBackActivity.this, ServiceChatWsActivity.class));
            }
        });
    }

    /**
     * 修改时获取详情
     */
    private void loadTopicDetail() {
        // Loads an existing topic. The form is filled only when both the outer code 10000 and the
        // inner code 100000 match; any other response leaves the form as it is.
        DomainApiClient.getDomainApi().topicinfo(TextUtils.isEmpty(UserInfo.TOKEN) ? UserInfo.UUID : UserInfo.TOKEN, topicId)
                .compose(RxTransformers.applyLifecycle(this)).subscribe(new DialogObserver<AddTopicDetialsModel>() {
            @Override
            protected void onSuccess(AddTopicDetialsModel model) {
                if (model.getCode() == 10000 && model.getData().getCode() == 100000){
                    AddTopicDetialsModel.DataBean data = model.getData();
                    fillTopicDetail(data);
                }
            }
        });
    }

    private void readIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            isEdit = intent.getBooleanExtra(EXTRA_IS_EDIT, false);
            // The topic id may be null when the extra is absent. TextUtils.isEmpty treats null as
            // empty, so no detail request is made in that case.
            topicId = intent.getStringExtra(EXTRA_TOPIC_ID);
            if (isEdit && !TextUtils.isEmpty(topicId)) {
                loadTopicDetail();
            }
        }
    }

    /**
     * Checks run in order (type, then title, then description), and the first failure shows a
     * toast and stops. Text made only of spaces passes these checks.
     */
    private void submit() {
        String title = mEtAdviceTitle.getText().toString();
        String content = mEtAdviceContent.getText().toString();
        if (selectedTypeNum == -1) {
            CommonFunction.showToast("请选择问题类型");
        } else if (TextUtils.isEmpty(title)) {
            CommonFunction.showToast("请输入问题标题");
        } else if (TextUtils.isEmpty(content)) {
            CommonFunction.showToast("请输入问题描述");
        } else {
            // Hides the keyboard and clears focus before the network chain starts and its dialogs
            // appear.
            KeyboardUtils.hideSoftInput(this);
            mEtAdviceTitle.clearFocus();
            mEtAdviceContent.clearFocus();

            checkRateAndSubmit();
        }
    }

    /**
     * 检测反馈频率
     */
    private void checkRateAndSubmit() {
        // Rate check with three outcomes: code 140030 shows the fail dialog, code 140029 asks for
        // a feedback key first, and any other code goes straight to picture upload and posting.
        DomainApiClient.getDomainApi().addTopicRateCheck(TextUtils.isEmpty(UserInfo.TOKEN) ? UserInfo.UUID : UserInfo.TOKEN)
                .compose(RxTransformers.applyLifecycle(this)).subscribe(new EnameResultObserver<FeedBackCheckModel>(dialog) {
            @Override
            protected void onSuccess(FeedBackCheckModel data) {
                // 140029需要密钥，140030无权反馈
                if (data.getCode() == 140030) {
                    new FeedBackFailDialog(FeedBackActivity.this, this::openServiceChat).show();
                } else if (data.getCode() == 140029) {
                    // 需要反馈密钥
                    checkFeedBackCode();
                } else {
                    // 直接提交
                    submitWithImages();
                }
            }

            // Same service chat action as in checkFeedBackCode, used by this observer's fail
            // dialog.
            private void openServiceChat() {
                startActivity(new Intent(FeedBackActivity.this, ServiceChatWsActivity.class));
            }
        });
    }

    /**
     * 提交问题反馈
     */
    private void postTopic(String title, String content, String imgLinks) {
        // Disabled for the duration of the request. Each observer's closeRefresh turns it back on.
        mBtnSure.setEnabled(false);

        // Built from the model name and the SDK version name; for example, model "M" on version
        // "11" gives "M Android 11". Only the add request sends it.
        String phone = DeviceUtils.getModel() + " Android " + DeviceUtils.getSDKVersionName();
        if (isEdit) {
            // The edit request sends the topic id, the type number as a string, the title, the
            // description and the picture list. It sends neither the device string nor the
            // feedback key.
            DomainApiClient.getDomainApi().topicedit(TextUtils.isEmpty(UserInfo.TOKEN) ? UserInfo.UUID : UserInfo.TOKEN,
                    topicId, selectedTypeNum + "", title, content, imgLinks)
                    .compose(RxTransformers.applyLifecycle(this)).subscribe(new DialogObserver<AddTopicModel>(dialog) {
                @Override
                public void closeRefresh() {
                    super.onComplete();
                    mBtnSure.setEnabled(true);
                }

                @Override
                protected void onSuccess(AddTopicModel model) {
                    if (model.getCode() == 10000 && model.getData().getCode() == 100000) {
                        CommonFunction.showToast("修改信息成功");
                        if (isEdit) {
                            // After a successful edit, RESULT_OK goes back to the caller and the
                            // screen closes.
                            setResult(RESULT_OK);
                            finish();
                        }
                    }
                }
            });
        } else {
            // The add request also sends the device string and any feedback key. On success, the
            // server's message is shown and the form resets, while the screen stays open.
            DomainApiClient.getDomainApi().postAddtopic(TextUtils.isEmpty(UserInfo.TOKEN) ? UserInfo.UUID : UserInfo.TOKEN,
                    selectedTypeNum + "", title, content, "1", imgLinks, phone, feedBackCode)
                    .compose(RxTransformers.applyLifecycle(this)).subscribe(new DialogObserver<AddTopicModel>(dialog) {
                @Override
                public void closeRefresh() {
                    super.onComplete();
                    mBtnSure.setEnabled(true);
                }

                @Override
                protected void onSuccess(AddTopicModel model) {
                    if (model.getCode() == 10000 && model.getData().getCode() == 100000) {
                        CommonFunction.showToast(model.getData().getMsg());
                        refreshAfterSubmit();
                    }
                }
            });
        }
    }

    /**
     * 相册返回结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == pickerRequestCode) {
            if (resultCode == RESULT_OK) {
                // Replaces the whole local selection. The picker was seeded with the previous
                // selection through selectionData, so the returned list is the full set of local
                // picks.
                selectedMedia = PictureSelector.obtainMultipleResult(data);
                if (!selectedMedia.isEmpty()) {
                    // Walks backwards so removals do not shift the indexes still to be visited. It
                    // drops local entries and the placeholder, and keeps server pictures.
                    for (int i = images.size() - 1; i > -1; i--) {
                        // 不是实际链接才允许被删除，修改时图片链接需要保留
                        if (!images.get(i).url.contains("http")) {
                            images.remove(i);
                        }
                    }
                    for (int i = 0; i < selectedMedia.size(); i++) {
                        // Adds compressed paths, which is what isLocalImage and the upload step
                        // later read. For example, one kept server picture plus two picks gives
                        // three entries.
                        images.add(new AdviceSelectImagesModel(selectedMedia.get(i).getCompressPath()));
                    }
                    // 最后一张必须是空白图，用于添加图片
                    if (images.size() < 4 && !TextUtils.isEmpty(images.get(images.size() - 1).url)) {
                        // Restores the add-picture cell while there are fewer than four entries.
                        // With one server picture plus three picks there are four entries, so no
                        // cell is added.
                        images.add(new AdviceSelectImagesModel(""));
                    }
                }
                // Runs even when the picker returned nothing, in which case the grid simply
                // redraws unchanged.
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // In edit mode, leaving asks for confirmation first; a new entry leaves directly.
        if (isEdit) {
            showDiscardDialog();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 弹出关闭界面的提示
     */
    private void showDiscardDialog() {
        MyAlertDialog.Builder builder = new MyAlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("您确定要放弃修改吗？");
        // Confirming finishes without setting a result, so the caller gets Activity's default
        // RESULT_CANCELED. The cancel callback is empty.
        builder.setPositiveButton(R.string.submit, this::onDiscardConfirmed);
        builder.setNegativeButton(R.string.cancel, FeedBackActivity::onDiscardCancelled);
        builder.create().show();
    }

    private void initAdapter() {
        adapter = new CommonAdapter<AdviceSelectImagesModel>(this, R.layout.item_advice_img, images) {
            @Override
            protected void convert(ViewHolder holder, AdviceSelectImagesModel model, int position, boolean content) {
                ImageView imgView = holder.getView(R.id.img);
                // An empty url shows the add background and hides both the picture and the cross.
                // Any non-empty url shows the picture and the cross.
                ImageLoadUtils.setImageOrBackground(FeedBackActivity.this, model.getUrl(), imgView, 0);
                holder.setVisible(R.id.img_bg, TextUtils.isEmpty(model.getUrl()));
                holder.setVisible(R.id.img_cancel, !TextUtils.isEmpty(model.getUrl()));
                holder.setVisible(R.id.img, !TextUtils.isEmpty(model.getUrl()));

                // 点击叉号删除图片
                holder.setOnClickListener(R.id.img_cancel, new SingleClickListener() {
                    @Override
                    public void singleClick(View v) {
                        // Removes the entry at the bound position. It also removes the same
                        // compressed path from selectedMedia, so the next picker opens without it
                        // and the empty check in submitWithImages stays accurate.
                        String path = images.get(position).url;
                        images.remove(position);
                        for (int i = selectedMedia.size() - 1; i > -1; i--) {
                            if (selectedMedia.get(i).getCompressPath().equals(path))
                                selectedMedia.remove(i);
                        }
                        // If the removal leaves fewer than four entries and the last one is a real
                        // picture, the add cell comes back; for example, deleting one of four
                        // gives three pictures plus the cell.
                        if (images.size() < 4
                                && !TextUtils.isEmpty(images.get(images.size() - 1).url)) {
                            images.add(new AdviceSelectImagesModel(""));
                        }
                        notifyDataSetChanged();
                    }
                });
                // 点击图片，选择添加图片
                holder.setOnClickListener(R.id.img_bg, new SingleClickListener() {
                    @Override
                    public void singleClick(View v) {
                        // Only the empty cell reaches the picker: permission check first, then the
                        // gallery.
                        checkPermissionAndPick();
                    }
                });
                holder.setOnClickListener(R.id.img, new SingleClickListener() {
                    @Override
                    public void singleClick(View v) {
                        // 点击已选图片不做处理
                    }
                });
            }
        };
        // Four cells per row.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        mListView.setLayoutManager(manager);
        // 关闭RecyclerView的默认变更动画
        ((SimpleItemAnimator) mListView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Together with the disabled change animations, this makes a notifyDataSetChanged redraw
        // the cells at once instead of cross-fading them.
        mListView.getItemAnimator().setChangeDuration(0);

        mListView.setAdapter(adapter);
    }

    /**
     * 问题类型选择结果
     *
     * @param type 问题类型
     */
    private void onTypeSelected(String type) {
        // Maps the chosen name back to its number. With duplicate names the loop keeps going, so
        // the last match wins, and dismiss runs once for each match.
        for (AdviceQuestionTypeModel.DataBean bean : questionTypes) {
            if (bean.TypeName.equals(type)) {
                selectedTypeNum = bean.TypeNum;
                mTvAdviceType.setText(bean.TypeName);
                typeDialog.dismiss();
            }
        }
    }

    /**
     * 刷新界面为发送前的状态
     */
    private void resetForm() {
        // The value -1 marks "no type" again, so submit will ask for one. In report mode the type
        // is cleared as well and is not preselected again.
        selectedTypeNum = -1;
        mTvAdviceType.setText("");
        mEtAdviceTitle.setText("");
        mTvTitleCount.setText("0/20");
        mEtAdviceContent.setText("");
        mTvContentCount.setText("0/500");
        selectedMedia.clear();
        images.clear();
        // Leaves exactly one add cell, the same starting state as onCreate.
        images.add(new AdviceSelectImagesModel(""));
        adapter.notifyDataSetChanged();
    }

    /**
     * 打开选择照片界面
     *
     * @param dialog 不使用
     * @param which  不使用
     */
    private void onGalleryPermissionConfirmed(DialogInterface dialog, int which) {
        // Both arguments are ignored; confirming just opens the picker.
        openGalleryPicker();
    }

    /**
     * 确认放弃修改，关闭界面
     *
     * @param dialog dialoginterface
     * @param which  不使用
     */
    private void onDiscardConfirmed(DialogInterface dialog, int which) {
        finish();
    }

    private static void onDiscardCancelled(DialogInterface dialog, int which) {

    }

    /**
     * 打开相册选择图片
     */
    private void openGalleryPicker() {
        // Opens a picker for images only, allowing multiple picks. It allows between 1 and
        // maxSelectNum picks (set by countExistingImages) and preselects the current local picks.
        // Compression is on, so getCompressPath is filled for the results that come back to
        // onActivityResult.
        PictureSelector.create(FeedBackActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(ImageEngineFactory.createEngine())
                .theme(R.style.picture_default_style)
                .selectionMode(PictureConfig.MULTIPLE)
                .imageFormat(PictureMimeType.PNG)
                .maxSelectNum(maxSelectNum)
                .minSelectNum(1)
                .selectionData(selectedMedia)
                .isPreviewImage(true)
                .isCompress(true)
                .forResult(pickerRequestCode);
    }

    /**
     * 上传本地图片，完成后拼接图片地址并提交
     */
    private void submitWithImages() {
        // The fields are read again at this point, after the asynchronous checks, so the text sent
        // is what the fields hold now.
        String title = mEtAdviceTitle.getText().toString();
        String content = mEtAdviceContent.getText().toString();
        // With no local picks on a new topic, nothing is uploaded and an empty image string is passed on.
        if (selectedMedia.isEmpty() && !isEdit) {
            postTopic(title, content, "");
        } else {
            // In edit mode this branch always runs, so kept server pictures are still reported
            // even when there are no local picks.
            List<String> uploaded = new ArrayList<>();
            // Uploads every local entry. flatMap may deliver the responses in a different order
            // than the grid shows. Each successful response adds its returned data to the uploaded
            // list.
            Observable.fromIterable(images)
                    .filter(FeedBackActivity::isLocalImage)
                    .flatMap(FeedBackActivity::uploadImage)
                    .compose(RxTransformers.applyLifecycle(this))
                    .subscribe(new DialogObserver<AvatarModel>(dialog) {
                        @Override
                        protected void onSuccess(AvatarModel model) {
                            uploaded.add(model.getData());
                        }

                        @Override
                        public void onComplete() {
                            // Uploaded results come first in the joined string, followed by the
                            // kept server pictures.
                            StringBuilder uploadUrls = new StringBuilder();
                            if (!uploaded.isEmpty()) {
                                for (int i = 0; i < uploaded.size(); i++) {
                                    uploadUrls.append(uploaded.get(i)).append(",");
                                }
                            }
                            for (int i = 0; i < images.size(); i++) {
                                if (images.get(i).url.contains("http")) {
                                    String url = images.get(i).url;
                                    if (url.contains("/")) {
                                        String[] temp = url.split("/");
                                        if (temp.length >= 2) {
                                            url = temp[temp.length - 2] + "/" + temp[temp.length - 1];
                                        }
                                    }
                                    uploadUrls.append(url);
                                    uploadUrls.append(",");
                                }
                            }
                            StringBuilder joined = uploadUrls;
                            if (!TextUtils.isEmpty(uploadUrls.toString())) {
                                // Drops the trailing comma; for example, "x/1.png,a/b.png,"
                                // becomes "x/1.png,a/b.png". With no pictures at all, the string
                                // stays empty.
                                String urls = uploadUrls.substring(0, uploadUrls.length() - 1);
                                joined = new StringBuilder(urls);
                            }

                            postTopic(title, content, joined.toString());
                        }
                    });
        }
    }

    /**
     * 上传图片
     */
    private static Observable uploadImage(AdviceSelectImagesModel item) throws Exception {
        String path = item.url;
        MultipartBody.Part part = MultipartBody.Part.createFormData("uploadImg", path.substring(path.lastIndexOf("/") + 1), RequestBody
                .create(MediaType.parse("image/*"), new File(item.url)));
        // The request also carries the token or device parameters built by SignedRequestBodies.
        return DomainApiClient.getDomainApi().updateTopicImg(SignedRequestBodies.buildTokenOrDeviceParams(), part);
    }

    /**
     * 待上传的图片
     */
    private static boolean isLocalImage(AdviceSelectImagesModel item) throws Exception {
        // True only for non-empty entries without "http", which excludes both the add cell and the
        // server pictures.
        return !TextUtils.isEmpty(item.getUrl()) && !item.getUrl().contains("http");
    }

    /**
     * 用详情数据填充修改界面
     *
     * @param data 请求到的详情数据
     */
    private void fillTopicDetail(AddTopicDetialsModel.DataBean data) {
        mTvAdviceType.setText(data.getInfo().getTopicTypeStr());
        // The type from the detail replaces any report preselection made in getData.
        selectedTypeNum = data.getInfo().TopicType;
        mEtAdviceTitle.setText(data.getInfo().getTitle());
        // Sets the counter directly with the same 20 threshold as the title watcher. For example,
        // a 20-character title shows "20/20" in red.
        mTvTitleCount.setText("" + data.getInfo().getTitle().length() + "/20");
        if (data.getInfo().getTitle().length() >= 20) {
            mTvTitleCount.setTextColor(getResources().getColor(R.color.red_shape));
        } else {
            mTvTitleCount.setTextColor(getResources().getColor(R.color.color_black51));
        }
        mEtAdviceContent.setText(data.getInfo().getContent());
        mTvContentCount.setText("" + data.getInfo().getContent().length() + "/500");
        if (data.getInfo().getContent().length() >= 500) {
            mTvContentCount.setTextColor(getResources().getColor(R.color.red_shape));
        } else {
            mTvContentCount.setTextColor(getResources().getColor(R.color.color_black51));
        }
        // 填充已有图片
        if (data.getInfo().getImages() != null && !data.getInfo().getImages().isEmpty()) {
            // Server pictures replace the grid, and an add cell follows when there are fewer than
            // four. If the detail has no pictures, the placeholder from onCreate stays.
            images.clear();
            for (int i = 0; i < data.getInfo().getImages().size(); i++) {
                images.add(new AdviceSelectImagesModel(data.getInfo().getImages().get(i)));
            }
            if (images.size() < 4) {
                images.add(new AdviceSelectImagesModel(""));
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 当前界面中已有的图片，最大可选择4-图片数
     */
    private void countExistingImages() {
        // Counts only server pictures. Local picks are not counted, because the picker is seeded
        // with them and counts them within its own limit.
        int count = 0;
        for (int i = 0; i < images.size(); i++) {
            if (images.get(i).url.contains("http")) {
                count++;
            }
        }
        // For example, one kept server picture leaves 3 picks, and none leaves 4.
        maxSelectNum = 4 - count;
    }

    /**
     * 刷新后清空界面
     */
    private void refreshAfterSubmit() {
        // Posts the reset to the main thread, because it changes views and the adapter.
        runOnUiThread(this::resetForm);
    }
}
