/*
 * Binds the activity's five view fields from its window's decor view or a given root, and routes
 * clicks on the close and cancel views to onViewClicked. Clicks go through debouncing listeners.
 * The close and cancel views are kept so unbind can detach their listeners after clearing the
 * fields; unbind may run only once.
 */
package cn.raldefen.manage.mvp.ui.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.FlowTagLayout;

public class ShopSearchActivity_ViewBinding implements Unbinder {
  private ShopSearchActivity target;

  private View closeView;

  private View cancelView;

  @UiThread
  public ShopSearchActivity_ViewBinding(ShopSearchActivity target) {
    // With no root given, lookups start at the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopSearchActivity_ViewBinding(final ShopSearchActivity target, View source) {
    this.target = target;

    target.tagIntroduce = Utils.findRequiredViewAsType(source, R.id.tag_introduce, "field 'tagIntroduce'", FlowTagLayout.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    View view;
    // findRequiredView throws if the id is absent, and the message names both the field and the
    // click method that need it.
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    closeView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so one tap cannot fire twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.introductTitle = Utils.findRequiredViewAsType(source, R.id.introduct_title, "field 'introductTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopSearchActivity target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagIntroduce = null;
    target.search = null;
    target.close = null;
    target.cancel = null;
    target.introductTitle = null;

    // Removing the click listeners drops the views' references to the activity, whose fields were
    // cleared above.
    closeView.setOnClickListener(null);
    closeView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
