/*
 * Lists the signed-in user's domains on sale, either in bidding or at a fixed price, and returns
 * the one the user taps to the caller as an activity result. onStart reloads page 1 each time the
 * screen becomes visible, and finishes the screen when there is no token. loadData fetches 20
 * items per request, replaces or appends to the shared domains list depending on page, and builds
 * the adapter on its first success. Pull-to-refresh, the Enter key in the search box and the base
 * Refresh hook all reset page to 1, while the adapter's load-more hook fetches the next page.
 */
package cn.raldefen.manage.activity.friends;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.mytrade.SellerOnsale;
import cn.raldefen.manage.rework.base.recylerview.decoration.DividerDecoration;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.views.MyCommonAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class TradeDomainListActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private MyCommonAdapter adapter;
    private Dialog progressDialog;
    private EditText searchEdit;
    private ImageView clearButton;
    private LinearLayout noDataLayout;

    // 域名列表数据
    private final List<SellerOnsale.DataBean.ListBean> domains = new ArrayList<>();

    /**
     * "4" means bidding and "1" means fixed price; onCreate overrides it from the "transType"
     * extra, and it selects the titles, the row labels and the query.
     */
    private String transType = "4";
    private String keyword = "";
    /**
     * The next page to request: reset to 1 for a fresh list and incremented after each successful
     * response.
     */
    private int page = 1;

    /**
     * Fetches the next page with the current keyword; since page is above 1, the results are
     * appended.
     */
    private void loadMore() {
        loadData(keyword);
    }

    /**
     * Builds the result intent from the tapped row. For a transType other than "4" or "1", no
     * typeId is added and content is empty.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent();
        SellerOnsale.DataBean.ListBean listBean = domains.get(position);
        String title = "";
        if (transType.equals("4")) {
            intent.putExtra("typeId", "4");
            title = "【" + listBean.getDomain() + "】正在火热竞价中，当前价：" + listBean.getBidPrice() + "元";
        } else if (transType.equals("1")) {
            intent.putExtra("typeId", "1");
            title = "【" + listBean.getDomain() + "】正在火热出售中，一口价：" + listBean.getBidPrice() + "元";
        }

        String desc;
        // A missing or empty description falls back to a fixed slogan, so "summary" is never
        // empty.
        if (listBean.getDesc() != null && !listBean.getDesc().isEmpty()) {
            desc = listBean.getDesc();
        } else {
            desc = "一个域名成就一个梦想";
        }
        intent.putExtra("operateid", listBean.getTransId());
        intent.putExtra("content", title);
        intent.putExtra("summary", desc);
        // Hands the domain's transaction id, share title and summary back to the caller and closes
        // the list.
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 根据关键字搜索
     */
    private boolean onSearchKey(View v, int keyCode, KeyEvent event) {
        // Reacts only to the Enter key-down event, so one press starts one search. Returning false
        // lets the EditText still handle the key.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            keyword = searchEdit.getText().toString();
            page = 1;
            loadData(keyword);
        }
        return false;
    }

    /**
     * Gaining focus shows the clear button only if there is text; losing focus always hides it.
     */
    private void onSearchFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            if (!searchEdit.getText().toString().isEmpty())
                clearButton.setVisibility(View.VISIBLE);
        } else {
            clearButton.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the adapter to the domains list itself, so changes to that list followed by
     * notifyDataSetChanged update the rows.
     */
    private void initAdapter() {
        //设置适配器
        adapter = new MyCommonAdapter<SellerOnsale.DataBean.ListBean>(this, R.layout.adapter_selleingdomainlist, domains) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, SellerOnsale.DataBean.ListBean listBean) {
                // A price string of exactly "0" is shown as "--" instead of "0元".
                if (listBean.getBidPrice().equals("0")) {
                    holder.setText(R.id.tv_price, "--");
                } else {
                    holder.setText(R.id.tv_price, listBean.getBidPrice() + "元");
                }


                holder.setText(R.id.tv_domain, listBean.getDomain());
                holder.setText(R.id.tv_time, listBean.getLeftTime());

                if (transType.equals("1")) {
                    holder.setText(R.id.tv_title, "一口价");
                } else {
                    holder.setText(R.id.tv_title, "最新出价：");
                }
            }
        };


        //给RecyclerView设置适配器
        recyclerView.setAdapter(adapter);

        // Load more comes from the adapter at the end of the list, not from the refresh layout,
        // which has it disabled.
        adapter.setOnLoadMoreListener(this::loadMore, recyclerView);

        adapter.setOnItemClickListener(this::onItemClick);
    }

    private void initView() {
        if (transType.equals("4")) {
            setTitle("我的竞价");
        } else if (transType.equals("1")) {
            setTitle("我的一口价");
        }
        progressDialog = CommonFunction.createLoadingDialogWithId(this, R.string.progress_tip);
        // Keeps taps outside the loading dialog from closing it.
        progressDialog.setCanceledOnTouchOutside(false);

        searchEdit = findViewById(R.id.tradeDomainList_et_search);
        clearButton = findViewById(R.id.tradeDomainList_edtid_clear);
        refreshLayout = findViewById(R.id.refresh);
        recyclerView = findViewById(R.id.tradeDomainList_lv);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        recyclerView.addItemDecoration(new DividerDecoration());

        // Only pull-to-refresh is enabled on this layout; paging is left to the adapter.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(this);

        // 清除按钮点击及搜索框回车监听
        clearButton.setOnClickListener(this);
        searchEdit.setOnKeyListener(this::onSearchKey);

        noDataLayout = findViewById(R.id.ll_noData_tradeDomainList);

        // 在及时搜获域名框中监听并改变旁边clearEdit边的图标
        searchEdit.setOnFocusChangeListener(this::onSearchFocusChange);

        // 文字改变监听
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the clear button whenever the box has text, including text typed while
                // focused.
                if (searchEdit.getText().toString().isEmpty()) {
                    clearButton.setVisibility(View.GONE);
                } else {
                    clearButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    // 加载数据
    private void loadData(String keyword) {
        // Hides the empty view before each request; onSuccess decides again whether to show it.
        noDataLayout.setVisibility(View.GONE);
        // 网络请求
        progressDialog.show();
        // Requests pages of 20, which is the same number onSuccess uses to decide whether more
        // pages exist.
        DomainApiClient.getDomainApi()
                .getSellerOnsaleData(AppConstants.appKey, UserInfo.TOKEN, transType, keyword, page, 20

                ).compose(RxTransformers.applyLifecycle(this))
                .subscribe(new DialogObserver<SellerOnsale>() {
                    @Override
                    protected void onSuccess(SellerOnsale sellerOnsale) {
                        progressDialog.dismiss();
                        //成功隐藏网络错误图片
                        isShowNetStatErrorLayout(false);
                        // Replaces a null list with an empty one, so the addAll and size() calls
                        // below still work.
                        if (sellerOnsale.getData().getList() == null)
                            sellerOnsale.getData().setList(new ArrayList<>());

                        List<SellerOnsale.DataBean.ListBean> list = sellerOnsale.getData().getList();

                        //如果是第一页把之前的数据全清空
                        if (page == 1) {
                            // Page 1 replaces the current list and later pages append to it,
                            // because page is only incremented after this check.
                            domains.clear();
                        }
                        domains.addAll(list);

                        //页数加一
                        page++;
                        //判断适配器是否为空
                        if (adapter == null) { //初始化适配器
                            // The adapter is created on the first successful load rather than in
                            // initView, so it is null until then.
                            initAdapter();
                        } else { //刷新适配器
                            adapter.notifyDataSetChanged();
                        }
                        //刷新完成
                        refreshLayout.finishRefresh();
                        adapter.loadMoreComplete();
                        //判断数据是否大于0有数据的话，显示列表没有 就 显示空页

                        if (domains.isEmpty()) {
                            // The empty view replaces the whole refresh layout, which only
                            // reappears after a later load returns items.
                            refreshLayout.setVisibility(View.GONE);
                            noDataLayout.setVisibility(View.VISIBLE);
                        } else {
                            noDataLayout.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }

                        // Load more stays on only while the last page came back full. Example:
                        // page 1 returns 20 items, so load more stays on and page becomes 2. A
                        // second load returns 7, giving 27 items in total, and load more is turned
                        // off.
                        adapter.setEnableLoadMore(sellerOnsale.getData().getList().size() >= 20);

                    }

                    @Override
                    protected void onFail(String message, int errorCode) {
                        super.onFail(message, errorCode);
                        //取消对话框
                        progressDialog.dismiss();
                        //刷新完成
                        refreshLayout.finishRefresh();
                        // The adapter is still null if the very first request fails.
                        if (adapter != null) {
                            adapter.loadMoreComplete();
                        }
                        isShowNetStatErrorLayout(true);
                    }
                });
    }

    @Override
    protected void Refresh() {
        super.Refresh();
        // Does the same full reload as pull-to-refresh.
        page = 1;
        loadData(keyword);
    }

    @Override
    public void onClick(View v) {
        // Clearing the text also hides the clear button through the text watcher.
        if (v.getId() == R.id.tradeDomainList_edtid_clear) { // 删除所有搜索框中的内容
            searchEdit.setText("");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 将布局添加到基类的中间
        setLayoutView(R.layout.activity_tradedomainlist);
        // 显示返回按钮
        showBackButton(true);

        // Without the extra, the default "4" (bidding) is used.
        String extraType = getIntent().getStringExtra("transType");
        if (extraType != null) {
            transType = extraType;
        }

        // 设置view
        initView();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        //重置页面为默认页数
        page = 1;
        loadData(keyword);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every return to the foreground: with no token the screen closes, otherwise the
        // list is reloaded from page 1 with the last keyword.
        if (UserInfo.TOKEN.isEmpty()) {
            finish();
            return;
        }

        page = 1;
        loadData(keyword);
    }
}
