/*
 * Gives typed access to the views of R.layout.dialog_auto_email_layout: a close ImageView, a line
 * View and four TextViews inside a ConstraintLayout root. Both inflate overloads go through bind.
 * bind looks up the six IDs in a fixed sequence and either returns a fully populated binding or
 * throws naming the first missing ID. Callers get the root from getRoot to show the layout.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class DialogAutoEmailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAutoemailClose;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvActicited;

  @NonNull
  public final TextView tvAutoemailTip;

  @NonNull
  public final TextView tvAutoemailTitle;

  @NonNull
  public final TextView tvResendEmail;

  /**
   * Private; bind supplies every argument only after each lookup has returned non-null.
   */
  private DialogAutoEmailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAutoemailClose, @NonNull View line, @NonNull TextView tvActicited,
      @NonNull TextView tvAutoemailTip, @NonNull TextView tvAutoemailTitle,
      @NonNull TextView tvResendEmail) {
    this.rootView = rootView;
    this.imgAutoemailClose = imgAutoemailClose;
    this.line = line;
    this.tvActicited = tvActicited;
    this.tvAutoemailTip = tvAutoemailTip;
    this.tvAutoemailTitle = tvAutoemailTitle;
    this.tvResendEmail = tvResendEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAutoEmailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAutoEmailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind always receives the layout root. A non-null
    // parent still shapes its layout params, and attaching is done manually when asked.
    View root = inflater.inflate(R.layout.dialog_auto_email_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAutoEmailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is exited by the first failed lookup, leaving id on that ID for the error
    // path after it.
    missingId: {
      id = R.id.img_autoemail_close;
      ImageView imgAutoemailClose = ViewBindings.findChildViewById(rootView, id);
      if (imgAutoemailClose == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Lookups after a failed one never run, so if several IDs are missing only the first in this
      // order is reported.
      id = R.id.tv_acticited;
      TextView tvActicited = ViewBindings.findChildViewById(rootView, id);
      if (tvActicited == null) {
        break missingId;
      }

      id = R.id.tv_autoemail_tip;
      TextView tvAutoemailTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoemailTip == null) {
        break missingId;
      }

      id = R.id.tv_autoemail_title;
      TextView tvAutoemailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoemailTitle == null) {
        break missingId;
      }

      id = R.id.tv_resend_email;
      TextView tvResendEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvResendEmail == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast then requires the root itself to be a
      // ConstraintLayout.
      return new DialogAutoEmailLayoutBinding((ConstraintLayout) rootView, imgAutoemailClose, line,
          tvActicited, tvAutoemailTip, tvAutoemailTitle, tvResendEmail);
    }
    // Example: with img_autoemail_close and line present but tv_acticited missing, id is
    // R.id.tv_acticited and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
