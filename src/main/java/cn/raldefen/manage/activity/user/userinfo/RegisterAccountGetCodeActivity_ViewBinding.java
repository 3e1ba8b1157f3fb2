/*
 * Connects RegisterAccountGetCodeActivity to its layout. The constructor looks up each view by id,
 * stores it in the activity's fields, and routes clicks on the submit button, the get-code label
 * and the image-refresh view to onViewClicked. unbind reverses all of this, and a second call
 * throws.
 */
package cn.raldefen.manage.activity.user.userinfo;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.ClearEditText;

/**
 * The three clickable views are kept in fields so that unbind can remove their listeners.
 */
public class RegisterAccountGetCodeActivity_ViewBinding implements Unbinder {
  private RegisterAccountGetCodeActivity target;

  private View submitVerificationBtnView;

  private View showTimeView;

  private View tryCodeView;

  @UiThread
  public RegisterAccountGetCodeActivity_ViewBinding(RegisterAccountGetCodeActivity target) {
    // The window's decor view is used as the root, so the lookup covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterAccountGetCodeActivity_ViewBinding(final RegisterAccountGetCodeActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type throws an IllegalStateException naming the field, rather
    // than leaving the field null.
    target.inputPhoneNumber = Utils.findRequiredViewAsType(source, R.id.registerAccount_inputPhoneNumberId, "field 'inputPhoneNumber'", ClearEditText.class);
    target.textViewEnameDesc = Utils.findRequiredViewAsType(source, R.id.registerAccount_tv_enamedesc, "field 'textViewEnameDesc'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.registerAccount_checkBoxId, "field 'checkBox'", CheckBox.class);
    target.inputCode = Utils.findRequiredViewAsType(source, R.id.registerAccount_inputVerificationCodeId, "field 'inputCode'", ClearEditText.class);
    // The view is looked up once, then cast into the field, kept for unbind, and given its click
    // listener.
    view = Utils.findRequiredView(source, R.id.registerAccount_submitVerificationBtnId, "field 'submitVerificationBtn' and method 'onViewClicked'");
    target.submitVerificationBtn = Utils.castView(view, R.id.registerAccount_submitVerificationBtnId, "field 'submitVerificationBtn'", Button.class);
    submitVerificationBtnView = view;
    // With the debouncing listener, a second click that arrives before the first one's reset is
    // ignored, so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.registerAccount_tv_lefttime, "field 'showTime' and method 'onViewClicked'");
    target.showTime = Utils.castView(view, R.id.registerAccount_tv_lefttime, "field 'showTime'", TextView.class);
    showTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.registerAccount_inputemail, "field 'edtEmail'", ClearEditText.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    // This view gets a click listener only; no activity field holds it.
    view = Utils.findRequiredView(source, R.id.iv_code_try, "method 'onViewClicked'");
    tryCodeView = view;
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
    RegisterAccountGetCodeActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are nulled, activity code that runs later, such as countdown ticks, must
    // check views for null.
    target.inputPhoneNumber = null;
    target.textViewEnameDesc = null;
    target.checkBox = null;
    target.inputCode = null;
    target.submitVerificationBtn = null;
    target.showTime = null;
    target.edtEmail = null;
    target.ivCode = null;
    target.editCode = null;

    // Removing the listeners drops the views' references to the activity.
    submitVerificationBtnView.setOnClickListener(null);
    submitVerificationBtnView = null;
    showTimeView.setOnClickListener(null);
    showTimeView = null;
    tryCodeView.setOnClickListener(null);
    tryCodeView = null;
  }
}
