/*
 * Binds RegisterAccountSetPasswordActivity's two password fields and its complete button, and
 * routes debounced button clicks to onViewClicked. unbind nulls the fields and removes the
 * listener, and throws if it is called a second time.
 */
package cn.raldefen.manage.activity.user.userinfo;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.ClearEditText;

public class RegisterAccountSetPasswordActivity_ViewBinding implements Unbinder {
  private RegisterAccountSetPasswordActivity target;

  private View completeBtnView;

  @UiThread
  public RegisterAccountSetPasswordActivity_ViewBinding(RegisterAccountSetPasswordActivity target) {
    // The decor view is the lookup root, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterAccountSetPasswordActivity_ViewBinding(
      final RegisterAccountSetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type throws an IllegalStateException naming the field.
    target.writePassword = Utils.findRequiredViewAsType(source, R.id.registerAccount_setPasswordId, "field 'writePassword'", ClearEditText.class);
    target.ensurePassword = Utils.findRequiredViewAsType(source, R.id.registerAccount_ensurePasswordId, "field 'ensurePassword'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.registerAccount_completeBtnId, "field 'completeBtn' and method 'onViewClicked'");
    target.completeBtn = Utils.castView(view, R.id.registerAccount_completeBtnId, "field 'completeBtn'", Button.class);
    completeBtnView = view;
    // A repeat tap that arrives before the debounce resets is ignored, so onViewClicked runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterAccountSetPasswordActivity target = this.target;
    // A second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.writePassword = null;
    target.ensurePassword = null;
    target.completeBtn = null;

    // The listener is removed so the button no longer holds a reference to the activity.
    completeBtnView.setOnClickListener(null);
    completeBtnView = null;
  }
}
