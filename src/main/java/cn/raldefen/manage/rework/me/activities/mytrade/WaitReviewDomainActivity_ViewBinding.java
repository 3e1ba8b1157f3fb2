/*
 * Fills WaitReviewDomainActivity's list and refresh-layout fields from its view tree and clears
 * them again on unbind.
 */
package cn.raldefen.manage.rework.me.activities.mytrade;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WaitReviewDomainActivity_ViewBinding implements Unbinder {
  private WaitReviewDomainActivity target;

  @UiThread
  public WaitReviewDomainActivity_ViewBinding(WaitReviewDomainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Both lookups throw if the id is missing under source or has a different type, so the layout
   * must contain both views before this runs.
   */
  @UiThread
  public WaitReviewDomainActivity_ViewBinding(WaitReviewDomainActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  /**
   * Clears the target first, so a second call throws; afterwards the two fields are null.
   */
  @Override
  @CallSuper
  public void unbind() {
    WaitReviewDomainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
