/*
 * Gives typed access to the three required views of the activity_registersetpassword layout: a
 * button and two ClearEditText fields. Inflation goes through bind, which resolves the views in a
 * fixed order. It either returns a binding whose fields are all non-null or throws a
 * NullPointerException carrying the resource name of the first view not found.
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

public final class ActivityRegistersetpasswordBinding implements ViewBinding {
  /**
   * Top view of the tree; the cast in bind requires the layout root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button completeButton;

  @NonNull
  public final ClearEditText ensurePasswordEditText;

  @NonNull
  public final ClearEditText setPasswordEditText;

  private ActivityRegistersetpasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button completeButton, @NonNull ClearEditText ensurePasswordEditText,
      @NonNull ClearEditText setPasswordEditText) {
    this.rootView = rootView;
    this.completeButton = completeButton;
    this.ensurePasswordEditText = ensurePasswordEditText;
    this.setPasswordEditText = setPasswordEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistersetpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistersetpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root, which bind must
    // receive; parent, when given, still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_registersetpassword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistersetpasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      id = R.id.registerAccount_completeBtnId;
      Button completeButton = ViewBindings.findChildViewById(rootView, id);
      if (completeButton == null) {
        break missingId;
      }

      id = R.id.registerAccount_ensurePasswordId;
      // The lookup result is assigned to ClearEditText, so a view of another type under this id
      // fails with a ClassCastException rather than breaking out of the block.
      ClearEditText ensurePasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (ensurePasswordEditText == null) {
        break missingId;
      }

      id = R.id.registerAccount_setPasswordId;
      ClearEditText setPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (setPasswordEditText == null) {
        break missingId;
      }

      // All three lookups succeeded when control gets here.
      return new ActivityRegistersetpasswordBinding((LinearLayout) rootView, completeButton,
          ensurePasswordEditText, setPasswordEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
