/*
 * Gives typed access to the views of the fragment_verify_phone layout: a submit button, an SMS
 * code field, a phone label and two text views under a LinearLayout root. Both inflate overloads
 * build the layout and pass its root to bind, and bind can also take a view inflated elsewhere. An
 * instance exists only after bind has found all five views; otherwise bind throws.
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

import cn.raldefen.lib_common.widget.roundview.HKaiRoundButton;
import cn.raldefen.lib_common.widget.roundview.HKaiRoundTextView;
import cn.raldefen.manage.R;
import cn.raldefen.manage.views.ClearEditText;

/**
 * 验证手机号
 */
public final class FragmentVerifyPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HKaiRoundButton btnSubmit;

  @NonNull
  public final ClearEditText editSmsCode;

  @NonNull
  public final HKaiRoundTextView tvPhone;

  @NonNull
  public final TextView tvSendSms;

  @NonNull
  public final TextView tvSmsTip;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private FragmentVerifyPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull HKaiRoundButton btnSubmit, @NonNull ClearEditText editSmsCode,
      @NonNull HKaiRoundTextView tvPhone, @NonNull TextView tvSendSms,
      @NonNull TextView tvSmsTip) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.editSmsCode = editSmsCode;
    this.tvPhone = tvPhone;
    this.tvSendSms = tvSendSms;
    this.tvSmsTip = tvSmsTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when attachToParent is false so that LayoutInflater can build
    // layout params for the root from it. The attach step below is separate and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_verify_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup sets id before it searches, so after a break id names the view that failed. For
    // example, if tv_send_sms is absent, the message ends with its resource name, such as
    // <package>:id/tv_send_sms, and tv_sms_tip is never searched.
    missingId: {
      id = R.id.btn_submit;
      HKaiRoundButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edit_sms_code;
      ClearEditText editSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (editSmsCode == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      HKaiRoundTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_send_sms;
      TextView tvSendSms = ViewBindings.findChildViewById(rootView, id);
      if (tvSendSms == null) {
        break missingId;
      }

      id = R.id.tv_sms_tip;
      TextView tvSmsTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new FragmentVerifyPhoneBinding((LinearLayout) rootView, btnSubmit, editSmsCode,
          tvPhone, tvSendSms, tvSmsTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
