/*
 * Shows domains grouped by category for one of three levels, each category as a row holding a
 * two-column grid of domains. Every load, whether the first one in init, a level change in the
 * radio group or a pull-to-refresh, shows a dialog and calls presenter.loadTreasureList with the
 * current level. The presenter answers through setTreasureList, which dismisses the dialog, stops
 * the refresh indicator and rebuilds the whole adapter. The title search opens
 * TreasureSearchActivity. A category's more link opens TreasureMoreActivity, and a domain tile
 * opens TreasureDetailActivity.
 */
package cn.raldefen.manage.mvp.ui.domain;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.model.domain.TopListResult;
import cn.raldefen.manage.mvp.mvpview.domain.TreasureView;
import cn.raldefen.manage.mvp.presenter.domain.TreasurePresenter;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.base.recylerview.CommonAdapter;
import cn.raldefen.manage.rework.base.recylerview.ViewHolder;
import cn.raldefen.manage.rework.base.recylerview.decoration.SpaceDecoration;
import cn.raldefen.manage.utils.CommonFunction;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class TreasureActivity extends BaseMVPActivity<TreasurePresenter> implements OnRefreshListener, RadioGroup.OnCheckedChangeListener, TreasureView {


    /**
     * Level sent to the presenter. The values 1, 2 and 3 match the cb_luxuries, cb_collection and
     * cb_honor buttons, and the first load uses 1.
     */
    private int level = 1;
    @BindView(R.id.rv_treasure)
    RecyclerView rvTreasure;
    @BindView(R.id.srl_treasure)
    SmartRefreshLayout srlTreasure;
    @BindView(R.id.rb_treasure)
    RadioGroup rbTreasure;
    @BindView(R.id.ll_nodata_treasure)
    LinearLayout llNodataTreasure;

    private void init() {
        // Only pull-to-refresh is enabled, and each load replaces the whole list, so there is no
        // paging.
        srlTreasure.setEnableLoadMore(false);
        srlTreasure.setOnRefreshListener(this);
        rbTreasure.setOnCheckedChangeListener(this);
        // The dialog shown here is dismissed in setTreasureList when the presenter delivers the
        // list.
        showDialog();
        presenter.loadTreasureList(level);
    }

    @Override
    public void cancelTopSearch() {
        getTopSearchEditText().setText("");
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // A checked id outside the three cases keeps the previous level, and the list for that
        // level is still reloaded.
        switch (checkedId) {
            case R.id.cb_luxuries:
                level = 1;
                break;
            case R.id.cb_collection:
                level = 2;
                break;
            case R.id.cb_honor:
                level = 3;
                break;
        }
        showDialog();
        presenter.loadTreasureList(level);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before init, because init dereferences the bound view fields.
        setLayoutWiewKnife(R.layout.activity_treasure);
        setTitle(R.string.title_activity_TreasureDomain);
        showBackButton(true);
        showSearchBton();
        init();



    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        showDialog();
        // Reloads the current level. setTreasureList later calls finishRefresh to stop the pull
        // indicator.
        presenter.loadTreasureList(level);
    }

    @Override
    public void onTopSearchListener() {
        super.onTopSearchListener();
        String domain = getTopSearchEdite();
        // Empty input shows a toast and opens nothing. Otherwise the text goes to
        // TreasureSearchActivity under the domain key.
        if (domain.equals("")){
            CommonFunction.showToast("请输入需要搜索的内容");
            return;
        }
        Intent intent = new Intent(this,TreasureSearchActivity.class);
        intent.putExtra("domain",domain);
        startActivity(intent);

    }

    @Override
    public void setTreasureList(List<TopListResult.DataBean> list) {
        dismissDialog();
        srlTreasure.finishRefresh();
        // An empty result clears the list, shows the placeholder and returns.
        if (list.size() == 0){
            rvTreasure.setAdapter(null);
            llNodataTreasure.setVisibility(View.VISIBLE);
            return;
        }
        llNodataTreasure.setVisibility(View.GONE);
        // A new adapter is built on every load, so switching level or refreshing replaces all rows
        // rather than merging them.
        CommonAdapter<TopListResult.DataBean> mAdapter = new CommonAdapter<TopListResult.DataBean>(
                this, R.layout.item_treasure, list) {
            @Override
            protected void convert(ViewHolder holder, final TopListResult.DataBean item, int position, boolean isLastItem) {
                TextView textView = holder.getView(R.id.tv_treasure_title);
                textView.setText(item.getCateName());

                // The more link shows only when the category holds over four domains: a count of 5
                // shows it and a count of 4 hides it. Both branches set visibility because row
                // views are reused.
                if (item.getCount() > 4){
                    holder.getView(R.id.tv_treasure_more).setVisibility(View.VISIBLE);
                }else {
                    holder.getView(R.id.tv_treasure_more).setVisibility(View.GONE);
                }
                holder.getView(R.id.tv_treasure_more).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(TreasureActivity.this,TreasureMoreActivity.class);
                        intent.putExtra("cid",item.getCID());
                        intent.putExtra("cateName",item.getCateName());
                        // level and the search text are read when the link is clicked, not when
                        // the row was bound.
                        intent.putExtra("level",level);
                        intent.putExtra("domain",getTopSearchEdite());
                        startActivity(intent);
                    }
                });
                List<TopListResult.DataBean.DomainListBean> domainArry = item.getDomainList();

                //给域名列表设置GridView
                RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.rv_treasure_domain);
                // Each category row gets its own grid with two columns.
                recyclerView.setLayoutManager(new GridLayoutManager(TreasureActivity.this, 2));
                // Row views are recycled, so without this check each rebind would add one more
                // spacing decoration and the gaps would keep growing.
                if (recyclerView.getItemDecorationCount() == 0) {
                    recyclerView.addItemDecoration(new SpaceDecoration(25));
                }
                // Keeps the inner grid out of nested scrolling, so scrolling is handled by the
                // outer list.
                recyclerView.setNestedScrollingEnabled(false);


                recyclerView.setAdapter(new CommonAdapter<TopListResult.DataBean.DomainListBean>(TreasureActivity.this, R.layout.item_treasure_domain, domainArry) {
                    @Override
                    protected void convert(ViewHolder holder, final TopListResult.DataBean.DomainListBean bean, int position, boolean isLastItem) {
                        //设置标题域名
                        TextView tvDomailname = holder.getView(R.id.tv_item_domain);
                        tvDomailname.setText(bean.getDomainName());

                        //设置描述
                        TextView tvDesc = holder.getView(R.id.tv_item_desc);
                        tvDesc.setText(bean.getShortDes());

                        // Tapping a domain tile opens TreasureDetailActivity with the domain name
                        // under the domain key.
                        holder.getView(R.id.ll_item_treasure).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String domainName = bean.getDomainName();
                                Intent intent = new Intent(TreasureActivity.this, TreasureDetailActivity.class);
                                intent.putExtra("domain", domainName);
                                startActivity(intent);
                            }
                        });

                    }
                });
            }
        };
        rvTreasure.setAdapter(mAdapter);

    }

    @Override
    public TreasurePresenter createPresenter() {
        return new TreasurePresenter();
    }
}
