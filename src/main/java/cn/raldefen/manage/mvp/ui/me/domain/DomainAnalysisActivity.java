/*
 * Shows the resolution records of one domain in a paged, pull-to-refresh list, and opens
 * AddDomainAnalyzeActivity either empty (OP "Add") or with a tapped record (OP "Other"). The
 * domain name and two DNS display extras come from the launching intent.
 * presenter.loadAnalysis(page, domain) answers through initAnalysisList, which appends the page to
 * the shared domains list, advances currentPage and refreshes the adapter. After each successful
 * page the whole loaded list is recounted, and a main-thread message updates the warning banners.
 * A 999999 response calls presenter.goOperate, and a later request-9999 RESULT_OK retries the same
 * page.
 */
package cn.raldefen.manage.mvp.ui.me.domain;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.user.mydomain.AddDomainAnalyzeActivity;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.mydomain.AnalyConfig;
import cn.raldefen.manage.model.user.mydomain.DomainAnalysisModel;
import cn.raldefen.manage.model.user.userinfo.OperateProtectResultModel;
import cn.raldefen.manage.mvp.mvpview.me.mydomain.AnalysisView;
import cn.raldefen.manage.mvp.presenter.me.mydomain.AnalysisPresenter;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.views.MyCommonAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class DomainAnalysisActivity extends BaseMVPActivity<AnalysisPresenter> implements AnalysisView, OnRefreshListener {
    @BindView(R.id.dns_warn)
    TextView dnsWarn;

    @BindView(R.id.rel_warnning)
    LinearLayout relWarnning;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Next page to request. It starts at 1 and is incremented only after a 100000 response, so a
     * failed or intercepted load asks for the same page again.
     */
    private int currentPage = 1;
    private String domainName,ednsFlag;
    /**
     * Records from every page loaded since the last page-1 load. Adapter rows and item-click
     * positions index into this list.
     */
    private List<DomainAnalysisModel.DataBeanX.DataBean> domains;
    private MyCommonAdapter adapter;
    /**
     * recordTypeNames and lineTypeNames are fallbacks used only when no ANALY_CONFIG preference
     * exists. statusNames is always loaded and is indexed directly by a record's state.
     */
    private String[] recordTypeNames, lineTypeNames, statusNames;
    /**
     * Filled from the cached ANALY_CONFIG JSON. When set, labels are found by matching the
     * record's numeric code, as text, against each bean's value.
     */
    private List<AnalyConfig.DataBean.RecordTypeBean> recordTypes;
    private List<AnalyConfig.DataBean.LineTypeBean> lineTypes;
    /**
     * Counts of "@" records with type 2 and type 3 respectively, recomputed over all loaded
     * records after each successful page.
     */
    private int rootNsRecordCount = 0;
    private int rootAaaaRecordCount = 0;
    private String editDnsTip;
    // Message 0 refreshes the warning banners after the record list was counted
    private final Handler uiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            if (message.what == 0) {
                // The banner shows only when both counts are at least 1, e.g. one type-2 and one
                // type-3 "@" record; either count at 0 hides it.
                if (rootNsRecordCount >= 1 && rootAaaaRecordCount >= 1) {
                    relWarnning.setVisibility(View.VISIBLE);
                } else {
                    relWarnning.setVisibility(View.GONE);
                }

                // Any non-empty ednsFlag other than "0" or "1" shows the tip text passed in as
                // editDnsTip.
                if (!TextUtils.isEmpty(ednsFlag) && !ednsFlag.equals("0") && !ednsFlag.equals("1")) {
                    dnsWarn.setVisibility(View.VISIBLE);
                    dnsWarn.setText(editDnsTip);
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_domainanaylze);
        setTitle(R.string.domainanalyze_title);
        showBackButton(true);
        showRightButton(true);
        setRightButtonDrawables(R.drawable.icon_add);
        // initView must come before initData because the first request sends domainName, which
        // initView reads from the intent.
        initView();
        initData();
    }

    private void initData() {
        showDialog();
        // Page 1 makes the response clear domains before appending. This path is used on first
        // show and after a RESULT_OK return from the add/detail screen.
        currentPage = 1;
        presenter.loadAnalysis(currentPage,domainName);
    }

    private void initView() {
        domainName = getIntent().getStringExtra("Domain");
        ednsFlag=getIntent().getStringExtra("ednsFlag");
        editDnsTip = getIntent().getStringExtra("editDnsTip");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        refresh.setOnRefreshListener(this);
        // Paging is driven by the adapter's load-more listener set in initAdapter, so the refresh
        // layout handles only pull-to-refresh.
        refresh.setEnableLoadMore(false);
        refresh.setEnableRefresh(true);
        // Empty-list placeholder. Tapping it opens the same add screen as the title bar's right
        // button.
        setNoDataView(R.layout.layout_noanalay, "暂未添加解析记录", (v) -> onAddDomainClick(v));

    }

    private void onAddDomainClick(View view) {
        openAddDomain();
    }

    @Override
    public void initAnalysisList(DomainAnalysisModel analysisList) {
        dismissDialog();
        // Only code 100000 updates the list. 999999 hands off to goOperate, and any other code
        // shows the server message; both leave currentPage unchanged.
        if (analysisList.getData().getCodeX() == 100000) {
            // A null page is replaced by an empty list so the addAll and size checks below work.
            // An empty first page then shows the placeholder.
            if (analysisList.getData().getData() == null) {
                analysisList.getData().setData(new ArrayList<>());
            }

            if (domains == null) {
                domains = new ArrayList<>();
            }

            // Page 1 (first load, pull-to-refresh or reload after editing) replaces the list, and
            // later pages append. E.g. pages of 20 and then 7 records give 27 rows and currentPage
            // 3.
            if (currentPage == 1) {
                domains.clear();
            }
            domains.addAll(analysisList.getData().getData());
            currentPage++;
            // The adapter is created once, on the first successful response, over domains. Later
            // responses mutate domains and notify.
            if (adapter == null) {

                initAdapter();
            } else {
                adapter.notifyDataSetChanged();
            }
            finishLoading();

            // A page of 20 or more keeps load-more on, and fewer turns it off, e.g. 7 records ends
            // paging.
            adapter.setEnableLoadMore(analysisList.getData().getData().size() < 20 ? false : true);
            showSetNodataView(domains.isEmpty());
            // Counting runs over the whole accumulated list before message 0 is posted, so the
            // handler sees totals for every loaded page.
            countRootRecords(domains);
            uiHandler.sendEmptyMessage(0);
        } else if (analysisList.getData().getCodeX() == 999999) {
            finishLoading();
            // Loading indicators stop here. The retry happens in doWhenNoOperate once
            // onActivityResult sees request 9999 with RESULT_OK.
            presenter.goOperate(UserInfo.TOKEN, "D205", "D205", "operateProtecConfig", "1");

        } else {
            finishLoading();
            CommonFunction.showToast(analysisList.getData().getMsgX());
        }

    }

    /**
     * Shared by every response path and by onError. The adapter check covers failures that arrive
     * before the first successful page.
     */
    private void finishLoading() {
        dismissDialog();
        refresh.finishRefresh();
        if (adapter != null) {
            adapter.loadMoreComplete();
        }
    }

    private void countRootRecords(List<DomainAnalysisModel.DataBeanX.DataBean> domains) {
        // Reset first because each call recounts the whole list rather than adding only the new
        // page.
        rootNsRecordCount = 0;
        rootAaaaRecordCount = 0;
        for (int i = 0; i < domains.size(); i++) {
            DomainAnalysisModel.DataBeanX.DataBean d = domains.get(i);
            if (d.getRecord().equals("@") && d.getType() == 2) {
                rootNsRecordCount++;
            } else if (d.getRecord().equals("@") && d.getType() == 3) {
                rootAaaaRecordCount++;
            }
        }

    }

    private void initAdapter() {
        // Picks the label source when the adapter is built: the cached JSON config if present,
        // else the bundled resource arrays.
        String analyconfig = CommonFunction.getPreferences().getString("ANALY_CONFIG", null);
        if (analyconfig == null) {
            recordTypeNames = getResources().getStringArray(R.array.parse_recordType);
            lineTypeNames = getResources().getStringArray(R.array.parse_lineType);
        } else {
            AnalyConfig analyConfig = new Gson().fromJson(analyconfig, AnalyConfig.class);
            lineTypes = analyConfig.getData().getLineType();
            recordTypes = analyConfig.getData().getRecordType();
        }


        statusNames = getResources().getStringArray(R.array.dns_status);
        adapter = new MyCommonAdapter<DomainAnalysisModel.DataBeanX.DataBean>(this, R.layout.adapter_domainanalyze, domains) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, DomainAnalysisModel.DataBeanX.DataBean o) {
                holder.setText(R.id.domainanalyze_tv_hostname, o.getRecord());
                if (lineTypes != null) {
                    for (AnalyConfig.DataBean.LineTypeBean lineTypeBean : lineTypes) {
                        if (lineTypeBean.getValue().equals(o.getLine() + "")) {
                            holder.setText(R.id.domainanalyze_tv_lintype, lineTypeBean.getName());
                            break;
                        }
                    }
                    for (AnalyConfig.DataBean.RecordTypeBean recordTypeBean : recordTypes) {
                        if (recordTypeBean.getValue().equals(o.getType() + "")) {
                            holder.setText(R.id.domainanalyze_tv_recordtype, recordTypeBean.getName());
                            break;
                        }
                    }
                } else {
                    holder.setText(R.id.domainanalyze_tv_recordtype, recordTypeNames[o.getType() - 1]);
                    holder.setText(R.id.domainanalyze_tv_lintype, lineTypeNames[o.getLine() - 1]);
                }
                holder.setText(R.id.domainanalyze_tv_recodevalue, o.getValue());

                // State is used 0-based: state 0 reads statusNames[0].
                holder.setText(R.id.status, statusNames[o.getState()]);
                // Rows whose status label is the literal 暂停 get the highlight color. Every other
                // status is set back to the default color, which matters because row views are
                // reused.
                if (statusNames[o.getState()].equals("暂停")) {
                    holder.setTextColor(R.id.status, Color.parseColor("#f15a4a"));
                } else {
                    holder.setTextColor(R.id.status, Color.parseColor("#333333"));
                }
            }
        };
        recyclerView.setAdapter(adapter);
        // Positions map straight into domains, the list the adapter was built over.
        adapter.setOnItemClickListener((adapter, view, position) -> openDomainDetail(adapter, view, position));
        // Load-more requests currentPage, which already points one past the last successful page.
        adapter.setOnLoadMoreListener(() -> loadNextPage(), recyclerView);

    }

    private void loadNextPage() {
        showDialog();
        presenter.loadAnalysis(currentPage,domainName);

    }

    private void openDomainDetail(BaseQuickAdapter adapter, View view, int position) {
        // Passes the tapped record plus the same domain and DNS extras as the add path. Request
        // code 333 triggers a page-1 reload on RESULT_OK.
        DomainAnalysisModel.DataBeanX.DataBean domainDetail = domains.get(position);
        Intent intent = new Intent(this, AddDomainAnalyzeActivity.class);
        intent.putExtra("Model", domainDetail);
        intent.putExtra("OP", "Other");
        intent.putExtra("DomainName", domainName);
        intent.putExtra("ednsFlag",ednsFlag);
        intent.putExtra("editDnsTip", editDnsTip);
        startActivityForResult(intent, 333);
    }

    @Override
    public void doWhenNoOperate(String tag, String token) {
        showDialog();
        presenter.loadAnalysis(currentPage,domainName);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 333 && resultCode == RESULT_OK) {
            initData();
        }
        // Request 9999 with RESULT_OK records the returned validation result, then retries the
        // load. Result code 1 closes this screen instead.
        if (requestCode == 9999 && resultCode == RESULT_OK) {
            String tag = data.getStringExtra("TAG");
            OperateProtectResultModel resultMode = (OperateProtectResultModel) data.getSerializableExtra("ValidateResultModel");
            CommonFunction.recordMobileValidateTime(resultMode);
            doWhenNoOperate(tag, UserInfo.TOKEN);
        }

        if (requestCode == 9999 && resultCode == 1) {
            finish();
        }
    }

    @Override
    public AnalysisPresenter createPresenter() {
        return new AnalysisPresenter();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Back to page 1 so the response replaces the list instead of appending to it.
        currentPage = 1;
        showDialog();
        presenter.loadAnalysis(currentPage,domainName);
    }

    @Override
    public void onError(String msg, int code) {
        // Stops every indicator so a failed request doesn't leave the spinner or refresh header
        // running.
        super.onError(msg, code);
        finishLoading();
    }

    @Override
    public void onRightButtonPress() {
        super.onRightButtonPress();
        openAddDomain();
    }

    private void openAddDomain() {
        Intent intent = new Intent(this, AddDomainAnalyzeActivity.class);
        intent.putExtra("OP", "Add");
        intent.putExtra("DomainName", domainName);
        intent.putExtra("ednsFlag",ednsFlag);
        intent.putExtra("editDnsTip", editDnsTip);
        startActivityForResult(intent, 333);
    }
}
