/*
 * Shows listing entries in a two-column grid, paged 20 at a time, and sends a sort value and a
 * bidStartOne flag with every request. transType filters the request and onActivityResult,
 * whichType decides which row fields are shown, and sort and bidStartOne go straight to
 * DomainTaoPresenter.requestSearchSorted. Each request also takes the host TaoActivity's search
 * models and needTypeItem. Results come back through getTaoDataSuccess or onError, which update
 * the page counter and the items list shared with the adapter. initRootViewData must run first,
 * because it creates the loading dialog and reads the arguments.
 */
package cn.raldefen.manage.mvp.ui.domain;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.raldefen.lib_common.widget.roundview.HKaiRoundTextView;
import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.user.userinfo.LoginActivity;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.constant.PriceTypeMapper;
import cn.raldefen.manage.mvp.mvpview.domain.TaoView;
import cn.raldefen.manage.mvp.presenter.domain.DomainTaoPresenter;
import cn.raldefen.manage.mvp.ui.book.BookDetailActivity;
import cn.raldefen.manage.rework.base.BaseMVPLazyFragment;
import cn.raldefen.manage.rework.base.models.SearchModel;
import cn.raldefen.manage.rework.base.recylerview.decoration.SpaceDecoration;
import cn.raldefen.manage.rework.domain.activity.find.ApriceDetailsActivity;
import cn.raldefen.manage.rework.domain.models.TaoDataModel;
import cn.raldefen.manage.rework.me.activities.mytrade.InquiryDetailActivity;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.views.ImageTextView;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TaoSimpleListFragment extends BaseMVPLazyFragment<DomainTaoPresenter> implements TaoView {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Decides which row fields convert shows; unlike transType, it is never sent to the presenter.
     */
    private String whichType;
    private String transType;
    /**
     * The adapter holds this same list, so it is only changed in place, followed by
     * notifyDataSetChanged.
     */
    private final ArrayList<TaoDataModel.DataBean.ListBean> items = new ArrayList<>();
    private BaseQuickAdapter<TaoDataModel.DataBean.ListBean, BaseViewHolder> adapter;
    private Dialog loadingDialog;
    /**
     * Read from the arguments and passed unchanged to requestSearchSorted on every request.
     */
    private int sort = 0;
    /**
     * Page number starting at 1: refresh sets it to 1, load-more adds 1, and onError takes back a
     * failed load-more.
     */
    private int page = 1;
    /**
     * Read from the arguments and passed unchanged to requestSearchSorted with sort.
     */
    private int bidStartOne = 0;

    public static BaseMVPLazyFragment newInstance(String whichType, String transType, int sort, int bidStartOne) {
        TaoSimpleListFragment fragment = new TaoSimpleListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("whichType", whichType);
        bundle.putString("transType", transType);
        bundle.putInt("sort", sort);
        bundle.putInt("bidStartOne", bidStartOne);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The cast needs a Serializable list such as ArrayList, otherwise it throws
     * ClassCastException; preloaded entries stop lazyLoad from making a first request.
     */
    public static BaseMVPLazyFragment newInstanceWithData(List<TaoDataModel.DataBean.ListBean> items, String whichType, String transType, int sort, int bidStartOne) {
        TaoSimpleListFragment fragment = new TaoSimpleListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("whichType", whichType);
        bundle.putString("transType", transType);
        bundle.putInt("sort", sort);
        bundle.putInt("bidStartOne", bidStartOne);
        bundle.putSerializable("initData", (Serializable) items);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void lazyLoad() {
        // A list already filled from initData suppresses the first request.
        if (items.isEmpty())
            requestData();
    }

    private void stopRefreshing() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void getTaoDataSuccess(List<TaoDataModel.DataBean> data) {
        hideLoading();
        loadingDialog.dismiss();
        // Only the first DataBean is used, so an empty response list throws
        // IndexOutOfBoundsException.
        List<TaoDataModel.DataBean.ListBean> newItems = data.get(0).getList();
        // A first page replaces everything, including initData, and resetNoMoreData turns
        // load-more back on after an earlier last page.
        if (page == 1) {
            items.clear();
            refreshLayout.finishRefresh();
            refreshLayout.resetNoMoreData();
        }
        // a page with fewer than 20 entries is the last one
        if (newItems.size() >= 20) {
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        items.addAll(newItems);
        // Tested on the merged list, so the message shows only when nothing at all is displayed.
        if (items.isEmpty()) {
            showMessage("暂时没有相关数据");
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public RxAppCompatActivity getmContext() {
        // The host context must be an RxAppCompatActivity, or the cast throws ClassCastException.
        return (RxAppCompatActivity) this.getContext();
    }

    @Override
    public void initRootViewData() {
        setContentLayout(R.layout.activity_base_list);
        loadingDialog = CommonFunction.createLoadingDialogWithId(getActivity(), R.string.loading);
        loadingDialog.setCanceledOnTouchOutside(false);
        // Load-more is offered only while a login token is present; onActivityResult checks this
        // again after the login screen returns.
        refreshLayout.setEnableLoadMore(!TextUtils.isEmpty(UserInfo.TOKEN));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                requestData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                requestData();
            }
        });
        Bundle arguments = getArguments();
        whichType = arguments.getString("whichType");
        transType = arguments.getString("transType");
        sort = arguments.getInt("sort");
        bidStartOne = arguments.getInt("bidStartOne");
        // This local list shadows the field; its entries are copied so the adapter keeps the same
        // list instance.
        List<TaoDataModel.DataBean.ListBean> items = (List<TaoDataModel.DataBean.ListBean>) arguments.getSerializable("initData");
        if (items != null) {
            this.items.addAll(items);
        }
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        final SpaceDecoration spaceDecoration = new SpaceDecoration(SizeUtils.dp2px(10));
        recyclerView.addItemDecoration(spaceDecoration);
        initAdapter();
        recyclerView.setAdapter(adapter);
        // For transType "1", the sort type held by the activity's presenter is copied into this
        // fragment's presenter; requireActivity throws IllegalStateException if the fragment is
        // not attached.
        if (transType.equals("1")) {
            int sortType = ((TaoActivity) requireActivity()).presenter.getSortType();
            presenter.setSortType(sortType);
        }
    }


    /**
     * Builds the adapter over the shared items list; convert runs for each bound row and sets
     * every view it touches, because rows are recycled.
     */
    private void initAdapter() {
        adapter = new BaseQuickAdapter<TaoDataModel.DataBean.ListBean, BaseViewHolder>(R.layout.item_tao, items) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, TaoDataModel.DataBean.ListBean item) {
                ImageTextView textView = helper.getView(R.id.tv_simple_domain);
                textView.setText(item.getDomain());
                textView.setLevel(item.getLevel(), item.getLock() + "", item.getNum() + "");
                helper.setText(R.id.tv_simple_desc, item.getDesc());
                HKaiRoundTextView tvRightFlag = helper.getView(R.id.tv_right_flag);
                // Recycled rows may still carry a flag from an earlier item, so the else branch
                // that hides the flag is needed.
                if (item.getTransType().equals("23")) {
                    tvRightFlag.setText("其他");
                    tvRightFlag.setVisibility(View.VISIBLE);
                    tvRightFlag.setBackgroundColor(getResources().getColor(R.color.tao_other, null));
                } else if (item.getTransType().equals("16")) {
                    tvRightFlag.setText("荷兰拍");
                    tvRightFlag.setBackgroundColor(getResources().getColor(R.color.tao_hlp, null));
                    tvRightFlag.setVisibility(View.VISIBLE);
                } else
                    tvRightFlag.setVisibility(View.GONE);

                // Row layout follows the fragment's whichType: "1" hides the bid count, and "10"
                // hides price, time left and bid count; setGone with false hides the view.
                if (whichType.equals("1")) {
                    helper.setGone(R.id.tv_simple_bid_times, false);
                } else
                    helper.setText(R.id.tv_simple_bid_times, item.getCount() + "次");
                if (whichType.equals("10")) {
                    helper.setGone(R.id.tv_simple_price, false);
                    helper.setGone(R.id.tv_simple_left_time, false);
                    helper.setGone(R.id.tv_simple_bid_times, false);
                } else {
                    // Example: num 3, nowPrice 300, avgPrice 100 gives "300元(100元/个)"; any num of
                    // 1 or less, including 0, shows only the average, as "100元".
                    if (item.getNum() > 1) {
                        helper.setText(R.id.tv_simple_price, item.getNowPrice() + "元(" + item.getAvgPrice() + "元/个)");
                    } else {
                        helper.setText(R.id.tv_simple_price, item.getAvgPrice() + "元");
                    }
                    helper.setText(R.id.tv_simple_left_time, item.getLeftTime());
                }

                // Debounced, so a quick double tap opens one detail screen.
                helper.itemView.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                    @Override
                    public void onDebouncingClick(View v) {
                        // Routing uses the item's own transType through PriceTypeMapper; a key
                        // matching no case opens nothing.
                        String price = PriceTypeMapper.toPriceKey(item.getTransType());
                        String ID = item.getID();
                        String lock = item.getLock() + "";
                        switch (price) {
                            case "bid_price":
                                Intent bidIntent = new Intent(context, BidDetailActivity.class);
                                bidIntent.putExtra("DomainId", ID);
                                bidIntent.putExtra("type", "");
                                bidIntent.putExtra("LockDay", lock);
                                startActivity(bidIntent);
                                break;
                            case "one_price":
                                Intent onePriceIntent = new Intent(context, ApriceDetailsActivity.class);
                                onePriceIntent.putExtra("DomainId", ID);
                                onePriceIntent.putExtra("LockDay", lock);
                                // Started for a result, so returning from this screen reaches
                                // onActivityResult with request code 101.
                                startActivityForResult(onePriceIntent, 101);
                                break;
                            case "inquiry_price":
                                Intent intent = new Intent(getActivity(), InquiryDetailActivity.class);
                                intent.putExtra("DomainId", ID);
                                intent.putExtra("LockDay", lock);
                                startActivity(intent);
                                break;
                            case "holland_price":
                                Intent hollandIntent = new Intent(context, HollandDetailActivity.class);
                                // This detail screen receives the ID under "blid" instead of
                                // "DomainId".
                                hollandIntent.putExtra("blid", ID);
                                startActivity(hollandIntent);
                                break;
                            case "book_price":
                                Intent bookIntent = new Intent(context, BookDetailActivity.class);
                                bookIntent.putExtra("domainName", item.getDomain());
                                bookIntent.putExtra("DomainId", ID);
                                startActivity(bookIntent);
                                break;
                        }
                    }
                });
            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked here. A returned bidSuccess of true calls autoRefresh, which
        // runs onRefresh and reloads from page 1; result code 100 with no data reads the token
        // again.
        if (data != null) {
            if (transType.equals("1")) {
                if (data.getBooleanExtra("bidSuccess", false)) {
                    refreshLayout.autoRefresh();
                }
            }
        } else {
            if (resultCode == 100) {
                refreshLayout.setEnableLoadMore(!TextUtils.isEmpty(UserInfo.TOKEN));
            }
        }
    }


    @Override
    public void onError(String errorMsg, int urlLevel) {
        super.onError(errorMsg, urlLevel);
        // The login-required message opens LoginActivity with request code 1; its return is
        // handled in onActivityResult.
        if (errorMsg.equals("请先登录")) {
            Intent intent = new Intent(context, LoginActivity.class);
            startActivityForResult(intent, 1);
        }
        loadingDialog.dismiss();
        // A failed load-more gives its page back, so the next load-more asks for it again.
        if (page > 1)
            page--;
        stopRefreshing();
    }

    @Override
    public DomainTaoPresenter createPresenter() {
        return new DomainTaoPresenter();
    }

    public void requestData() {
        loadingDialog.show();
        // Only works inside TaoActivity. With no search models the request is skipped, and the
        // dialog shown above is closed again.
        List<SearchModel> searchModels = ((TaoActivity) getActivity()).getSearchModels();
        if (searchModels == null) {
            loadingDialog.dismiss();
            stopRefreshing();
            return;
        }
        // needTypeItem is read from the activity on each request, so a change there affects the
        // next load; the presenter gets it as noDefaultSort before the sorted search.
        boolean needTypeItem = ((TaoActivity) getActivity()).needTypeItem;
        presenter.setNoDefaultSort(needTypeItem);
        // Results arrive later in getTaoDataSuccess or onError, and both close the dialog shown
        // above.
        presenter.requestSearchSorted(searchModels, page, transType, sort, bidStartOne);
    }
}
