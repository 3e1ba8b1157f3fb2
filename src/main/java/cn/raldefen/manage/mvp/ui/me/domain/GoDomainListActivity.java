package cn.raldefen.manage.mvp.ui.me.domain;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.PaintDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.raldefen.lib_common.widget.CheckTextView;
import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.user.mydomain.GoDomainManagerActivity;
import cn.raldefen.manage.activity.user.mydomain.PrivacyMsgActivity;
import cn.raldefen.manage.activity.user.mydomain.SetAnalysisBatchActivity;
import cn.raldefen.manage.activity.user.mydomain.SetDNSBatchActivity;
import cn.raldefen.manage.activity.user.mydomain.SetGroupBatchActivity;
import cn.raldefen.manage.activity.user.mydomain.SetModelBatchActivity;
import cn.raldefen.manage.activity.user.mydomain.SetPrivacyActivity;
import cn.raldefen.manage.activity.user.mydomain.ToSetPrivacyEmailActivity;
import cn.raldefen.manage.activity.user.mydomain.TurnDomainActivity;
import cn.raldefen.manage.activity.user.mytrade.PublicTradeActivity;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.model.user.mydomain.DomainListEntity;
import cn.raldefen.manage.model.user.userinfo.OperateProtectResultModel;
import cn.raldefen.manage.mvp.adapter.me.DomainListAdapter;
import cn.raldefen.manage.mvp.mvpview.me.mydomain.MyDomainView;
import cn.raldefen.manage.mvp.presenter.me.mydomain.MyDomainPresenter;
import cn.raldefen.manage.mvp.ui.push.PushActivity;
import cn.raldefen.manage.mvp.ui.push.PushDomainActivity;
import cn.raldefen.manage.mvp.ui.templates.TemplateManageActivity;
import cn.raldefen.manage.rework.base.SearchActivity;
import cn.raldefen.manage.rework.base.models.SearchModel;
import cn.raldefen.manage.rework.base.recylerview.decoration.DividerDecoration;
import cn.raldefen.manage.rework.domain.activity.register.CartFilterActivity;
import cn.raldefen.manage.rework.me.models.DomainTemplate;
import cn.raldefen.manage.rework.me.models.PravicyEmail;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;
import cn.raldefen.manage.utils.CommonFunction;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.PushDomainBackEvent;

/**
 * 我的域名列表
 */
public class GoDomainListActivity extends SearchActivity<MyDomainPresenter> implements MyDomainView, View.OnClickListener {

    /**
     * Renders domainList through domainListAdapter; its layout manager and divider are set in
     * initView.
     */
    @BindView(R.id.rv_domainList)
    RecyclerView rvDomainList;

    /**
     * Full-screen popup with the model, DNS, analysis, group and cancel buttons. initPopupWindow
     * builds it, and the mydomainBatch_more click shows it; all five buttons are handled in
     * onClick.
     */
    private PopupWindow batchPopup;
    private TextView modelButton;
    private TextView dnsButton;
    private TextView analysisButton;
    private TextView groupButton;
    private TextView cancelButton;

    @BindView(R.id.mydomain_expired_img)
    ImageView myDomainExpiredImg;
    @BindView(R.id.mydomain_expired_tv)
    TextView myDomainExpiredTv;
    /**
     * Check-all toggle. syncCheckAllState keeps it in step with the rows, and it is cleared before
     * every refresh, load-more and new search.
     */
    @BindView(R.id.tv_check_all)
    CheckTextView cbAll;
    @BindView(R.id.refresh)
    SmartRefreshLayout srlRefresh;
    /**
     * Hidden at the start of each setDomainList and shown again only if the list is still empty
     * after the new page is added.
     */
    @BindView(R.id.layout_nodata_mydomain)
    LinearLayout noDataLayout;


    private DomainListAdapter domainListAdapter;
    /**
     * Row cap for push, DNS, analysis, group, renew, trade and model batches. The privacy batch
     * uses its own limit of 20.
     */
    private final int maxBatchCount = 50;
    /**
     * The same list instance is passed to DomainListAdapter, so it is only changed in place
     * (clear, addAll) and followed by notifyDataSetChanged. Reassigning it would leave the adapter
     * showing the old list.
     */
    private final List<DomainListEntity.DataBeanX.DataBean> domainList = new ArrayList<>();
    /**
     * Position in the expiry-sort cycle (0, 1, 2). It is only advanced by the expiry header click,
     * which maps it onto sortOrder.
     */
    private int sortState = 0;
    /**
     * Sent as the "order" request parameter: 0 means no expiry sort, 3 ascending, 4 descending.
     * Its first value comes from the intent extra "order", defaulting to 0.
     */
    private int sortOrder = 0;
    /**
     * One-based page of the current query. onSearch resets it to 1, onLoadMore increments it
     * before requesting, and onError undoes that increment.
     */
    private int pageNumber = 1;
    /**
     * True only while a load-more request is outstanding, so onError knows whether pageNumber was
     * advanced and must be rolled back.
     */
    private boolean loadingMore = false;
    private final String emptyKeyword = "";
    /**
     * Optional expiry-date bounds taken from the launching intent. They are added to request
     * params only when non-empty and cleared by the panel's reset.
     */
    private String startExtTime = "";
    private String endExtTime = "";

