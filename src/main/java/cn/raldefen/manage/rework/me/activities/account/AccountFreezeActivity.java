/*
 * Lists frozen-fund records page by page, calling DomainApiClient directly instead of going
 * through a presenter, whose model is null. Pull-to-refresh sets pageNum to 1 and load-more raises
 * it; both then call initData, which asks for 20 rows of that page. The response replaces or
 * extends dataList, which the inline adapter shares and draws. autoRefresh in setupList starts the
 * first load, so onCreate never calls initData itself.
 */
package cn.raldefen.manage.rework.me.activities.account;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.mvp.mvpmodel.MVPModel;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.base.recylerview.decoration.DividerDecoration;
import cn.raldefen.manage.rework.me.models.AccountFreezedDetailModel;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.DateUtils2;
import cn.raldefen.manage.rework.util.DateUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 冻结资金
 */
public class AccountFreezeActivity extends BaseMVPActivity<BasePresenter> {


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Built in setupList over dataList, so updating the list and calling notifyDataSetChanged
     * refreshes the rows.
     */
    private BaseQuickAdapter<AccountFreezedDetailModel.DataBeanX.DataBean, BaseViewHolder> adapter;

    private final List<AccountFreezedDetailModel.DataBeanX.DataBean> dataList = new ArrayList<>();
    /**
     * 1-based page. It is raised before a load-more request and lowered again in onFail.
     */
    private int pageNum = 1;


    @Override
    public BasePresenter createPresenter() {
        // A placeholder presenter with no model, needed only to satisfy BaseMVPActivity; network
        // calls are made in initData.
        return new BasePresenter() {
            @Override
            public MVPModel createModel() {
                return null;
            }
        };
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_base_list);
        setTitle("冻结明细");
        setupList();
    }

    private void initData() {
        // Always asks for page pageNum with 20 rows, and passes the stream through
        // RxTransformers.applyLifecycle(this).
        DomainApiClient.getDomainApi().getFreezeList(AppConstants.appKey, UserInfo.TOKEN, pageNum, 20).compose(RxTransformers.applyLifecycle(this))
                .subscribe(new DialogObserver<AccountFreezedDetailModel>() {
                    @Override
                    protected void onSuccess(AccountFreezedDetailModel accountFreezedDetailModel) {
                        List<AccountFreezedDetailModel.DataBeanX.DataBean> tmpList = accountFreezedDetailModel.getData().getData();

                        // Page 1 stops the refresh spinner, turns load-more back on and drops the
                        // old rows before the new ones are added.
                        if (pageNum == 1) {
                            refreshLayout.finishRefresh();
                            refreshLayout.resetNoMoreData();
                            dataList.clear();
                        }

                        // A page with fewer than 20 rows is the last one: for example, 12 rows on
                        // page 2 ends loading more.
                        if (tmpList.size() < 20) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }

                        dataList.addAll(tmpList);
                        // With no rows at all, the list is hidden and the no-data layout is shown
                        // instead.
                        if (dataList.isEmpty()) {
                            recyclerView.setVisibility(View.GONE);
                            isShowNoDataLayout(true);
                        } else {
                            recyclerView.setVisibility(View.VISIBLE);
                            isShowNoDataLayout(false);
                            adapter.notifyDataSetChanged();
                        }


                    }

                    @Override
                    protected void onFail(String msg, int errCode) {
                        super.onFail(msg, errCode);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // Undoes the load-more increment so the failed page is asked for again
                        // next time; page 1 stays at 1.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                    }
                });
    }

    private void setupList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerDecoration());

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum++;
                initData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                initData();
            }
        });
        // Starts the refresh, and its onRefresh callback makes the first request with pageNum 1.
        refreshLayout.autoRefresh();

        adapter = new BaseQuickAdapter<AccountFreezedDetailModel.DataBeanX.DataBean, BaseViewHolder>(R.layout.item_freeze, dataList) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, AccountFreezedDetailModel.DataBeanX.DataBean item) {
                // The price goes through a string to be formatted to two decimals, with "元" added
                // after it.
                helper.setText(R.id.tv_money, CommonFunction.formatDecimalSafe(item.getPrice() + "", 2) + "元");
                // createtime is passed as a string and shown in the pattern yyyy/MM/dd HH:mm:ss.
                helper.setText(R.id.tv_date, DateUtils.formatTimestamp(item.getCreatetime() + "", "yyyy/MM/dd HH:mm:ss"));
                helper.setText(R.id.tv_domain, item.getDomain());
                helper.setText(R.id.tv_title, item.getRemark());
                TextView tvDesc = helper.getView(R.id.tv_desc);
                String realRemark = item.getRealRemark();
                // The remark line is hidden when realRemark is empty and shown with a "备注：" prefix
                // otherwise.
                if (realRemark.isEmpty()) {
                    tvDesc.setVisibility(View.GONE);
                } else {
                    tvDesc.setVisibility(View.VISIBLE);
                    tvDesc.setText("备注：" + realRemark);
                }
            }
        };
        recyclerView.setAdapter(adapter);
    }
}
