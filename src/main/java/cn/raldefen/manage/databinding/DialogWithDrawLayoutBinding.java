/*
 * Binds the dialog_with_draw_layout layout: a divider line plus title, tip content, cancel and
 * confirm TextViews. inflate loads the tree and calls bind, which finds the five children by id,
 * casts the root to ConstraintLayout and returns the filled instance. A missing child ends in a
 * NullPointerException whose message gives the resource name of the first id not found.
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

public final class DialogWithDrawLayoutBinding implements ViewBinding {
  /**
   * The ConstraintLayout root returned by getRoot(); it is set from the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvAutoemailTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTipContent;

  private DialogWithDrawLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull TextView tvAutoemailTitle, @NonNull TextView tvCancel, @NonNull TextView tvSure,
      @NonNull TextView tvTipContent) {
    this.rootView = rootView;
    this.line = line;
    this.tvAutoemailTitle = tvAutoemailTitle;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.tvTipContent = tvTipContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithDrawLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithDrawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the inflated result; the explicit addView then
    // attaches it only when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_with_draw_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithDrawLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in 'id'.
    int id;
    // Five lookups run in order: line, tv_autoemail_title, tv_cancel, tv_sure, tv_tip_content. If
    // tv_sure is missing, for example, id still equals R.id.tv_sure when the block is left.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_autoemail_title;
      TextView tvAutoemailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoemailTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_tip_content;
      TextView tvTipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTipContent == null) {
        break missingId;
      }

      // Every child was found by this point; only the root cast remains that can fail.
      return new DialogWithDrawLayoutBinding((ConstraintLayout) rootView, line, tvAutoemailTitle,
          tvCancel, tvSure, tvTipContent);
    }
    // Resolves the failing id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
