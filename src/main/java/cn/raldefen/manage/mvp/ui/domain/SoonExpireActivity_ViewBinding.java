/*
 * Binds SoonExpireActivity's list, refresh layout and charge button from its layout, and routes
 * clicks on the button to the activity's no-argument onViewClicked(). The button view is also kept
 * here so unbind can detach its listener after nulling the three activity fields. unbind may be
 * called only once; a second call throws.
 */
package cn.raldefen.manage.mvp.ui.domain;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SoonExpireActivity_ViewBinding implements Unbinder {
  private SoonExpireActivity target;

  private View viewButtonToCharge;

  @UiThread
  public SoonExpireActivity_ViewBinding(SoonExpireActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SoonExpireActivity_ViewBinding(final SoonExpireActivity target, View source) {
    this.target = target;

    View view;
    target.soonexpireLv = Utils.findRequiredViewAsType(source, R.id.soonexpire_lv, "field 'soonexpireLv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.soonexpire_bt_tocharge, "field 'buttonToCharge' and method 'onViewClicked'");
    target.buttonToCharge = Utils.castView(view, R.id.soonexpire_bt_tocharge, "field 'buttonToCharge'", Button.class);
    viewButtonToCharge = view;
    // The debouncing listener drops clicks that arrive while an earlier one is still pending, so
    // quick repeat taps are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SoonExpireActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.soonexpireLv = null;
    target.buttonToCharge = null;
    target.refresh = null;

    // The listener is removed through the stored view because the activity's button field has
    // already been set to null.
    viewButtonToCharge.setOnClickListener(null);
    viewButtonToCharge = null;
  }
}
