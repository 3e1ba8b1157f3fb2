/*
 * Binds the four children of the activity_gophonevertity layout to typed final fields under a
 * LinearLayout root. The children are a phone number input, two text views and a submit button.
 * inflate builds the tree and defers to bind, which resolves each child by id in a fixed order.
 * bind throws a NullPointerException naming the first id it cannot find, so no binding exists with
 * a null field.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

/** 手机验证 */
public final class ActivityGophonevertityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText phoneNumberEdit;

  @NonNull
  public final TextView phoneNumberText;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView getCodeText;

  /**
   * Only bind calls this, after all four lookups have returned non-null views.
   */
  private ActivityGophonevertityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText phoneNumberEdit, @NonNull TextView phoneNumberText,
      @NonNull Button submitButton, @NonNull TextView getCodeText) {
    this.rootView = rootView;
    this.phoneNumberEdit = phoneNumberEdit;
    this.phoneNumberText = phoneNumberText;
    this.submitButton = submitButton;
    this.getCodeText = getCodeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGophonevertityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGophonevertityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params. Attaching is done by hand below so the
    // returned root is the layout's own view.
    View root = inflater.inflate(R.layout.activity_gophonevertity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGophonevertityBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Example: if both phone_edt_number and tv_getcode are absent, the break happens on the first
    // lookup and only phone_edt_number is reported.
    missingId: {
      id = R.id.phone_edt_number;
      EditText phoneNumberEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEdit == null) {
        break missingId;
      }

      id = R.id.phone_tv_phonenumber;
      TextView phoneNumberText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberText == null) {
        break missingId;
      }

      id = R.id.phoneVerification_btn_submit;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // tv_getcode is the same R.id constant the validation binding uses. The lookup stays
      // unambiguous only because it searches under this root.
      id = R.id.tv_getcode;
      TextView getCodeText = ViewBindings.findChildViewById(rootView, id);
      if (getCodeText == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, or a ClassCastException is thrown.
      return new ActivityGophonevertityBinding((LinearLayout) rootView, phoneNumberEdit,
          phoneNumberText, submitButton, getCodeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
