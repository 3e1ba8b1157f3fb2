/*
 * Connects ShopTagDetailActivity's fields to views in its layout and sends clicks on the delete
 * and edit buttons to onViewClicked. The constructor looks up every view and attaches listeners;
 * unbind clears them once.
 */
package cn.raldefen.manage.mvp.ui.shop;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

public class ShopTagDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind to detect a second call.
   */
  private ShopTagDetailActivity target;

  private View viewDelete;

  private View viewFix;

  @UiThread
  public ShopTagDetailActivity_ViewBinding(ShopTagDetailActivity target) {
    // Uses the window's decor view as the root for lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopTagDetailActivity_ViewBinding(final ShopTagDetailActivity target, View source) {
    this.target = target;

    View view;
    // Lookups throw when the id is missing or the view has another type.
    target.tagName = Utils.findRequiredViewAsType(source, R.id.tag_name, "field 'tagName'", TextView.class);
    target.tagType = Utils.findRequiredViewAsType(source, R.id.tag_type, "field 'tagType'", TextView.class);
    target.tradeType = Utils.findRequiredViewAsType(source, R.id.trade_type, "field 'tradeType'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    // Delete and edit are both assigned to fields and given click listeners, so the view is found
    // once and then cast to Button.
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onViewClicked'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", Button.class);
    viewDelete = view;
    // The debouncing listener suppresses rapid repeat clicks before calling the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fix, "field 'fix' and method 'onViewClicked'");
    target.fix = Utils.castView(view, R.id.fix, "field 'fix'", Button.class);
    viewFix = view;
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
    ShopTagDetailActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagName = null;
    target.tagType = null;
    target.tradeType = null;
    target.status = null;
    target.delete = null;
    target.fix = null;

    // Listeners are removed so the buttons no longer reference the activity.
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewFix.setOnClickListener(null);
    viewFix = null;
  }
}
