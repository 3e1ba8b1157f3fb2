/*
 * Lists Dutch-auction domains in a refreshable, paged list in which rows can be checked one by one
 * or all at once and then sent to a confirm screen. initData2 binds the layout, prepares the views
 * and starts the first load by pressing the base class's ensure button. Search, pull-to-refresh
 * and load-more all call presenter.loadDutchPage with pageIndex. getDataSuccess replaces or
 * extends selectedBeans, the list the rows are drawn from, and refreshSelection keeps the buy
 * button count and the check-all box in step with the checked flag stored on each bean. Returning
 * with RESULT_OK from the detail or confirm screen reloads page 1.
 */
package cn.raldefen.manage.mvp.ui.domain;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.user.userinfo.LoginActivity;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.buydomain.HollandListBean;
import cn.raldefen.manage.mvp.mvpview.domain.HollandBidView;
import cn.raldefen.manage.mvp.presenter.domain.HollandBidPresenter;
import cn.raldefen.manage.rework.base.SearchActivity;
import cn.raldefen.manage.rework.base.models.SearchModel;
import cn.raldefen.manage.rework.base.recylerview.decoration.DividerDecoration;
import cn.raldefen.manage.rework.domain.models.GroupTwoItemModel;
import cn.raldefen.manage.utils.CommonFunction;

import com.blankj.utilcode.util.ClickUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 荷兰拍
 */
