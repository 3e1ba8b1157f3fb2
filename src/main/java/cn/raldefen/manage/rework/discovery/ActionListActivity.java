/*
 * Shows a paged list of activities that grows by 20 rows per request. onCreate and pull-to-refresh
 * load page 1, and the adapter's load-more asks for the page after the last one loaded. getData
 * shows a loading dialog; on success it merges the reply into dataBeens, builds the adapter on the
 * first reply through setData, and turns load-more on or off by the size of the reply. Tapping a
 * row opens the detail page with that row's title and URL, unless the activity has ended.
 */
package cn.raldefen.manage.rework.discovery;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.activity.discovery.ActivitierPaiDetailsActivity;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.rework.discovery.models.ActivityListModel;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.DateUtils2;
import cn.raldefen.manage.utils.ImageLoadUtils;
import cn.raldefen.manage.views.MyCommonAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ActionListActivity extends BaseActivity implements OnRefreshListener, AdapterView.OnItemClickListener {


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private MyCommonAdapter adapter;

    /**
     * Cleared and refilled in place and never reassigned; this is the list passed to the adapter
     * in initAdapter.
     */
    private List<ActivityListModel.DataBeanX.DataBean> dataBeens = new ArrayList<>();
    /**
     * Request modes: NORMAL (0 by default) reloads from page 1, and PULL loads the next page.
     */
    private static int NORMAL;
    private static int PULL = 1;
    /**
     * Static, so its value outlives this activity instance; a NORMAL load ignores it and sets it
     * to 1 on success.
     */
    private static int page = 1;

    /**
     * page counts pages already loaded and the request asks for page + 1. NORMAL asks for page 1,
     * and page changes only once the reply arrives.
     */
    private void getData(int mode) {
        // For PULL with page 3, loaded is 3 and page 4 is requested. page becomes 4 only in
        // onSuccess, so a failed request leaves it at 3 and the next load-more asks for page 4
        // again.
        final int loaded = mode == NORMAL ? 0 : page;
        Dialog dialog = CommonFunction.createLoadingDialogWithId(this, R.string.loading);
        dialog.show();
        // Hides the empty-state view before the request; onSuccess shows it again only if the list
        // ends up empty.
        isShowNoDataLayout(false);
        DomainApiClient.getDomainApi().getActivityList(AppConstants.appKey, loaded + 1, 20)
                .compose(RxTransformers.applyLifecycle(this))
                .subscribe(new DialogObserver<ActivityListModel>(this, dialog, mode) {
                    @Override
                    public void closeRefresh() {
                        // The adapter is null until the first successful reply, so this guard
                        // covers a failed first load.
                        if (adapter != null)
                            adapter.loadMoreComplete();

                        refreshLayout.finishRefresh();
                    }

                    @Override
                    protected void onSuccess(ActivityListModel result) {
                        page = loaded + 1;
                        List<ActivityListModel.DataBeanX.DataBean> dataBeen = result.getData().getData();
                        // Only a full reload clears the list; PULL appends, so 20 existing rows
                        // plus a reply of 20 gives 40.
                        if (mode == NORMAL)
                            dataBeens.clear();
                        dataBeens.addAll(dataBeen);
                        setData();
                        // An empty list shows the empty view; otherwise a reply shorter than 20 is
                        // taken as the last page. With 45 items, replies of 20, 20 and 5 leave
                        // load-more on, on, then off.
                        if (dataBeens.size() == 0)
                            isShowNoDataLayout(true);
                        else if (dataBeen.size() < 20)
                            adapter.setEnableLoadMore(false);
                        else
                            adapter.setEnableLoadMore(true);
                    }
                });
    }

    private void initAdapter() {
        // One DateUtils2 instance is shared by every row this adapter binds.
        DateUtils2 dateUtils2 = new DateUtils2();
        adapter = new MyCommonAdapter<ActivityListModel.DataBeanX.DataBean>(this, R.layout.item_action, dataBeens) {
            @Override
            protected void convert(@NonNull BaseViewHolder viewHolder, ActivityListModel.DataBeanX.DataBean dataBean) {
                viewHolder.setText(R.id.adapter_item_title, dataBean.getTitle());
                ImageView imageView = viewHolder.getView(R.id.adapter_action_image);
                imageView.setTag(dataBean.getImage());
                ImageLoadUtils.loadImage(ActionListActivity.this, dataBean.getImage(), imageView);
                viewHolder.setText(R.id.action_time, "活动时间：" + dataBean.getStartTime() + "-" + dataBean.getEndTime());
                TextView time = viewHolder.getView(R.id.adapter_item_time);
                // getAndTime must be a numeric string; anything else throws NumberFormatException
                // during binding.
                dateUtils2.setRelativeDayText(time, Long.parseLong(dataBean.getAndTime()));
                LinearLayout linearLayout = viewHolder.getView(R.id.action_ll);
                // Ended activities get the over background and the rest get the start background;
                // the click handler below checks the same flag.
                if (dataBean.isEnd())
                    linearLayout.setBackgroundResource(R.drawable.action_over);
                else
                    linearLayout.setBackgroundResource(R.drawable.action_start);
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {

            ActivityListModel.DataBeanX.DataBean dataBean = dataBeens.get(position);
            // An ended item only shows a toast and opens nothing.
            if (dataBean.isEnd()) {
                CommonFunction.showToast("活动已结束");
                return;
            }
            Intent intent = new Intent(this, ActivitierPaiDetailsActivity.class);
            intent.putExtra("title", dataBean.getTitle());
            intent.putExtra("url", dataBean.getToUrl());
            startActivity(intent);
        });

        // Paging is driven by the adapter's load-more at the end of the list, while the refresh
        // layout's own load-more stays off from onCreate.
        adapter.setOnLoadMoreListener(() -> onLoadMore(), recyclerView);

    }

    private void setData() {
        // The adapter is built on the first successful reply, not in onCreate; later replies only
        // notify it.
        if (adapter == null)
            initAdapter();
        else
            adapter.notifyDataSetChanged();
    }

    @Override
    protected void Refresh() {
        super.Refresh();
        // Base-class hook that reloads from page 1.
        getData(NORMAL);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.activity_base_list);
        ButterKnife.bind(this);
        showBackButton(true);
        setTitle("活动");
        getData(NORMAL);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableRefresh(true);
        // Only pull-to-refresh is enabled on the refresh layout; paging uses the adapter's
        // load-more instead.
        refreshLayout.setEnableLoadMore(false);

    }


    public void onLoadMore() {
        getData(PULL);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        getData(NORMAL);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
