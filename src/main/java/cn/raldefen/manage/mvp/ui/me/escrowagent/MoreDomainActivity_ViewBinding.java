/*
 * Finds MoreDomainActivity's RecyclerView by id in the given root, which defaults to the decor
 * view, and sets it back to null on unbind. A missing or wrongly typed view fails during binding.
 */
package cn.raldefen.manage.mvp.ui.me.escrowagent;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

public class MoreDomainActivity_ViewBinding implements Unbinder {
  private MoreDomainActivity target;

  @UiThread
  public MoreDomainActivity_ViewBinding(MoreDomainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreDomainActivity_ViewBinding(MoreDomainActivity target, View source) {
    this.target = target;

    target.rvMore = Utils.findRequiredViewAsType(source, R.id.rv_more, "field 'rvMore'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreDomainActivity target = this.target;
    // Unbinding twice throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMore = null;
  }
}
