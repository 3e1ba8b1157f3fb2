/*
 * Binds the fragment_verify_email layout, a LinearLayout root with a submit button, a clearable
 * code input, an email label, a send-email text and a tip text. inflate produces the tree and
 * passes it to bind, which looks up the five children in order and builds the binding only when
 * all are present, throwing a NullPointerException with the first missing id otherwise. The result
 * only keeps final references to those views.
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

public final class FragmentVerifyEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public view fields are assigned once by the constructor from bind's lookups and are
   * non-null in any returned binding.
   */
  @NonNull
  public final HKaiRoundButton submitButton;

  @NonNull
  public final ClearEditText smsCodeEditText;

  @NonNull
  public final HKaiRoundTextView emailText;

  @NonNull
  public final TextView sendEmailText;

  @NonNull
  public final TextView smsTipText;

  private FragmentVerifyEmailBinding(@NonNull LinearLayout rootView,
      @NonNull HKaiRoundButton submitButton, @NonNull ClearEditText smsCodeEditText,
      @NonNull HKaiRoundTextView emailText, @NonNull TextView sendEmailText,
      @NonNull TextView smsTipText) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.smsCodeEditText = smsCodeEditText;
    this.emailText = emailText;
    this.sendEmailText = sendEmailText;
    this.smsTipText = smsTipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root's XML layout parameters are not applied; the caller sets them when
   * adding the view to a container.
   */
  @NonNull
  public static FragmentVerifyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is what bind receives; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_verify_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyEmailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The first failed lookup ends the block: with btn_submit found but edit_sms_code missing,
      // the message names edit_sms_code and the three later ids are never searched.
      id = R.id.btn_submit;
      HKaiRoundButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.edit_sms_code;
      ClearEditText smsCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeEditText == null) {
        break missingId;
      }

      id = R.id.tv_email;
      HKaiRoundTextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.tv_send_emial;
      TextView sendEmailText = ViewBindings.findChildViewById(rootView, id);
      if (sendEmailText == null) {
        break missingId;
      }

      id = R.id.tv_sms_tip;
      TextView smsTipText = ViewBindings.findChildViewById(rootView, id);
      if (smsTipText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new FragmentVerifyEmailBinding((LinearLayout) rootView, submitButton, smsCodeEditText,
          emailText, sendEmailText, smsTipText);
    }
    // id still holds the failed lookup, which getResourceName turns into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
