/*
 * Binds R.layout.activity_gesturepwd to a holder with a LockPatternView and four text views under
 * a root LinearLayout. Field names differ from the layout IDs they come from: lockPatternView from
 * lpv_lock, backButton from pwdprotect_backBtnId, titleName from pwdprotect_titleNameId and
 * forgetPassword from tv_forgetpwd. A missing-view error therefore names the ID, not the field.
 * bind checks the five IDs in order and throws on the first absent one.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.LockPatternView;

public final class ActivityGesturepwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's LockPatternView, so the view found under lpv_lock must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final LockPatternView lockPatternView;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView pwdprotectText;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView forgetPassword;

  private ActivityGesturepwdBinding(@NonNull LinearLayout rootView,
      @NonNull LockPatternView lockPatternView, @NonNull TextView backButton,
      @NonNull TextView pwdprotectText, @NonNull TextView titleName,
      @NonNull TextView forgetPassword) {
    this.rootView = rootView;
    this.lockPatternView = lockPatternView;
    this.backButton = backButton;
    this.pwdprotectText = pwdprotectText;
    this.titleName = titleName;
    this.forgetPassword = forgetPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGesturepwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGesturepwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. addView on a non-null parent does it when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gesturepwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGesturepwdBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run lpv_lock, pwdprotect_backBtnId, pwdprotect_text, pwdprotect_titleNameId, then
    // tv_forgetpwd. For example, when only tv_forgetpwd is missing, the first four succeed and the
    // message names tv_forgetpwd.
    missingId: {
      id = R.id.lpv_lock;
      LockPatternView lockPatternView = ViewBindings.findChildViewById(rootView, id);
      if (lockPatternView == null) {
        break missingId;
      }

      id = R.id.pwdprotect_backBtnId;
      TextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.pwdprotect_text;
      TextView pwdprotectText = ViewBindings.findChildViewById(rootView, id);
      if (pwdprotectText == null) {
        break missingId;
      }

      id = R.id.pwdprotect_titleNameId;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tv_forgetpwd;
      TextView forgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgetPassword == null) {
        break missingId;
      }

      return new ActivityGesturepwdBinding((LinearLayout) rootView, lockPatternView, backButton,
          pwdprotectText, titleName, forgetPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
