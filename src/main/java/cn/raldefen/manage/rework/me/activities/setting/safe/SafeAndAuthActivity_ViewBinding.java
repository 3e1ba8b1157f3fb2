/*
 * Binds the three @BindView fields of SafeAndAuthActivity to views found by id, and clears them
 * again on unbind. The lookups are required ones, so a layout that lacks any of these ids fails at
 * bind time instead of leaving a null field.
 */
package cn.raldefen.manage.rework.me.activities.setting.safe;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

public class SafeAndAuthActivity_ViewBinding implements Unbinder {
  private SafeAndAuthActivity target;

  @UiThread
  public SafeAndAuthActivity_ViewBinding(SafeAndAuthActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafeAndAuthActivity_ViewBinding(SafeAndAuthActivity target, View source) {
    this.target = target;

    target.exStatusCheckText = Utils.findRequiredViewAsType(source, R.id.ex_status_check_text, "field 'exStatusCheckText'", TextView.class);
    target.exStatusCheck = Utils.findRequiredViewAsType(source, R.id.ex_status_check, "field 'exStatusCheck'", TextView.class);
    target.rlCloseAccount = Utils.findRequiredViewAsType(source, R.id.rl_close_account, "field 'rlCloseAccount'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafeAndAuthActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exStatusCheckText = null;
    target.exStatusCheck = null;
    target.rlCloseAccount = null;
  }
}
