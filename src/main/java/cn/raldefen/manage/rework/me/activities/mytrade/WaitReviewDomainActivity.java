/*
 * Shows a pull-to-refresh, paged list of domains submitted for review, with a swipe-out delete
 * that cancels a pending submission. The refresh layout's callbacks set pageIndex and ask the
 * presenter for that page. The presenter replies through initAuditList, which replaces or appends
 * to dataList and ends the refresh or load-more state, or through onError, which rolls the page
 * back. A successful cancel comes back through initCancelSuccess with the row position captured at
 * click time.
 */
package cn.raldefen.manage.rework.me.activities.mytrade;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.mvp.mvpview.me.trade.UnderMarketView;
import cn.raldefen.manage.mvp.presenter.me.trade.UnderMarketPresenter;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.base.recylerview.decoration.DividerDecoration;
import cn.raldefen.manage.rework.me.models.AuditListResult;
import cn.raldefen.manage.rework.me.models.DelPreDomain;
import cn.raldefen.manage.rework.me.models.UnderMarketDomainModel;
import cn.raldefen.manage.rework.tools.SingleClickListener;
import cn.raldefen.manage.rework.views.SwipeItemLayout;
import cn.raldefen.manage.views.ImageTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Description：待审核域名列表
 */
public class WaitReviewDomainActivity extends BaseMVPActivity<UnderMarketPresenter> implements UnderMarketView {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Built in initAdapter over dataList; rows render straight from that list.
     */
    private BaseQuickAdapter<AuditListResult.DataBean.ListBean, BaseViewHolder> adapter;
    /**
     * One-based page number sent with each list request; 1 means the list is being replaced rather
     * than extended.
     */
    private int pageIndex = 1;
    /**
     * Final and only changed in place (clear, addAll, setStatus), so the adapter keeps seeing the
     * same list.
     */
    private final List<AuditListResult.DataBean.ListBean> dataList = new ArrayList<>();

     @Override
    public UnderMarketPresenter createPresenter() {
        return new UnderMarketPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_base_list);
        showBackButton(true);
        setTitle(R.string.waitreviewdomain_title);
        initView();

        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Leaves the screen whenever the user token is empty, for example after a sign-out
        // elsewhere.
        if (UserInfo.TOKEN.isEmpty())
            finish();
    }

    @Override
    public void setWaitSale(List<UnderMarketDomainModel> list) {

    }

    @Override
    public void delWaitSaleSuccess(List<DelPreDomain.DataBean> list, boolean success) {

    }

     /**
     * 获取列表
     */
    private void getData() {
        // Requests whatever page pageIndex currently holds; callers set pageIndex before calling.
        presenter.loadAuditList(loadingDialog, pageIndex);
    }

    private void initAdapter() {
        adapter = new BaseQuickAdapter<AuditListResult.DataBean.ListBean, BaseViewHolder>(R.layout.adapter_waitreviewdomainlist,dataList) {

            @Override
            protected void convert(@NonNull BaseViewHolder helper, AuditListResult.DataBean.ListBean item) {
                // Visibility of the delete control is decided by whether the status contains the
                // awaiting-review text, so other rows get the other state.
                helper.setGone(R.id.delete, item.getStatus().contains("等待审核"));
                ImageTextView tvDomain = helper.getView(R.id.waitreview_tv_domain);
                tvDomain.setText(item.getDomain());
                tvDomain.setLevel(item.getLevel(), "", "");
                // The color checks below run in order, so the first matching substring wins;
                // success is blue, failed or not passed is orange, everything else gray.
                helper.setText(R.id.waitreview_tv_status, item.getStatus());
                /*状态文字色*/
                if (item.getStatus().contains("成功"))
                    helper.setTextColor(R.id.waitreview_tv_status, getResources().getColor(R.color.color_bluefe));
                else if (item.getStatus().contains("取消"))
                    helper.setTextColor(R.id.waitreview_tv_status, getResources().getColor(R.color.textcolor_gray9));
                else if (item.getStatus().contains("失败") || item.getStatus().contains("未通过"))
                    helper.setTextColor(R.id.waitreview_tv_status, getResources().getColor(R.color.color_organe));
                else if (item.getStatus().contains("等待审核"))
                    helper.setTextColor(R.id.waitreview_tv_status, getResources().getColor(R.color.textcolor_gray9));
                else
                    helper.setTextColor(R.id.waitreview_tv_status, getResources().getColor(R.color.textcolor_gray9));
                helper.setText(R.id.waitreview_tv_tradetype, item.getTranstype());
                helper.setText(R.id.waitreview_tv_submittime, "发布时间：" + item.getSubmitDate());
                SwipeItemLayout swipeItem = helper.getView(R.id.swipe_item);
                // The click re-reads the row's layout position when tapped, so the index passed to
                // cancelSale stays correct after earlier rows are inserted or removed.
                helper.setOnClickListener(R.id.delete, new SingleClickListener() {
                    @Override
                    public void singleClick(View view) {
                        showDialog();
                        swipeItem.close();
                        presenter.cancelSale(loadingDialog, item.getTransId(), helper.getLayoutPosition());
                    }
                });
            }
        };
    }

    /*初始化*/
    private void initData() {
        getData();
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerDecoration());
        recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        initAdapter();
        recyclerView.setAdapter(adapter);

        // Load-more moves to the next page and refresh goes back to page 1; both hand off to
        // getData, and the answer lands in initAuditList or onError.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndex++;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                getData();
            }
        });
    }

    @Override
    public void initAuditList(AuditListResult result) {
        // A null list from the server is replaced with an empty one so the size check and addAll
        // below do not fail.
        if (result.getData().getList() == null) {
            result.getData().setList(new ArrayList<AuditListResult.DataBean.ListBean>());
        }
        // On page 1 the old rows are dropped and the no-more-data flag is reset, so a later
        // load-more works again after a refresh.
        if (pageIndex == 1) {
            dataList.clear();
            refreshLayout.finishRefresh();
            refreshLayout.resetNoMoreData();
        }
        // A page is treated as the last when it holds fewer than 20 items: a third page with 12
        // items ends paging, one with exactly 20 allows another load.
        if (result.getData().getList().size() < 20) refreshLayout.finishLoadMoreWithNoMoreData();
        else refreshLayout.finishLoadMore();
        dataList.addAll(result.getData().getList());
        isShowNoDataLayout(dataList.isEmpty());
        adapter.notifyDataSetChanged();
    }

    /*取消待售成功*/
    @Override
    public void initCancelSuccess(int position) {
        // The new status contains the cancel text, so the row redraws gray and its delete
        // control's visibility follows the non-awaiting-review case.
        dataList.get(position).setStatus("取消审核");
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onError(String msg, int code) {
        super.onError(msg, code);
        // Undoes the increment from a failed load-more, e.g. page 2 to 3 fails and returns to 2,
        // so the next pull retries page 3; both refresh states are then ended.
        if (refreshLayout.getState() == RefreshState.Loading && pageIndex > 1) pageIndex--;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
