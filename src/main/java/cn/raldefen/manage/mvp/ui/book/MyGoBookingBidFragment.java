/*
 * Shows a paged, pull-to-refresh list of bid rows that BookingBidPresenter fetches and an adapter
 * row binder draws. newInstance packs the end flag and the search conditions into the arguments.
 * initRootViewData reads them back, builds the list and makes the first request behind a loading
 * dialog. pageNo and bidList are shared by the refresh/load-more listener, onError and
 * setBookBidData: page 1 replaces the rows, later pages append, and a page of fewer than 20 rows
 * marks the end. When the end flag is "1", a tip header is added and recovered rows get their own
 * date label.
 */
package cn.raldefen.manage.mvp.ui.book;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.raldefen.lib_common.widget.roundview.HKaiRoundTextView;
import cn.raldefen.manage.R;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.buydomain.MyBookbid;
import cn.raldefen.manage.mvp.mvpview.book.BookingBidView;
import cn.raldefen.manage.mvp.presenter.book.BookingBidPresenter;
import cn.raldefen.manage.rework.base.BaseMVPFragment;
import cn.raldefen.manage.rework.base.models.SearchModel;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.agreement.AgreementUtils;
import cn.raldefen.manage.utils.DateUtils2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyGoBookingBidFragment extends BaseMVPFragment<BookingBidPresenter> implements BookingBidView {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private BaseQuickAdapter<MyBookbid.DataBeanX.DataBean.ListBean, BaseViewHolder> adapter;
    /**
     * Handed to the adapter in initAdapter; setBookBidData fills it in place and then calls
     * notifyDataSetChanged, so it stays the same final instance.
     */
    private final List<MyBookbid.DataBeanX.DataBean.ListBean> bidList = new ArrayList<>();
    /**
     * The "-1" default is replaced by the argument in initRootViewData before initView and convert
     * compare it with "1".
     */
    private String tranEnd="-1";//tranEnd=1 结束

    /**
     * A 1-based page index: load-more raises it, refresh resets it, and onError steps it back.
     */
    private int pageNo = 1;
    /**
     * Replaced by the argument list in initRootViewData and passed unchanged with every loadPage
     * call.
     */
    private List<SearchModel> searchConditions = new ArrayList<>();

    /**
     * Runs after setLayoutView has bound the views and before loadData sends the first request.
     */
    private void initView() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request is sent. If that request fails, onError
                // lowers it again.
                pageNo += 1;
                presenter.loadPage(pageNo, searchConditions);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                presenter.loadPage(pageNo, searchConditions);
            }
        });
        // Lets the footer follow the content once finishLoadMoreWithNoMoreData has marked the last
        // page.
        refreshLayout.setEnableFooterFollowWhenNoMoreData(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
        // adapter stays null until initAdapter runs, so this call must come before setAdapter and
        // addHeaderView.
        initAdapter();
        recyclerView.setAdapter(adapter);
        // The header is added once, when the list is built, so tranEnd is read only at this point.
        if (tranEnd.equals("1")) {
            View headerView = getLayoutInflater().inflate(R.layout.layout_book_end_tip, null);
            adapter.addHeaderView(headerView);
        }
    }

    /**
     * Created in loadData and shown again by reload; setBookBidData dismisses it when a page
     * arrives.
     */
    protected Dialog loadingDialog2;
    private void initAdapter() {
        adapter=new BaseQuickAdapter<MyBookbid.DataBeanX.DataBean.ListBean,BaseViewHolder>(R.layout.adapter_mybookingbidlist,bidList){
           
            // Opens BookDetailActivity with the row's domain under "domainName" and its aid under
            // "DomainId".
            private void openDetail(MyBookbid.DataBeanX.DataBean.ListBean data,View view){
                Intent intent=new Intent(context, BookDetailActivity.class);
                intent.putExtra("domainName",data.getDomain());
                intent.putExtra("DomainId",data.getAid());
                requireActivity().startActivity(intent);
            }

            @Override
            protected void convert(@NonNull BaseViewHolder helper, MyBookbid.DataBeanX.DataBean.ListBean data) {
                helper.setText(R.id.tv_domain,data.getDomain());
                HKaiRoundTextView externalText= helper.getView(R.id.tv_external);
                // showGuding 2 shows a red tag and 3 shows a gray tag; any other value hides the
                // tag.
                switch (data.getShowGuding()){
                    default:
                        externalText.setVisibility(View.GONE);
                        break;
                    case 2:
                        externalText.setVisibility(View.VISIBLE);
                        externalText.setText("外部价未固定");
                        externalText.setBackgroundColor(getResources().getColor(R.color.red_shape));
                        break;
                    case 3:
                        externalText.setVisibility(View.VISIBLE);
                        externalText.setText("外部价已固定");
                        externalText.setBackgroundColor(getResources().getColor(R.color.textcolor_gray9));
                        break;
                }

                // A null or empty type becomes "", because a switch on a null String would throw
                // NullPointerException.
                String tranType= TextUtils.isEmpty(data.getBookType()) ? "" : data.getBookType();
                TextView tv_type= helper.getView(R.id.tv_type);
                // Rows are recycled, so the email view is reset on every bind; otherwise an
                // earlier row's visibility would carry over.
                helper.setGone(R.id.tv_email_state, false);
                // The codes "1" and "2" and their text forms share a label and background. Any
                // other type is shown as it arrives.
                switch (tranType){
                    case "1":
                    case "过期预订":
                        tv_type.setText("过期预订");
                        tv_type.setBackgroundResource(R.drawable.blue_shape);
                        break;
                    case "2":
                    case "删除预订":
                        tv_type.setText("删除预订");
                        tv_type.setBackgroundResource(R.drawable.red_shape);
                        break;
                    case "GD过期":
                        tv_type.setText("GD过期");
                        tv_type.setBackgroundResource(R.drawable.blue_shape);
                        break;
                    default:
                        tv_type.setText(tranType);
                        // The email-state view is hidden above and can be shown only when the whois status is 2. Its
                        // condition also requires type "E-Pre" and an advance id equal to
                        // UserInfo.EnameId.
                        if (data.getWhoisStatus() == 2) {
                            helper.setGone(R.id.tv_email_state,
                                    tranType.equals("E-Pre") &&
                                            data.getAdvanceEnameId().equals(UserInfo.EnameId) &&
                                            data.getWhoisStatus() == 2);
                            // The tip is attached whenever whois status is 2, even when the view
                            // above stays gone.
                            AgreementUtils.showEmailTip(getActivity(), helper.getView(R.id.tv_email_state));
                        }
                        break;
                }

                TextView priceText= helper.getView(R.id.tv_price);
                priceText.setText("¥"+data.getCurPriceRMB());
                // endTime arrives as a string and is parsed here; a non-numeric value throws
                // NumberFormatException. setDiffDhmText writes the text that the "交易结束" checks
                // below compare against.
                long endtime=Long.parseLong(data.getEndTime());
                long systime=data.getSysTime();
                TextView endText=helper.getView(R.id.tv_date);
                DateUtils2 mDateUtil = new DateUtils2();
                mDateUtil.setDiffDhmText(endText,endtime, systime);

                String bidStatusText;
                int bidStatusColor;
                // Status 2 reads as leading, or as "未过保落后" when reserve is "1", and is shown in
                // red. Status 3 is behind, and any other value means no bid; both are gray.
                switch (data.getBidStatus()){
                    case  2:
                        bidStatusText=data.getReserve().equals("1")?"未过保落后":"领先";
                        bidStatusColor=getResources().getColor(R.color.primary_red);
                        break;
                    case 3:
                        bidStatusText="落后";
                        bidStatusColor=getResources().getColor(R.color.textcolor_gray9);
                        break;
                    default:
                        bidStatusText="未出价";
                        bidStatusColor=getResources().getColor(R.color.textcolor_gray9);
                        break;
                }

                // An ended row with thirdStatus "1" becomes pending, in blue. On the ended list,
                // thirdStatus "4" changes only the date text and leaves the bid status.
                if(data.getThirdStatus()!=null&&data.getThirdStatus().equals("1")&&endText.getText().toString().equals("交易结束")){
                    endText.setText("等待确认");
                    bidStatusText = "待确认";
                    bidStatusColor = getResources().getColor(R.color.color_blue);
                } else if (tranEnd.equals("1") && "4".equals(data.getThirdStatus())) {
                        endText.setText("被索回");
                }
                // This runs after the overrides above. Example: an ended row with thirdStatus "1"
                // now reads "等待确认", so it keeps its outside-price tag.
                if(endText.getText().toString().equals("交易结束")){
                    externalText.setVisibility(View.GONE);
                }
                helper.setText(R.id.tv_bid_status,bidStatusText);
                helper.setTextColor(R.id.tv_bid_status,bidStatusColor);

                // Set on every bind so a recycled row's listener is replaced and captures this
                // row's data.
                helper.itemView.setOnClickListener((view) -> {
                    openDetail(data, view);
                });

            }
        };
    }



    /**
     * setTranEnd comes before the request so the presenter holds the flag when page 1 is loaded.
     */
    private void loadData() {
        presenter.setTranEnd(tranEnd);
        loadingDialog2 = CommonFunction.createLoadingDialogWithMessage(getmContext(), "正在加载");
        loadingDialog2.show();
        presenter.loadPage(pageNo, searchConditions);
    }

    /**
     * The caller's list is cast to Serializable, so it must be a serializable type such as
     * ArrayList or the cast throws ClassCastException.
     */
    public static MyGoBookingBidFragment newInstance(String tranEnd, List<SearchModel> conditions) {
        MyGoBookingBidFragment fragment = new MyGoBookingBidFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tranEnd", tranEnd);
        bundle.putSerializable("conditions", (Serializable) conditions);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public RxAppCompatActivity getmContext() {
        // The fragment must be hosted by an RxAppCompatActivity, or this cast throws.
        return (RxAppCompatActivity) context;
    }

    @Override
    public void initRootViewData() {
        setLayoutView(R.layout.activity_base_list);
        tranEnd = getArguments().getString("tranEnd");
        searchConditions = (List<SearchModel>) getArguments().getSerializable("conditions");
        initView();
        loadData();
    }

    @Override
    public void onError(String msg, int code) {
        super.onError(msg, code);
        // A failed load-more steps back, so the same page is asked for again.
        if (pageNo > 1) {
            pageNo -= 1;
            refreshLayout.finishLoadMore();
        }
        // The dialog is closed whichever page failed.
        if (loadingDialog2.isShowing()) {
            loadingDialog2.dismiss();
        }
    }

    @Override
    public BookingBidPresenter createPresenter() {
        return new BookingBidPresenter();
    }

    @Override
    public void setBookBidData(List<MyBookbid.DataBeanX.DataBean.ListBean> list) {
        if (loadingDialog2 != null) {
            loadingDialog2.dismiss();
        }
        // A new first page clears old rows and resets the no-more-data state so that load-more
        // works again.
        if (pageNo == 1) {
            bidList.clear();
            refreshLayout.finishRefresh();
            refreshLayout.resetNoMoreData();
        }
        // Example: 7 rows mark the last page. Exactly 20 leaves load-more open, and the next
        // request then finishes it.
        if (list.size() < 20){
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        else {
            refreshLayout.finishLoadMore();
        }
        bidList.addAll(list);
        // Emptiness is judged on the accumulated list, so an empty later page keeps the earlier
        // rows shown.
        if(bidList.isEmpty()) {
            adapter.notifyDataSetChanged();
            showNoDataMessage("暂无数据");
        }else{
            showContentView();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 外部重置并重新加载数据
     */
    public void reload() {
        // Resetting to page 1 makes setBookBidData clear the old rows when the response arrives.
        pageNo = 1;
        if (loadingDialog2 != null) {
            loadingDialog2.show();
        }
        presenter.loadPage(pageNo, searchConditions);
    }

    /**
     * 触发刷新
     */
    public void triggerRefresh() {
        // autoRefresh plays the refresh animation and calls the listener's onRefresh, which resets
        // pageNo and loads again.
        refreshLayout.autoRefresh();
    }
}
