/*
 * Shows one paged list of PUSH records, received or sent depending on pushType, loaded through
 * MyPushPresenter by status, keyword and page number. Page 1 is requested on resume, on
 * pull-to-refresh and after applySearch, while load-more increments pageNo. The presenter answers
 * through initView, which replaces or appends items, reports the total count to the hosting tab,
 * and tells the refresh layout whether more pages exist. Each row shows the first domain, the
 * other party's id, the price and a colored status name.
 */
package cn.raldefen.manage.mvp.ui.push;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.mvp.mvpview.push.MyPushView;
import cn.raldefen.manage.mvp.presenter.push.MyPushPresenter;
import cn.raldefen.manage.rework.base.BaseMVPFragment;
import cn.raldefen.manage.rework.base.models.SearchModel;
import cn.raldefen.manage.rework.me.models.TradingPushModel;
import cn.raldefen.manage.rework.me.models.TradingPushModel.DataBeanX.DataBean;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.views.MyCommonAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class PushFragment extends BaseMVPFragment<MyPushPresenter> implements MyPushView {

  /**
   * These page types are also passed back through getTitle, so the host knows which tab to
   * relabel.
   */
  public static final int TYPE_RECEIVER = 1;
  public static final int TYPE_SENDER = 2;
  public static final String ARG_PUSH_TYPE = "push_type";
  public static final String ARG_PUSH_STATUS = "push_status";
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refresh;
  /**
   * Set from the ARG_PUSH_TYPE argument in initRootViewData; it decides whether each row shows the
   * sender id or the receiver id.
   */
  public int pushType = 1;
  private int pageNo = 1;
  private String keyword = "";
  private String status = "";
  private MyCommonAdapter listAdapter;
  private final List<DataBean> items = new ArrayList<>();
  private String[] pushTypeNames;

  private void finishRefreshing() {
    refresh.finishRefresh();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Resuming reloads from page 1, so returning from the detail screen shows fresh data.
    this.pageNo = 1;
    refresh.resetNoMoreData();
    loadData();
  }

  private void loadData() {
    presenter.loadTradingPush(status, pushType, keyword, pageNo);
  }

  private void setupAdapter() {
    listAdapter = new MyCommonAdapter<DataBean>(context, R.layout.item_push, items) {

      @Override
      protected void convert(@NonNull BaseViewHolder holder, DataBean item) {
        List<String> domainName = item.getDomainName();
        ((cn.raldefen.manage.views.ImageTextView) holder.getView(R.id.tv_domain)).setText(domainName.get(0));
        if (pushType == TYPE_RECEIVER) {
          holder.setText(R.id.tv_time, "来源ID:" + item.getSendId());

        } else {
          holder.setText(R.id.tv_time, "接收ID:" + item.getReceiveId());
        }
        holder.setText(R.id.tv_price, CommonFunction.formatDecimalSafe("" + item.getPushPrice(), 2) + "元");
        TextView tvStatus=holder.getView(R.id.tv_status);

        int index=item.getPushStatus();
        // Status -1 shares the label and color of status 5.
        index=index==-1?5:index;
        switch (index) {
          case 1:
          case 6:
            tvStatus.setTextColor(Color.parseColor("#666666"));
            break;
          case 0:
          case 2:
          case 4:
          case 5:
          case 7:
          case 9:
            tvStatus.setTextColor(Color.parseColor("#f15a4a"));
            break;
          case 3:
          case 8:
          case 10:
          case 11:
            tvStatus.setTextColor(PushFragment.this.getResources().getColor(R.color.assist__blue));
            break;
          // Only values outside 0..11, other than -1, land here, and all of them fall back to the
          // name at index 0; for example, 12 or -3 shows pushTypeNames[0].
          default:
            index=index>=0&&index<=9?index:0;
            tvStatus.setTextColor(Color.parseColor("#666666"));
            break;
        }
        tvStatus.setText(pushTypeNames[index]);
      }
    };
    listAdapter.setOnItemClickListener(this::openDetail);
  }

  private void openDetail(BaseQuickAdapter adapter, View view, int position) {
    Intent intent = new Intent(context, TradingPushDetailActivity.class);
    // The detail screen gets the record id, the page type as IsRecive, and the receiver id.
    intent.putExtra("PushId", items.get(position).getPushId());
    intent.putExtra("IsRecive", pushType);
    intent.putExtra("reciveId", items.get(position).getReceiveId());
    context.startActivity(intent);
  }

  /**
   * Type and status go into the arguments bundle and are read back in initRootViewData, so they
   * survive the fragment being recreated.
   */
  public static PushFragment newInstance(int type, String status) {
    PushFragment received = new PushFragment();
    Bundle args = new Bundle();
    args.putInt(ARG_PUSH_TYPE, type);
    args.putString(ARG_PUSH_STATUS, status);
    received.setArguments(args);
    return received;
  }

  @Override
  public void afterGetData() {
    super.afterGetData();
    finishRefreshing();
  }

  @Override
  public void initRootViewData() {
    setLayoutView(R.layout.layout_recyclerview);
    // Arguments must come from newInstance; without them getArguments() returns null.
    pushType = getArguments().getInt(ARG_PUSH_TYPE);
    status = getArguments().getString(ARG_PUSH_STATUS);

    recyclerView.setLayoutManager(new LinearLayoutManager(context));
    setupAdapter();
    recyclerView.setAdapter(listAdapter);
    refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageNo++;
        loadData();
      }

      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clearing the no-more-data state lets load-more work again after a list was exhausted.
        refresh.resetNoMoreData();
        pageNo = 1;
        loadData();
      }
    });
    refresh.setEnableFooterFollowWhenNoMoreData(true);

    // The status names loaded here are indexed by each row's push status in convert.
    pushTypeNames = context.getResources().getStringArray(R.array.push_types);
  }

  @Override
  public void initView(TradingPushModel result) {
    finishRefreshing();
    // The first page replaces the list and refreshes the tab count; later pages only append.
    if (pageNo == 1) {
      items.clear();
      titleBtnListener.getTitle(pushType, result.getData().getCount());
      if (result.getData().getData() == null || result.getData().getData().isEmpty()) {
        showNoDataMessage("暂无相关数据");
      } else {
        showContentView();

      }
    } else {
      showContentView();
      recyclerView.setVisibility(View.VISIBLE);
    }
    if (result.getData().getData() != null) {
      items.addAll(result.getData().getData());
    }
    // An empty or missing page marks the end; if page 3 returns no records, further load-more
    // stops.
    if (result.getData().getData() == null || result.getData().getData().isEmpty()) {
      refresh.finishLoadMoreWithNoMoreData();
    } else {
      refresh.finishLoadMore();
    }
    listAdapter.notifyDataSetChanged();
  }

  @Override
  public MyPushPresenter createPresenter() {
    return new MyPushPresenter();
  }
  @Override
  public RxAppCompatActivity getmContext() {
    return null;
  }
  /**
   * Expects the filter list built by MyPushActivity, with the keyword at index 0 and the status id
   * at index 1. Both searches restart from page 1.
   */
  public void applySearch(List<SearchModel> models) {
    keyword = models.get(0).uploadValue;
    status = models.get(1).uploadValue;
    pageNo = 1;
    refresh.resetNoMoreData();
    loadData();
  }

}
