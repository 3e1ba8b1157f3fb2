/*
 * Connects AddStoreAttentionActivity's search and close fields to views found under a source view.
 * Clicks on the close view go through a debouncing listener to onViewClicked. unbind reverses all
 * of this and may run only once.
 */
package cn.raldefen.manage.mvp.ui.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

public class AddStoreAttentionActivity_ViewBinding implements Unbinder {
  private AddStoreAttentionActivity target;

  private View closeView;

  @UiThread
  public AddStoreAttentionActivity_ViewBinding(AddStoreAttentionActivity target) {
    // With no view given, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddStoreAttentionActivity_ViewBinding(final AddStoreAttentionActivity target,
      View source) {
    this.target = target;

    View view;
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    // The close view is also kept in closeView so unbind can detach its click listener later.
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddStoreAttentionActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search = null;
    target.close = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
