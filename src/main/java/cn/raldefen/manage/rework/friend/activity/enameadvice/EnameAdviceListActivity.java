/*
 * Shows a paged list of advice topics from the domain API, 20 per page, with pull-to-refresh and
 * load-more. onCreate wires the refresh listener and adapter through initView, then loads page 1
 * with getData. The listener changes page before each getData call. getData's observer fills
 * dataList, which the adapter shares, and records loadedPage on success. On failure it rolls page
 * back to loadedPage. Tapping a row opens the detail screen for a result, and a RESULT_OK return
 * starts a refresh.
 */
package cn.raldefen.manage.rework.friend.activity.enameadvice;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.rework.base.recylerview.decoration.DividerDecoration;
import cn.raldefen.manage.rework.friend.models.AddTopicListModel;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;
import cn.raldefen.manage.utils.CommonFunction;

import com.blankj.utilcode.util.ClickUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class EnameAdviceListActivity extends BaseActivity {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Tags the detail-screen launch so onActivityResult reacts only to that screen's result.
     */
    private final int requestCode = 1234;
    /**
     * The adapter keeps this same list, so it is changed in place and never reassigned; a new list
     * would not reach the adapter.
     */
    private final ArrayList<AddTopicListModel.DataListBean.DataBean> dataList = new ArrayList<>();
    private BaseQuickAdapter<AddTopicListModel.DataListBean.DataBean, BaseViewHolder> adapter;
    /**
     * Page to request next; the listener sets it to 1 on refresh and increments it on load-more
     * before getData runs.
     */
    private int page = 1;
    /**
     * Last page that loaded successfully, used to roll page back after a failed request.
     */
    private int loadedPage = 0;

    private void getData() {
        Dialog loadDialog  = CommonFunction.createLoadingDialogWithMessage(this, "加载中...");
        loadDialog.show();
        // Sends the token, or the UUID when the token is empty, and asks for 20 items of the
        // current page.
        DomainApiClient.getDomainApi().apptopiclist(TextUtils.isEmpty(UserInfo.TOKEN) ? UserInfo.UUID : UserInfo.TOKEN, "1", page, 20)
                .compose(RxTransformers.applyLifecycle(this))
                .subscribe(new DialogObserver<AddTopicListModel>(loadDialog) {
                    @Override
                    protected void onSuccess(AddTopicListModel data) {
                        // Only code 100000 counts as success; any other code just stops the
                        // refresh and load-more spinners.
                        if (data.getData().getCode() == 100000) {
                            ArrayList<AddTopicListModel.DataListBean.DataBean> list = data.getData().getList();
                            // A first-page result replaces the list and resets the no-more-data
                            // state left by an earlier last page.
                            if (page == 1) {
                                dataList.clear();
                                refreshLayout.finishRefresh();
                                refreshLayout.resetNoMoreData();
                            }
                            // A short page marks the end: with 13 items back, load-more is
                            // disabled until the next refresh resets it.
                            if (list.size() < 20) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                refreshLayout.finishLoadMore();
                            }
                            dataList.addAll(list);
                            loadedPage = page;

                            adapter.notifyDataSetChanged();
                            // The empty-data layout is shown only when even the first page
                            // returned nothing.
                            if (dataList.isEmpty()) {
                                EnameAdviceListActivity.this.isShowNoDataLayout(true);
                            }
                        } else {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    protected void onFail(String errorMsg, int errorCode) {
                        super.onFail(errorMsg, errorCode);
                        // Example: loadedPage is 2 and load-more raises page to 3; if that fails,
                        // page returns to 2, so the next load-more asks for page 3 again.
                        page = loadedPage;
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    private void initAdapter() {
        adapter = new BaseQuickAdapter<AddTopicListModel.DataListBean.DataBean, BaseViewHolder>(R.layout.item_advice_title_list, dataList) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, AddTopicListModel.DataListBean.DataBean item) {
                // Status text is orange only for items that have a title and the in-progress
                // status; all others use gray.
                if (!TextUtils.isEmpty(item.getTitle()) && item.getStatus().equals("正在处理")) {
                    helper.setTextColor(R.id.tv_status, EnameAdviceListActivity.this.getResources().getColor(R.color.mine_tv_organge));
                } else {
                    helper.setTextColor(R.id.tv_status, EnameAdviceListActivity.this.getResources().getColor(R.color.color_gray78));
                }
                helper.setText(R.id.tv_title, item.getTitle());
                helper.setText(R.id.tv_status, item.getStatus());
                // Debounced so a quick double tap does not open the detail screen twice.
                helper.itemView.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                    @Override
                    public void onDebouncingClick(View v) {
                        openDetail(item.Id);
                    }
                });
            }
        };
    }

    private void initView() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });
        // The adapter must exist before setAdapter below, because initAdapter is what creates it.
        initAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerDecoration());
        recyclerView.setAdapter(adapter);
    }

    private void openDetail(int id) {
        Intent intent = new Intent(this, EnameAdviceDetailsActivity.class);
        // The topic id is passed as a string extra.
        intent.putExtra(EnameAdviceDetailsActivity.TOPIC_ID, id + "");
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful return from the detail screen reloads from page 1 so status changes appear.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the shared list layout, whose recycler_view and refresh_layout ids fill the bound
        // fields that initView uses.
        setLayoutWiewKnife(R.layout.activity_base_list);
        setRightButtonName("提交反馈");
        setTitle(R.string.eNameCustomerAdvice);
        initView();
        // The first load runs directly, without a refresh gesture, with page still at 1.
        getData();
    }

    @Override
    public void onRightButtonPress() {
        // The right-hand button only closes this screen.
        finish();
    }
}
