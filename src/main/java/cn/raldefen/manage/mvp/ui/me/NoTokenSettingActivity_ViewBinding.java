/*
 * Binds NoTokenSettingActivity's about row and sends its clicks to onViewClicked through a
 * DebouncingOnClickListener, which drops rapid repeat clicks. The row view is also kept in its own
 * field, so unbind can detach the listener after the activity's field is cleared. Unbind throws if
 * the bindings were already cleared.
 */
package cn.raldefen.manage.mvp.ui.me;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

public class NoTokenSettingActivity_ViewBinding implements Unbinder {
  private NoTokenSettingActivity target;

  private View llAboutEnameView;

  @UiThread
  public NoTokenSettingActivity_ViewBinding(NoTokenSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoTokenSettingActivity_ViewBinding(final NoTokenSettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_about_ename, "field 'llAboutEname' and method 'onViewClicked'");
    target.llAboutEname = Utils.castView(view, R.id.ll_about_ename, "field 'llAboutEname'", LinearLayout.class);
    // Kept so unbind can still reach the view after target.llAboutEname is nulled.
    llAboutEnameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoTokenSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAboutEname = null;

    // Removing the listener stops the view from holding a reference to the activity through the
    // click callback.
    llAboutEnameView.setOnClickListener(null);
    llAboutEnameView = null;
  }
}
