/*
 * Gives typed access to the views of the dialog_toverify layout: a divider line and five
 * TextViews. inflate loads the layout and passes the root to bind. bind looks up the six children
 * by id in a fixed order and stops at the first missing one, turning its id into a readable name
 * for the exception. The root must be a ConstraintLayout, since bind casts it to that type when
 * building the instance.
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

public final class DialogToverifyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), typed as ConstraintLayout because of the cast
   * in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvAutoemailTip;

  @NonNull
  public final TextView tvIdNoneTitle;

  @NonNull
  public final TextView tvIgnore;

  @NonNull
  public final TextView tvRedTip;

  @NonNull
  public final TextView tvToVerify;

  private DialogToverifyBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull TextView tvAutoemailTip, @NonNull TextView tvIdNoneTitle,
      @NonNull TextView tvIgnore, @NonNull TextView tvRedTip, @NonNull TextView tvToVerify) {
    this.rootView = rootView;
    this.line = line;
    this.tvAutoemailTip = tvAutoemailTip;
    this.tvIdNoneTitle = tvIdNoneTitle;
    this.tvIgnore = tvIgnore;
    this.tvRedTip = tvRedTip;
    this.tvToVerify = tvToVerify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogToverifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogToverifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root as the return value. Any attaching
    // is done afterwards by addView, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_toverify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogToverifyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in 'id'.
    int id;
    // The lookups run in the order line, tv_autoemail_tip, tv_id_none_title, tv_ignore,
    // tv_red_tip, tv_to_verify. If, say, tv_ignore is missing, id holds R.id.tv_ignore at the
    // break, and tv_red_tip and tv_to_verify are never searched.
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

      id = R.id.tv_ignore;
      TextView tvIgnore = ViewBindings.findChildViewById(rootView, id);
      if (tvIgnore == null) {
        break missingId;
      }

      id = R.id.tv_red_tip;
      TextView tvRedTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRedTip == null) {
        break missingId;
      }

      id = R.id.tv_to_verify;
      TextView tvToVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvToVerify == null) {
        break missingId;
      }

      // Only reached once every one of the six views was found; the root itself is cast rather
      // than looked up.
      return new DialogToverifyBinding((ConstraintLayout) rootView, line, tvAutoemailTip,
          tvIdNoneTitle, tvIgnore, tvRedTip, tvToVerify);
    }
    // The id left by the failed step becomes a package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
