/*
 * Shows the signed-in user's watched domain listings for one trade state, chosen by the
 * "tradeType" intent extra, in a paged list whose rows can be swiped to cancel the watch. onCreate
 * sets up pull-to-refresh and the adapter, then requests page 1. The presenter answers through
 * setAttentionList, cancelOperation or onError, and these share the page counter, the loadingMore
 * flag and the backing list with the adapter. A wheel picker on the center button changes the
 * trade-type filter and restarts at page 1. An OK result from a detail screen also reloads page 1.
 */
package cn.raldefen.manage.mvp.ui.me;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.mvp.mvpview.me.MyAttentionView;
import cn.raldefen.manage.mvp.presenter.me.personal.MyAttentionPresenter;
import cn.raldefen.manage.mvp.ui.domain.BidDetailActivity;
import cn.raldefen.manage.mvp.ui.domain.HollandDetailActivity;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.base.recylerview.decoration.DividerDecoration;
import cn.raldefen.manage.rework.domain.activity.find.ApriceDetailsActivity;
import cn.raldefen.manage.rework.me.models.CancelDomainModel;
import cn.raldefen.manage.rework.me.models.MyAttentDomainTransactionModel;
import cn.raldefen.manage.rework.views.SwipeItemLayout;
import cn.raldefen.manage.rework.views.picker.WheelViewBuild;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.views.ImageTextView;
import cn.raldefen.manage.views.MyCommonAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * desc: “我的关注”-正在交易/已结束交易
 */
@SuppressLint("NotifyDataSetChanged")
public class MyAttentTransactionActivity extends BaseMVPActivity<MyAttentionPresenter> implements MyAttentionView {

    /**
     * Pull-to-refresh only; its own load-more is switched off in onCreate, so paging comes from
     * the adapter.
     */
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private MyCommonAdapter adapter;

    /**
     * Backing list passed to the adapter by reference; it is changed in place and followed by
     * notifyDataSetChanged, so it must never be reassigned.
     */
    private final List<MyAttentDomainTransactionModel.DataBean.ListBean> attentionList = new ArrayList<>();

    /**
     * Set once in initView: "2" for trading, "1" for ended. Item clicks compare it with "1" to
     * block opening ended trades.
     */
    private String tradeStatus;

    /**
     * Filter sent with every request; filterByTab maps picker position 0, 1, 2 to "0", "4", "1".
     */
    private String  tradeTypeCode = "0";


    /**
     * 1-based page number; while it is 1, the next response replaces the list instead of appending
     * to it.
     */
    private int page = 1;

    /**
     * True while a load-more request for the next page is outstanding.
     */
    private boolean loadingMore;

    /**
     * Passed to every detail screen started from a row; onActivityResult reloads only for this
     * code.
     */
    private final int requestCode = 1234;

    /**
     * Picker labels; each index equals the position passed to filterByTab and stored as the center
     * button's tag.
     */
    private String[] tabTitles;



    @Override
    public MyAttentionPresenter createPresenter() {
        return new MyAttentionPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // refresh and recyclerView are used right after this call, so it must come first.
        setLayoutWiewKnife(R.layout.activity_myattenttransaction);
        showBackButton(true);
        CommonFunction.requireLogin(this);

        setCenterButtonIcon(R.drawable.button_center_down);

        refresh.setEnableRefresh(true);
        // Paging is driven by the adapter's load-more listener, not by the refresh layout.
        refresh.setEnableLoadMore(false);
        refresh.setOnRefreshListener(this::reloadFirstPage);

        // initView must run before getData because it sets tradeStatus, which the request sends.
        initView();
        getData();
    }

