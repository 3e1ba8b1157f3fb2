/*
 * Shows one category of domain names as a two-column grid with pull-to-refresh and page-by-page
 * loading. The launching intent supplies category name, level, category id and search text, and
 * initData sets the title and requests page one. Each result reaches setTreasureMoreList, which
 * builds a fresh adapter on page one, appends on later pages and then advances pageIndex, so
 * refresh and load-more share the domain, cid, level and pageIndex fields.
 */
package cn.raldefen.manage.mvp.ui.domain;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.model.domain.TopListResult;
import cn.raldefen.manage.mvp.mvpview.domain.TreasureMoreView;
import cn.raldefen.manage.mvp.presenter.domain.TreasureMorePresenter;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.base.recylerview.decoration.SpaceDecoration;
import cn.raldefen.manage.views.MyCommonAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class TreasureMoreActivity extends BaseMVPActivity<TreasureMorePresenter> implements OnRefreshListener, TreasureMoreView{

    @BindView(R.id.TreasureMore_tv_title)
    TextView titleTextView;
    @BindView(R.id.rv_treasure_more)
    RecyclerView rvTreasureMore;
    @BindView(R.id.srl_treasure_more)
    SmartRefreshLayout srlTreasureMore;
    @BindView(R.id.ll_nodata_treasure_more)
    LinearLayout llNodataMore;
    private MyCommonAdapter<TopListResult.DataBean.DomainListBean> adapter;
    private List<TopListResult.DataBean.DomainListBean> domainList;
    /**
     * Page number for the next request; it starts at 1, is reset to 1 by a refresh and grows by
     * one after every result.
     */
    private int pageIndex = 1;
    private String domain;
    private int cid, level;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_treasure_more);
        showBackButton(true);
        initView();
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        String cateName = intent.getStringExtra("cateName");
        // A missing level defaults to 1 and a missing cid to 0.
        level = intent.getIntExtra("level", 1);
        cid = intent.getIntExtra("cid", 0);
        domain = intent.getStringExtra("domain");
        String levelStr = String.valueOf(level);
        // Level 0 and any value outside 0 to 3 share the same title; for example a level of 5
        // falls through to the last branch.
        if (levelStr.equals("0")){
            setTitle("珍品域名");
        }else if (levelStr.equals("1")){
            setTitle("尚品级");
        }else if (levelStr.equals("2")){
            setTitle("典藏级");
        }else if (levelStr.equals("3")){
            setTitle("荣耀级");
        }else {
            setTitle("珍品域名");
        }
        titleTextView.setText(cateName);
        showDialog();
        presenter.loadTreasureMoreList(domain, cid, level, pageIndex);
    }

    private void initView() {
        rvTreasureMore.setLayoutManager(new GridLayoutManager(this, 2));
        rvTreasureMore.addItemDecoration(new SpaceDecoration(25));
        srlTreasureMore.setEnableLoadMore(false);
        srlTreasureMore.setOnRefreshListener(this);
    }

    @Override
    public void onError(String message, int errorCode) {
        super.onError(message, errorCode);
        // Stops the refresh spinner and the adapter's load-more footer so a failed request leaves
        // neither running; pageIndex is not advanced, so a retry asks for the same page.
        srlTreasureMore.finishRefresh();
        if (adapter != null){
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        presenter.loadTreasureMoreList(domain, cid, level, pageIndex);
    }

    @Override
    public TreasureMorePresenter createPresenter() {
        return new TreasureMorePresenter();
    }

    @Override
    public void setTreasureMoreList(List<TopListResult.DataBean> obj) {
        dismissDialog();
        srlTreasureMore.finishRefresh();
        List<TopListResult.DataBean.DomainListBean> data = new ArrayList<>();
        // Only the first category in the result is used; data stays an empty list when there is
        // none or it holds no domains.
        if (obj.size() > 0 && obj.get(0).getDomainList().size() > 0){
            data = obj.get(0).getDomainList();
        }
        // On an empty first page the no-data layout is shown and any list left from an earlier
        // refresh is cleared; the adapter stays unset if none was created yet.
        if (pageIndex == 1 && data.size() == 0){
            llNodataMore.setVisibility(View.VISIBLE);
            if (adapter != null){
                domainList.clear();
                adapter.notifyDataSetChanged();
            }
        }else if (pageIndex == 1){
            llNodataMore.setVisibility(View.GONE);
            // A first page, including one from a refresh, replaces both the list and the adapter
            // rather than reusing them.
            domainList = new ArrayList<>();
            domainList.addAll(data);
            adapter = new MyCommonAdapter<TopListResult.DataBean.DomainListBean>(this, R.layout.item_treasure_domain, domainList) {
                @Override
                protected void convert(@NonNull BaseViewHolder viewHolder, final TopListResult.DataBean.DomainListBean dataBean) {
                    final TextView tvDom = viewHolder.getView(R.id.tv_item_domain);
                    tvDom.setText(dataBean.getDomainName());
                    ((TextView)viewHolder.getView(R.id.tv_item_desc)).setText(dataBean.getShortDes());
                    viewHolder.getView(R.id.ll_item_treasure).setOnClickListener(new View.OnClickListener(){
                        @Override
                        public void onClick(View v) {
                            String domain = dataBean.getDomainName();
                            Intent intent = new Intent(TreasureMoreActivity.this, TreasureDetailActivity.class);
                            intent.putExtra("domain", domain);
                            startActivity(intent);
                        }
                    });
                }
            };
            rvTreasureMore.setAdapter(adapter);
            // Asks for the next page once three items remain before the end of the list.
            adapter.setPreLoadNumber(3);
            adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // pageIndex has already been increased by the time this runs, so it requests
                    // the page after the last one received.
                    presenter.loadTreasureMoreList(domain, cid, level, pageIndex);
                }
            }, rvTreasureMore);
        }else {
            if (data.size() > 0){
                domainList.addAll(data);
                adapter.notifyDataSetChanged();
            }
        }
        // the adapter does not exist yet when the first page came back empty
        if (adapter != null) {
            // Load-more stays on only while a page returns exactly 20 items; for example 20 items
            // keeps it on, while 13 turns it off as the last page.
            adapter.setEnableLoadMore(data.size() == 20);
            adapter.loadMoreComplete();
        }
        pageIndex++;

    }
}
