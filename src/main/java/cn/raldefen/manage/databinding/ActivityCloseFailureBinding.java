/*
 * Binds the activity_close_failure layout, whose ConstraintLayout root holds a button, an image, a
 * LinearLayout and three TextViews, each exposed as a final field. Callers get an instance from
 * either inflate overload, or from bind on a view that already exists. The inflate path always
 * ends in bind, which checks the six views in field order and throws before construction if one is
 * absent.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class ActivityCloseFailureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnToHome;

  @NonNull
  public final ImageView ivFail;

  @NonNull
  public final LinearLayout llFailTip;

  @NonNull
  public final TextView tvFailTip;

  @NonNull
  public final TextView tvFailTitle;

  @NonNull
  public final TextView tvService;

  /**
   * Reached only from bind, after all six lookups have returned non-null; that is what backs the
   * NonNull annotations on the public fields.
   */
  private ActivityCloseFailureBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnToHome,
      @NonNull ImageView ivFail, @NonNull LinearLayout llFailTip, @NonNull TextView tvFailTip,
      @NonNull TextView tvFailTitle, @NonNull TextView tvService) {
    this.rootView = rootView;
    this.btnToHome = btnToHome;
    this.ivFail = ivFail;
    this.llFailTip = llFailTip;
    this.tvFailTip = tvFailTip;
    this.tvFailTitle = tvFailTitle;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloseFailureBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root comes back unattached and without
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloseFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still inflating detached lets the parent supply layout params.
    // Attaching, when asked, is a separate addView, so the same root is returned either way.
    View root = inflater.inflate(R.layout.activity_close_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloseFailureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order matters only for the error: if both btn_toHome and iv_fail are missing, the
      // exception names btn_toHome and iv_fail is never checked.
      id = R.id.btn_toHome;
      Button btnToHome = ViewBindings.findChildViewById(rootView, id);
      if (btnToHome == null) {
        break missingId;
      }

      id = R.id.iv_fail;
      ImageView ivFail = ViewBindings.findChildViewById(rootView, id);
      if (ivFail == null) {
        break missingId;
      }

      id = R.id.ll_fail_tip;
      LinearLayout llFailTip = ViewBindings.findChildViewById(rootView, id);
      if (llFailTip == null) {
        break missingId;
      }

      id = R.id.tv_fail_tip;
      TextView tvFailTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFailTip == null) {
        break missingId;
      }

      id = R.id.tv_fail_title;
      TextView tvFailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFailTitle == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      return new ActivityCloseFailureBinding((ConstraintLayout) rootView, btnToHome, ivFail,
          llFailTip, tvFailTip, tvFailTitle, tvService);
    }
    // By now id holds the id of the failing lookup, since each step assigns it just before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
