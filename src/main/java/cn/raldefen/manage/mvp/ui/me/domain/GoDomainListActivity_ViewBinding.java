/*
 * Binds GoDomainListActivity's six view fields and attaches click handlers to nine more views, all
 * routed to the same target.onViewClicked(View). Views are found by id under a root view, by
 * default the window's decor view, so the layout must contain every id or construction fails. Each
 * clickable view is kept in a field only so unbind can remove its listener. unbind nulls the
 * activity fields, detaches the listeners and drops those references, and a repeated call throws.
 */
package cn.raldefen.manage.mvp.ui.me.domain;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.lib_common.widget.CheckTextView;
import cn.raldefen.manage.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoDomainListActivity_ViewBinding implements Unbinder {
  private GoDomainListActivity target;

  /**
   * Clickable views are held only so unbind can detach their listeners; the activity never
   * receives them.
   */
  private View modelManageView;

  private View pushDomainView;

  private View turnInDomainView;

  private View turnOutDomainView;

  private View expiredLayoutView;

  private View batchChargeView;

  private View publicTradeView;

  private View pushButtonView;

  private View batchMoreView;

  @UiThread
  public GoDomainListActivity_ViewBinding(GoDomainListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoDomainListActivity_ViewBinding(final GoDomainListActivity target, View source) {
    this.target = target;

    // Reused for each clickable lookup. Each value is stored in its matching field before its
    // listener is attached.
    View view;
    target.myDomainExpiredTv = Utils.findRequiredViewAsType(source, R.id.mydomain_expired_tv, "field 'myDomainExpiredTv'", TextView.class);
    target.myDomainExpiredImg = Utils.findRequiredViewAsType(source, R.id.mydomain_expired_img, "field 'myDomainExpiredImg'", ImageView.class);
    target.rvDomainList = Utils.findRequiredViewAsType(source, R.id.rv_domainList, "field 'rvDomainList'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.layout_nodata_mydomain, "field 'noDataLayout'", LinearLayout.class);
    // The tv_check_all view must be a CheckTextView or this lookup fails.
    target.cbAll = Utils.findRequiredViewAsType(source, R.id.tv_check_all, "field 'cbAll'", CheckTextView.class);
    // DebouncingOnClickListener drops repeated clicks that arrive too soon after one was handled.
    // target.onViewClicked receives the tapped view and must tell the nine sources apart by its
    // id.
    view = Utils.findRequiredView(source, R.id.mydomain_modelmanage, "method 'onViewClicked'");
    modelManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mydomain_pushdomain, "method 'onViewClicked'");
    pushDomainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mydomain_turnindomain, "method 'onViewClicked'");
    turnInDomainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mydomain_turnoutdomain, "method 'onViewClicked'");
    turnOutDomainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mydomain_expired_layout, "method 'onViewClicked'");
    expiredLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mydomainbatch_charge, "method 'onViewClicked'");
    batchChargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mydomainbatch_publicTrade, "method 'onViewClicked'");
    publicTradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // btn_mydomain_push and mydomain_pushdomain are separate views; both reach onViewClicked, each
    // with its own id.
    view = Utils.findRequiredView(source, R.id.btn_mydomain_push, "method 'onViewClicked'");
    pushButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mydomainBatch_more, "method 'onViewClicked'");
    batchMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoDomainListActivity target = this.target;
    // Throws on a second call because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity stops referring to its views once unbound.
    target.myDomainExpiredTv = null;
    target.myDomainExpiredImg = null;
    target.rvDomainList = null;
    target.srlRefresh = null;
    target.noDataLayout = null;
    target.cbAll = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold
    // listeners that point at the activity.
    modelManageView.setOnClickListener(null);
    modelManageView = null;
    pushDomainView.setOnClickListener(null);
    pushDomainView = null;
    turnInDomainView.setOnClickListener(null);
    turnInDomainView = null;
    turnOutDomainView.setOnClickListener(null);
    turnOutDomainView = null;
    expiredLayoutView.setOnClickListener(null);
    expiredLayoutView = null;
    batchChargeView.setOnClickListener(null);
    batchChargeView = null;
    publicTradeView.setOnClickListener(null);
    publicTradeView = null;
    pushButtonView.setOnClickListener(null);
    pushButtonView = null;
    batchMoreView.setOnClickListener(null);
    batchMoreView = null;
  }
}
