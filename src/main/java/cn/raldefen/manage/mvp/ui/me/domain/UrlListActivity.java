/*
 * Shows the URL forwarding records of the domain passed in the "Domain" extra as a paged list.
 * onCreate, pull-to-refresh and a successful add or edit all call initData, which resets page to 1
 * and asks UrlPresenter for it. The presenter answers through initUrlList, which merges the rows
 * into the shared dataList, creates the adapter on the first success, advances page and decides
 * whether more pages can load. Add, edit and the protection check run in other screens, and their
 * results come back through onActivityResult.
 */
package cn.raldefen.manage.mvp.ui.me.domain;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.user.mydomain.AddURLActivity;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.mydomain.UrlListModel;
import cn.raldefen.manage.model.user.userinfo.OperateProtectResultModel;
import cn.raldefen.manage.mvp.mvpview.me.mydomain.UrlView;
import cn.raldefen.manage.mvp.presenter.me.mydomain.UrlPresenter;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.views.MyCommonAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class UrlListActivity extends BaseMVPActivity<UrlPresenter> implements UrlView, OnRefreshListener {
    @BindView(R.id.url_list) RecyclerView urlList;
    @BindView(R.id.refresh) SmartRefreshLayout refresh;
    private String domainName;
    /**
     * Next page to request, starting at 1. It is advanced after each successful reply, so it
     * already points past the rows on screen.
     */
    private int page = 1;
    private MyCommonAdapter adapter;
    /**
     * Created on the first successful reply and then only cleared and appended to, never
     * reassigned. The adapter is built around this one instance.
     */
    private List<UrlListModel.DataBeanX.DataBean> dataList;

    @Override
    public UrlPresenter createPresenter() {
        return new UrlPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_urllist_copy);
        showBackButton(true);
        showRightButton(true);
        setRightButtonDrawables(R.drawable.icon_add);
        setTitle("URL转发");
        setNoDataView(R.layout.layout_noanalay, "暂未添加URL转发", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startAddUrl();
            }
        });
        refresh.setEnableRefresh(true);
        refresh.setOnRefreshListener(this);
        // Pull-down refresh stays on, but paging is done by the adapter's load-more listener
        // rather than by the refresh layout.
        refresh.setEnableLoadMore(false);
        domainName = getIntent().getStringExtra("Domain");
        urlList.setLayoutManager(new LinearLayoutManager(this));

        initData();
    }

    private void initAdapter() {
        // Status labels, indexed by the number in the record's status detail.
        final String[] status = getResources().getStringArray(R.array.url_status);
        adapter = new MyCommonAdapter<UrlListModel.DataBeanX.DataBean>(UrlListActivity.this, R.layout.adapter_urllist, dataList) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, UrlListModel.DataBeanX.DataBean item) {
                helper.setText(R.id.url_domain, item.getHost() + "." + item.getDomain());
                // Only a type of exactly "1" shows 显性. A null, empty or any other value shows 隐性.
                if (!TextUtils.isEmpty(item.getType()) && item.getType().equals("1")) {
                    helper.setText(R.id.url_type, "显性");
                } else {
                    helper.setText(R.id.url_type, "隐性");
                }
                helper.setText(R.id.url_ttl, item.getTTL());
                helper.setText(R.id.url_forward, item.getValue());
                TextView urlStatus = helper.getView(R.id.url_status);
                // A status that is missing, not a number, or outside the array throws here, and
                // the row falls back to entry 1.
                try {
                    String pos = item.getStatusDetail();
                    urlStatus.setText(status[Integer.parseInt(pos)]);
                } catch (Exception e) {
                    urlStatus.setText(status[1]);
                }
                // The colour is chosen by comparing the shown label, so it depends on the exact
                // wording in the url_status array.
                if (urlStatus.getText().toString().equals("违规内容")) {
                    urlStatus.setTextColor(Color.parseColor("#f15a4a"));
                } else {
                    urlStatus.setTextColor(Color.parseColor("#333333"));
                }
            }
        };
        urlList.setAdapter(adapter);

        // Requests whatever page now holds, which initUrlList has already advanced. For example,
        // after a first reply of 20 rows, page is 2.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                showDialog();
                presenter.loadUrlList(domainName, page);
            }
        }, urlList);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Editing uses request code 333, the same as adding, so a successful edit also
                // reloads from page 1.
                UrlListModel.DataBeanX.DataBean dataBean = dataList.get(position);
                Intent intent = new Intent(UrlListActivity.this, AddURLActivity.class);
                intent.putExtra("urlModel", dataBean);
                startActivityForResult(intent, 333);
            }
        });
    }

    /**
     * Resetting page first makes the next reply clear the list instead of appending to it.
     */
    private void initData() {
        page = 1;
        showDialog();
        presenter.loadUrlList(domainName, page);
    }

    /**
     * Repeats the request for the current page without resetting it. The tag and token arguments
     * are not used.
     */
    @Override
    public void doWhenNoOperate(String tag, String token) {
        showDialog();
        presenter.loadUrlList(domainName, page);
    }

    @Override
    public void initUrlList(UrlListModel urlModel) {
        dismissDialog();
        if (urlModel.getData().getCode() == 100000) {
            // A null row list becomes an empty one, so the addAll and size checks below need no
            // null branch.
            if (urlModel.getData().getData() == null) {
                urlModel.getData().setData(new ArrayList<UrlListModel.DataBeanX.DataBean>());
            }
            if (dataList == null) {
                dataList = new ArrayList<>();
            }
            if (page == 1) {
                dataList.clear();
            }
            dataList.addAll(urlModel.getData().getData());
            // page moves only on success, so a failed load-more asks for the same page again.
            page++;
            // The adapter is built lazily here, which is why finishLoading has to accept a null
            // adapter.
            if (adapter == null) {
                initAdapter();
            } else {
                adapter.notifyDataSetChanged();
            }
            finishLoading();
            if (dataList.size() <= 0) {
                showSetNodataView(true);
            } else {
                showSetNodataView(false);
            }
            // A reply with fewer than 20 rows is treated as the last page. For example, 20 rows on
            // page 1 enable loading page 2, and 7 rows there turn loading off.
            if (urlModel.getData().getData().size() < 20) {
                adapter.setEnableLoadMore(false);
            } else {
                adapter.setEnableLoadMore(true);
            }
        } else if (urlModel.getData().getCode() == 999999) {
            finishLoading();
            // Code 999999 leaves the list untouched and hands off to goOperate with these fixed
            // arguments.
            presenter.goOperate(UserInfo.TOKEN, "D205", "D205",
                    "operateProtecConfig", "1");
        } else {
            // Any other code keeps the current rows and shows the server's message as a toast.
            finishLoading();
            CommonFunction.showToast(urlModel.getData().getMsg());
        }
    }

    /**
     * Stops both the pull-down spinner and the load-more spinner. The adapter is still null before
     * the first successful reply.
     */
    private void finishLoading() {
        refresh.finishRefresh();
        if (adapter != null)
            adapter.loadMoreComplete();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        initData();
    }

    @Override
    public void onError(String errorMessage, int errorCode) {
        // page is left unchanged on failure, so the next request asks for the same page.
        super.onError(errorMessage, errorCode);
        dismissDialog();
        finishLoading();
    }

    @Override
    public void onRightButtonPress() {
        super.onRightButtonPress();
        startAddUrl();
    }

    /**
     * Opens the add screen with OP set to "Add" and the current domain. The edit path instead
     * passes the tapped row as "urlModel".
     */
    private void startAddUrl() {
        Intent intent = new Intent(this, AddURLActivity.class);
        intent.putExtra("OP", "Add");
        intent.putExtra("DomainName", domainName);
        startActivityForResult(intent, 333);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // These checks are independent. Request 333 with RESULT_OK reloads from page 1. Request
        // 9999 with RESULT_OK records the returned validation result and repeats the last request.
        // Request 9999 with result code 1 closes this screen.
        if (requestCode == 333 && resultCode == RESULT_OK) {
            initData();
        }
        if (requestCode == 9999 &&
                resultCode == RESULT_OK) {
            String fromTag = data.getStringExtra("TAG");
            OperateProtectResultModel model = (OperateProtectResultModel) data.getSerializableExtra
                    ("ValidateResultModel");
            CommonFunction.recordMobileValidateTime(model);
            doWhenNoOperate(fromTag, UserInfo.TOKEN);
        }
        if (requestCode == 9999 &&
                resultCode == 1) {
            finish();
        }
    }
}
