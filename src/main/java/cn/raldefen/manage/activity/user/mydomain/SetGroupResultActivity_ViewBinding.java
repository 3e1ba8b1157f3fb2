/*
 * Binds the result list view to the activity field and routes clicks on the two result buttons to
 * onViewClicked, which switches on the clicked view's id. The buttons have no activity fields.
 * They are kept only here so that unbind can detach their listeners. Calling unbind a second time
 * throws.
 */
package cn.raldefen.manage.activity.user.mydomain;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

public class SetGroupResultActivity_ViewBinding implements Unbinder {
  private SetGroupResultActivity target;

  private View lookView;

  private View returnView;

  @UiThread
  public SetGroupResultActivity_ViewBinding(SetGroupResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetGroupResultActivity_ViewBinding(final SetGroupResultActivity target, View source) {
    this.target = target;

    View view;
    target.result = Utils.findRequiredViewAsType(source, R.id.result, "field 'result'", RecyclerView.class);
    // The description names only the method because this button has no matching field in the
    // activity.
    view = Utils.findRequiredView(source, R.id.setGroupResult_btn_lookmydomain, "method 'onViewClicked'");
    lookView = view;
    // Both buttons share one debounced handler path, and onViewClicked tells them apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setGroupResult_btn_return, "method 'onViewClicked'");
    returnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetGroupResultActivity target = this.target;
    // Clearing the target first makes a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.result = null;

    lookView.setOnClickListener(null);
    lookView = null;
    returnView.setOnClickListener(null);
    returnView = null;
  }
}
