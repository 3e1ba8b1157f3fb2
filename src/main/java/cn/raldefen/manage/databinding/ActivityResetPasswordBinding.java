/*
 * Collects the three required views of the activity_reset_password layout, two ClearEditText
 * inputs and a confirm button, into final fields of one object. inflate creates the view tree and
 * calls bind on its root. bind looks the views up in order, stops at the first null and throws a
 * NullPointerException naming that resource; otherwise it returns the finished binding.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.ClearEditText;

public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText resetPasswordEditText;

  @NonNull
  public final ClearEditText resetPasswordConfirmEditText;

  @NonNull
  public final Button confirmButton;

  private ActivityResetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText resetPasswordEditText,
      @NonNull ClearEditText resetPasswordConfirmEditText, @NonNull Button confirmButton) {
    this.rootView = rootView;
    this.resetPasswordEditText = resetPasswordEditText;
    this.resetPasswordConfirmEditText = resetPasswordConfirmEditText;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means nothing is attached and the root gets no container-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      // Checked first, so if et_resetPassword and reset_confirm were both missing, the error names
      // et_resetPassword.
      id = R.id.et_resetPassword;
      ClearEditText resetPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordEditText == null) {
        break missingId;
      }

      id = R.id.et_resetPasswordConfirm;
      ClearEditText resetPasswordConfirmEditText = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordConfirmEditText == null) {
        break missingId;
      }

      id = R.id.reset_confirm;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout root is not a LinearLayout.
      return new ActivityResetPasswordBinding((LinearLayout) rootView, resetPasswordEditText,
          resetPasswordConfirmEditText, confirmButton);
    }
    // getResourceName yields a readable package-qualified name for id, which goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
