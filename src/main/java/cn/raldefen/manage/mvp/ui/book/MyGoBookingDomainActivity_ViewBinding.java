/*
 * Looks up the activity's recycler and refresh-layout views by id and assigns them to its fields;
 * unbind later sets those fields to null.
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

public class MyGoBookingDomainActivity_ViewBinding implements Unbinder {
  private MyGoBookingDomainActivity target;

  @UiThread
  public MyGoBookingDomainActivity_ViewBinding(MyGoBookingDomainActivity target) {
    // Uses the window's decor view as the search root, so both ids must already be in the content
    // layout, or the required-view lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyGoBookingDomainActivity_ViewBinding(MyGoBookingDomainActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGoBookingDomainActivity target = this.target;
    // A second call throws because the first sets target to null. Clearing the fields releases the
    // activity's references to those views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
