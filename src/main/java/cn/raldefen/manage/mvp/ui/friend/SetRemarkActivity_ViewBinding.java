/*
 * Assigns SetRemarkActivity's remark field and clear button by id and routes clear-button clicks
 * to onViewClicked. unbind nulls the fields and removes the click listener.
 */
package cn.raldefen.manage.mvp.ui.friend;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

public class SetRemarkActivity_ViewBinding implements Unbinder {
  private SetRemarkActivity target;

  private View buttonClearView;

  @UiThread
  public SetRemarkActivity_ViewBinding(SetRemarkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetRemarkActivity_ViewBinding(final SetRemarkActivity target, View source) {
    this.target = target;

    target.setremarkEdittext = Utils.findRequiredViewAsType(source, R.id.setremark_edittext, "field 'setremarkEdittext'", EditText.class);
    View view;
    // One lookup serves both the field and the click handler, so the description names both.
    view = Utils.findRequiredView(source, R.id.button_clear, "field 'buttonClear' and method 'onViewClicked'");
    target.buttonClear = Utils.castView(view, R.id.button_clear, "field 'buttonClear'", Button.class);
    // Kept so unbind can detach the listener after the activity's fields are cleared.
    buttonClearView = view;
    // DebouncingOnClickListener drops clicks that repeat in quick succession before calling
    // doClick.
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
    SetRemarkActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.setremarkEdittext = null;
    target.buttonClear = null;

    // Removing the listener stops the button from calling back into an unbound activity.
    buttonClearView.setOnClickListener(null);
    buttonClearView = null;
  }
}