    /**
     * Pairs each display name from mydomain_category with the id at the same index of
     * mydomain_category_id. The loop runs over the names array, so the id array must be at least
     * as long, or indexing it throws.
     */
    private List<SearchModel.ChildModel> getCategoryChildModels() {
        String[] categories = getResources().getStringArray(R.array.mydomain_category);
        String[] categoryIds = getResources().getStringArray(R.array.mydomain_category_id);
        List<SearchModel.ChildModel> categoryModels = new ArrayList<>();
        for (int index = 0; index < categories.length; index++) {
            SearchModel.ChildModel model = new SearchModel.ChildModel();
            model.tagName = categories[index];
            model.tagId = categoryIds[index];
            categoryModels.add(model);
        }
        return categoryModels;
    }

    /**
     * Fixed lock filter choices. The first, unrestricted choice carries an empty id, locked is "2"
     * and unlocked is "1"; the chosen id is sent under "islock".
     */
    private List<SearchModel.ChildModel> getLockChildModels() {
        List<SearchModel.ChildModel> models = new ArrayList<>();
        SearchModel.ChildModel noLimit = new SearchModel.ChildModel();
        noLimit.tagName = "不限";
        noLimit.tagId = "";
        models.add(0, noLimit);
        SearchModel.ChildModel locked = new SearchModel.ChildModel();
        locked.tagName = "已锁定";
        locked.tagId = "2";
        models.add(1, locked);
        SearchModel.ChildModel unlocked = new SearchModel.ChildModel();
        unlocked.tagName = "未锁定";
        unlocked.tagId = "1";
        models.add(2, unlocked);
        return models;
    }

    /**
     * Rebuilds the whole filter panel from scratch, so every default below applies again each time
     * it runs (start, new intent, push event). Positions matter. Index 0 is the keyword model that
     * onTextInput writes into, index 1 is the suffix grid that setSuffixList refills, and
     * setGroupInfo inserts the group model at position 3.
     */
    private void buildSearchModels() {
        List<SearchModel> models = new ArrayList<>();
        SearchModel keywordModel = new SearchModel();
        keywordModel.titleName = "域名关键字-";
        keywordModel.hint = "域名关键字";
        keywordModel.inputContent = "";
        keywordModel.closeSpan = true;
        keywordModel.uploadKey = "keyWord";
        // Keyword search is an input-only row. Its typed text reaches uploadValue through
        // onTextInput rather than through a grid choice.
        keywordModel.currentType = SearchModel.TYPE.ONLY_INPUT;
        models.add(keywordModel);
        SearchModel suffixModel = new SearchModel();
        suffixModel.titleName = "域名后缀-";
        suffixModel.currentType = SearchModel.TYPE.GRIDE;
        suffixModel.grideCount = 3;
        // Suffixes allow several choices at once; the category, status and lock grids are
        // single-select.
        suffixModel.isSingeSelect = false;
        List<SearchModel.ChildModel> suffixChildModels = getSuffixChildModels();
        suffixModel.childs = suffixChildModels;
        // Checks the first suffix as the default. This needs the suffix resource arrays to be
        // non-empty, otherwise get(0) throws; the same holds for the category, status and lock
        // lists below.
        suffixChildModels.get(0).isCheck = true;
        suffixModel.uploadKey = "domainLtd";
        models.add(suffixModel);
        SearchModel categoryModel = new SearchModel();
        categoryModel.titleName = "域名分类-";
        categoryModel.currentType = SearchModel.TYPE.GRIDE;
        categoryModel.grideCount = 3;
        categoryModel.isSingeSelect = true;
        List<SearchModel.ChildModel> categoryChilds = getCategoryChildModels();
        categoryModel.childs = categoryChilds;
        categoryChilds.get(0).isCheck = true;
        categoryModel.uploadKey = "firstClass";
        models.add(categoryModel);
        SearchModel statusModel = new SearchModel();
        statusModel.titleName = "域名状态-";
        statusModel.currentType = SearchModel.TYPE.GRIDE;
        statusModel.grideCount = 3;
        statusModel.isSingeSelect = true;
        List<SearchModel.ChildModel> statusChilds = getStatusChildModels();
        statusModel.childs = statusChilds;
        statusChilds.get(0).isCheck = true;
        // Unlike the other grids, status also seeds inputName and uploadValue from its first
        // child. The very first search therefore already carries a status id without any user
        // choice.
        statusModel.inputName = statusModel.childs.get(0).tagName;
        statusModel.uploadValue = statusModel.childs.get(0).tagId;
        statusModel.uploadKey = "status";
        models.add(statusModel);
        // Range filter with two inputs whose values are sent under startLength and endLength.
        SearchModel lengthModel = new SearchModel();
        lengthModel.titleName = "域名长度-";
        lengthModel.startUplodKey = "startLength";
        lengthModel.endUploadKey = "endLength";
        lengthModel.hint = "1";
        lengthModel.currentType = SearchModel.TYPE.TWO_INPUT;
        models.add(lengthModel);
        SearchModel lockModel = new SearchModel();
        lockModel.titleName = "60天内禁止转移注册商锁定-";
        lockModel.currentType = SearchModel.TYPE.GRIDE;
        lockModel.grideCount = 3;
        lockModel.isSingeSelect = true;
        List<SearchModel.ChildModel> lockChilds = getLockChildModels();
        lockModel.childs = lockChilds;
        lockChilds.get(0).isCheck = true;
        lockModel.uploadKey = "islock";
        models.add(lockModel);
        System.out.println(new Gson().toJson(models));
        setSearchList(models);
    }

