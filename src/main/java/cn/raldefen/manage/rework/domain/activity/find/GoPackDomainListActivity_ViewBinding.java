/*
 * Finds the activity's table row and list view by id, either in a given root view or in the
 * window's decor view. It writes them into the activity's fields and clears those fields again on
 * unbind.
 */
package cn.raldefen.manage.rework.domain.activity.find;

import android.view.View;
import android.widget.ListView;
import android.widget.TableRow;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

public class GoPackDomainListActivity_ViewBinding implements Unbinder {
  private GoPackDomainListActivity target;

  @UiThread
  public GoPackDomainListActivity_ViewBinding(GoPackDomainListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoPackDomainListActivity_ViewBinding(GoPackDomainListActivity target, View source) {
    this.target = target;

    target.tabPackDomain = Utils.findRequiredViewAsType(source, R.id.tab_pack_domain, "field 'tabPackDomain'", TableRow.class);
    target.packDomainList = Utils.findRequiredViewAsType(source, R.id.pack_domain_list, "field 'packDomainList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoPackDomainListActivity target = this.target;
    // Nulling target marks the binding as released. A second unbind finds it null and throws, so
    // each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabPackDomain = null;
    target.packDomainList = null;
  }
}
