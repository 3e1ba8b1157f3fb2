/*
 * Binds HollandBidActivity's list, refresh layout, check-all box, buttons and bars by view id, and
 * routes clicks on the buy and login buttons to onViewClicked. The two button views are kept in
 * fields so unbind can detach their click listeners after clearing the activity's fields. The
 * one-argument constructor searches the window's decor view.
 */
package cn.raldefen.manage.mvp.ui.domain;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 荷兰拍
 */
public class HollandBidActivity_ViewBinding implements Unbinder {
  private HollandBidActivity target;

  /**
   * Holds the buy button view itself, not a listener, so unbind can clear its click listener;
   * loginClickListener does the same for the login button.
   */
  private View buyClickListener;

  private View loginClickListener;

  @UiThread
  public HollandBidActivity_ViewBinding(HollandBidActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HollandBidActivity_ViewBinding(HollandBidActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.holland_list, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.holland_refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.cbAll = Utils.findRequiredViewAsType(source, R.id.scholland_cb_all, "field 'cbAll'", CheckBox.class);
    View view;
    // Looked up as a plain View first, so the same object can be cast into btnBuy, stored for
    // unbind and given the click listener.
    view = Utils.findRequiredView(source, R.id.holland_btn_buy, "field 'btnBuy' and method 'onViewClicked'");
    target.btnBuy = Utils.castView(view, R.id.holland_btn_buy, "field 'btnBuy'", Button.class);
    buyClickListener = view;
    // The library's debouncing listener forwards the click to onViewClicked, which tells the two
    // buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llOperation = Utils.findRequiredViewAsType(source, R.id.holland_batch_operation, "field 'llOperation'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    loginClickListener = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llNologin = Utils.findRequiredViewAsType(source, R.id.ll_nologin, "field 'llNologin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HollandBidActivity target = this.target;
    // Bindings can be cleared only once; after the first call target is null and a second call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refresh = null;
    target.cbAll = null;
    target.btnBuy = null;
    target.llOperation = null;
    target.btnLogin = null;
    target.llNologin = null;

    // Removing the listeners releases their reference to the activity, which they captured through
    // target.
    buyClickListener.setOnClickListener(null);
    buyClickListener = null;
    loginClickListener.setOnClickListener(null);
    loginClickListener = null;
  }
}
