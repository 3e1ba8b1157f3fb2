/*
 * Fills SetPrivacyEmailActivity's email field and next button from a root view. Clicks on both are
 * sent to its onViewClicked through debouncing listeners. unbind clears the fields and both
 * listeners, and it throws if called twice.
 */
package cn.raldefen.manage.activity.user.mydomain;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

public class SetPrivacyEmailActivity_ViewBinding implements Unbinder {
  private SetPrivacyEmailActivity target;

  /**
   * Each bound view is kept so that unbind can detach the click listener installed on it.
   */
  private View edtToselectView;

  private View btnNextView;

  @UiThread
  public SetPrivacyEmailActivity_ViewBinding(SetPrivacyEmailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPrivacyEmailActivity_ViewBinding(final SetPrivacyEmailActivity target, View source) {
    this.target = target;

    View view;
    // The email field gets a click listener as well, because a tap on it opens the picker.
    view = Utils.findRequiredView(source, R.id.edt_toselect, "field 'edtToselect' and method 'onViewClicked'");
    target.edtToselect = Utils.castView(view, R.id.edt_toselect, "field 'edtToselect'", EditText.class);
    edtToselectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    // Debouncing keeps quick repeated taps from committing the email more than once.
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
    SetPrivacyEmailActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtToselect = null;
    target.btnNext = null;

    // Detaches both listeners so that neither view keeps the activity reachable through this
    // binding.
    edtToselectView.setOnClickListener(null);
    edtToselectView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
