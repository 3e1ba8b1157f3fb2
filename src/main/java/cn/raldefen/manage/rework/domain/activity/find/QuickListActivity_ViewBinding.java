/*
 * Finds the activity's RecyclerView by id, either in a given root view or in the window's decor
 * view, and assigns it to the activity's field. unbind clears that field again.
 */
package cn.raldefen.manage.rework.domain.activity.find;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

public class QuickListActivity_ViewBinding implements Unbinder {
  private QuickListActivity target;

  @UiThread
  public QuickListActivity_ViewBinding(QuickListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuickListActivity_ViewBinding(QuickListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.quick_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickListActivity target = this.target;
    // Calling unbind twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