    /**
     * Same index pairing as getCategoryChildModels, using the status name and id arrays.
     */
    private List<SearchModel.ChildModel> getStatusChildModels() {
        String[] statuses = getResources().getStringArray(R.array.mydomain_status);
        String[] statusIds = getResources().getStringArray(R.array.mydomain_status_id);
        List<SearchModel.ChildModel> statusModels = new ArrayList<>();
        for (int index = 0; index < statuses.length; index++) {
            SearchModel.ChildModel model = new SearchModel.ChildModel();
            model.tagId = statusIds[index];
            model.tagName = statuses[index];
            statusModels.add(model);
        }
        return statusModels;
    }

    /**
     * Builds the initial suffix choices from resources. setSuffixList later replaces them with the
     * list the presenter loads.
     */
    private List<SearchModel.ChildModel> getSuffixChildModels() {
        String[] suffixes = getResources().getStringArray(R.array.mydomain_suffix);
        String[] suffixIds = getResources().getStringArray(R.array.mydomain_suffix_id);
        List<SearchModel.ChildModel> suffixModels = new ArrayList<>();
        for (int index = 0; index < suffixes.length; index++) {
            SearchModel.ChildModel model = new SearchModel.ChildModel();
            model.tagId = suffixIds[index];
            model.tagName = suffixes[index];
            suffixModels.add(model);
        }
        return suffixModels;
    }

    /**
     * Used after validation succeeds (see doWhenNoOperate). It joins checked names with "##":
     * checked a.com and b.cn give "a.com##b.cn##", trimmed to "a.com##b.cn". No selection shows a
     * toast, and more than 50 shows the limit toast.
     */
    private void startAnalysisBatch() {
        Intent intent = new Intent(this, SetAnalysisBatchActivity.class);
        StringBuilder domains = new StringBuilder();
        int selectedCount = 0;
        for (int index = 0; index < domainList.size(); index++) {
            if (domainList.get(index).isChecked()) {
                domains.append(domainList.get(index).getDomainName());
                domains.append("##");
                selectedCount++;
            }
        }
        if (selectedCount == 0) {
            CommonFunction.showToast("请选择需要解析的域名");
        } else if (selectedCount > maxBatchCount) {
            CommonFunction.showToastResource(R.string.error_batch_operation_maxnum_50);
        } else {
            // Dropping the last two characters removes the trailing "##". This is only reached
            // when at least one name was appended, so the substring cannot go negative.
            intent.putExtra("domain", new StringBuilder(domains.substring(0, domains.length() - 2)).toString());
            startActivity(intent);
        }
    }

    /**
     * DNS counterpart of startAnalysisBatch, reached from doWhenNoOperate with tag "3". It
     * recollects the checked rows, since the selection may have changed during validation.
     */
    private void startDnsBatch() {
        StringBuilder domains = new StringBuilder();
        int selectedCount = 0;
        for (int index = 0; index < domainList.size(); index++) {
            if (domainList.get(index).isChecked()) {
                domains.append(domainList.get(index).getDomainName());
                domains.append("##");
                selectedCount++;
            }
        }
        if (selectedCount == 0) {
            CommonFunction.showToast("请选择需要设置DNS的域名");
        } else if (selectedCount > maxBatchCount) {
            CommonFunction.showToastResource(R.string.error_batch_operation_maxnum_50);
        } else {
            StringBuilder trimmed = new StringBuilder(domains.substring(0, domains.length() - 2));
            Intent intent = new Intent(this, SetDNSBatchActivity.class);
            intent.putExtra("domain", trimmed.toString());
            startActivity(intent);
        }
    }

    /**
     * Inflated once from initView. Every button's clicks go to this activity's onClick, which
     * tells them apart by view id.
     */
    private void initPopupWindow() {
        View popupView = LayoutInflater.from(this).inflate(R.layout.popupwidow_mydomainbatch, null);
        modelButton = popupView.findViewById(R.id.popupwindow_mydomainbatch_model);
        dnsButton = popupView.findViewById(R.id.popupwindow_mydomainbatch_dns);
        analysisButton = popupView.findViewById(R.id.popupwindow_mydomainbatch_jiexi);
        groupButton = popupView.findViewById(R.id.popupwindow_mydomainbatch_group);
        cancelButton = popupView.findViewById(R.id.popupwindow_mydomainbatch_cancel);

        // Both dimensions are MATCH_PARENT, so the translucent background applied when it is shown
        // covers the whole screen behind the buttons.
        batchPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        cancelButton.setOnClickListener(this);
        modelButton.setOnClickListener(this);
        dnsButton.setOnClickListener(this);
        analysisButton.setOnClickListener(this);
        groupButton.setOnClickListener(this);
    }

