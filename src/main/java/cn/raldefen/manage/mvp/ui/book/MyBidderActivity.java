/*
 * Shows the user's bidder records as a paged list with a search panel holding a keyword input and
 * a single-choice status grid. initData2 binds the layout, builds the filters and wires refresh
 * and load-more, then starts the first load. Every load goes through presenter.loadBidderList and
 * returns in setBidderList, which reads the shared page counter to decide whether to replace the
 * list or append to it. Tapping a row opens BidderDetailActivity for a result, and an OK result
 * refreshes the list back to page 1.
 */
package cn.raldefen.manage.mvp.ui.book;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.mvp.mvpview.book.MyBidderView;
import cn.raldefen.manage.mvp.presenter.book.MyBidderPresenter;
import cn.raldefen.manage.rework.base.SearchActivity;
import cn.raldefen.manage.rework.base.models.SearchModel;
import cn.raldefen.manage.rework.retrofit.entity.BidderListEntity;
import cn.raldefen.manage.utils.MoneyFormatter;
import cn.raldefen.manage.utils.agreement.AgreementUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class MyBidderActivity extends SearchActivity<MyBidderPresenter> implements MyBidderView {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private BaseQuickAdapter<BidderListEntity.DataBean.ListsBean,BaseViewHolder> bidderAdapter;

    /**
     * Backing list handed to the adapter and changed in place, so every change must be followed by
     * notifyDataSetChanged; the click handler also indexes into it by position.
     */
    private final List<BidderListEntity.DataBean.ListsBean> bidders = new ArrayList<>();
    /**
     * One-based page counter. Refresh and search reset it to 1, load-more increments it, and
     * setBidderList clears the list only when it is 1.
     */
    private int page = 1;


    /**
     * Order matters: each load reads getSearchModels().get(0) as the keyword and get(1) as the
     * status.
     */
    private void buildSearchFilters(){
        List<SearchModel> list = new ArrayList<>();
        SearchModel searchModel = new SearchModel();
        searchModel.titleName = "域名关键字-";
        searchModel.hint = "域名关键字";
        searchModel.inputContent = "";
        searchModel.closeSpan = true;
        searchModel.uploadKey = "keyWord";
        searchModel.currentType = SearchModel.TYPE.ONLY_INPUT;
        list.add(searchModel);

        SearchModel statusModel = new SearchModel();
        statusModel.titleName = "当前状态-";
        statusModel.currentType = SearchModel.TYPE.GRIDE;
        statusModel.isSingeSelect = true;
        statusModel.childs = buildStatusChildren();
        // The first status option is preselected, and its tagId is copied into uploadValue, so
        // Integer.parseInt at load time has a value before the user picks anything. This requires
        // the status arrays to be non-empty.
        statusModel.childs.get(0).isCheck = true;
        statusModel.inputName = statusModel.childs.get(0).tagName;
        statusModel.uploadValue = statusModel.childs.get(0).tagId;
        statusModel.uploadKey = "status";
        list.add(statusModel);

        setSearchList(list);
    }

    private List<SearchModel.ChildModel> buildStatusChildren(){
        List<SearchModel.ChildModel> list = new ArrayList<>();
        String[] status = getResources().getStringArray(R.array.status_bidder);
        String[] statusId = getResources().getStringArray(R.array.status_bidder_id);
        // Loops over the names array, so status_bidder_id needs at least as many entries or
        // indexing throws.
        for (int i = 0; i < status.length; i++){
            SearchModel.ChildModel childModel = new SearchModel.ChildModel();
            childModel.tagId = statusId[i];
            childModel.tagName = status[i];
            list.add(childModel);
        }
        return list;
    }


    private void setupRefreshAndList(){
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter is advanced before the request, and nothing here steps it back if
                // the load fails.
                page++;
                // The status uploadValue is parsed as an int; a non-numeric tagId throws
                // NumberFormatException.
                presenter.loadBidderList(getSearchModels().get(0).uploadValue,
                        Integer.parseInt(getSearchModels().get(1).uploadValue),page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                // Only pull-to-refresh shows the dialog; load-more relies on the layout's own
                // footer.
                showDialog();
                presenter.loadBidderList(getSearchModels().get(0).uploadValue,
                        Integer.parseInt(getSearchModels().get(1).uploadValue),page);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        initAdapter();
    }

    private void initAdapter() {
        bidderAdapter = new BaseQuickAdapter<BidderListEntity.DataBean.ListsBean, BaseViewHolder>
                (R.layout.adapter_mybidder,bidders) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, BidderListEntity.DataBean.ListsBean item) {
                String title = item.getDomain();
                // Domains longer than 20 characters keep their first 20 and gain "...", so a
                // 25-character domain shows 20 characters plus the ellipsis.
                if (title.length()>20) {
                    title = String.format("%s...",title.substring(0,20));
                }
                helper.setText(R.id.tv_domain,title);
                // 获取TextView的引用
                TextView tvStatus = helper.getView(R.id.tv_status);
                String status = item.getAdStatusStr();
                // 设置TextView的文本
                tvStatus.setText(status);
                // 判断结果并给TextView设置颜色
                if (status.contains("支付") || status.equals("已违约") || status.equals("已退款")) {
                    // 将文本颜色设置为橙色
                    tvStatus.setTextColor(getResources().getColor(R.color.color_organe, null));
                } else {
                    // 将文本颜色设置为灰色
                    tvStatus.setTextColor(getResources().getColor(R.color.primary_gray, null));
                }
                // 获取TextView的引用
                TextView tvPriceTitle = helper.getView(R.id.tv_price_title);
                // Uses the same test as the colour above, minus "已退款", so a refunded row is orange
                // but shows the auction-price label.
                tvPriceTitle.setText(status.contains("支付") || status.equals("已违约") ?
                        "实付金额：" : "结拍金额：");

                TextView tvPrice = helper.getView(R.id.tv_price);
                // The amount field is picked by comparing the label text, so this literal must
                // stay identical to the one set above: actual payment for that label, auction
                // price otherwise.
                if (tvPriceTitle.getText().toString().equals("实付金额：")){
                    tvPrice.setText(String.format("%s%s","¥",
                            MoneyFormatter.roundString(item.getActualPayment())));
                } else {
                    tvPrice.setText(String.format("%s%s","¥",
                            MoneyFormatter.roundString(item.getAuctionPrice())));
                }
                // Both the tip view's visibility and its setup depend on whoisStatus being 2.
                helper.setGone(R.id.tv_email_tip, item.getWhoisStatus() == 2);
                helper.setText(R.id.tv_email_status, item.getWhoisStatusStr());
                if (item.getWhoisStatus() == 2){
                    AgreementUtils.showEmailTip(mContext, helper.getView(R.id.tv_email_tip));
                }

            }

        };
        // Sends the row's ADid to the detail screen under "id"; request code 1234 is matched in
        // onActivityResult.
        bidderAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("id",bidders.get(position).getADid());
            intent.setClass(this, BidderDetailActivity.class);
            startActivityForResult(intent,1234);
        });
        recyclerView.setAdapter(bidderAdapter);
    }

    @Override
    public MyBidderPresenter createPresenter() {
        return new MyBidderPresenter();
    }

    @Override
    public SearchActivity.SearchListener createListener() {
        return new SearchActivity.SearchListener() {
            @Override
            public void onSearch(ArrayList<SearchModel> searchs) {
                // A search restarts at page 1 and reads the list passed in rather than
                // getSearchModels().
                page = 1;
                showDialog();
                presenter.loadBidderList(searchs.get(0).uploadValue,
                        Integer.parseInt(searchs.get(1).uploadValue),page);
            }

            @Override
            public void onReset() {

            }
        };
    }

    public void initData() {
        showDialog();
        // The first load sends an empty keyword and status 0 directly instead of reading the
        // preselected filters; page is still 1 here.
        presenter.loadBidderList("",0,page);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // autoRefresh fires onRefresh, which resets to page 1 and reloads with the current
        // filters.
        if (1234 == requestCode && resultCode == Activity.RESULT_OK){
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void initData2() {
        bindContentLayout(R.layout.activity_base_list);
        setTitle2(getResources().getString(R.string.bookingmanager_domaintransfer));
        buildSearchFilters();
        setupRefreshAndList();
        initData();
    }

    @Override
    public void setBidderList(BidderListEntity beans) {
        dismissDialog();
        List<BidderListEntity.DataBean.ListsBean> pageBidders = beans.getData().getLists();
        // Page 1 replaces the list and resets the no-more-data state, so load-more works again
        // after an earlier list ran out.
        if (page == 1){
            bidders.clear();
            refreshLayout.finishRefresh();
            refreshLayout.resetNoMoreData();
        }
        // Treats 20 as the page size: 7 rows mean the last page, while exactly 20 rows allow one
        // more request, which may come back empty.
        if (pageBidders.size() < 20){
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }
        bidders.addAll(pageBidders);
        // The empty view depends on the accumulated list, so an empty later page does not hide
        // earlier rows.
        if (bidders.isEmpty()){
            showNoData();
        }else {
            hideNoData();
        }
        bidderAdapter.notifyDataSetChanged();
    }

    @Override
    public RxAppCompatActivity getmContext() {
        return this;
    }
}
