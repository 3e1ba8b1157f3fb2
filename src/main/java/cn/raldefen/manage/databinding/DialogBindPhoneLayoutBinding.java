/*
 * Binds R.layout.dialog_bind_phone_layout, exposing a line View and four TextViews under a
 * ConstraintLayout root. The inflate overloads inflate the layout and delegate to bind. bind
 * checks the five IDs in order and throws on the first missing one, so a returned binding always
 * holds a view for each field.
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

public final class DialogBindPhoneLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTobind;

  @NonNull
  public final TextView tvUnbindphoneTip;

  @NonNull
  public final TextView tvUnbindphoneTitle;

  /**
   * Called only from bind, once every argument has been found.
   */
  private DialogBindPhoneLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull TextView tvCancel, @NonNull TextView tvTobind, @NonNull TextView tvUnbindphoneTip,
      @NonNull TextView tvUnbindphoneTitle) {
    this.rootView = rootView;
    this.line = line;
    this.tvCancel = tvCancel;
    this.tvTobind = tvTobind;
    this.tvUnbindphoneTip = tvUnbindphoneTip;
    this.tvUnbindphoneTitle = tvUnbindphoneTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so bind is always given the inflated root and not
    // parent. The addView below attaches it when requested.
    View root = inflater.inflate(R.layout.dialog_bind_phone_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindPhoneLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing ID, and the break carries that ID in id to the error path.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_tobind;
      TextView tvTobind = ViewBindings.findChildViewById(rootView, id);
      if (tvTobind == null) {
        break missingId;
      }

      id = R.id.tv_unbindphone_tip;
      TextView tvUnbindphoneTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbindphoneTip == null) {
        break missingId;
      }

      id = R.id.tv_unbindphone_title;
      TextView tvUnbindphoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbindphoneTitle == null) {
        break missingId;
      }

      // Only reached when all five views resolved. The cast then fails if the root is not a
      // ConstraintLayout.
      return new DialogBindPhoneLayoutBinding((ConstraintLayout) rootView, line, tvCancel, tvTobind,
          tvUnbindphoneTip, tvUnbindphoneTitle);
    }
    // Example: with line and tv_cancel found but tv_tobind missing, id holds R.id.tv_tobind, and
    // its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
