/*
 * Lists the user's booked domains with paging, pull-to-refresh and a search panel whose options
 * come from MyBookPresenter. initData2 sets the title and layout, builds the search fields, sets
 * up the list, then starts an automatic refresh that loads page 1. A search hands the chosen
 * models to the presenter and refreshes. Pages arrive in setMyBookBidDomains, which replaces or
 * appends rows, and failures arrive in onError; both share pageNo with the refresh listener. Only
 * rows with status "3" open a detail screen.
 */
package cn.raldefen.manage.mvp.ui.book;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.model.buydomain.MyBookDomain;
import cn.raldefen.manage.mvp.mvpview.book.BookingBidDomainView;
import cn.raldefen.manage.mvp.presenter.book.MyBookPresenter;
import cn.raldefen.manage.rework.base.SearchActivity;
import cn.raldefen.manage.rework.base.models.SearchModel;
import cn.raldefen.manage.rework.base.recylerview.decoration.SpaceDecoration;

import com.blankj.utilcode.util.ClickUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class MyGoBookingDomainActivity extends SearchActivity<MyBookPresenter> implements BookingBidDomainView {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private BaseQuickAdapter<MyBookDomain.DataBeanX.DataBean.ListBean, BaseViewHolder> bookDomainAdapter;
    /**
     * The adapter's rows; setMyBookBidDomains fills this list in place and then notifies the
     * adapter.
     */
    private final List<MyBookDomain.DataBeanX.DataBean.ListBean> bookings= new ArrayList<>();
    /**
     * A 1-based page index: load-more raises it, refresh resets it, and onError steps it back.
     */
    private int pageNo=1;

    @Override
    public RxAppCompatActivity getmContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds three fields: a keyword input with start/end options sent as "domain", "dBeg" and
     * "dEnd"; a single-choice delete-time grid sent as "endTime"; and a single-choice status grid
     * sent as "status".
     */
    private void initSearchConditions(){
        List<SearchModel> searchList = new ArrayList<>();
        SearchModel keywordModel = new SearchModel();
        keywordModel.titleName = "域名关键字-";
        keywordModel.hint = "域名关键字";
        keywordModel.inputContent = "";
        keywordModel.closeSpan = true;
        keywordModel.grideCount = 2;
        keywordModel.currentType = SearchModel.TYPE.INPUT_GRIDE;
        keywordModel.isSingeSelect = false;
        keywordModel.uploadKey = "domain";
        keywordModel.startUplodKey = "dBeg";
        keywordModel.endUploadKey = "dEnd";
        keywordModel.childs = presenter.getStartEndOptions();
        searchList.add(keywordModel);

        SearchModel endTimeModel = new SearchModel();
        endTimeModel.titleName = "删除时间-";
        endTimeModel.currentType = SearchModel.TYPE.GRIDE;
        endTimeModel.grideCount = 2;
        endTimeModel.isSingeSelect = true;
        endTimeModel.childs = presenter.getDateOptions();
        endTimeModel.uploadKey = "endTime";
        searchList.add(endTimeModel);

        SearchModel statusModel = new SearchModel();
        statusModel.titleName = "预订状态-";
        statusModel.currentType = SearchModel.TYPE.GRIDE;
        statusModel.grideCount = 2;
        statusModel.isSingeSelect = true;
        statusModel.childs = presenter.getStatusOptions(this);
        statusModel.uploadKey = "status";

        searchList.add(statusModel);

        setSearchList(searchList);
    }
    private void initAdapter(){
        bookDomainAdapter=new BaseQuickAdapter<MyBookDomain.DataBeanX.DataBean.ListBean, BaseViewHolder>(R.layout.adapter_mybookedlist,bookings){
            @Override
            protected void convert(@NonNull BaseViewHolder helper, MyBookDomain.DataBeanX.DataBean.ListBean data) {
                // 预订域名
                helper.setText(R.id.tv_domain,data.getDomain());

                // 类型
                TextView tv_typeText = helper.getView(R.id.tv_type);
                tv_typeText.setText(data.getTypeCN());
                // Types "1", "3" and "4" get the blue background; every other type gets red.
                switch (data.getType()) {
                    case "1":
                    case "3":
                    case "4":
                        tv_typeText.setBackgroundResource(R.drawable.bg_bookingdomian_blue);
                        break;
                    default: // 默认 其他为红色
                        tv_typeText.setBackgroundResource(R.drawable.bg_bookingdomain_red);
                        break;
                }

                // 删除时间
                helper.setText(R.id.tv_time,data.getDelTime());

                helper.setText(R.id.tv_status,data.getStatusCN());
                // Every branch sets both the text color and the row background, so a recycled row
                // never keeps another row's look. Only status "3" uses the normal row background.
                switch (data.getStatus()){
                    case "1":
                        helper.setTextColor(R.id.tv_status,getResources().getColor(R.color.mine_tv_blue));
                        helper.setBackgroundRes(R.id.mybookadapter_rl,R.drawable.colum_bg_blank);
                        break;
                    case "2":
                        helper.setTextColor(R.id.tv_status,getResources().getColor(R.color.color_organe));
                        helper.setBackgroundRes(R.id.mybookadapter_rl,R.drawable.colum_bg_blank);
                        break;
                    case "3":
                            helper.setTextColor(R.id.tv_status,getResources().getColor(R.color.text_green));
                            helper.setBackgroundRes(R.id.mybookadapter_rl,R.drawable.colum_bg_normal);
                        break;
                    default:
                        helper.setTextColor(R.id.tv_status,getResources().getColor(R.color.textcolor_gray3));
                        helper.setBackgroundRes(R.id.mybookadapter_rl,R.drawable.colum_bg_blank);
                        break;
                }

            // The debouncing listener ignores rapid repeat taps, so one tap opens the detail
            // screen only once. The extras use the same keys as the fragment's detail screen.
            helper.itemView.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                @Override
                public void onDebouncingClick(View v) {
                    // 仅状态为 3 时进入详情
                    if (data.getStatus().equals("3")) {
                        Intent intent = new Intent(MyGoBookingDomainActivity.this, BookDetailActivity.class);
                        intent.putExtra("domainName", data.getDomain());
                        intent.putExtra("DomainId", data.getAid());
                        startActivity(intent);
                    }
                }
            });
            }
        };
    }

    private void initData(){
        showDialog();
        // autoRefresh calls the listener's onRefresh, which loads page 1.
        refreshLayout.autoRefresh();
    }

    private void initView(){
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        SpaceDecoration spaceDecoration = new SpaceDecoration();
        // Edge padding is turned off, so spacing is applied only between rows.
        spaceDecoration.setPaddingEdgeSide(false);
        recyclerView.addItemDecoration(spaceDecoration);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request is sent. If that request fails, onError
                // lowers it again.
                pageNo++;
                presenter.loadPage(pageNo);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the response handler clear the old rows.
                pageNo=1;
                showDialog();
                presenter.loadPage(pageNo);
            }
        });
        initAdapter();
        recyclerView.setAdapter(bookDomainAdapter);
    }

    @Override
    public void onError(String msg, int code) {
        super.onError(msg, code);
        if (pageNo > 1) {
            pageNo--;
        }
        dismissDialog();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        setErrorVisible(true);
    }

    @Override
    public void refresh() {
        super.refresh();
        showDialog();
        refreshLayout.autoRefresh();
    }

    @Override
    public void initData2() {
        setTitle2(getResources().getString(R.string.bookingmanager_bookingdomain));
        bindContentLayout(R.layout.activity_base_list);
        initSearchConditions();
        initView();
        initData();
    }

    @Override
    public MyBookPresenter createPresenter() {
        return new MyBookPresenter();
    }

    @Override
    public SearchListener createListener() {
        return new SearchListener() {
            @Override
            public void onSearch(ArrayList<SearchModel> models) {
                presenter.fillParams(models);
                refreshLayout.autoRefresh();
            }

            @Override
            public void onReset() {

            }
        };
    }


    @Override
    public void setMyBookBidDomains(MyBookDomain.DataBeanX dataBeanXmy) {
        dismissDialog();
        setErrorVisible(false);
        List<MyBookDomain.DataBeanX.DataBean.ListBean> list= dataBeanXmy.getData().getList();
        if (pageNo==1){
            bookings.clear();
            refreshLayout.finishRefresh();
            refreshLayout.resetNoMoreData();
        }
        if (list.size()<20){
            refreshLayout.finishLoadMoreWithNoMoreData();
        }else {
            refreshLayout.finishLoadMore();
        }
        bookings.addAll(list);

        // Judged on all accumulated rows, so an empty later page keeps the earlier rows on screen.
        if (bookings.isEmpty()){
            showNoData();
        }else {
            hideNoData();
        }
        bookDomainAdapter.notifyDataSetChanged();
    }
}
