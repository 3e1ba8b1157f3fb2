/*
 * Holds typed references to the views of R.layout.dialog_bind_email_layout: a ClearEditText, a
 * line View and four TextViews under a ConstraintLayout root. inflate builds the root and
 * delegates to bind. bind resolves the six IDs one by one, so a returned binding never has a null
 * field and a broken layout fails at bind time.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.ClearEditText;

public final class DialogBindEmailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText edtEmail;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvAutoemailTip;

  @NonNull
  public final TextView tvAutoemailTitle;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvVisitor;

  private DialogBindEmailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText edtEmail, @NonNull View line, @NonNull TextView tvAutoemailTip,
      @NonNull TextView tvAutoemailTitle, @NonNull TextView tvSure, @NonNull TextView tvVisitor) {
    this.rootView = rootView;
    this.edtEmail = edtEmail;
    this.line = line;
    this.tvAutoemailTip = tvAutoemailTip;
    this.tvAutoemailTitle = tvAutoemailTitle;
    this.tvSure = tvSure;
    this.tvVisitor = tvVisitor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindEmailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindEmailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the returned view is the layout's root, which bind needs. When
    // attachToParent is true, the root is added to parent after inflation.
    View root = inflater.inflate(R.layout.dialog_bind_email_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindEmailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so a break out of this block carries the ID that
    // failed.
    missingId: {
      id = R.id.edt_email;
      // The result is cast to ClearEditText, so a different view class under edt_email throws
      // ClassCastException here.
      ClearEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_visitor;
      TextView tvVisitor = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitor == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. A root of another class
      // fails only after every child was found.
      return new DialogBindEmailLayoutBinding((ConstraintLayout) rootView, edtEmail, line,
          tvAutoemailTip, tvAutoemailTitle, tvSure, tvVisitor);
    }
    // Example: if edt_email, line and tv_autoemail_tip exist but tv_autoemail_title is absent, the
    // exception names R.id.tv_autoemail_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
