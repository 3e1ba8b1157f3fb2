/*
 * ButterKnife binder for PushDomainActivity. It finds the domain field and the submit button in
 * the root view, assigns them to the activity and forwards submit clicks to onViewClicked. unbind
 * clears those fields and the listener, and throws if called a second time. The one-argument
 * constructor binds against the window's decor view.
 */
package cn.raldefen.manage.mvp.ui.push;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

public class PushDomainActivity_ViewBinding implements Unbinder {
  private PushDomainActivity target;

  private View viewSubmit;

  @UiThread
  public PushDomainActivity_ViewBinding(PushDomainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushDomainActivity_ViewBinding(final PushDomainActivity target, View source) {
    this.target = target;

    View view;
    target.domain = Utils.findRequiredViewAsType(source, R.id.domain, "field 'domain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    // The view is kept so unbind can remove the listener after the activity reference is gone.
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PushDomainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.domain = null;
    target.submit = null;

    // Removing the listener stops the button from keeping the activity reachable.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
