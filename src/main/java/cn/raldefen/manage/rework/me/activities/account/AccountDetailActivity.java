/*
 * Shows a year's account entries as a paged list that can be narrowed by entry type and by a
 * keyword. Every change of year, type or keyword, and every pull-to-refresh, resets to page 1 and
 * sends pageIndex, filterType, keyword and selectedYear to the presenter. Load-more asks for the
 * next page with the same filters. The presenter answers through initDataSuccess or onNetError,
 * which update dataList (shared with the adapter), the refresh indicators and the no-data tip.
 * initView must run before initData, because it creates progressDialog and sets selectedYear.
 */
package cn.raldefen.manage.rework.me.activities.account;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.mvp.mvpview.me.AccountDetailView;
import cn.raldefen.manage.mvp.presenter.AccountDetailPresenter;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.base.recylerview.decoration.DividerDecoration;
import cn.raldefen.manage.rework.me.adapters.AccountDetailListAdapter;
import cn.raldefen.manage.rework.me.models.FinanceListResult;
import cn.raldefen.manage.rework.views.picker.WheelViewBuild;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.views.ClearEditText;

import com.blankj.utilcode.util.KeyboardUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 账户明细
 */
public class AccountDetailActivity extends BaseMVPActivity<AccountDetailPresenter> implements AccountDetailView {


    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.layout_ed_keyword)
    ClearEditText editTextKeyWords;

    @BindView(R.id.base_lin_nodatatip)
    LinearLayout linearLayoutNoDataTip;

    @BindView(R.id.nodata_img)
    ImageView imgNodata;

    @BindView(R.id.nodata_text)
    TextView tvNodata;

    /**
     * Filled once in initView; index 0 is the current year and the last entry is 2005.
     */
    private String[] yearOptions;
    /**
     * The order matters: onFilterTypeSelected maps these tab positions to API filter types.
     */
    private final String[] tabNames = {"全部", "入款", "消费"};

    private Dialog progressDialog;

    private String selectedYear;
    private AccountDetailListAdapter adapter;

    //保存数据
    private final List<FinanceListResult.DataBeanX.DataBean> dataList = new ArrayList<>();

    /**
     * Starts at 0 so that it points at yearOptions[0], the year selectedYear is first set to.
     */
    private int selectedYearIndex;
    /**
     * 1-based page number. Load-more raises it before the request and onNetError lowers it again
     * if the request fails.
     */
    private int pageIndex = 1;

    /**
     * This is the API's filter value, not the tab position: tab 1 ("入款") sends 2 and tab 2 ("消费")
     * sends 1.
     */
    private int filterType = 0;
    private String keyword = "";
    //记住选中Tab
    private int filterIndex = 0;

    /**
     * Chooses the no-data message. A search action sets it and choosing a year clears it.
     */
    private boolean searching = false;

    @Override
    public AccountDetailPresenter createPresenter() {
        return new AccountDetailPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setLayoutWiewKnife(R.layout.activity_accountdetail);
        setTitle(R.string.accountdetail_title);
        showCenterButton(true);
        setCenterButtonIcon(R.drawable.button_center_down);

        // Must follow initView, since initData shows progressDialog and sends selectedYear, and
        // both are set up there.
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // If the activity comes back to the foreground with an empty token, it closes instead of
        // showing stale data.
        if (UserInfo.TOKEN.isEmpty()) {
            finish();
        }
    }

    /**
     * 初始数据
     */
    private void initData() {
        // Each full reload starts from page 1, so initDataSuccess clears the list instead of
        // appending to it.
        pageIndex = 1;
        progressDialog.show();
        presenter.loadAccountDetail(pageIndex, filterType, keyword, selectedYear);
    }

    /**
     * 初始控件
     */
    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerDecoration());
        recyclerView.setHasFixedSize(true);
        progressDialog = CommonFunction.createLoadingDialogWithId(this, R.string.progress_tip);
        progressDialog.setCanceledOnTouchOutside(false);

        yearOptions = buildYearOptions();
        // The year button and the first request both start with the current year.
        setRightButtonName(selectedYear = yearOptions[0]);
        setRightButtonDrawables(R.drawable.button_center_down);

        editTextKeyWords.setOnEditorActionListener(this::onEditorAction);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number goes up before the request; onNetError rolls it back if the
                // request fails.
                pageIndex++;
                presenter.loadAccountDetail(pageIndex, filterType, keyword, selectedYear);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                presenter.loadAccountDetail(pageIndex, filterType, keyword, selectedYear);
            }
        });

        adapter = new AccountDetailListAdapter(this, dataList);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 结束刷新
     */
    private void finishRefreshing() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * 初始化年数据，从今年起倒序，最早到2005年
     */
    private String[] buildYearOptions() {
        int yearNow = Calendar.getInstance().get(Calendar.YEAR);
        // One entry per year from 2005 up to now: if yearNow is 2010, the array has 6 entries,
        // "2010" down to "2005".
        String[] yearList = new String[yearNow - 2004];
        for (int i = 0; i < yearList.length; i++) {
            yearList[i] = String.valueOf(yearNow - i);
        }
        return yearList;
    }

    @Override
    public void onCenterButtonPress() {
        super.onCenterButtonPress();
        // Opens the type picker with the current tab preselected; the chosen index goes to
        // onFilterTypeSelected.
        new WheelViewBuild(this)
                .setShowView(getCentreButton(), R.drawable.button_center_up, R.drawable.button_center_down)
                .setSingleChoiceItems(tabNames, filterIndex, this::onFilterTypeSelected)
                .show();
    }

    /**
     * 显示无数据
     */
    private void showNoData(String currentYear) {
        linearLayoutNoDataTip.setVisibility(View.VISIBLE);
        imgNodata.setVisibility(View.VISIBLE);
        // After a keyword search the message is generic; otherwise it names the year that has no
        // entries.
        if (searching) {
            tvNodata.setText("查无记录");
        } else {
            tvNodata.setText("暂无" + currentYear + "年账户明细");
        }
    }

    @Override
    public void onRightButtonPress() {
        super.onRightButtonPress();
        // The year picker is anchored to the right button and preselects selectedYearIndex.
        new WheelViewBuild(this).setRight(true)
                .setShowView(getRightButton(), R.drawable.button_center_up, R.drawable.button_center_down)
                .setSingleChoiceItems(yearOptions, selectedYearIndex, this::onYearSelected)
                .show();
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action is handled here; returning false lets other actions
        // keep their default behaviour.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Only the keyword changes; the year and type filters stay as they are for the new
            // query.
            keyword = editTextKeyWords.getText().toString();
            searching = true;
            editTextKeyWords.clearFocus();
            KeyboardUtils.hideSoftInput(v);
            initData();
            return true;
        }
        return false;
    }

    @Override
    protected void Refresh() {
        super.Refresh();

        initData();
    }

    @Override
    public void onNetError() {
        // Undoes the increment made by load-more so the same page is requested next time; page 1
        // never goes below 1.
        if (pageIndex > 1) {
            pageIndex--;
        }
        progressDialog.dismiss();
        finishRefreshing();
    }

    @Override
    public void initDataSuccess(List<FinanceListResult.DataBeanX.DataBean> list) {
        progressDialog.dismiss();
        // A first page replaces the list and turns load-more back on after an earlier short page
        // turned it off.
        if (pageIndex == 1) {
            dataList.clear();
            refreshLayout.finishRefresh();
            refreshLayout.resetNoMoreData();
        }

        // This is read before appending, so it is false right after the page-1 clear; the footer
        // below appears only when a short page ends a list that already had rows.
        boolean hadRows = !dataList.isEmpty();
        dataList.addAll(list);
        // The page size is taken as 20. A shorter page means the end: for example, 7 rows on page
        // 3 ends loading and adds the footer.
        if (list.size() < 20) {
            refreshLayout.finishLoadMoreWithNoMoreData();
            if (hadRows) {
                // A footer row of item type 2 that carries the selected year, for the adapter to
                // draw as an end marker.
                FinanceListResult.DataBeanX.DataBean dataBean = new FinanceListResult.DataBeanX.DataBean();
                dataBean.setCurrentYear(selectedYear);
                dataBean.setItemType(2);
                dataList.add(dataBean);
            }

        } else {
            refreshLayout.finishLoadMore();
        }

        // The list can only be empty here after a page-1 request that returned no rows.
        if (dataList.isEmpty()) {
            showNoData(selectedYear);
        } else {
            linearLayoutNoDataTip.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    private void onFilterTypeSelected(int selIndex) {
        // 选项下标转换为接口的筛选类型
        switch (selIndex) {
            case 0:
                filterType = 0;
                break;
            case 1:
                filterType = 2;
                break;

            case 2:
                filterType = 1;
                break;
            default:
                break;
        }
        // Remembers the tab so the picker reopens on it; the keyword and year are kept for the
        // reload.
        filterIndex = selIndex;
        initData();
    }

    private void onYearSelected(int selIndex) {
        setRightButtonName(yearOptions[selIndex]);
        // A new year drops the keyword search, so the reload lists the whole year with the current
        // type filter.
        searching = false;
        selectedYearIndex = selIndex;
        selectedYear = yearOptions[selIndex];
        keyword = "";
        // Clears the field so it matches the cleared keyword.
        editTextKeyWords.setText("");
        CommonFunction.recordEvent(this, "accountDetailYear");
        initData();
    }
}
