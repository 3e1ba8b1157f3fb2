/*
 * Fills AccountAuthActivity's four Butter Knife view fields from a root view and clears them again
 * on unbind.
 */
package cn.raldefen.manage.rework.me.activities.setting.safe;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

public class AccountAuthActivity_ViewBinding implements Unbinder {
  private AccountAuthActivity target;

  @UiThread
  public AccountAuthActivity_ViewBinding(AccountAuthActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountAuthActivity_ViewBinding(AccountAuthActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the field type; a missing view makes the
    // lookup throw, naming the field in its message.
    target.rbPerson = Utils.findRequiredViewAsType(source, R.id.rb_person, "field 'rbPerson'", RadioButton.class);
    target.rbComany = Utils.findRequiredViewAsType(source, R.id.rb_comany, "field 'rbComany'", RadioButton.class);
    target.rgAuth = Utils.findRequiredViewAsType(source, R.id.rg_auth, "field 'rgAuth'", RadioGroup.class);
    target.vpAuth = Utils.findRequiredViewAsType(source, R.id.vp_contentview, "field 'vpAuth'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountAuthActivity target = this.target;
    // A second unbind throws, because the first one already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbPerson = null;
    target.rbComany = null;
    target.rgAuth = null;
    target.vpAuth = null;
  }
}