    /**
     * Sends the current status, filter and page; the reply arrives in setAttentionList or onError,
     * and both dismiss the dialog.
     */
    private void getData() {
        showDialog();
        presenter.loadAttentionList(tradeStatus, tradeTypeCode, page);
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        recyclerView.addItemDecoration(new DividerDecoration());

        adapter = new MyCommonAdapter<MyAttentDomainTransactionModel.DataBean.ListBean>(this, R.layout.adapter_myattentdomaintradelist, attentionList) {

            @Override
            protected void convert(@NonNull BaseViewHolder holder, MyAttentDomainTransactionModel.DataBean.ListBean bean) {

                ImageTextView textView = holder.getView(R.id.tv_domain);
                textView.setText(bean.getDomainName());
                // The pack badge shows the domain count as text.
                textView.setPackImage(bean.getDomainNum() + "");

                // A pack of several domains shows a unit price built from the bid price and the
                // count (for example count 3 passes "3"); a single domain shows the bid price
                // followed by the yuan string.
                if (bean.getDomainNum() > 1) {
                    holder.setText(R.id.tv_price, CommonFunction.formatUnitPriceGrayHtml(bean.getBidPrice(), bean.getDomainNum() + ""));
                } else {
                    holder.setText(R.id.tv_price, bean.getBidPrice() + CommonFunction.getResourceString(R.string.yuan));
                }

                holder.setText(R.id.tv_type, bean.getTransTypeCn());
                holder.setText(R.id.tv_status, bean.getLeftTime());
                // Listeners are reset in every convert because rows are recycled; each lambda
                // captures the bean of the current row.
                holder.getView(R.id.delete).setOnClickListener(v -> onDeleteClick(bean, v));
                holder.getView(R.id.adapter_ll).setOnClickListener(v -> onItemClick(bean, v));
            }

            // The row is not removed here; removal waits for cancelOperation to report flag 1.
            private void onDeleteClick(MyAttentDomainTransactionModel.DataBean.ListBean bean, View view) {
                showDialog();
                MyAttentTransactionActivity.this.presenter.cancelAttention(bean);

            }

            private void onItemClick(MyAttentDomainTransactionModel.DataBean.ListBean bean, View view) {
                // In the ended-trade list a click only shows a toast.
                if (tradeStatus.equals("1")) {
                    CommonFunction.showToastText("无此交易或已经结束  ");
                    return;
                }
                //不同的详情跳不同的域名详情
                String typename = bean.getTransTypeCn();
                // The detail screen is picked by substring of the type name: "一口价" opens
                // ApriceDetailsActivity with "DomainId", "荷兰拍" opens HollandDetailActivity with
                // "blid", and anything else opens BidDetailActivity with an empty "type". All are
                // started for a result.
                if (typename.contains("一口价")) {
                    Intent intent = new Intent(MyAttentTransactionActivity.this,ApriceDetailsActivity.class);
                    intent.putExtra("DomainId", bean.getAuditListId());
                    startActivityForResult(intent, requestCode);
                } else if (typename.contains("荷兰拍")) {
                    Intent intent = new Intent(MyAttentTransactionActivity.this,HollandDetailActivity.class);
                    intent.putExtra("blid", bean.getAuditListId());
                    startActivityForResult(intent, requestCode);
                } else {
                    Intent intent = new Intent(MyAttentTransactionActivity.this,BidDetailActivity.class);
                    intent.putExtra("type", "");
                    intent.putExtra("DomainId", bean.getAuditListId());
                    startActivityForResult(intent, requestCode);
                }

            }

        };

        recyclerView.setAdapter(adapter);
        // Calls loadNextPage when the list is scrolled to its end.
        adapter.setOnLoadMoreListener(this::loadNextPage, recyclerView);
    }

    private void initView() {

        //默认选中第一个筛选项
        getCenterButton().setTag(0);


        Intent intent = getIntent();
        String tradeType = intent.getStringExtra("tradeType");

        // Any other value leaves both tradeStatus and the title unset.
        if ("trading".equals(tradeType)) {
            tradeStatus = "2";
            setTitle(R.string.myAttentDomain_tradingTitle);
        } else if ("endTrade".equals(tradeType)) {
            setTitle(R.string.myAttentDomain_endTradeTitle);
            tradeStatus = "1";
        }

        tabTitles = new String[]{"全部", "竞价", "一口价"};

        initAdapter();

    }


    /**
     * Ends both the pull-to-refresh and the load-more indicators, whichever one is running.
     */
    private void finishLoading() {
        refresh.finishRefresh();
        adapter.loadMoreComplete();
    }

