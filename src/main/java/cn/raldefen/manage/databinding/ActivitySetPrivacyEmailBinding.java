/*
 * Binds the activity_set_privacy_email layout, a LinearLayout root holding one Button and one
 * EditText, so callers get typed references instead of separate lookups. Both inflate overloads
 * lead into bind, which checks btn_next first and edt_toselect second and throws, naming the first
 * id it cannot find.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class ActivitySetPrivacyEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText edtToselect;

  private ActivitySetPrivacyEmailBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull EditText edtToselect) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.edtToselect = edtToselect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPrivacyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent with attachToRoot false lets the inflater give the root the parent's layout
   * params while the add happens separately; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivitySetPrivacyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_set_privacy_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPrivacyEmailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edt_toselect;
      EditText edtToselect = ViewBindings.findChildViewById(rootView, id);
      if (edtToselect == null) {
        break missingId;
      }

      // Reached only when both views were found; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivitySetPrivacyEmailBinding((LinearLayout) rootView, btnNext, edtToselect);
    }
    // If btn_next is absent, the scan stops there, and the message names btn_next even when
    // edt_toselect is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
