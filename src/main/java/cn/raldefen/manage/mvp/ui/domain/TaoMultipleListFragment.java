/*
 * Shows listing entries of one transType in a two-column grid, paged 20 at a time through a
 * pull-to-refresh layout. Entries come either from a list passed in the arguments or from
 * DomainTaoPresenter. requestData feeds the presenter the host TaoActivity's search models, the
 * current page and transType, and results come back through getTaoDataSuccess or onError. The
 * refresh listener, the presenter callbacks and the adapter all share the page counter and the
 * items list. initRootViewData must run before any request, because it creates the loading dialog
 * and reads transType.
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

public class TaoMultipleListFragment extends BaseMVPLazyFragment<DomainTaoPresenter> implements TaoView {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Request filter sent to the presenter and also tested in the adapter and in onActivityResult;
     * it is read from the arguments in initRootViewData.
     */
    private String transType;
    /**
     * The adapter holds this same list, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private final ArrayList<TaoDataModel.DataBean.ListBean> items = new ArrayList<>();
    private BaseQuickAdapter<TaoDataModel.DataBean.ListBean, BaseViewHolder> adapter;
    private Dialog loadingDialog;
    /**
     * Page number starting at 1: refresh sets it to 1, load-more adds 1, and onError takes back a
     * failed load-more.
     */
    private int page = 1;

    public static BaseMVPLazyFragment newInstance(String transType) {
        TaoMultipleListFragment fragment = new TaoMultipleListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("transType", transType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The cast needs a Serializable list such as ArrayList, otherwise it throws
     * ClassCastException; the preloaded entries then stop lazyLoad from making a first request.
     */
    public static BaseMVPLazyFragment newInstanceWithData(List<TaoDataModel.DataBean.ListBean> items, String transType) {
        TaoMultipleListFragment fragment = new TaoMultipleListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("transType", transType);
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
        // Only the first DataBean is read, so an empty response list throws
        // IndexOutOfBoundsException.
        List<TaoDataModel.DataBean.ListBean> newItems = data.get(0).getList();
        // Page 1 is a fresh load: clearing here also drops any initData, and resetNoMoreData lets
        // load-more work again after an earlier last page.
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
        adapter.notifyDataSetChanged();
        // Tested on the merged list, so the message appears only when nothing at all is shown, not
        // when a later page comes back empty.
        if (items.isEmpty()) {
            showMessage("暂时没有相关数据");
        }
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
        transType = arguments.getString("transType");
        // This local list shadows the field; its entries are copied into the field so the adapter
        // keeps the same list instance.
        List<TaoDataModel.DataBean.ListBean> items = (List<TaoDataModel.DataBean.ListBean>) arguments.getSerializable("initData");
        if (items != null) {
            this.items.addAll(items);
        }
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        SpaceDecoration spaceDecoration = new SpaceDecoration(SizeUtils.dp2px(10));
        spaceDecoration.setPaddingEdgeSide(false);
        recyclerView.addItemDecoration(spaceDecoration);
        initAdapter();
        recyclerView.setAdapter(adapter);
    }


    /**
     * Builds the adapter over the shared items list; convert runs for each bound row and must set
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

                // These checks use the fragment's transType, not the item's, so every row of one
                // fragment gets the same layout; setGone with false hides the view.
                if (transType.equals("1")) {
                    helper.setGone(R.id.tv_simple_bid_times, false);
                } else
                    helper.setText(R.id.tv_simple_bid_times, item.getCount() + "次");
                if (transType.equals("10")) {
                    helper.setGone(R.id.tv_simple_price, false);
                    helper.setGone(R.id.tv_simple_left_time, false);
                    helper.setGone(R.id.tv_simple_bid_times, false);
                } else {
                    // Example: num 3, nowPrice 300, avgPrice 100 gives "300元(100元/个)"; num 1 gives
                    // "100元"; num 0 leaves the price empty.
                    if (item.getNum() > 1) {
                        helper.setText(R.id.tv_simple_price, item.getNowPrice() + "元(" + item.getAvgPrice() + "元/个)");
                    } else if (item.getNum() != 0) {
                        helper.setText(R.id.tv_simple_price, item.getAvgPrice() + "元");
                    } else {
                        helper.setText(R.id.tv_simple_price, "");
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
                                context.startActivity(bidIntent);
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
                                context.startActivity(hollandIntent);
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
        // requestCode is not checked here: the branch depends only on whether an Intent came back
        // and on resultCode. A returned bidSuccess of true calls autoRefresh, which runs onRefresh
        // and reloads from page 1.
        if (data != null) {
            if (transType.equals("1")) {
                if (data.getBooleanExtra("bidSuccess", false)) {
                    refreshLayout.autoRefresh();
                }
            }
        } else {
            // Result code 100 with no data, as from the login screen started in onError, reads the
            // token again to set load-more.
            if (resultCode == 100) {
                refreshLayout.setEnableLoadMore(!TextUtils.isEmpty(UserInfo.TOKEN));
            }
        }
    }

    @Override
    public void onError(String errorMsg, int urlLevel) {
        super.onError(errorMsg, urlLevel);
        loadingDialog.dismiss();
        stopRefreshing();
        // Example: a failed load-more of page 3 sets page back to 2, so the next load-more asks
        // for page 3 again; page 1 stays 1.
        if (page > 1) page--;
        // The login-required message opens LoginActivity with request code 1.
        if (errorMsg.equals("请先登录")) {
            Intent intent = new Intent(context, LoginActivity.class);
            startActivityForResult(intent, 1);
        }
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
        // Results arrive later in getTaoDataSuccess or onError, and both close the dialog shown
        // above.
        presenter.requestSearchByType(searchModels, page, transType);
    }
}
