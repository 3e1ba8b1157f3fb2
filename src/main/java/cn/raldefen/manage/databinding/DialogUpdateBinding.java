/*
 * Exposes the views of the dialog_update layout: a close ImageView, a ProgressBar, an
 * HKaiRoundTextView and three AppCompatTextViews for the title, content and manual-update text.
 * inflate builds the tree and passes its root to bind. bind requires all six children and a
 * LinearLayout root, and it reports the first missing id by its resource name. Unlike the
 * ConstraintLayout dialogs, getRoot() here returns a LinearLayout.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.lib_common.widget.roundview.HKaiRoundTextView;
import cn.raldefen.manage.R;

public final class DialogUpdateBinding implements ViewBinding {
  /**
   * Returned by getRoot(); bind casts the given root to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseUpdate;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The type comes from the lib_common module's roundview package, so the layout must declare that
   * exact class for this field to hold the view.
   */
  @NonNull
  public final HKaiRoundTextView rtvUpdate;

  @NonNull
  public final AppCompatTextView tvManualUpdate;

  @NonNull
  public final AppCompatTextView tvUpdateContent;

  @NonNull
  public final AppCompatTextView tvUpdateTitle;

  private DialogUpdateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCloseUpdate,
      @NonNull ProgressBar progressBar, @NonNull HKaiRoundTextView rtvUpdate,
      @NonNull AppCompatTextView tvManualUpdate, @NonNull AppCompatTextView tvUpdateContent,
      @NonNull AppCompatTextView tvUpdateTitle) {
    this.rootView = rootView;
    this.ivCloseUpdate = ivCloseUpdate;
    this.progressBar = progressBar;
    this.rtvUpdate = rtvUpdate;
    this.tvManualUpdate = tvManualUpdate;
    this.tvUpdateContent = tvUpdateContent;
    this.tvUpdateTitle = tvUpdateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent; the returned root is unattached and carries no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the method always works with the layout root; attaching happens
    // through addView only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in 'id'.
    int id;
    // Stops at the first null lookup with that view's id still in id. For example, if
    // iv_close_update is found but progressbar is not, the error reports progressbar and the four
    // later views are not searched.
    missingId: {
      id = R.id.iv_close_update;
      ImageView ivCloseUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseUpdate == null) {
        break missingId;
      }

      // The id is progressbar in lower case while the field is progressBar, so a search of the
      // layout XML must use the lower-case name.
      id = R.id.progressbar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rtv_update;
      HKaiRoundTextView rtvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rtvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_manual_update;
      AppCompatTextView tvManualUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvManualUpdate == null) {
        break missingId;
      }

      id = R.id.tv_update_content;
      AppCompatTextView tvUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      id = R.id.tv_update_title;
      AppCompatTextView tvUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTitle == null) {
        break missingId;
      }

      // Built only after all six lookups succeed; the cast to LinearLayout can still throw if the
      // root has another type.
      return new DialogUpdateBinding((LinearLayout) rootView, ivCloseUpdate, progressBar, rtvUpdate,
          tvManualUpdate, tvUpdateContent, tvUpdateTitle);
    }
    // The id from the failed step becomes a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
