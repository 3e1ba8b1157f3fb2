/*
 * Shows search results for a domain name as a list of categories, each with a two-column grid of
 * its domains. init reads the search text from the intent, puts it in the top search box and asks
 * the presenter for results, and pull-to-refresh repeats that same request. setSearch replaces the
 * whole outer adapter on each result; tapping a domain opens the detail screen and tapping a
 * category's more link opens the full category list.
 */
package cn.raldefen.manage.mvp.ui.domain;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.model.domain.TopListResult;
import cn.raldefen.manage.mvp.mvpview.domain.TreasureSearchView;
import cn.raldefen.manage.mvp.presenter.domain.TreasureSearchPresenter;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.base.recylerview.CommonAdapter;
import cn.raldefen.manage.rework.base.recylerview.ViewHolder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class TreasureSearchActivity extends BaseMVPActivity<TreasureSearchPresenter> implements TreasureSearchView, OnRefreshListener{


    @BindView(R.id.rv_treasure_search)
    RecyclerView rvTreasureSearch;
    @BindView(R.id.srl_treasure_search)
    SmartRefreshLayout srlTreasureSearch;
    /**
     * Search text from the launching intent; refresh reuses it rather than rereading the search
     * box.
     */
    private String domain;

    @Override
    public TreasureSearchPresenter createPresenter() {
        return new TreasureSearchPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);  setLayoutWiewKnife(R.layout.activity_treasure_search);  setTitle(R.string.title_activity_treasure);  init();

        showBackButton(true);
    }

    private void init(){
        srlTreasureSearch.setOnRefreshListener(this);
        // Only pull-to-refresh is offered; the request takes no page number.
        srlTreasureSearch.setEnableLoadMore(false);

        domain = getIntent().getStringExtra("domain");
        getTopSearchEditText().setText(domain);
        showDialog();
        presenter.loadTopList(domain);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadTopList(domain);
    }

    @Override
    public void setSearch(List<TopListResult.DataBean> obj){
        dismissDialog();
        // The dialog and refresh indicator are stopped before the empty check so both also end on
        // an empty result.
        srlTreasureSearch.finishRefresh();
        // An empty result clears the list, shows the no-data layout and returns.
        if (obj.size() == 0){
            rvTreasureSearch.setAdapter(null);
            isShowNoDataLayout(true);
            return;
        }
        isShowNoDataLayout(false);
        CommonAdapter searchAdapter = new CommonAdapter<TopListResult.DataBean>(this, R.layout.item_treasure, obj) {

            @Override
            protected void convert(ViewHolder viewHolder, final TopListResult.DataBean dataBean, int position, boolean lastPosition) {

                TextView titleTextView = viewHolder.getView(R.id.tv_treasure_title);
                titleTextView.setText(dataBean.getCateName());
                // The more link shows only when a category counts more than four domains; a count
                // of 4 hides it, 5 shows it.
                viewHolder.getView(R.id.tv_treasure_more).setVisibility(dataBean.getCount() > 4 ? View.VISIBLE : View.GONE);
                viewHolder.getView(R.id.tv_treasure_more).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(TreasureSearchActivity.this, TreasureMoreActivity.class);
                        intent.putExtra("cid", dataBean.getCID());
                        intent.putExtra("cateName", dataBean.getCateName());
                        // Level 0 gives the category list its level-0 title; the search text is
                        // read from the search box at tap time, so edits made since loading carry
                        // over.
                        intent.putExtra("level", 0);
                        intent.putExtra("domain", getTopSearchEdite());
                        startActivity(intent);
                    }
                });
                List list = dataBean.getDomainList();
                RecyclerView rvTreasureDomain = viewHolder.getView(R.id.rv_treasure_domain);
                // Each outer row builds a new grid layout manager and inner adapter every time it
                // is bound.
                rvTreasureDomain.setLayoutManager(new GridLayoutManager(TreasureSearchActivity.this, 2));
                // Keeps the inner grid out of nested scrolling, so scrolling is handled by the
                // outer list.
                rvTreasureDomain.setNestedScrollingEnabled(false);
                rvTreasureDomain.setAdapter(
                        new CommonAdapter<TopListResult.DataBean.DomainListBean>(
                                TreasureSearchActivity.this,
                                R.layout.item_treasure_domain, list) {
                            @Override
                            protected void convert(ViewHolder viewHolder, final TopListResult.DataBean.DomainListBean dataBean, int position, boolean lastPosition) {
                                final TextView tvDom = viewHolder.getView(R.id.tv_item_domain);
                                tvDom.setText(dataBean.getDomainName());
                                ((TextView)viewHolder.getView(R.id.tv_item_desc)).setText(dataBean.getShortDes());
                                viewHolder.getView(R.id.ll_item_treasure).setOnClickListener(new View.OnClickListener(){
                                    @Override
                                    public void onClick(View v) {
                                        // The inner dataBean shadows the outer category, so this
                                        // is the tapped domain's name.
                                        String domain = dataBean.getDomainName();
                                        Intent intent = new Intent(TreasureSearchActivity.this, TreasureDetailActivity.class);
                                        intent.putExtra("domain", domain);
                                        startActivity(intent);
                                    }
                                });
                            }
                        }
                );
            }
        };

        // A new adapter is set on every result, replacing the previous list rather than merging
        // into it.
        rvTreasureSearch.setAdapter(searchAdapter);
    }
}
