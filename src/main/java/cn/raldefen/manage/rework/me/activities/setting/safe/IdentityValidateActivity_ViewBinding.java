/*
 * Connects IdentityValidateActivity to its layout: the constructor finds the refresh layout and
 * the recycler view in the source view and stores them in the activity's fields, and unbind clears
 * those fields.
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

public class IdentityValidateActivity_ViewBinding implements Unbinder {
  private IdentityValidateActivity target;

  @UiThread
  public IdentityValidateActivity_ViewBinding(IdentityValidateActivity target) {
    // With no source view given, the window's decor view is searched, so the layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdentityValidateActivity_ViewBinding(IdentityValidateActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IdentityValidateActivity target = this.target;
    // unbind can run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