public class HollandBidActivity extends SearchActivity<HollandBidPresenter> implements HollandBidView {

    
    @BindView(R.id.holland_list)
    RecyclerView recyclerView;
    @BindView(R.id.holland_refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.scholland_cb_all)
    CheckBox cbAll;
    @BindView(R.id.holland_btn_buy)
    Button btnBuy;
    @BindView(R.id.holland_batch_operation)
    LinearLayout llOperation;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.ll_nologin)
    LinearLayout llNologin;
    
    /**
     * The request codes tell onActivityResult which screen returned; both lead to the same reload.
     */
    private final int detailRequestCode = 1234;
    private final int sureRequestCode = 1235;
    
    /**
     * Despite its name, this holds every loaded row, not only the checked ones; a row's checked
     * state lives on the bean itself.
     */
    private final List<HollandListBean.HollandBean> selectedBeans = new ArrayList<>();

    private Dialog loadingDialog4;
    /**
     * 1-based number of the last requested page; onError steps it back when a load-more fails.
     */
    private int pageIndex = 1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == detailRequestCode && resultCode == RESULT_OK) {
            pageIndex = 1;
            // autoRefresh runs the onRefresh callback below, which resets the buy button text and
            // requests page 1.
            refresh.autoRefresh();
        }
        if (requestCode == sureRequestCode && resultCode == RESULT_OK) {
            pageIndex = 1;
            refresh.autoRefresh();
        }
    }

    private View.OnClickListener checkAllListener;
    private BaseQuickAdapter<HollandListBean.HollandBean, BaseViewHolder> hollandAdapter;

    private void initAdapter() {
        // The adapter is built over selectedBeans, so after that list changes,
        // notifyDataSetChanged redraws the rows from it.
        hollandAdapter = new BaseQuickAdapter<HollandListBean.HollandBean, BaseViewHolder>(R.layout.adapter_hollandlist, selectedBeans) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, HollandListBean.HollandBean item) {
                helper.setText(R.id.tv_domain, item.getDomain());
                helper.setText(R.id.tv_lefttime, "剩余时间：" + item.getLeftTime());
                helper.setText(R.id.tv_price, item.getNowPrice() + "元");
                
                CheckBox checkBox = helper.getView(R.id.cb_select);
                // The box is set from the bean on every bind, so a recycled row never keeps
                // another row's tick. The listener is a click listener, not a change listener, so
                // this setChecked call does not write back to the bean.
                checkBox.setChecked(item.isChecked());
                checkBox.setOnClickListener(v -> {
                    item.setChecked(checkBox.isChecked());
                    refreshSelection();
                });
                // Debounced so that quick repeated taps do not open several detail screens; the
                // returned result is handled in onActivityResult.
                helper.itemView.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                    @Override
                    public void onDebouncingClick(View v) {
                        Intent intent = new Intent(HollandBidActivity.this, HollandDetailActivity.class);
                        intent.putExtra("blid", item.getID());
                        startActivityForResult(intent, detailRequestCode);
                    }
                });
            }
        };
        recyclerView.setAdapter(hollandAdapter);
    }

    private void initData() {
        // Simulates a press on the ensure button of the base search screen to start the first
        // load.
        getEnsureButton().performClick();
    }

    private void initView() {
        loadingDialog4 = CommonFunction.createLoadingDialogWithId(this, R.string.loading);
        loadingDialog4.setCanceledOnTouchOutside(false);
        // An empty token means no login, so the login bar is shown instead of the batch buy bar;
        // onRestart updates both again.
        if (TextUtils.isEmpty(UserInfo.TOKEN)) {
            llNologin.setVisibility(View.VISIBLE);
        } else {
            llOperation.setVisibility(View.VISIBLE);
        }
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the next page; a failure rolls pageIndex back in onError.
                pageIndex++;
                presenter.loadDutchPage(pageIndex);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                btnBuy.setText("购买");
                pageIndex = 1;
                presenter.loadDutchPage(pageIndex);
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerDecoration());
        setSearchList(presenter.buildSearchModels());
        initAdapter();
        // Drops any change listener on the check-all box, which then reacts only to clicks through
        // the listener set in refreshSelection, so the setChecked call there never selects or
        // clears rows.
        cbAll.setOnCheckedChangeListener(null);
    }

    @Override
    public HollandBidPresenter createPresenter() {
        return new HollandBidPresenter();
    }

    @Override
    public SearchListener createListener() {
        return new SearchListener() {
            @Override
            public void onSearch(ArrayList<SearchModel> models) {
                // A new search restarts at page 1 and clears the count shown on the buy button.
                presenter.collectParams(models);
                loadingDialog4.show();
                pageIndex = 1;
                btnBuy.setText("购买");
                presenter.loadDutchPage(pageIndex);
            }

            @Override
            public void onReset() {

            }
        };
    }

    //获取数据
    @Override
    public void getDataSuccess(List<HollandListBean.HollandBean> bean) {
        loadingDialog4.dismiss();
        finishRefreshing();
        hideNoData();
        setErrorVisible(false);
        // Page 1 replaces the list and re-enables load-more; a later page appends, and a page with
        // fewer than 20 rows marks the end. Example: page 3 returning 12 rows stops further
        // load-more until the next refresh.
        if (pageIndex == 1) {
            selectedBeans.clear();
            refresh.finishRefresh();
            refresh.resetNoMoreData();
        } else {
            if (bean.size() < 20) {
                refresh.finishLoadMoreWithNoMoreData();
            } else {
                refresh.finishLoadMore();
            }
        }
        selectedBeans.addAll(bean);
        refreshSelection();
        hollandAdapter.notifyDataSetChanged();
        // The empty view is shown only after merging, so it appears only when page 1 returned no
        // rows.
        if (selectedBeans.isEmpty()) {
            showNoData();
        }
    }

    private void finishRefreshing() {
        refresh.finishRefresh();
    }

    @Override
    public void onChildClick(int groupTwo, int groupThree, int gid, GroupTwoItemModel groupTwoModel, int position) {
        super.onChildClick(groupTwo, groupThree, gid, groupTwoModel, position);
        // 二级搜索清空下级列表
        if (hasSearchInput()) {
            removeSearchModel(position + 1);
            setHasSearchInput(false);
        }
        if (canRefresh()) {
            removeSearchModel(position + 1);
            setCanRefresh(false);
        }
        // A group-two choice inserts its children at position + 1, but only when it has some. A
        // group-three choice goes to position + 2 when a group-two row was just inserted,
        // otherwise to position + 1.
        if (groupTwo != 0) {
            SearchModel model = presenter.buildGroupTwoModel(groupTwo, groupTwoModel);
            if (model.childs != null && !model.childs.isEmpty()) {
                addSearchModel(model, position + 1);
                setHasSearchInput(true);
            }
        }
        if (groupThree != 0) {
            SearchModel model = presenter.buildGroupThreeModel(groupThree, gid);
            if (model.childs != null && !model.childs.isEmpty()) {
                if (hasSearchInput()) {
                    addSearchModel(model, position + 2);
                } else {
                    addSearchModel(model, position + 1);
                }
                setCanRefresh(true);
            }
        }
    }

    @Override
    public RxAppCompatActivity getmContext() {
        return this;
    }

    @Override
    public void onError(String msg, int type) {
        super.onError(msg, type);
        finishRefreshing();
        // A failed load-more undoes the page increment, so the next attempt asks for the same
        // page; for example, a failure on page 3 leaves pageIndex at 2.
        if (pageIndex > 1) {
            pageIndex--;
            refresh.finishLoadMore();
        }
        loadingDialog4.dismiss();
    }

    
    private void refreshSelection() {
        // With an empty list, check-all stays unchecked.
        long count = selectedBeans.stream().filter(HollandListBean.HollandBean::isChecked).count();
        
        // Example: with 3 of 10 rows checked the button reads "购买(3)"; with none checked it reads
        // "购买".
        btnBuy.setText(count == 0 ? "购买" : "购买(" + count + ")");
        cbAll.setChecked(!selectedBeans.isEmpty() && count == selectedBeans.size());
        // The method reference is created once and reused on every later call.
        if (checkAllListener == null) {
            checkAllListener = HollandBidActivity.this::onCheckAllClicked;
        }
        cbAll.setOnClickListener(checkAllListener);
    }

    
    private void onCheckAllClicked(View view) {
        // By the time the click listener runs, the box has already toggled, so isChecked gives the
        // new state to apply to every row.
        if (cbAll.isChecked()) {
            selectedBeans.forEach(HollandBidActivity::selectBean);
            btnBuy.setText("购买" + "(" + selectedBeans.size() + ")");
        } else {
            selectedBeans.forEach(HollandBidActivity::deselectBean);
            btnBuy.setText("购买");
        }
        hollandAdapter.notifyDataSetChanged();
    }

    private static void selectBean(HollandListBean.HollandBean hollandBean) {
        hollandBean.setChecked(true);
    }

    private static void deselectBean(HollandListBean.HollandBean hollandBean) {
        hollandBean.setChecked(false);
    }

    
    /**
     * Copies the checked beans into a new ArrayList passed as the "list" extra; with none checked
     * it shows a toast and opens nothing.
     */
    private void submitSelected() {
        ArrayList<HollandListBean.HollandBean> list = new ArrayList<>();
        boolean hasSelect = false;
        for (HollandListBean.HollandBean data : selectedBeans) {
            if (data.isChecked()) {
                list.add(data);
                hasSelect = true;
            }
        }
        if (!hasSelect) {
            CommonFunction.showToast("请选择需要购买的域名");
            return;
        }
        Intent intent = new Intent(this, HollandBidSureActivity.class);
        intent.putExtra("list", list);
        startActivityForResult(intent, sureRequestCode);
    }

    @Override
    public void initData2() {
        // The order matters: initView sets up the adapter and the refresh and load-more listeners
        // before initData triggers the first load.
        bindContentLayout(R.layout.activity_holland_bid);
        presenter.loadHotClassConfig();
        hideSearchLayout();
        setTitle2("荷兰拍");
        initView();
        initData();
    }

    @OnClick({R.id.holland_btn_buy, R.id.btn_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.holland_btn_buy:
                submitSelected();
                break;
            case R.id.btn_login:
                Intent intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs on return to this screen, for example after LoginActivity, to swap the login and
        // batch buy bars for the current token; when logged in, it also sets canUsed on the last
        // search model and redraws the search list.
        if (TextUtils.isEmpty(UserInfo.TOKEN)) {
            llNologin.setVisibility(View.VISIBLE);
            llOperation.setVisibility(View.GONE);
        } else {
            llOperation.setVisibility(View.VISIBLE);
            llNologin.setVisibility(View.GONE);
            getSearchModels().get(getSearchModels().size() - 1).canUsed = true;
            adapter.notifyDataSetChanged();
        }
        // The flag is cleared before reloading so that it causes only one refresh.
        if (AppConstants.hollandListNeedsReload) {
            AppConstants.hollandListNeedsReload = false;
            loadingDialog4.show();
            refresh.autoRefresh();
        }
    }
}
