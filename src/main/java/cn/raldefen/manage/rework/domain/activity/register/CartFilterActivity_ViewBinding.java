/*
 * Finds the activity's text views, RecyclerViews and cart button by id, either in a given root
 * view or in the window's decor view, and assigns them to its fields. It also sends debounced
 * clicks on the cart button to onViewClicked. unbind clears every field and removes that click
 * listener.
 */
package cn.raldefen.manage.rework.domain.activity.register;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

public class CartFilterActivity_ViewBinding implements Unbinder {
  private CartFilterActivity target;

  /**
   * Holds the cart button view so unbind can remove its click listener after the activity's fields
   * have been cleared.
   */
  private View btnCartView;

  @UiThread
  public CartFilterActivity_ViewBinding(CartFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CartFilterActivity_ViewBinding(final CartFilterActivity target, View source) {
    this.target = target;

    target.tvNumTip = Utils.findRequiredViewAsType(source, R.id.tv_num_tip, "field 'tvNumTip'", TextView.class);
    target.cannotRenew = Utils.findRequiredViewAsType(source, R.id.cannot_renew, "field 'cannotRenew'", RecyclerView.class);
    target.canRenew = Utils.findRequiredViewAsType(source, R.id.can_renew, "field 'canRenew'", RecyclerView.class);
    View view;
    // One lookup serves both the btnCart field and the click handler. The error description names
    // both, so a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.btn_cart, "field 'btnCart' and method 'onViewClicked'");
    target.btnCart = Utils.castView(view, R.id.btn_cart, "field 'btnCart'", Button.class);
    btnCartView = view;
    // The debouncing listener passes clicks to onViewClicked, which filters the checked domains
    // and starts the template check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.canotTitle = Utils.findRequiredViewAsType(source, R.id.canot_title, "field 'canotTitle'", TextView.class);
    target.canTitle = Utils.findRequiredViewAsType(source, R.id.can_title, "field 'canTitle'", TextView.class);
    target.tvTransform = Utils.findRequiredViewAsType(source, R.id.tv_transform, "field 'tvTransform'", TextView.class);
    target.rvTransform = Utils.findRequiredViewAsType(source, R.id.rv_transform, "field 'rvTransform'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartFilterActivity target = this.target;
    // A second unbind throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumTip = null;
    target.cannotRenew = null;
    target.canRenew = null;
    target.btnCart = null;
    target.canotTitle = null;
    target.canTitle = null;
    target.tvTransform = null;
    target.rvTransform = null;

    // Removing the listener stops clicks from reaching the released activity after unbind.
    btnCartView.setOnClickListener(null);
    btnCartView = null;
  }
}
