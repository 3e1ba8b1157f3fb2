/*
 * Fills CompanyValidateActivity's refreshLayout and recyclerView by looking up their ids in a view
 * tree, and clears them again on unbind. The one-argument constructor uses the window's decor view
 * as that tree.
 */
package cn.raldefen.manage.rework.me.activities.setting.safe;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CompanyValidateActivity_ViewBinding implements Unbinder {
  private CompanyValidateActivity target;

  @UiThread
  public CompanyValidateActivity_ViewBinding(CompanyValidateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyValidateActivity_ViewBinding(CompanyValidateActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyValidateActivity target = this.target;
    // Unbind may run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind reach the exception above.
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
