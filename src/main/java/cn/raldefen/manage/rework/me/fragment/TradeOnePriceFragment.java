/*
 * Shows a paged list of trade records for the role, trade type and status passed in as fragment
 * arguments, with pull-to-refresh and load-more. initRootViewData reads the arguments and sets up
 * the list, lazyLoad starts the first request, and loadData asks the presenter for page pageNo.
 * The presenter answers through initTrade, which fills the list, or onError, which rolls the page
 * back. For status "4" the request also carries keyword, sort and year filters, which get defaults
 * here and are replaced through onFiltersLoaded.
 */
package cn.raldefen.manage.rework.me.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.model.user.mytrade.TradingAuctionModel;
import cn.raldefen.manage.model.user.mytrade.TradingBidModel;
import cn.raldefen.manage.model.user.mytrade.TradingInquiryModel;
import cn.raldefen.manage.mvp.mvpview.me.trade.TradingView;
import cn.raldefen.manage.mvp.presenter.me.trade.TradingPresenter;
import cn.raldefen.manage.rework.base.BaseMVPLazyFragment2;
import cn.raldefen.manage.rework.base.models.SearchModel;
import cn.raldefen.manage.rework.base.recylerview.decoration.DividerDecoration;
import cn.raldefen.manage.rework.me.adapters.TradingBidApriceAdapter;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TradeOnePriceFragment extends BaseMVPLazyFragment2<TradingPresenter> implements TradingView {
    public String transType;
    public String role;
    public String status;
    public static final String ARG_STATUS = "status";
    public static final String ARG_ROLE = "role";
    public static final String ARG_TRANS_TYPE = "transType";

    /**
     * The 1-based page that loadData requests. Refresh resets it to 1, load-more increments it,
     * and onError undoes a failed increment.
     */
    private int pageNo = 1;
    /**
     * Shared with the adapter, which renders this same list, so it is changed in place; being
     * final, it is never reassigned.
     */
    private final List<TradingAuctionModel> tradeList = new ArrayList<>();
    private TradingBidApriceAdapter adapter;

    private String searchKeyword;
    private String searchSort;
    private String currentYear = "";
    /**
     * Set by onFiltersLoaded so that a later initRootViewData keeps the chosen filters instead of
     * resetting them to defaults.
     */
    private boolean filtersLoaded = false;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        loadData();
    }

    private void onLoadMore() {
        pageNo++;
        loadData();
    }

    /**
     * The arguments are read back in initRootViewData. Status and role must be non-null because
     * loadData and initTrade call equals on them.
     */
    public static TradeOnePriceFragment newInstance(String transType, String role, String status) {
        TradeOnePriceFragment fragment = new TradeOnePriceFragment();
        Bundle args = new Bundle();
        args.putString(ARG_STATUS, status);
        args.putString(ARG_ROLE, role);
        args.putString(ARG_TRANS_TYPE, transType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void lazyLoad() {
        loadData();
    }

    @Override
    public void initRootViewData() {
        setLayoutView(R.layout.activity_base_list);

        transType = getArguments().getString(ARG_TRANS_TYPE);
        role = getArguments().getString(ARG_ROLE);
        status = getArguments().getString(ARG_STATUS);

        // The defaults are an empty keyword, sort "0" and the current calendar year as a string.
        if (!filtersLoaded) {
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            searchKeyword = "";
            searchSort = "0";
            currentYear = "" + year;
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerDecoration());
        // Paging is driven by the adapter's load-more listener below, so the refresh layout
        // handles only pull-to-refresh.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this::onRefresh);

        adapter = new TradingBidApriceAdapter(context, tradeList, role, status);
        adapter.setRole(transType);

        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this::onLoadMore, recyclerView);
    }

    @Override
    public void initTrade(TradingBidModel model) {
        showErrorLayout(false);

        // Page 1 replaces the list and ends the refresh spinner; any later page is appended and
        // ends the adapter's load-more state.
        if (pageNo == 1) {
            refreshLayout.finishRefresh();
            tradeList.clear();
        } else {
            adapter.loadMoreComplete();
        }
        tradeList.addAll(model.getData().getList());

        if (tradeList.isEmpty()) {
            hideContentAndShowNoData("暂时没有相关数据");
        } else {
            showContentView();
        }

        adapter.notifyDataSetChanged();

        // A page with fewer than 20 rows is treated as the last one: 12 rows on any page stops
        // paging, while exactly 20 keeps load-more on. For status "4", a footer row of item type 2
        // carrying currentYear is added to the list instead of the adapter's end marker.
        if (model.getData().getList().size() < 20) {
            if (status.equals("4")) {
                TradingAuctionModel footerItem = new TradingAuctionModel();
                footerItem.setItemType(2);
                footerItem.setCurrentYear(currentYear);
                tradeList.add(footerItem);
                adapter.setEnableLoadMore(false);
            } else {
                adapter.loadMoreEnd(false);
            }
        } else {
            adapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void initInquiry(TradingInquiryModel model) {
    }

    @Override
    public void onError(String msg, int code) {
        super.onError(msg, code);
        showErrorLayout(true);
        refreshLayout.finishRefresh();
        if (adapter != null) {
            adapter.loadMoreComplete();
        }
        // Rolls back the increment from onLoadMore. If page 3 fails, pageNo returns to 2, so the
        // next load-more asks for page 3 again; page 1 is left unchanged.
        if (pageNo > 1) {
            pageNo--;
        }
    }

    @Override
    public RxAppCompatActivity getmContext() {
        return null;
    }

    @Override
    public TradingPresenter createPresenter() {
        return new TradingPresenter();
    }

    public void loadData() {
        beforeGetData();
        // Status "4" goes to submitBid with the filter values, and any other status calls
        // loadBidList with only role, type and page. Role "2" is sent as "buyer" and any other
        // value as "seller".
        if (status.equals("4")) {
            presenter.submitBid(
                    role.equals("2") ? "buyer" : "seller",
                    searchKeyword,
                    searchSort,
                    transType,
                    pageNo,
                    currentYear
            );
        } else {
            presenter.loadBidList(
                    role.equals("2") ? "buyer" : "seller",
                    transType,
                    pageNo
            );
        }
    }

    /**
     * Expects at least three entries, read by position as keyword, sort and year. If the fragment
     * is resumed, autoRefresh fires onRefresh so page 1 reloads with the new filters; otherwise
     * the filters take effect on the next load.
     */
    public void onFiltersLoaded(List<SearchModel> filters) {
        searchKeyword = filters.get(0).uploadValue;
        searchSort = filters.get(1).uploadValue;
        currentYear = filters.get(2).uploadValue;
        filtersLoaded = true;
        if (isResumed()) {
            refreshLayout.autoRefresh();
        }
    }
}
