/*
 * Shows announcements as a paged list with pull-to-refresh and load-more. pageIndex holds the
 * 1-based page of the last request. A refresh resets it to 1, and a load-more raises it by one
 * unless the previous load-more failed, in which case the same page is asked for again. The
 * presenter delivers results to initList, which replaces the list on page 1, appends on later
 * pages, and treats a page with fewer than 20 items as the last. The error callbacks stop the
 * refresh and load-more animations and mark a failed load-more so that it is retried.
 */
package cn.raldefen.manage.mvp.ui.friend;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.mvp.mvpview.friend.AnnounceView;
import cn.raldefen.manage.mvp.presenter.friend.AnnouncePresenter;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.base.recylerview.decoration.DividerDecoration;
import cn.raldefen.manage.rework.friend.activity.enameservice.AnnounceDetailActivity;
import cn.raldefen.manage.rework.friend.models.AnnouncementModel;
import cn.raldefen.manage.utils.DateUtils2;

import com.blankj.utilcode.util.ClickUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class AnnouncementActivity extends BaseMVPActivity<AnnouncePresenter> implements AnnounceView {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * The adapter holds this same list instance, so it is changed in place and then followed by
     * notifyDataSetChanged.
     */
    private final List<AnnouncementModel.DataBeanX.DataBean> dataList = new ArrayList<>();
    private int pageIndex = 1;
    /**
     * Set only when a load-more was running at the time of an error; cleared by any success, by a
     * refresh, or by the retry itself.
     */
    private boolean loadMoreFailed;
    private AnnouncementAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_base_list);
        setTitle(R.string.announcement);
        initData();
    }

    private void initData() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: page 2 loads, then the request for page 3 fails and sets the flag. The
                // next load-more keeps pageIndex at 3, clears the flag, and asks for page 3 again.
                if (loadMoreFailed) {
                    loadMoreFailed = false;
                } else {
                    pageIndex++;
                }
                presenter.loadAnnouncements(pageIndex);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                loadMoreFailed = false;
                presenter.loadAnnouncements(pageIndex);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerDecoration());
        adapter = new AnnouncementAdapter(dataList);
        recyclerView.setAdapter(adapter);
        //加载数据
        showDialog();
        // The loading dialog shown here is dismissed in initList.
        presenter.loadAnnouncements(pageIndex);
    }

    @Override
    protected void Refresh() {
        //加载数据
        presenter.loadAnnouncements(pageIndex);
    }

    @Override
    public void initList(AnnouncementModel announcementModel) {
        dismissDialog();
        // Any successful response ends a failed load-more state, so the next load-more moves on to
        // a new page.
        loadMoreFailed = false;
        isShowNetStatErrorLayout(false);
        // With no data object, nothing is changed: not the list, not the refresh state.
        if (announcementModel.getData() == null) {
            return;
        }
        // A missing or empty page adds nothing and ends load-more; on the first page it clears the
        // list and shows the no-data layout.
        if (announcementModel.getData().getData() == null || announcementModel.getData().getData().isEmpty()) {
            if (pageIndex == 1) {
                dataList.clear();
                adapter.notifyDataSetChanged();
                isShowNoDataLayout(true);
                refreshLayout.finishRefresh();
            }
            refreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        // A first page replaces the list, hides the no-data layout and re-enables load-more that an
        // earlier short page may have turned off.
        if (pageIndex == 1) {
            dataList.clear();
            isShowNoDataLayout(false);
            refreshLayout.resetNoMoreData();
            refreshLayout.finishRefresh();
        }
        dataList.addAll(announcementModel.getData().getData());
        // 20 is the full-page size. A page of 13 ends load-more at once; a page of exactly 20
        // keeps it on, and the next empty page then ends it.
        if (announcementModel.getData().getData().size() < 20) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public AnnouncePresenter createPresenter() {
        return new AnnouncePresenter();
    }

    @Override
    public void onError(String Msg, int type) {
        super.onError(Msg, type);
        // Loading is the load-more state, as opposed to Refreshing, so only a failed load-more
        // keeps its page number for a retry.
        if (refreshLayout.getState() == RefreshState.Loading) {
            loadMoreFailed = true;
        }
        // Both are finished because the caller cannot tell whether a refresh or a load-more was in
        // progress.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showErrorLayout() {
        // Handled the same way as onError, but also shows the network-error layout.
        isShowNetStatErrorLayout(true);
        if (refreshLayout.getState() == RefreshState.Loading) {
            loadMoreFailed = true;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    // 公告列表适配器
    class AnnouncementAdapter extends BaseQuickAdapter<AnnouncementModel.DataBeanX.DataBean, BaseViewHolder> {

        public AnnouncementAdapter(@Nullable List<AnnouncementModel.DataBeanX.DataBean> data) {
            super(R.layout.item_notice, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, AnnouncementModel.DataBeanX.DataBean item) {
            // Ended announcements get the lighter gray9 title color; the others get gray3.
            boolean isEnd = item.isEnd();
            TextView tvTitle = helper.getView(R.id.tv_title);
            tvTitle.setText(item.getTitle());
            tvTitle.setTextColor(isEnd ? getResources().getColor(R.color.textcolor_gray9, null) : getResources().getColor(R.color.textcolor_gray3, null));
            ((TextView) helper.getView(R.id.tv_time)).setText(DateUtils2.formatUnixDateSlash(item.getCreateTime()));
            // The top marker's visibility depends on whether the row is among the first three
            // positions, 0 to 2.
            helper.setGone(R.id.iv_top, helper.getAbsoluteAdapterPosition() < 3);
            helper.itemView.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                @Override
                public void onDebouncingClick(View v) {
                    Intent intent1 = new Intent(AnnouncementActivity.this, AnnounceDetailActivity.class);
                    // The detail screen receives the URL and title under the keys "URL" and
                    // "announceTitle".
                    intent1.putExtra("URL", String.valueOf(item.getUrl()));
                    intent1.putExtra("announceTitle", item.getTitle());
                    startActivity(intent1);
                }
            });
        }
    }
}
