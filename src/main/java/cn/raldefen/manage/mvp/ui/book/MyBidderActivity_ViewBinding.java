/*
 * Attaches MyBidderActivity's recyclerView and refreshLayout fields to the views with matching ids
 * under the window's decor view or a given root, and nulls those fields again in unbind.
 */
package cn.raldefen.manage.mvp.ui.book;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyBidderActivity_ViewBinding implements Unbinder {
  private MyBidderActivity target;

  @UiThread
  public MyBidderActivity_ViewBinding(MyBidderActivity target) {
    // The one-argument form searches the whole window, so the content layout must already be
    // bound.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBidderActivity_ViewBinding(MyBidderActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBidderActivity target = this.target;
    // unbind works once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
