/*
 * Looks up the two views of an UnderPackDetailAdapter.ViewHolder by id and clears them again on
 * unbind. findRequiredViewAsType throws if either view is missing from the source or has the wrong
 * type. unbind may run only once: a second call throws IllegalStateException.
 */
package cn.raldefen.manage.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.ImageTextView;

public class UnderPackDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UnderPackDetailAdapter.ViewHolder target;

  @UiThread
  public UnderPackDetailAdapter$ViewHolder_ViewBinding(UnderPackDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.domainName = Utils.findRequiredViewAsType(source, R.id.domainName, "field 'domainName'", ImageTextView.class);
    target.expireData = Utils.findRequiredViewAsType(source, R.id.expire_data, "field 'expireData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnderPackDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a repeated unbind fails at the check
    // above.
    this.target = null;

    target.domainName = null;
    target.expireData = null;
  }
}
