/*
 * Wraps the views of R.layout.dialog_id_none_layout so callers reach its five named children as
 * typed fields instead of searching by id. Either inflate overload builds the view tree and passes
 * its root to bind, which resolves each child and hands them all to the private constructor. bind
 * can also be called directly on a view inflated elsewhere, as long as its root is a
 * ConstraintLayout holding every required id.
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

public final class DialogIdNoneLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvAutoemailTip;

  @NonNull
  public final TextView tvIdNoneTitle;

  @NonNull
  public final TextView tvToAuth;

  @NonNull
  public final TextView tvVisitor;

  /**
   * Private, so bind is the only way to get an instance, and every field has already been checked
   * for null when it is stored here.
   */
  private DialogIdNoneLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull TextView tvAutoemailTip, @NonNull TextView tvIdNoneTitle, @NonNull TextView tvToAuth,
      @NonNull TextView tvVisitor) {
    this.rootView = rootView;
    this.line = line;
    this.tvAutoemailTip = tvAutoemailTip;
    this.tvIdNoneTitle = tvIdNoneTitle;
    this.tvToAuth = tvToAuth;
    this.tvVisitor = tvVisitor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIdNoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView is then called on it.
   */
  @NonNull
  public static DialogIdNoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, while parent
    // still supplies matching layout params; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.dialog_id_none_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIdNoneLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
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

      id = R.id.tv_id_none_title;
      TextView tvIdNoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_auth;
      TextView tvToAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvToAuth == null) {
        break missingId;
      }

      id = R.id.tv_visitor;
      TextView tvVisitor = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitor == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // five children were found.
      return new DialogIdNoneLayoutBinding((ConstraintLayout) rootView, line, tvAutoemailTip,
          tvIdNoneTitle, tvToAuth, tvVisitor);
    }
    // id still holds the lookup that failed: if line is found but tv_autoemail_tip is not, the
    // message ends with a name of the form package:id/tv_autoemail_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