    /**
     * Called from initData2 after the content layout is bound, because it uses the bound views.
     * The adapter is built over the shared domainList, so later in-place changes reach the list.
     */
    private void initView() {
        srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Clearing check-all first keeps it from claiming "all checked" once the next
                // page's rows are appended.
                if (cbAll.isChecked()) {
                    cbAll.setChecked(false);
                }
                HashMap<String, Object> params = new HashMap<>();
                if (!startExtTime.isEmpty()) {
                    params.put("startExtTime", startExtTime);
                }
                if (!endExtTime.isEmpty()) {
                    params.put("endExtTime", endExtTime);
                }
                // The page is advanced before the request. If the request fails, onError sees
                // loadingMore and steps back: a failed page 3 leaves pageNumber at 2 for the next
                // attempt.
                pageNumber++;
                loadingMore = true;
                params.put("page", pageNumber);
                params.put("order", sortOrder);
                // Load-more reads the panel's current models via getSearchModels, while onSearch
                // uses the list handed to it. The same expiry and order parameters are added to
                // both.
                presenter.loadDomainList(getSearchModels(), params);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (cbAll.isChecked()) {
                    cbAll.setChecked(false);
                }
                // Pull-to-refresh reruns the search by tapping the panel's confirm button, which
                // goes back through onSearch and restarts at page 1.
                getEnsureButton().performClick();
            }
        });
        rvDomainList.setLayoutManager(new LinearLayoutManager(this));
        rvDomainList.addItemDecoration(new DividerDecoration());
        // Check-all clicks are handled here instead of by the widget itself: onCheckAllClick
        // toggles it and then copies the new state onto every row.
        cbAll.setOnClickListener(this::onCheckAllClick);
        initPopupWindow();
        domainListAdapter = new DomainListAdapter(domainList);
        // Any single row check change recomputes whether check-all should be on.
        domainListAdapter.setOnCheckClickListener(this::syncCheckAllState);
        domainListAdapter.setOnItemClickListener(this::onItemClick);
        rvDomainList.setAdapter(domainListAdapter);
    }

    /**
     * Before the privacy batch can proceed, the account's privacy email set-up is fetched under a
     * loading dialog that the DialogObserver is given. The request is tied to the activity
     * lifecycle through RxTransformers.applyLifecycle. A null result does nothing further.
     */
    private void checkPrivacyEmail(final List<DomainListEntity.DataBeanX.DataBean> netlist) {
        Dialog dlg = CommonFunction.createLoadingDialogWithId(this, R.string.progress_tip);
        CommonFunction.setDialogCancelFinish(this, dlg);
        dlg.show();
        DomainApiClient.getDomainApi().getPrivacyEmail(AppConstants.appKey, UserInfo.TOKEN).compose(RxTransformers.applyLifecycle(this))
            .subscribe(new DialogObserver<PravicyEmail>(dlg) {
                @Override
                protected void onSuccess(PravicyEmail result) {
                    if (result != null) {
                        // Proceeding needs a non-empty fake email, a non-empty real email and
                        // status "2". Any other status goes to the audit message screen. An empty
                        // fake or real email leads to setting one up.
                        if (!result.getData().getFakeEmail().equals("")) {
                            if (!result.getData().getRealEmail().equals("")) {
                                if (result.getData().getStatus().equals("2")) {
                                    startSetPrivacy(netlist);
                                } else {
                                    toInaudit(result.getMsg());
                                }
                            } else {
                                toSetPrivacyEmail();
                            }
                        } else {
                            toSetPrivacyEmail();
                        }
                    }
                }
            });
    }

    /**
     * Example: three rows, one checked, check-all off. The toggle turns check-all on, the loop
     * marks all three rows, and the adapter redraws them.
     */
    private void onCheckAllClick(View v) {
        cbAll.toggle();
        for (DomainListEntity.DataBeanX.DataBean bean : domainList) {
            bean.setChecked(cbAll.isChecked());
        }
        if (domainListAdapter != null) {
            domainListAdapter.notifyDataSetChanged();
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        String domainName = domainList.get(position).getDomainName();
        String isLock = domainList.get(position).getIsLock();
        showDialog();
        presenter.openDomainManager(domainName, isLock);
    }

    /**
     * Check-all ends up on only when no row is unchecked. An empty list also yields true, because
     * the loop never runs.
     */
    private void syncCheckAllState() {
        boolean allChecked = true;
        for (DomainListEntity.DataBeanX.DataBean item : domainList) {
            if (!item.isChecked()) {
                allChecked = false;
                break;
            }
        }
        cbAll.setChecked(allChecked);
    }

    /**
     * The list goes into the intent as a Serializable extra, so its element type must be
     * serializable for the extra to be written.
     */
    private void startSetPrivacy(List<DomainListEntity.DataBeanX.DataBean> domains) {
        CommonFunction.recordEvent(this, "batchoperation_setprivacy");
        Intent intent = new Intent(this, SetPrivacyActivity.class);
        intent.putExtra("domains", (Serializable) domains);
        startActivity(intent);
    }

    /**
     * Passes the message returned with the privacy email status on to the audit message screen.
     */
    private void toInaudit(String msg) {
        Intent intent = new Intent(this, PrivacyMsgActivity.class);
        intent.putExtra("msg", msg);
        startActivity(intent);
    }

    private void toSetPrivacyEmail() {
        CommonFunction.recordEvent(this, "setprivacy_notemail_toset");
        Intent intent = new Intent(this, ToSetPrivacyEmailActivity.class);
        startActivity(intent);
    }

    /**
     * After the base class handles the submitted text, a new search runs through the confirm
     * button, under a loading dialog.
     */
    @Override
    public void onInputSearch(String value) {
        super.onInputSearch(value);
        CommonFunction.recordEvent(this, "advanceKeyWordSearch");
        showDialog();
        getEnsureButton().performClick();
    }

    @Override
    public MyDomainPresenter createPresenter() {
        return new MyDomainPresenter();
    }

    /**
     * 按 tag 继续批量操作："3" 为设置 DNS，其余为批量解析
     */
    @Override
    public void doWhenNoOperate(String tag, String token) {
        if (tag != null && tag.equals("3")) {
            startDnsBatch();
        } else {
            startAnalysisBatch();
        }
    }

    /**
     * The panel's listener. Reset clears only the expiry window and sortOrder; sortState and the
     * expiry header icon keep their current look.
     */
    @Override
    public SearchListener createListener() {
        return new SearchListener() {
            @Override
            public void onReset() {
                startExtTime = "";
                endExtTime = "";
                sortOrder = 0;
            }

            @Override
            public void onSearch(ArrayList<SearchModel> list) {
                CommonFunction.recordEvent(GoDomainListActivity.this, "advanceKeyWordSearch");
                showDialog();
                // Returning to page 1 makes setDomainList clear the old rows before adding the new
                // ones. Clearing loadingMore stops an earlier failed load-more from rolling the
                // page back.
                pageNumber = 1;
                loadingMore = false;
                cbAll.setChecked(false);
                HashMap<String, Object> params = new HashMap<>();
                if (!startExtTime.isEmpty()) {
                    params.put("startExtTime", startExtTime);
                }
                if (!endExtTime.isEmpty()) {
                    params.put("endExtTime", endExtTime);
                }
                params.put("page", pageNumber);
                params.put("order", sortOrder);
                presenter.loadDomainList(list, params);
            }
        };
    }

    /**
     * Only rows that are checked and whose isOtherDN() is false are collected. For example, 25
     * checked rows of which 3 are isOtherDN leave 22, which is over the limit of 20 and shows the
     * limit toast. Between 1 and 20 rows go on to the email check.
     */
    public void startPrivacyBatch() {
        List<DomainListEntity.DataBeanX.DataBean> lockedDomains = new ArrayList<>();
        int selectedCount = 0;
        for (int index = 0; index < domainList.size(); index++) {
            if (domainList.get(index).isChecked() && !domainList.get(index).isOtherDN()) {
                lockedDomains.add(domainList.get(index));
                selectedCount++;
            }
        }
        if (selectedCount == 0) {
            CommonFunction.showToast("请勾选域名");
        } else if (selectedCount > 20) {
            CommonFunction.showToastResource(R.string.error_batch_operation_maxnum);
        } else {
            checkPrivacyEmail(lockedDomains);
        }
    }

    /**
     * Handles only request code 9999 with RESULT_OK (-1); data is read without a null check on
     * that path. Tag "3" records the DNS validation time and "analyze" the analysis time. Any tag,
     * including null or unknown ones, then resumes through doWhenNoOperate.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 9999 && resultCode == -1) {
            String tag = data.getStringExtra("TAG");
            if (tag != null && tag.equals("3")) {
                //设置dns
                OperateProtectResultModel resultModel = (OperateProtectResultModel) data.getSerializableExtra("ValidateResultModel");
                CommonFunction.recordDnsMobileValidateTime(resultModel);
            } else if (tag != null && tag.equals("analyze")) {
                OperateProtectResultModel resultModel = (OperateProtectResultModel) data.getSerializableExtra("ValidateResultModel");
                CommonFunction.recordMobileValidateTime(resultModel);
            }
            doWhenNoOperate(tag, UserInfo.TOKEN);
        }
    }

    /**
     * Handles the batch popup buttons. Every branch except cancel dismisses the popup first and
     * then works from the rows checked at that moment.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.popupwindow_mydomainbatch_cancel:
                batchPopup.dismiss();
                break;
            case R.id.popupwindow_mydomainbatch_dns:
                batchPopup.dismiss();
                StringBuilder domains = new StringBuilder();
                int selectedCount = 0;
                for (int index = 0; index < domainList.size(); index++) {
                    if (domainList.get(index).isChecked()) {
                        domains.append(domainList.get(index).getDomainName());
                        domains.append("##");
                        selectedCount++;
                    }
                }
                if (selectedCount == 0) {
                    CommonFunction.showToast("请选择需要设置DNS的域名");
                } else if (selectedCount > maxBatchCount) {
                    CommonFunction.showToastResource(R.string.error_batch_operation_maxnum_50);
                } else {
                    CommonFunction.recordEvent(this, "batchoperation_setDNS");
                    // The DNS screen opens directly only if the time in AppConstants.dnsCheckTime
                    // is within five minutes and the checked account id matches the current user.
                    // Otherwise goOperateValidate is called with tag "3", the tag that
                    // onActivityResult and doWhenNoOperate route to startDnsBatch.
                    if (CommonFunction.isWithinFiveMinutes(AppConstants.dnsCheckTime) && AppConstants.checkedEnameId.equals(UserInfo.EnameId)) {
                        StringBuilder trimmed = new StringBuilder(domains.substring(0, domains.length() - 2));
                        Intent intent = new Intent(this, SetDNSBatchActivity.class);
                        intent.putExtra("domain", trimmed.toString());
                        startActivity(intent);
                    } else {
                        presenter.goOperateValidate(UserInfo.TOKEN, "D204", "D204", "operateProtecConfig", "3", "");
                    }
                }
                break;
            case R.id.popupwindow_mydomainbatch_group:
                batchPopup.dismiss();
                // Unlike DNS and analysis, the group batch joins names with a single comma, so
                // only one trailing character is trimmed. Example: "a.com,b.cn," becomes
                // "a.com,b.cn".
                StringBuilder groupDomains = new StringBuilder();
                int groupSelectedCount = 0;
                for (int index = 0; index < domainList.size(); index++) {
                    if (domainList.get(index).isChecked()) {
                        groupDomains.append(domainList.get(index).getDomainName());
                        groupDomains.append(",");
                        groupSelectedCount++;
                    }
                }
                if (groupSelectedCount == 0) {
                    CommonFunction.showToast("请选择需要设置分组的域名");
                } else if (groupSelectedCount > maxBatchCount) {
                    CommonFunction.showToastResource(R.string.error_batch_operation_maxnum_50);
                } else {
                    CommonFunction.recordEvent(this, "batchoperation_setgroup");
                    StringBuilder trimmed = new StringBuilder(groupDomains.substring(0, groupDomains.length() - 1));
                    Intent intent = new Intent(this, SetGroupBatchActivity.class);
                    intent.putExtra("domain", trimmed.toString());
                    startActivity(intent);
                }
                break;
            case R.id.popupwindow_mydomainbatch_jiexi:
                batchPopup.dismiss();
                // The intent is created before the selection is checked and is simply not used
                // when a toast is shown instead.
                Intent intent = new Intent(this, SetAnalysisBatchActivity.class);
                StringBuilder analysisDomains = new StringBuilder();
                int analysisSelectedCount = 0;
                for (int index = 0; index < domainList.size(); index++) {
                    if (domainList.get(index).isChecked()) {
                        analysisDomains.append(domainList.get(index).getDomainName());
                        analysisDomains.append("##");
                        analysisSelectedCount++;
                    }
                }
                if (analysisSelectedCount == 0) {
                    CommonFunction.showToast("请选择需要解析的域名");
                } else if (analysisSelectedCount > maxBatchCount) {
                    CommonFunction.showToastResource(R.string.error_batch_operation_maxnum_50);
                } else {
                    CommonFunction.recordEvent(this, "batchoperation_setanalysis");
                    // Same gate as the DNS branch, but checked against AppConstants.analysisCheckTime. A
                    // failed check sends the "analyze" tag through validation.
                    if (CommonFunction.isWithinFiveMinutes(AppConstants.analysisCheckTime) && AppConstants.checkedEnameId.equals(UserInfo.EnameId)) {
                        intent.putExtra("domain", new StringBuilder(analysisDomains.substring(0, analysisDomains.length() - 2)).toString());
                        startActivity(intent);
                    } else {
                        presenter.goOperateValidate(UserInfo.TOKEN, "D205", "D205", "operateProtecConfig", "analyze", "");
                    }
                }
                break;
            case R.id.popupwindow_mydomainbatch_model:
                batchPopup.dismiss();
                // The model batch first loads the account's templates. setCanDo then either
                // refuses or calls startModelBatch.
                presenter.loadDomainTemplate();
                break;
        }
    }

    /**
     * Registering here and unregistering in onDestroy bounds delivery of PushDomainBackEvent to
     * this activity's lifetime.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Rolls back a failed load-more's page increment and stops both refresh indicators, so the
     * list can be pulled again. The loading dialog is then dismissed before the base class reports
     * the error.
     */
    @Override
    public void onError(String message, int code) {
        if (loadingMore) {
            pageNumber--;
            loadingMore = false;
        }
        srlRefresh.finishLoadMore();
        srlRefresh.finishRefresh();
        dismissDialog();
        super.onError(message, code);
    }

    /**
     * After a push, the filters are rebuilt and groups and suffixes are reloaded together with the
     * list, since they may have changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetPushDomainBackEvent(PushDomainBackEvent event) {
        buildSearchModels();
        presenter.loadGroupList();
        presenter.loadSuffixList();
        getEnsureButton().performClick();
    }

    /**
     * Copies the value into the search field and moves the cursor to its end; value must not be
     * null, since its length is read.
     */
    @Override
    public void onInputChange(String value) {
        super.onInputChange(value);
        getSearchEdit().setText(value);
        getSearchEdit().setSelection(value.length());
    }

    /**
     * Reuses this instance: it clears check-all, rebuilds the filters and reloads groups, suffixes
     * and the list. The new intent's extras are not read, so the current expiry window and
     * sortOrder stay as they were.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        cbAll.setChecked(false);
        buildSearchModels();
        presenter.loadGroupList();
        presenter.loadSuffixList();
        getEnsureButton().performClick();
    }

    /**
     * ButterKnife routes the nine listed view ids here. Each case either opens a screen directly
     * or first collects the checked rows.
     */
    @OnClick({R.id.btn_mydomain_push, R.id.mydomain_modelmanage, R.id.mydomain_turnindomain, R.id.mydomain_turnoutdomain, R.id.mydomain_expired_layout, R.id.mydomain_pushdomain, R.id.mydomainBatch_more, R.id.mydomainbatch_charge, R.id.mydomainbatch_publicTrade})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_mydomain_push:
                // Counting stops as soon as it passes 50, so 51 checked rows are enough to trigger
                // the limit toast. The limit is tested before the no-selection case.
                StringBuffer strDomains = new StringBuffer();
                int checkCount = 0;
                boolean hasChecked = false;
                for (int index = 0; index < domainList.size(); index++) {
                    if (domainList.get(index).isChecked()) {
                        strDomains.append(domainList.get(index).getDomainName());
                        strDomains.append(",");
                        checkCount++;
                        hasChecked = true;
                        if (checkCount > maxBatchCount) {
                            break;
                        }
                    }
                }
                if (checkCount > maxBatchCount) {
                    CommonFunction.showToastResource(R.string.error_batch_operation_maxnum_50);
                } else if (!hasChecked) {
                    CommonFunction.showToastResource(R.string.selleing_tips);
                } else {
                    CommonFunction.recordEvent(this, "batchoperation_pushdomain");
                    Intent pushIntent = new Intent(this, PushActivity.class);
                    // Strips the trailing comma, so a.com and b.cn are sent as "a.com,b.cn".
                    pushIntent.putExtra("domains", strDomains.toString().substring(0, strDomains.length() - 1));
                    startActivity(pushIntent);
                }
                break;
            case R.id.mydomainBatch_more:
                CommonFunction.recordEvent(this, "batchoperation_more");
                // Focusable lets the popup take focus, so a back press can dismiss it. The second
                // setBackgroundDrawable replaces the PaintDrawable, leaving a translucent black
                // backdrop.
                batchPopup.setFocusable(true);
                batchPopup.setBackgroundDrawable(new PaintDrawable());
                ColorDrawable color = new ColorDrawable(0x50000000);
                batchPopup.setBackgroundDrawable(color);
                batchPopup.showAtLocation(getWindow().getDecorView().<View>findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.mydomain_expired_layout:
                // Each tap advances the cycle: 0 to 1 is ascending (order 3), 1 to 2 is descending
                // (order 4), and 2 to 0 clears the sort (order 0). The icon and text color follow,
                // and the search reruns.
                sortState = (sortState + 1) % 3;
                if (sortState == 1) {
                    myDomainExpiredImg.setImageResource(R.drawable.icon_mydomain_sort_asce);
                    myDomainExpiredTv.setTextColor(getResources().getColor(R.color.color_bluef4));
                    sortOrder = 3;
                } else if (sortState == 2) {
                    myDomainExpiredImg.setImageResource(R.drawable.icon_mydomain_sort_desc);
                    myDomainExpiredTv.setTextColor(getResources().getColor(R.color.color_bluef4));
                    sortOrder = 4;
                } else {
                    myDomainExpiredImg.setImageResource(R.drawable.icon_mydomain_sort_normal);
                    myDomainExpiredTv.setTextColor(getResources().getColor(R.color.textcolor_gray3));
                    sortOrder = 0;
                }
                getEnsureButton().performClick();
                break;
            case R.id.mydomain_modelmanage:
                Intent modelIntent = new Intent(this, TemplateManageActivity.class);
                CommonFunction.recordEvent(this, "modelManager");
                startActivity(modelIntent);
                break;
            case R.id.mydomain_pushdomain:
                CommonFunction.recordEvent(this, "pushDomain");
                Intent pushDomainIntent = new Intent(this, PushDomainActivity.class);
                startActivity(pushDomainIntent);
                break;
            case R.id.mydomain_turnindomain:
                CommonFunction.recordEvent(this, "turnInDomain");
                CommonFunction.openTurnInPage(this);
                break;
            case R.id.mydomain_turnoutdomain:
                CommonFunction.recordEvent(this, "turnOutDomain");
                Intent turnOutIntent = new Intent(this, TurnDomainActivity.class);
                startActivity(turnOutIntent);
                break;
            case R.id.mydomainbatch_charge:
                // Besides the comma-joined names, builds a name-to-level map that is sent as JSON.
                // A name checked twice collapses into one map key, though it appears twice in the
                // names string.
                StringBuilder chargeDomains = new StringBuilder();
                HashMap<String, Object> levelMap = new HashMap<>();
                int chargeCount = 0;
                for (int index = 0; index < domainList.size(); index++) {
                    DomainListEntity.DataBeanX.DataBean item = domainList.get(index);
                    if (item.isChecked()) {
                        chargeCount++;
                        chargeDomains.append(item.getDomainName());
                        chargeDomains.append(",");
                        levelMap.put(item.getDomainName(), item.getLevel());
                    }
                }
                if (chargeCount == 0) {
                    CommonFunction.showToast("请选择需要续费的域名");
                } else if (chargeCount > maxBatchCount) {
                    CommonFunction.showToastResource(R.string.error_batch_operation_maxnum_50);
                } else {
                    CommonFunction.recordEvent(this, "batchoperation_renew");
                    StringBuilder trimmed = new StringBuilder(chargeDomains.substring(0, chargeDomains.length() - 1));
                    String levels = new Gson().toJson(levelMap);
                    Intent cartIntent = new Intent(this, CartFilterActivity.class);
                    cartIntent.putExtra("domains", trimmed.toString());
                    cartIntent.putExtra("levels", levels);
                    startActivity(cartIntent);
                }
                break;
            case R.id.mydomainbatch_publicTrade:
                // Trade names are joined with newlines and no trailing separator, so no trimming
                // is needed: a.com and b.cn give "a.com\nb.cn".
                List<DomainListEntity.DataBeanX.DataBean> tradeList = new ArrayList<>();
                int tradeCount = 0;
                for (int index = 0; index < domainList.size(); index++) {
                    if (domainList.get(index).isChecked()) {
                        tradeCount++;
                        tradeList.add(domainList.get(index));
                    }
                }
                String tradeDomains = "";
                for (int index = 0; index < tradeList.size(); index++) {
                    tradeDomains = tradeDomains + tradeList.get(index).getDomainName();
                    if (index != tradeList.size() - 1) {
                        tradeDomains = tradeDomains + "\n";
                    }
                }
                if (tradeCount == 0) {
                    CommonFunction.showToast("当前没有可交易的域名");
                } else if (tradeCount > maxBatchCount) {
                    CommonFunction.showToastResource(R.string.error_batch_operation_maxnum_50);
                } else {
                    CommonFunction.recordEvent(this, "batchoperation_trans");
                    Intent tradeIntent = new Intent(this, PublicTradeActivity.class);
                    tradeIntent.putExtra("domain", tradeDomains);
                    tradeIntent.putExtra("from", "mydomainlist");
                    startActivity(tradeIntent);
                }
                break;
        }
    }

    /**
     * Reached only from setCanDo when templates exist. Names are joined with commas and the last
     * comma is trimmed.
     */
    public void startModelBatch() {
        Intent intent = new Intent(this, SetModelBatchActivity.class);
        StringBuilder selectedDomains = new StringBuilder();
        int selectedCount = 0;
        for (int index = 0; index < domainList.size(); index++) {
            if (domainList.get(index).isChecked()) {
                selectedDomains.append(domainList.get(index).getDomainName());
                selectedDomains.append(",");
                selectedCount++;
            }
        }
        if (selectedCount == 0) {
            CommonFunction.showToast("请选择需要模板过户的域名");
        } else if (selectedCount > maxBatchCount) {
            CommonFunction.showToastResource(R.string.error_batch_operation_maxnum_50);
        } else {
            CommonFunction.recordEvent(this, "batchoperation_templelate");
            StringBuilder trimmed = new StringBuilder(selectedDomains.substring(0, selectedDomains.length() - 1));
            intent.putExtra("domain", trimmed.toString());
            startActivity(intent);
        }
    }

    /**
     * Order matters. The layout is bound before initView uses the views, the extras are read
     * before any request (a missing string becomes "", a missing order becomes 0), and the filters
     * are built before the confirm button triggers the first search.
     */
    @Override
    public void initData2() {
        bindContentLayout(R.layout.activity_go_mydomain);
        showSearchInput("搜索我的域名");
        startExtTime = getIntent().getStringExtra("startExtTime") == null ? "" : getIntent().getStringExtra("startExtTime");
        endExtTime = getIntent().getStringExtra("endExtTime") == null ? "" : getIntent().getStringExtra("endExtTime");
        sortOrder = getIntent().getIntExtra("order", 0);
        initView();
        buildSearchModels();
        showDialog();
        presenter.loadGroupList();
        presenter.loadSuffixList();
        getEnsureButton().performClick();
    }

    /**
     * An empty template list means the model batch cannot proceed, so it only shows a toast.
     */
    @Override
    public void setCanDo(DomainTemplate template) {
        if (template.getData().isEmpty()) {
            CommonFunction.showToast("账号无白名单模板，无法操作模板过户");
        } else {
            startModelBatch();
        }
    }

    /**
     * Page 1 clears the old rows and resets the no-more state before appending. A page of fewer
     * than 20 rows is treated as the last one: 7 rows stop further loading, while exactly 20 keeps
     * load-more available.
     */
    @Override
    public void setDomainList(List<DomainListEntity.DataBeanX.DataBean> domains) {
        dismissDialog();
        loadingMore = false;
        noDataLayout.setVisibility(View.GONE);
        if (pageNumber == 1) {
            domainList.clear();
            srlRefresh.finishRefresh();
            srlRefresh.resetNoMoreData();
        }
        if (domains.size() < 20) {
            srlRefresh.finishLoadMoreWithNoMoreData();
        } else {
            srlRefresh.finishLoadMore();
        }
        domainList.addAll(domains);
        domainListAdapter.notifyDataSetChanged();
        if (domainList.isEmpty()) {
            noDataLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adds the group filter at position 3, with the first group pre-checked and "-1" as its
     * default value. The list must be non-empty, because its first element is marked checked.
     */
    @Override
    public void setGroupInfo(List<SearchModel.ChildModel> list) {
        dismissDialog();
        SearchModel groupModel = new SearchModel();
        groupModel.titleName = "域名分组-";
        groupModel.currentType = SearchModel.TYPE.FLOW;
        groupModel.grideCount = 3;
        groupModel.isSingeSelect = true;
        groupModel.childs = list;
        list.get(0).isCheck = true;
        groupModel.uploadKey = "group";
        groupModel.uploadValue = "-1";
        addSearchModel(groupModel, 3);
    }

    /**
     * Replaces the children of panel item 1, the suffix grid created in buildSearchModels.
     */
    @Override
    public void setSuffixList(List<SearchModel.ChildModel> list) {
        setChildItems(list, 1);
    }

    /**
     * Answer to onItemClick: it dismisses that call's loading dialog and opens the manager with
     * the domain name and lock flag.
     */
    @Override
    public void toDomainManager(String domainName, String isLock) {
        dismissDialog();
        Intent intent = new Intent(this, GoDomainManagerActivity.class);
        intent.putExtra("Domain", domainName);
        intent.putExtra("islock", isLock);
        startActivity(intent);
    }

    /**
     * Live typing is stored as the keyword model's value at index 0, the position
     * buildSearchModels gives it, and only that item is redrawn.
     */
    @Override
    public void onTextInput(CharSequence charSequence) {
        super.onTextInput(charSequence);
        getSearchModels().get(0).uploadValue = charSequence.toString();
        refreshItem(0);
    }


    /**
     * Supplies this activity as the RxAppCompatActivity that the view interface asks for.
     */
    @Override
    public RxAppCompatActivity getmContext() {
        return this;
    }
}
