/*
 * Connects HollandBidSureActivity's annotated fields to views in its layout and routes taps on the
 * buy button to onViewClicked. The constructor looks up each view by id and throws if one is
 * missing or of the wrong type. unbind reverses this by nulling every field and removing the click
 * listener, and it may run only once.
 */
package cn.raldefen.manage.mvp.ui.domain;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

public class HollandBidSureActivity_ViewBinding implements Unbinder {
  private HollandBidSureActivity target;

  /**
   * Kept so unbind can detach the listener after the target's btnBuy field has been cleared.
   */
  private View buyButtonView;

  @UiThread
  public HollandBidSureActivity_ViewBinding(HollandBidSureActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HollandBidSureActivity_ViewBinding(final HollandBidSureActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvConsumption = Utils.findRequiredViewAsType(source, R.id.tv_consumption, "field 'tvConsumption'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onViewClicked'");
    target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", Button.class);
    buyButtonView = view;
    // The debouncing listener drops extra taps that arrive before the previous one is handled,
    // which limits repeated purchase or deposit starts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.tvXieyiContent = Utils.findRequiredViewAsType(source, R.id.tv_xieyi_content, "field 'tvXieyiContent'", TextView.class);
    target.cbXy = Utils.findRequiredViewAsType(source, R.id.cb_xieyi, "field 'cbXy'", CheckBox.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_holland_sure, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HollandBidSureActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvBalance = null;
    target.tvConsumption = null;
    target.btnBuy = null;
    target.tvXieyiContent = null;
    target.cbXy = null;
    target.scrollView = null;

    buyButtonView.setOnClickListener(null);
    buyButtonView = null;
  }
}
