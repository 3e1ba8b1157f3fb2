/*
 * Binds the fragment's recyclerView and refreshLayout fields to the views with ids recycler_view
 * and refresh_layout under the given root, and clears them on unbind. Both lookups are required,
 * so a missing or wrongly typed view fails while binding. Unbind may run only once, since a second
 * call finds target already null and throws.
 */
package cn.raldefen.manage.mvp.ui.domain;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TaoSimpleListFragment_ViewBinding implements Unbinder {
  private TaoSimpleListFragment target;

  @UiThread
  public TaoSimpleListFragment_ViewBinding(TaoSimpleListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaoSimpleListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
