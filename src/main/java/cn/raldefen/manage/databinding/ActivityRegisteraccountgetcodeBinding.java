/*
 * Binds the activity_registeraccountgetcode layout to ten views under a LinearLayout root:
 * EditText, ImageView, TextView, CheckBox and Button widgets plus three ClearEditText fields.
 * inflate builds the tree and hands its root to bind, which looks up the ten ids one by one and
 * constructs the binding only when all are present. A missing id ends bind with a
 * NullPointerException naming it, so callers never get a partly filled binding.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.ClearEditText;

public final class ActivityRegisteraccountgetcodeBinding implements ViewBinding {
  /**
   * Root of the layout, typed as LinearLayout because bind casts the inflated root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final ImageView ivCode;

  /**
   * Declared as a TextView, and bind reads it with that type, so the layout must define this id on
   * a TextView or a subclass.
   */
  @NonNull
  public final TextView ivCodeTry;

  @NonNull
  public final CheckBox registerAccountCheckBoxId;

  /**
   * ClearEditText comes from the app's views package; bind requires these three ids to be that
   * type or a subclass.
   */
  @NonNull
  public final ClearEditText registerAccountInputPhoneNumberId;

  @NonNull
  public final ClearEditText registerAccountInputVerificationCodeId;

  @NonNull
  public final ClearEditText registerAccountInputemail;

  @NonNull
  public final Button registerAccountSubmitVerificationBtnId;

  @NonNull
  public final TextView registerAccountTvEnamedesc;

  @NonNull
  public final TextView registerAccountTvLefttime;

  /**
   * Only bind calls this, with all ten views, once every lookup has succeeded.
   */
  private ActivityRegisteraccountgetcodeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editCode, @NonNull ImageView ivCode, @NonNull TextView ivCodeTry,
      @NonNull CheckBox registerAccountCheckBoxId,
      @NonNull ClearEditText registerAccountInputPhoneNumberId,
      @NonNull ClearEditText registerAccountInputVerificationCodeId,
      @NonNull ClearEditText registerAccountInputemail,
      @NonNull Button registerAccountSubmitVerificationBtnId,
      @NonNull TextView registerAccountTvEnamedesc, @NonNull TextView registerAccountTvLefttime) {
    this.rootView = rootView;
    this.editCode = editCode;
    this.ivCode = ivCode;
    this.ivCodeTry = ivCodeTry;
    this.registerAccountCheckBoxId = registerAccountCheckBoxId;
    this.registerAccountInputPhoneNumberId = registerAccountInputPhoneNumberId;
    this.registerAccountInputVerificationCodeId = registerAccountInputVerificationCodeId;
    this.registerAccountInputemail = registerAccountInputemail;
    this.registerAccountSubmitVerificationBtnId = registerAccountSubmitVerificationBtnId;
    this.registerAccountTvEnamedesc = registerAccountTvEnamedesc;
    this.registerAccountTvLefttime = registerAccountTvLefttime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisteraccountgetcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisteraccountgetcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so inflate returns the layout root itself; a given
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_registeraccountgetcode, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisteraccountgetcodeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // The ten lookups run in field order, so when several views are missing, the first in this
    // order is the one reported; for example, edit_code is reported before iv_code.
    missingId: {
      id = R.id.edit_code;
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_code_try;
      TextView ivCodeTry = ViewBindings.findChildViewById(rootView, id);
      if (ivCodeTry == null) {
        break missingId;
      }

      id = R.id.registerAccount_checkBoxId;
      CheckBox registerAccountCheckBoxId = ViewBindings.findChildViewById(rootView, id);
      if (registerAccountCheckBoxId == null) {
        break missingId;
      }

      id = R.id.registerAccount_inputPhoneNumberId;
      // If a view with this id exists but is not a ClearEditText, the cast on assignment throws
      // ClassCastException instead of breaking out.
      ClearEditText registerAccountInputPhoneNumberId = ViewBindings.findChildViewById(rootView, id);
      if (registerAccountInputPhoneNumberId == null) {
        break missingId;
      }

      id = R.id.registerAccount_inputVerificationCodeId;
      ClearEditText registerAccountInputVerificationCodeId = ViewBindings.findChildViewById(rootView, id);
      if (registerAccountInputVerificationCodeId == null) {
        break missingId;
      }

      id = R.id.registerAccount_inputemail;
      ClearEditText registerAccountInputemail = ViewBindings.findChildViewById(rootView, id);
      if (registerAccountInputemail == null) {
        break missingId;
      }

      id = R.id.registerAccount_submitVerificationBtnId;
      Button registerAccountSubmitVerificationBtnId = ViewBindings.findChildViewById(rootView, id);
      if (registerAccountSubmitVerificationBtnId == null) {
        break missingId;
      }

      id = R.id.registerAccount_tv_enamedesc;
      TextView registerAccountTvEnamedesc = ViewBindings.findChildViewById(rootView, id);
      if (registerAccountTvEnamedesc == null) {
        break missingId;
      }

      id = R.id.registerAccount_tv_lefttime;
      TextView registerAccountTvLefttime = ViewBindings.findChildViewById(rootView, id);
      if (registerAccountTvLefttime == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all ten views were found; any other root type
      // throws ClassCastException.
      return new ActivityRegisteraccountgetcodeBinding((LinearLayout) rootView, editCode, ivCode,
          ivCodeTry, registerAccountCheckBoxId, registerAccountInputPhoneNumberId,
          registerAccountInputVerificationCodeId, registerAccountInputemail,
          registerAccountSubmitVerificationBtnId, registerAccountTvEnamedesc,
          registerAccountTvLefttime);
    }
    // This line is reached only through a break; id then holds the last value assigned, which is
    // the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