    /**
     * The page is advanced before the request, and onError rolls it back. Example: loading page 2
     * fails, page returns to 1, and the next scroll asks for 2 again.
     */
    private void loadNextPage() {
        page++;
        loadingMore = true;
        getData();
    }

    /**
     * An unknown position keeps the previous code but still reloads from page 1.
     */
    private void filterByTab(Integer pos) {

        getCenterButton().setTag(pos);

        switch (pos) {
            case 0:
                tradeTypeCode = "0";
                break;
            case 1:
                tradeTypeCode = "4";
                break;
            case 2:
                tradeTypeCode = "1";
                break;
            default:
        }

        page = 1;
        getData();
    }

    /**
     * The layout argument is unused; refreshing always restarts at page 1.
     */
    private void reloadFirstPage(RefreshLayout refreshLayout) {
        page = 1;
        getData();
    }

    @Override
    public void setAttentionList(MyAttentDomainTransactionModel modelList) {

        dismissDialog();
        loadingMore = false;

        // The first page replaces the list; later pages append to it.
        if (page == 1) {
            attentionList.clear();
        }

        if (modelList.getData().getList() != null && !modelList.getData().getList().isEmpty()) {
            attentionList.addAll(modelList.getData().getList());
        }

        // The empty state follows the whole list, not only this page.
        isShowNoDataLayout(attentionList.isEmpty());

        adapter.notifyDataSetChanged();

        // Load-more stays on when the page holds 20 or more items, or when the list is null. A
        // page of, say, 7 items turns it off.
        adapter.setEnableLoadMore(modelList.getData().getList() == null || modelList.getData().getList().size() >= 20);

        finishLoading();
    }

    @Override
    public void cancelOperation(CancelDomainModel operation, MyAttentDomainTransactionModel.DataBean.ListBean bean) {
        dismissDialog();
        // On a non-empty result the first entry's message is shown, and the row is removed only
        // when its flag is 1. Otherwise the top-level message is shown.
        if (operation.getData() != null && !operation.getData().isEmpty()) {
            CommonFunction.showToastText(operation.getData().get(0).getMsg());
            if (operation.getData().get(0).getFlag() == 1) {
                this.attentionList.remove(bean);
                adapter.notifyDataSetChanged();
                if (this.attentionList.isEmpty()) {
                    isShowNoDataLayout(true);
                }

                //竞价(拍卖会)取消关注后，把域名追加记录到SharedPreferences
                if (bean.getTransType() != null && bean.getTransType().equals("竞价(拍卖会)")) {
                    String domains = CommonFunction.getPreferences().getString(AppConstants.auctionReminderCancelKey, "");
                    if (domains.equals("")) {
                        CommonFunction.getPreferencesEditor().putString(AppConstants.auctionReminderCancelKey, bean.getDomainName()).commit();
                    } else {
                        CommonFunction.getPreferencesEditor().putString(AppConstants.auctionReminderCancelKey, domains + "," + bean.getDomainName()).commit();
                    }
                }

            }
        } else {
            CommonFunction.showToastText(operation.getMsg());
        }
    }


    @Override
    public void onError(String message, int statusCode) {
        dismissDialog();
        // The page is rolled back only for a failed load-more; a failed refresh leaves it at 1.
        if (loadingMore && page > 1) {
            page--;
        }
        loadingMore = false;
        CommonFunction.showToastText(message);
        finishLoading();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads page 1 without the progress dialog when a detail screen returns RESULT_OK.
        if (this.requestCode == requestCode && resultCode == RESULT_OK) {
            page = 1;
            presenter.loadAttentionList(tradeStatus, tradeTypeCode, page);
        }
    }

    @Override
    public void onCenterButtonPress() {

        // Opens the picker on the current tag's index; choosing an item calls filterByTab. The
        // center button swaps between the two drawables while the picker is open.
        new WheelViewBuild(this)
                .setShowView(getCenterButton(), R.drawable.button_center_up, R.drawable.button_center_down)
                .setSingleChoiceItems(tabTitles, (Integer) getCenterButton().getTag(), this::filterByTab)
                .show();
    }
}
