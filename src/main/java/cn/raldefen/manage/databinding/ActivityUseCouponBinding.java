/*
 * Binds the activity_use_coupon layout, whose root is a ConstraintLayout, to nine typed child
 * views: a code EditText, a clear ImageView, a RecyclerView, three HKaiRoundTextView widgets, a
 * Group and two plain Views. inflate always inflates without attaching, adds the result to the
 * parent only when asked, and hands it to bind. bind resolves the children one at a time in a
 * fixed order. It either returns a fully populated holder or throws a NullPointerException for the
 * first id it cannot find.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.lib_common.widget.roundview.HKaiRoundTextView;
import cn.raldefen.manage.R;

public final class ActivityUseCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editCode;

  /**
   * A ConstraintLayout Group found by id group_bottom like any other child, so bind fails unless
   * it is present in the layout.
   */
  @NonNull
  public final Group groupBottom;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HKaiRoundTextView tvBack;

  @NonNull
  public final HKaiRoundTextView tvSubmit;

  @NonNull
  public final HKaiRoundTextView tvSure;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewCodeBg;

  private ActivityUseCouponBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editCode,
      @NonNull Group groupBottom, @NonNull ImageView ivClear, @NonNull RecyclerView recyclerView,
      @NonNull HKaiRoundTextView tvBack, @NonNull HKaiRoundTextView tvSubmit,
      @NonNull HKaiRoundTextView tvSure, @NonNull View viewBottom, @NonNull View viewCodeBg) {
    this.rootView = rootView;
    this.editCode = editCode;
    this.groupBottom = groupBottom;
    this.ivClear = ivClear;
    this.recyclerView = recyclerView;
    this.tvBack = tvBack;
    this.tvSubmit = tvSubmit;
    this.tvSure = tvSure;
    this.viewBottom = viewBottom;
    this.viewCodeBg = viewCodeBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUseCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent, so the root is inflated without
    // parent-derived layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUseCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. Attaching is done below only when asked, and in that
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_use_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUseCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order. The first null breaks out of the labeled block with id still
      // holding that view's id, and the later lookups are skipped.
      id = R.id.edit_code;
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.group_bottom;
      Group groupBottom = ViewBindings.findChildViewById(rootView, id);
      if (groupBottom == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_back;
      HKaiRoundTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      HKaiRoundTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      HKaiRoundTextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_code_bg;
      View viewCodeBg = ViewBindings.findChildViewById(rootView, id);
      if (viewCodeBg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a layout whose root has another type would
      // fail with a ClassCastException instead of the missing-id message.
      return new ActivityUseCouponBinding((ConstraintLayout) rootView, editCode, groupBottom,
          ivClear, recyclerView, tvBack, tvSubmit, tvSure, viewBottom, viewCodeBg);
    }
    // Example: if tv_submit is absent, id equals R.id.tv_submit here, and the message ends with
    // that id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
