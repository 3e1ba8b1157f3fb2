/*
 * Lists the user's watched Dutch-auction items in a paged list whose swipe rows either open the
 * detail screen or cancel the watch. onCreate sets up refresh and the layout manager and requests
 * page 1. setAttentionList fills the list, builds the adapter on the first response, and advances
 * the page after every response, so a load-more simply requests the stored page. Pull-to-refresh
 * resets the page to 1, and cancelOperation drops the row once the presenter replies.
 */
package cn.raldefen.manage.mvp.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.model.book.DutchFollowListEnitiy;
import cn.raldefen.manage.model.buydomain.BookCancel;
import cn.raldefen.manage.mvp.mvpview.me.AttentionDutchView;
import cn.raldefen.manage.mvp.presenter.me.AttentionDutchPresenter;
import cn.raldefen.manage.mvp.ui.domain.HollandDetailActivity;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.views.SwipeItemLayout;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.DateUtils2;
import cn.raldefen.manage.views.MyCommonAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 荷兰拍---我的关注
 */
@Deprecated
public class MyAttentionDutchActivity extends BaseMVPActivity<AttentionDutchPresenter> implements OnRefreshListener, AttentionDutchView {

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private MyCommonAdapter adapter;

    /**
     * Stays null until the first response, which creates it just before the adapter is built.
     */
    private List<DutchFollowListEnitiy.DataBean> attentionList;

    /**
     * The next page to request; it is advanced after every successful response, not before the
     * request.
     */
    private int page = 1;

    @Override
    public AttentionDutchPresenter createPresenter() {
        return new AttentionDutchPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_myattenttransaction);
        showBackButton(true);
        CommonFunction.requireLogin(this);

        refresh.setEnableRefresh(true);
        refresh.setEnableLoadMore(false);
        refresh.setOnRefreshListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));

        setTitle(R.string.myAttention_dutch);
        getData();
    }

    /**
     * 获取数据
     */
    private void getData() {
        showDialog();
        presenter.loadAttentionList(page);
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        adapter = new MyCommonAdapter<DutchFollowListEnitiy.DataBean>(this, R.layout.adapter_attention_ducth, attentionList) {

            @Override
            protected void convert(@NonNull BaseViewHolder holder, DutchFollowListEnitiy.DataBean bean) {
                holder.setText(R.id.domainNameId, bean.getDomain());
                holder.setText(R.id.tradePriceId, String.format("%d元", bean.getPrice()));
                TextView textView = holder.getView(R.id.tradeTimeId);
                // Remaining time is multiplied by 1000 as a long; for example 90 becomes 90000.
                DateUtils2.setDaysHoursText(textView, bean.getEndRemainTime() * 1000L);

                final SwipeItemLayout itemLayout = holder.getView(R.id.itemlayout);
                holder.getView(R.id.adapter_ll).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The swipe row is closed before the detail screen opens, so it is not
                        // left open on return.
                        itemLayout.close();
                        Intent intent = new Intent(MyAttentionDutchActivity.this, HollandDetailActivity.class);
                        intent.putExtra("blid", bean.getBlid());
                        startActivity(intent);
                    }
                });

                holder.getView(R.id.delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //取消关注
                        showDialog();
                        itemLayout.close();
                        presenter.cancelDutchOrder(bean);
                    }
                });
            }

        };
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is not changed here, because setAttentionList has already advanced it.
                MyAttentionDutchActivity.this.getData();
            }
        }, recyclerView);
    }

    /**
     * 完成刷新和加载
     */
    private void finishLoading() {
        refresh.finishRefresh();
        // The adapter is null until the first response, so an early error must skip it.
        if (adapter != null) {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onError(String message, int statusCode) {
        super.onError(message, statusCode);
        dismissDialog();
        finishLoading();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        getData();
    }

    @Override
    public void setAttentionList(DutchFollowListEnitiy model) {
        dismissDialog();
        // The empty state is shown only when the first page has no items.
        isShowNoDataLayout(false);
        if (attentionList == null) {
            attentionList = new ArrayList<>();
        }
        if (page == 1) {
            if (model.getData() == null || model.getData().size() <= 0) {
                isShowNoDataLayout(true);
            }
            attentionList.clear();
        }
        if (model.getData() != null) {
            attentionList.addAll(model.getData());
        }
        // Example: the response to page 1 sets page to 2, and the next load-more requests page 2.
        page++;

        // The adapter is built on the first response, when attentionList exists; later responses
        // only refresh it.
        if (adapter == null) {
            initAdapter();
        } else {
            adapter.notifyDataSetChanged();
        }
        finishLoading();
        // Fewer than 20 items turns load-more off; null data leaves it on.
        if (model.getData() != null && model.getData().size() < 20) {
            adapter.setEnableLoadMore(false);
        } else {
            adapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void cancelOperation(BookCancel operation, DutchFollowListEnitiy.DataBean bean) {
        dismissDialog();
        CommonFunction.showToastText("取消关注成功");
        // The row is removed and a success toast is shown without looking at the operation result.
        attentionList.remove(bean);
        adapter.notifyDataSetChanged();
    }

}
