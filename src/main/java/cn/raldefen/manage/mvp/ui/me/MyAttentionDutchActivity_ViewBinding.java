/*
 * Binds MyAttentionDutchActivity's refresh layout and recycler view to the views with those ids.
 * The views are found under the window's decor view or under a given root, and unbind clears the
 * fields again. findRequiredViewAsType fails when a view is missing or has the wrong type.
 */
package cn.raldefen.manage.mvp.ui.me;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyAttentionDutchActivity_ViewBinding implements Unbinder {
  private MyAttentionDutchActivity target;

  @UiThread
  public MyAttentionDutchActivity_ViewBinding(MyAttentionDutchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAttentionDutchActivity_ViewBinding(MyAttentionDutchActivity target, View source) {
    this.target = target;

    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAttentionDutchActivity target = this.target;
    // target is nulled before the fields, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.recyclerView = null;
  }
}
