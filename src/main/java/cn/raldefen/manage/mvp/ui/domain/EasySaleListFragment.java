/*
 * Shows a paged grid of sale items for the topic, day and trade type passed to newInstance, taking
 * the group at position index from each response. initRootViewData reads the arguments, creates
 * the loading dialog and asks for page 1; the presenter replies through getDataSuccess or onError.
 * Pull-to-refresh goes back to page 1 and replaces the items, while load-more asks for pageIndex +
 * 1 and appends the result. pageIndex moves forward only when such a page arrives. Tapping a cell
 * opens BidDetailActivity for that item.
 */
package cn.raldefen.manage.mvp.ui.domain;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.mvp.mvpview.domain.EasySaleView;
import cn.raldefen.manage.mvp.presenter.domain.EasySalePresenter;
import cn.raldefen.manage.rework.base.BaseMVPFragment;
import cn.raldefen.manage.rework.domain.models.TopicData;
import cn.raldefen.manage.rework.tools.SingleClickListener;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.views.ImageTextView;
import cn.raldefen.manage.views.MyCommonAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class EasySaleListFragment extends BaseMVPFragment<EasySalePresenter> implements EasySaleView, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.shop_list)
    RecyclerView shopList;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private Dialog loadingDialog3;
    private String topicId;
    private String day;
    private int transType;
    /**
     * Created in initLoading and changed in place by getDataSuccess, since the adapter is built
     * over this list.
     */
    private List<TopicData.DataBeanX.DataBean.TransListBean> transItems;
    private MyCommonAdapter adapter;
    // 1: refresh, 2: load more
    private int loadMode = 1;
    /**
     * The last page that loaded successfully; load-more requests ask for pageIndex + 1.
     */
    private int pageIndex = 1;
    /**
     * Position of the wanted group in each response, counted after groups with a count of 0 have
     * been removed.
     */
    private int index;


    public static BaseMVPFragment newInstance(String topicId, String day, int transType, int index) {
        EasySaleListFragment fragmentFirst = new EasySaleListFragment();
        Bundle args = new Bundle();
        args.putString("topicId", topicId);
        args.putString("day", day);
        args.putInt("transType", transType);
        args.putInt("index", index);
        fragmentFirst.setArguments(args);
        return fragmentFirst;
    }

    private void initLoading() {
        loadingDialog3 = CommonFunction.createLoadingDialogWithId(getActivity(), R.string.loading);
        transItems = new ArrayList<>();

    }

    @Override
    public void getDataSuccess(List<TopicData.DataBeanX.DataBean> result) {
        showContentView();
        // The page number moves forward only after a load-more succeeds. loadMode stays 2 until
        // onRefresh sets it back to 1.
        if (loadMode == 2) {
            pageIndex++;
        }
        loadingDialog3.dismiss();

        // Removes groups whose count is 0 from the received list itself, so later groups move down
        // before index is applied.
        Iterator<TopicData.DataBeanX.DataBean> iterator = result.iterator();
        while (iterator.hasNext()) {
            TopicData.DataBeanX.DataBean dataBean = iterator.next();
            if (dataBean.getCount() == 0) {
                iterator.remove();
            }
        }


        // If index is past the end, transList stays null and the current items are left unchanged.
        TopicData.DataBeanX.DataBean dataBean = index < result.size() ? result.get(index) : null;

        List<TopicData.DataBeanX.DataBean.TransListBean> transList = dataBean != null ? dataBean.getTransList() : null;

        // Mode 1 replaces the items with this page, and mode 2 appends it.
        if (loadMode == 1) {
            if (transList != null) {
                transItems.clear();
                transItems.addAll(transList);
            }

        } else if (loadMode == 2) {
            if (transList != null) {
                transItems.addAll(transList);
            }
        }

        if (transItems != null && !transItems.isEmpty()) {
            if (adapter == null) {
                setupAdapter();
            } else {
                adapter.notifyDataSetChanged();
            }

            finishLoading();
            // Load-more stays on only while a page returns at least 20 items: a page of 20 keeps
            // it on and a page of 12 turns it off.
            adapter.setEnableLoadMore(transList != null && transList.size() >= 20);

        } else {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            showNoDataMessage("暂时没有相关数据");
        }
    }


    /**
     * Stops both the adapter's load-more footer and the pull-to-refresh spinner.
     */
    private void finishLoading() {
        if (adapter != null) {
            adapter.loadMoreComplete();
        }

        refresh.finishRefresh();
    }

    /**
     * Built on the first non-empty result, over transItems, so later changes only need
     * notifyDataSetChanged.
     */
    private void setupAdapter() {
        adapter = new MyCommonAdapter<TopicData.DataBeanX.DataBean.TransListBean>(context, R.layout.adapter_easysaledomaingrid, transItems) {

            @Override
            protected void convert(@NonNull BaseViewHolder helper, TopicData.DataBeanX.DataBean.TransListBean item) {
                ImageTextView domainNameTv = helper.getView(R.id.adapter_easysale_domainNameId);
                domainNameTv.setText(item.getDomain());
                domainNameTv.setLevel(item.getLevel(), item.getLock(), "");

                helper.setText(R.id.adapter_easysale_descriptionId, item.getDesc());

                String nowPrice = item.getNowPrice();
                TextView tv = helper.getView(R.id.adapter_easysale_schedulePriceId);
                CommonFunction.setPartialTextSize(tv, 12, nowPrice + "元", nowPrice);
                helper.setText(R.id.adapter_easysale_remainderTimeId, item.getLeftTime());
                helper.setText(R.id.adapter_easysale_bidtimes, item.getCount() + "次");
                helper.setOnClickListener(R.id.adapter_easysale_fl, new SingleClickListener() {
                    @Override
                    public void singleClick(View v) {
                        // Passes the item's ID and lock to the detail screen, with an empty type.
                        Intent intent = new Intent(EasySaleListFragment.this.context, BidDetailActivity.class);
                        String ID = item.getID();
                        String lock = item.getLock();
                        intent.putExtra("DomainId", ID);
                        intent.putExtra("type", "");
                        intent.putExtra("LockDay", lock);
                        EasySaleListFragment.this.context.startActivity(intent);
                    }
                });
            }
        };

        // The adapter's load-more calls loadNextPage, which does not show the loading dialog.
        adapter.setOnLoadMoreListener(this::loadNextPage, shopList);
        shopList.setAdapter(adapter);
    }

    private void loadFirstPage() {
        loadingDialog3.show();
        presenter.loadEasySale(topicId, day, transType, pageIndex);
    }

    private void loadNextPage() {
        loadMode = 2;
        presenter.loadEasySale(topicId, day, transType, pageIndex + 1);
    }

    @Override
    public RxAppCompatActivity getmContext() {
        // The host context must be an RxAppCompatActivity, or this cast throws ClassCastException.
        return (RxAppCompatActivity) getContext();
    }

    @Override
    public void initRootViewData() {

        setLayoutView(R.layout.activity_shoplist);

        refresh.setEnableRefresh(true);
        refresh.setOnRefreshListener(this);
        // SmartRefreshLayout's own load-more is turned off here, so paging beyond the first page
        // goes through the adapter listener.
        refresh.setEnableLoadMore(false);
        // Needs the arguments Bundle that newInstance sets.
        topicId = getArguments().getString("topicId");
        day = getArguments().getString("day");
        transType = getArguments().getInt("transType");
        index = getArguments().getInt("index");
        shopList.setLayoutManager(new GridLayoutManager(context, 2));
        // initLoading must run before loadFirstPage, which shows the dialog that initLoading
        // creates.
        initLoading();
        loadFirstPage();
    }


    @Override
    public EasySalePresenter createPresenter() {
        return new EasySalePresenter();
    }


    @Override
    public void onError(String msg, int isNetWorkException) {
        // Closes the dialog and both progress indicators so that a new refresh or load-more can
        // start.
        CommonFunction.showToast(msg);
        loadingDialog3.dismiss();
        finishLoading();

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Makes the same request as loadNextPage, but shows the loading dialog.
        loadMode = 2;
        loadingDialog3.show();
        presenter.loadEasySale(topicId, day, transType, pageIndex + 1);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets paging and requests page 1, which getDataSuccess then uses to replace the items.
        loadMode = 1;
        pageIndex = 1;
        loadingDialog3.show();
        presenter.loadEasySale(topicId, day, transType, pageIndex);
    }

    @Override
    public void onVisible() {
        super.onVisible();
    }

}
