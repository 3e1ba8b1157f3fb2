/*
 * Binds R.layout.dialog_login_agreement, whose root must be a LinearLayout, to four typed fields:
 * a divider view and three text views. Callers either inflate through this class or pass an
 * existing root to bind. bind looks up every child before building the object, so a binding either
 * holds all four views or is never created.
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

public final class DialogLoginAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvAgreeGoon;

  @NonNull
  public final TextView tvDecline;

  @NonNull
  public final TextView tvTip1;

  /**
   * Reached only from bind, after each argument has been checked for null.
   */
  private DialogLoginAgreementBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull TextView tvAgreeGoon, @NonNull TextView tvDecline, @NonNull TextView tvTip1) {
    this.rootView = rootView;
    this.line = line;
    this.tvAgreeGoon = tvAgreeGoon;
    this.tvDecline = tvDecline;
    this.tvTip1 = tvTip1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static DialogLoginAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout root that bind expects, not
    // the parent; parent is used only for layout params until the explicit addView.
    View root = inflater.inflate(R.layout.dialog_login_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginAgreementBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Breaking out of this block skips the return, so control reaches the exception only when a
    // lookup returned null.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_agree_goon;
      TextView tvAgreeGoon = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeGoon == null) {
        break missingId;
      }

      id = R.id.tv_decline;
      TextView tvDecline = ViewBindings.findChildViewById(rootView, id);
      if (tvDecline == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogLoginAgreementBinding((LinearLayout) rootView, line, tvAgreeGoon, tvDecline,
          tvTip1);
    }
    // Because id is reassigned before each lookup, the reported name is that of the first missing
    // child in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
