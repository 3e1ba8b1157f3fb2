/*
 * Shows a paged two-column grid of bid and book domains with pull-to-refresh and load-more.
 * initRootViewData sets the layout, wires the refresh listener and adapter, reads the search list
 * and sort stored by newInstance, and loads page 1; reloadWithSearch repeats this with new
 * filters. Results from the presenter arrive in initData, which replaces the list on page 1 and
 * appends to it on later pages. When a later page fails, pageIndex steps back, so the next
 * load-more asks for that page again.
 */
package cn.raldefen.manage.mvp.ui.book;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.model.buydomain.BidListModel;
import cn.raldefen.manage.model.buydomain.BookBiddingDomainModel;
import cn.raldefen.manage.mvp.mvpview.book.BidListView;
import cn.raldefen.manage.mvp.presenter.book.BidListPresenter;
import cn.raldefen.manage.mvp.ui.domain.BidDetailActivity;
import cn.raldefen.manage.rework.base.BaseMVPFragment;
import cn.raldefen.manage.rework.base.models.SearchModel;
import cn.raldefen.manage.rework.base.recylerview.decoration.SpaceDecoration;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.DateUtils2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class BookBidFragment extends BaseMVPFragment<BidListPresenter>implements BidListView {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Backs the adapter directly, so it is changed in place and followed by notifyDataSetChanged
     * instead of being replaced.
     */
    private final List<BookBiddingDomainModel> domains = new ArrayList<>();
    private BaseQuickAdapter<BookBiddingDomainModel, BaseViewHolder> adapter;

    /**
     * The page last requested; a value of 1 means the next successful result replaces the list.
     */
    private int pageIndex = 1;

    private String sortType;

    private void stopRefreshing() {
        refreshLayout.finishRefresh();
    }

    private void initRecyclerView() {
        // Two columns, with spacing of 20 added by SpaceDecoration below.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        adapter = new BaseQuickAdapter<BookBiddingDomainModel, BaseViewHolder>(R.layout.adapter_biddingdomaingrid, domains) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, BookBiddingDomainModel item) {
                helper.setText(R.id.tv_domain, item.getDomain());
                helper.setText(R.id.tv_desc, item.getBookType());
                CommonFunction.setPriceText((TextView) helper.getView(R.id.tv_price), "¥" + CommonFunction.formatMoney(item.getCurPriceRMB()));
                DateUtils2 dateUtils2 = new DateUtils2();
                TextView tv_time = helper.getView(R.id.tv_time);
                // endTime and sysTime must be numeric strings, because Long.parseLong throws
                // otherwise; the countdown is measured against the item's sysTime, not the device
                // clock.
                dateUtils2.setDiffText(tv_time, Long.parseLong(item.getEndTime()), Long.parseLong(item.getSysTime()));
                // The trade-ended text is swapped for the waiting-for-confirmation text only when
                // thirdStatus is exactly "1".
                if (tv_time.getText().toString().equals("交易结束")) {
                    if (!TextUtils.isEmpty(item.getThirdStatus()) && item.getThirdStatus().equals("1")) {
                        tv_time.setText("等待确认");
                    }
                }
                ImageView iv_reserver = helper.getView(R.id.iv_reserve);

                // Both branches set visibility because grid rows are reused; a null, empty or "0"
                // reserve hides the icon.
                if (!TextUtils.isEmpty(item.getReserve()) && !item.getReserve().equals("0")) {
                    iv_reserver.setVisibility(View.VISIBLE);
                } else {
                    iv_reserver.setVisibility(View.GONE);
                }
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SpaceDecoration(20));
        adapter.setOnItemClickListener(this::onDomainClick);

    }

    private void onDomainClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent;
        // isQz items open BookDetailActivity with getAid() and the domain name; all others open
        // BidDetailActivity with getAidSting() and an empty type, both under the DomainId key.
        if (domains.get(position).isQz()) {
            intent = new Intent(context, BookDetailActivity.class);
            intent.putExtra("DomainId", domains.get(position).getAid());
            intent.putExtra("domainName", domains.get(position).getDomain());
        } else {
            intent = new Intent(context, BidDetailActivity.class);
            intent.putExtra("DomainId", domains.get(position).getAidSting());
            intent.putExtra("type", "");
        }
        context.startActivity(intent);
    }

    /**
     * The "sort" and "search" keys must match the ones read back in initRootViewData.
     */
    public static BaseMVPFragment<BidListPresenter> newInstance(ArrayList<SearchModel> searchModels, String sort) {
        BookBidFragment fragment = new BookBidFragment();
        Bundle args = new Bundle();
        args.putString("sort", sort);
        args.putSerializable("search", searchModels);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void afterGetData() {
        super.afterGetData();
        // onError only finishes load-more, so in this class this is the only place a failed
        // refresh has its indicator stopped.
        stopRefreshing();
    }

    @Override
    public void initData(BidListModel bidListModel) {
        // Any flag other than "true" shows a toast and steps a failed load-more page back; the
        // list is left as it was.
        if (bidListModel.getFlag().equals("true")) {
            // Page 1 comes from the first load, a refresh or reloadWithSearch, so the old rows are
            // dropped and no-more-data is reset so that load-more works again.
            if (pageIndex == 1) {
                domains.clear();
                refreshLayout.finishRefresh();
                refreshLayout.resetNoMoreData();
            }
            domains.addAll(bidListModel.getData().getData().getList());
            adapter.notifyDataSetChanged();

            // With totalPage 3, pages 1 and 2 leave load-more open and page 3 closes it; a
            // totalPage of 0 closes it on page 1.
            if (pageIndex >= bidListModel.getData().getData().getTotalPage()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
            // Checked after appending; since page 1 clears the list first, the empty message shows
            // only when page 1 returned no rows.
            if (domains.isEmpty()) {
                showNoDataMessage("暂时无相关数据");
            } else {
                showContentView();
            }
        } else {
            if (pageIndex > 1) {
                pageIndex--;
                refreshLayout.finishLoadMore();
            }
            CommonFunction.showToast(bidListModel.getMsg());
        }
    }

    /**
     * A failed load-more steps back, so the same page is asked for again.
     */
    @Override
    public void onError(String err, int api) {
        // If load-more raised pageIndex to 3 and that request failed, it returns to 2 and the next
        // load-more asks for 3 again; a failed page 1 has no page to step back to.
        if (pageIndex > 1) {
            pageIndex--;
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public BidListPresenter createPresenter() {
        return new BidListPresenter();
    }

    @Override
    public RxAppCompatActivity getmContext() {
        return null;
    }

    @Override
    public void initRootViewData() {
        setLayoutView(R.layout.activity_base_list );
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request; initData or onError step it back if this page fails.
                pageIndex++;
                presenter.loadPage(pageIndex);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The query params are not rebuilt here, so a refresh repeats the current filters
                // and sort.
                pageIndex = 1;
                presenter.loadPage(pageIndex);
            }
        });

        initRecyclerView();

        ArrayList<SearchModel> searchModels = (ArrayList<SearchModel>) getArguments().getSerializable("search");
        sortType = getArguments().getString("sort");
        // buildQueryParams runs before loadPage, here and in reloadWithSearch, so each request
        // uses the filters just set.
        presenter.buildQueryParams(searchModels, sortType);
        presenter.loadPage(pageIndex);
    }

    public void reloadWithSearch(ArrayList<SearchModel> searchModels, String sort) {
        sortType = sort;
        // Resetting to 1 makes initData clear the old rows when the new results arrive.
        pageIndex = 1;
        presenter.buildQueryParams(searchModels, sort);
        presenter.loadPage(pageIndex);
    }
}
