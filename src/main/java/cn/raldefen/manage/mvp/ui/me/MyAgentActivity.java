/*
 * Shows the user's escrow entrusts in two tabs, broker (tradeType "1") and intermediary ("2"), and
 * pages through them with the presenter. Each tab has its own search form. Every load path
 * (startup, tab click, search, pull-to-refresh, load-more, restart) calls
 * presenter.loadEscrowList, and results come back through setEscrowList or onError. setEscrowList
 * updates the tab counts, replaces or extends trades, advances pageNo and creates the adapter on
 * the first page that has rows. The recycler's tag, "left" or "right", records which tab is
 * active. A row can open a detail screen or, when canCancelEntrust allows it, cancel the entrust;
 * a successful cancel reloads the list from page one.
 */
package cn.raldefen.manage.mvp.ui.me;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.raldefen.manage.R;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.buydomain.escrowagent.EscrowCancelEntity;
import cn.raldefen.manage.model.user.EscrowListResult;
import cn.raldefen.manage.mvp.mvpview.me.escrowagent.MyAgentView;
import cn.raldefen.manage.mvp.presenter.me.escrowagent.MyAgentPresenter;
import cn.raldefen.manage.rework.base.SearchActivity;
import cn.raldefen.manage.rework.base.models.SearchModel;
import cn.raldefen.manage.rework.tools.SingleClickListener;
import cn.raldefen.manage.rework.views.SwipeItemLayout;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.views.ImageTextView;
import cn.raldefen.manage.views.MyCommonAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class MyAgentActivity extends SearchActivity<MyAgentPresenter> implements MyAgentView, OnRefreshListener {
    @BindView(R.id.rv_myAgent)
    RecyclerView rvMyAgent;
    @BindView(R.id.srl_myAgent)
    SmartRefreshLayout srlMyAgent;
    @BindView(R.id.layout_noData_myAgent)
    LinearLayout noDataLayout;
    @BindView(R.id.rb_left_myAgent)
    RadioButton rbLeftMyAgent;
    @BindView(R.id.rb_right_myAgent)
    RadioButton rbRightMyAgent;

    /**
     * Backing list shared with the adapter; setEscrowList changes it in place so
     * notifyDataSetChanged sees the new rows.
     */
    List<EscrowListResult.DataBeanX.DataBean> trades = new ArrayList<>();
    /**
     * Created by initAdapter only when a page first has rows; it stays null while every response
     * is empty, hence the null checks below.
     */
    private MyCommonAdapter commonAdapter;

    private String tradeType = "1";  //交易类型 1经纪 2中介
    /**
     * Last submitted filters, captured by getData; load-more and refresh reuse them so later pages
     * match the first.
     */
    private String domainKeyword = "";
    private String transType = "";
    /**
     * Next page to request: reset to 1 for a new query and incremented after each response that
     * has rows.
     */
    private int pageNo = 1;
    /**
     * Each tab keeps its own search models, so input typed in one tab survives a switch to the
     * other.
     */
    private List<SearchModel> leftSearchModels = new ArrayList<>();
    private List<SearchModel> rightSearchModels = new ArrayList<>();
    /**
     * The first response labels both tabs; later responses relabel only the active tab.
     */
    private boolean firstLoad = true;

    @Override
    public void initData2() {
        bindContentLayout(R.layout.activity_myagent);
        setTitle2("我的知产顾问服务");
        init();
        initSearchModels();
    }

    @OnClick({R.id.rb_left_myAgent, R.id.rb_right_myAgent})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_left_myAgent:
                // Clicking the tab that is already active does nothing; otherwise that tab's
                // search list is restored and page one is fetched with its form values.
                if (!rvMyAgent.getTag().toString().equals("left")) {
                    rvMyAgent.setTag("left");
                    pageNo = 1;
                    tradeType = "1";
                    setSearchList(leftSearchModels);
                    showDialog();
                    getData();
                }
                break;
            case R.id.rb_right_myAgent:
                if (!rvMyAgent.getTag().toString().equals("right")) {
                    rvMyAgent.setTag("right");
                    pageNo = 1;
                    tradeType = "2";
                    setSearchList(rightSearchModels);
                    showDialog();
                    getData();
                }
                break;
        }
    }

    /**
     * Builds the trade-type grid options from two parallel string arrays, pairing name[i] with
     * id[i]; the first option starts checked. The loop runs over name, so id needs at least as
     * many entries.
     */
    private List<SearchModel.ChildModel> createTypeChilds() {
        List<SearchModel.ChildModel> child = new ArrayList<>();
        String[] name = getResources().getStringArray(R.array.my_agent_types);
        String[] id = getResources().getStringArray(R.array.my_agent_types_id);
        for (int i = 0; i < name.length; i++) {
            SearchModel.ChildModel childModel = new SearchModel.ChildModel();
            if (i == 0) {
                childModel.isCheck = true;
            }
            childModel.tagId = id[i];
            childModel.tagName = name[i];
            child.add(childModel);
        }
        return child;
    }

    /**
     * Both tabs get equal but separate models: a domain keyword input at index 0 and a
     * single-select, three-column type grid at index 1. getData and reloadByType read uploadValue
     * by these indexes, so the order must be kept. Only the left list is shown at first, matching
     * the default tab.
     */
    private void initSearchModels() {
        SearchModel domainModel = new SearchModel();
        domainModel.titleName = "域名关键字-";
        domainModel.hint = "域名";
        domainModel.currentType = SearchModel.TYPE.ONLY_INPUT;
        domainModel.closeSpan = true;
        leftSearchModels.add(domainModel);

        SearchModel typeModel = new SearchModel();
        typeModel.titleName = "交易类型-";
        typeModel.currentType = SearchModel.TYPE.GRIDE;
        typeModel.isSingeSelect = true;
        typeModel.grideCount = 3;
        typeModel.childs = createTypeChilds();
        leftSearchModels.add(typeModel);
        setSearchList(leftSearchModels);

        SearchModel domainModel2 = new SearchModel();
        domainModel2.titleName = "域名关键字-";
        domainModel2.hint = "域名";
        domainModel2.currentType = SearchModel.TYPE.ONLY_INPUT;
        domainModel2.closeSpan = true;
        rightSearchModels.add(domainModel2);

        SearchModel typeModel2 = new SearchModel();
        typeModel2.titleName = "交易类型-";
        typeModel2.currentType = SearchModel.TYPE.GRIDE;
        typeModel2.isSingeSelect = true;
        typeModel2.grideCount = 3;
        // A fresh child list, so a checked option in one tab leaves the other tab's grid
        // unchanged.
        typeModel2.childs = createTypeChilds();
        rightSearchModels.add(typeModel2);
    }

    private void init() {
        //默认为经纪交易
        rvMyAgent.setTag("left");
        rvMyAgent.setLayoutManager(new LinearLayoutManager(this));
        rvMyAgent.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        srlMyAgent.setOnRefreshListener(this);
        // Paging is done by the adapter's load-more, not by the refresh layout.
        srlMyAgent.setEnableLoadMore(false);
        // The first load uses the defaults: empty keyword and type, broker trades, page 1.
        presenter.loadEscrowList(domainKeyword, tradeType, transType, pageNo);
    }

    private void initAdapter() {
        commonAdapter = new MyCommonAdapter<EscrowListResult.DataBeanX.DataBean>(this,
                R.layout.item_myagent, trades) {
            // Binds one entrust row: first domain with the domain count, transaction type, price,
            // coloured status, the cancel button and the tap to open details.
            @Override
            protected void convert(@NonNull BaseViewHolder helper,
                                   EscrowListResult.DataBeanX.DataBean item) {
                SwipeItemLayout swipeLayout = (SwipeItemLayout) helper.getView(R.id.swipe_myAgent);
                ImageTextView textView = (ImageTextView) helper.getView(R.id.tv_domain_myAgent);
                List<String> domainArr = item.getDomainArr();
                // Only the first domain is shown and the badge shows the total; three domains give
                // the badge "3".
                if (!domainArr.isEmpty()) {
                    textView.setText(domainArr.get(0));
                    textView.setPackImage(String.valueOf(domainArr.size()));
                }
                helper.setText(R.id.tv_type_myAgent, item.getTranstype());
                String price = item.getPrice();
                // "--" marks a missing price and is shown as is; any other value gets the unit
                // appended, so "500" becomes "500元".
                helper.setText(R.id.tv_price_myAgent, price.equals("--") ? price : price + "元");
                TextView statusView = (TextView) helper.getView(R.id.tv_status_myAgent);
                setStatusColor(statusView, item.getStatus());
                //根据取消委托的条件 显示/隐藏取消委托按钮
                helper.setGone(R.id.cancel_entrust, canCancelEntrust(item));
                helper.getView(R.id.cancel_entrust).setOnClickListener(new SingleClickListener() {
                    @Override
                    public void singleClick(View v) {
                        // Closes the swiped row and shows a progress dialog that cancelDone or
                        // onError dismisses.
                        swipeLayout.close();
                        CommonFunction.recordEvent(MyAgentActivity.this, "cancel_entrust");
                        showDialog();
                        presenter.cancelEscrow(item.getId());
                    }
                });
                helper.getView(R.id.ll_item_myAgent).setOnClickListener(new SingleClickListener() {
                    @Override
                    public void singleClick(View v) {
                        Intent intent = new Intent(MyAgentActivity.this, AgentDetailActivity.class);
                        // The detail screen gets the id as a string and the active tab's trade
                        // type.
                        intent.putExtra("EcoId", String.valueOf(item.getId()));
                        intent.putExtra("Types", tradeType);
                        CommonFunction.recordEvent(MyAgentActivity.this, tradeType.equals("1") ? "broker_detail" : "agency_detail");
                        startActivity(intent);
                    }
                });
            }
        };
        rvMyAgent.setAdapter(commonAdapter);
        // Load-more calls onLoadMore, which asks for pageNo, already advanced past the last loaded
        // page.
        commonAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                onLoadMore();
            }
        }, rvMyAgent);
    }

    /**
     * Cancel is offered only when isAdmin is 1, the status value is 0 or 1, and the user's EnameId
     * matches the side that placed the entrust. That side is the buyer for broker buys (escrowtype
     * 1, transtype 1); for intermediary entrusts (escrowtype 2) it is the buyer when transtype is
     * 1 and the seller when it is 2. For example, escrowtype 1 with transtype 2 falls through both
     * checks and returns false.
     */
    private boolean canCancelEntrust(EscrowListResult.DataBeanX.DataBean item) {
        if (item.getIsAdmin() != 1) {
            //不是委托人不能取消
            return false;
        }
        if (item.getStatusVal() != 0 && item.getStatusVal() != 1) {
            return false;
        }
        if (item.getEscrowtype() == 1 && item.getEscorwTranstype() == 1) {
            //经纪买方
            if (String.valueOf(item.getBuyer()).equals(UserInfo.EnameId)) {
                return true;
            }
        }

        if (item.getEscrowtype() == 2) {
            //中介买方或卖方
            if (item.getEscorwTranstype() == 1) {
                if (String.valueOf(item.getBuyer()).equals(UserInfo.EnameId)) {
                    return true;
                }
            } else if (item.getEscorwTranstype() == 2) {
                if (String.valueOf(item.getSeller()).equals(UserInfo.EnameId)) {
                    return true;
                }
            }
        }
        return false;
    }

    //设置委托状态的颜色区别显示
    private void setStatusColor(TextView statusView, String status) {
        statusView.setText(status);
        // A failed entrust shows grey, the confirmed and success states red, and any other status
        // blue.
        switch (status) {
            case "委托失败":
                statusView.setTextColor(ContextCompat.getColor(this, R.color.textcolor_gray9));
                break;
            case "买家已确认":
            case "卖家已确认":
            case "双方已确认":
            case "委托成功":
                statusView.setTextColor(ContextCompat.getColor(this, R.color.textcolor_red4a));
                break;
            default:
                statusView.setTextColor(ContextCompat.getColor(this, R.color.color_blue));
                break;
        }
    }

    /**
     * Reloads page one of the given type with the values now in the shown search form, read
     * straight from its models rather than from domainKeyword and transType.
     */
    public void reloadByType(String type) {
        showDialog();
        pageNo = 1;
        presenter.loadEscrowList(getSearchModels().get(0).uploadValue, type, getSearchModels().get(1).uploadValue, pageNo);
    }

    //上拉加载更多获取更多委托
    public void onLoadMore() {
        // setEscrowList has already incremented pageNo, so this asks for the next page with the
        // last submitted filters.
        presenter.loadEscrowList(domainKeyword, tradeType, transType, pageNo);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resetting pageNo makes setEscrowList replace trades instead of appending to them.
        pageNo = 1;
        presenter.loadEscrowList(domainKeyword, tradeType, transType, 1);
    }

    @Override
    public MyAgentPresenter createPresenter() {
        return new MyAgentPresenter();
    }

    private void getData() {
        // Stores the form values so later pages and refreshes reuse them; index 0 is the keyword
        // model and index 1 the type grid.
        domainKeyword = getSearchModels().get(0).uploadValue;
        transType = getSearchModels().get(1).uploadValue;
        presenter.loadEscrowList(domainKeyword, tradeType, transType, pageNo);
    }

    @Override
    public void setEscrowList(EscrowListResult.DataBeanX entrust) {
        dismissDialog();
        if (firstLoad) {
            firstLoad = false;
            // Counts are shown on the tabs; 5 broker entrusts give the broker label followed by
            // "(5)", and a zero count shows the bare label.
            rbLeftMyAgent.setText(entrust.getEscrowCount() == 0 ? getString(R.string.mytrade_brokertrade) : new StringBuilder(getString(R.string.mytrade_brokertrade)).append("(").append(entrust.getEscrowCount()).append(")"));
            rbRightMyAgent.setText(entrust.getMediationCount() == 0 ? getString(R.string.mytrade_agencytrade) : new StringBuilder(getString(R.string.mytrade_agencytrade)).append("(").append(entrust.getMediationCount()).append(")"));
        } else {
            if (!TextUtils.isEmpty(tradeType) && tradeType.equals("1")) {
                rbLeftMyAgent.setText(entrust.getEscrowCount() == 0 ? getString(R.string.mytrade_brokertrade) : new StringBuilder(getString(R.string.mytrade_brokertrade)).append("(").append(entrust.getEscrowCount()).append(")"));
            } else {
                rbRightMyAgent.setText(entrust.getMediationCount() == 0 ? getString(R.string.mytrade_agencytrade) : new StringBuilder(getString(R.string.mytrade_agencytrade)).append("(").append(entrust.getMediationCount()).append(")"));
            }
        }
        noDataLayout.setVisibility(View.GONE);
        List<EscrowListResult.DataBeanX.DataBean> data = entrust.getData();
        // Page one replaces the list. An empty page one shows the no-data layout and returns
        // early, without advancing pageNo or creating the adapter.
        if (pageNo == 1) {
            trades.clear();
            trades.addAll(data);
            if (trades.size() == 0) {
                noDataLayout.setVisibility(View.VISIBLE);
                if (commonAdapter != null) {
                    commonAdapter.notifyDataSetChanged();
                }
                srlMyAgent.finishRefresh();
                return;
            }
        } else {
            trades.addAll(data);
        }

        // pageNo now names the next page to fetch.
        pageNo++;
        if (commonAdapter == null) {
            initAdapter();
        } else
            commonAdapter.notifyDataSetChanged();

        if (commonAdapter != null) {
            commonAdapter.loadMoreComplete();
        }
        srlMyAgent.finishRefresh();
        // A page with fewer than 20 rows is taken as the last, so load-more is turned off; 20 rows
        // keep it on and 12 rows stop it.
        if (data.size() < 20) {
            commonAdapter.setEnableLoadMore(false);
        } else
            commonAdapter.setEnableLoadMore(true);
    }

    @Override
    public void cancelDone(EscrowCancelEntity.DataBean data) {
        dismissDialog();
        // On success the toast reports the cancel and the list reloads from page one; on failure
        // the response's message is shown and the list stays as it is.
        String result = data.isFlag() ? "取消委托成功" : data.getMsg();
        CommonFunction.showToast(result);
        if (data.isFlag()) {
            onRefresh(srlMyAgent);
        }
    }

    @Override
    public void onError(String str, int type) {
        // Clears every loading indicator; trades and pageNo keep their values, so the same page
        // can be asked for again.
        dismissDialog();
        if (commonAdapter != null) {
            commonAdapter.loadMoreComplete();
        }
        srlMyAgent.finishRefresh();
    }

    @Override
    public RxAppCompatActivity getmContext() {
        return this;
    }

    @Override
    public SearchListener createListener() {
        return new SearchListener() {
            @Override
            public void onSearch(ArrayList<SearchModel> searchModels) {
                // A search starts again from page one with the active tab's form values.
                showDialog();
                pageNo = 1;
                getData();
            }

            @Override
            public void onReset() {

            }
        };
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // When the screen is shown again, the active tab's search list is restored and its page
        // one reloaded.
        setSearchList(rvMyAgent.getTag().toString().equals("left") ? leftSearchModels : rightSearchModels);
        reloadByType(rvMyAgent.getTag().toString().equals("left") ? "1" : "2");
    }
}
