/*
 * Binds the fragment_verify_mfa layout, a LinearLayout root with a submit button, a clearable code
 * input and a tip text. inflate builds the tree and hands it to bind, which finds the three
 * children by id and returns the binding only when all exist; a missing one causes a
 * NullPointerException naming its id.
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
import cn.raldefen.manage.R;
import cn.raldefen.manage.views.ClearEditText;

public final class FragmentVerifyMfaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HKaiRoundButton submitButton;

  @NonNull
  public final ClearEditText mfaCodeEditText;

  @NonNull
  public final TextView tipText;

  /**
   * Private; bind calls it only after all three lookups have succeeded.
   */
  private FragmentVerifyMfaBinding(@NonNull LinearLayout rootView,
      @NonNull HKaiRoundButton submitButton, @NonNull ClearEditText mfaCodeEditText,
      @NonNull TextView tipText) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.mfaCodeEditText = mfaCodeEditText;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyMfaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyMfaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the new root rather than the parent; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_verify_mfa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyMfaBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups stop at the first miss: if btn_submit is absent, the message names btn_submit even
      // when the other two views are also missing.
      id = R.id.btn_submit;
      HKaiRoundButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.edit_mfa_code;
      ClearEditText mfaCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (mfaCodeEditText == null) {
        break missingId;
      }

      // Checked last, so tv_sms_tip is reported only when the submit button and the code input
      // were both found.
      id = R.id.tv_sms_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new FragmentVerifyMfaBinding((LinearLayout) rootView, submitButton, mfaCodeEditText,
          tipText);
    }
    // id still holds the failed lookup; getResourceName gives its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
