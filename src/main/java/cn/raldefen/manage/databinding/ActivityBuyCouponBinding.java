/*
 * Binds the activity_buy_coupon layout: a ConstraintLayout root with two HKaiRoundButtons, a
 * nested ConstraintLayout, an ImageView, a RecyclerView and a TextView. inflate passes the new
 * tree's root to bind. bind finds six children by id, takes container from the root itself, then
 * builds the binding; a missing child raises NullPointerException naming its id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.lib_common.widget.roundview.HKaiRoundButton;
import cn.raldefen.manage.R;

public final class ActivityBuyCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HKaiRoundButton btnContinue;

  @NonNull
  public final HKaiRoundButton btnCouponList;

  @NonNull
  public final ConstraintLayout clResult;

  /**
   * Points to the same object as rootView, because bind assigns it from the root rather than
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvResult;

  private ActivityBuyCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull HKaiRoundButton btnContinue, @NonNull HKaiRoundButton btnCouponList,
      @NonNull ConstraintLayout clResult, @NonNull ConstraintLayout container,
      @NonNull ImageView ivResult, @NonNull RecyclerView recyclerView, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnCouponList = btnCouponList;
    this.clResult = clResult;
    this.container = container;
    this.ivResult = ivResult;
    this.recyclerView = recyclerView;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind casts; parent serves
    // only to build its LayoutParams.
    View root = inflater.inflate(R.layout.activity_buy_coupon, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyCouponBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order, so if btn_continue is present but btn_coupon_list is absent, id
    // still holds btn_coupon_list when the break happens and the message names it.
    missingId: {
      id = R.id.btn_continue;
      HKaiRoundButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_coupon_list;
      HKaiRoundButton btnCouponList = ViewBindings.findChildViewById(rootView, id);
      if (btnCouponList == null) {
        break missingId;
      }

      id = R.id.cl_result;
      ConstraintLayout clResult = ViewBindings.findChildViewById(rootView, id);
      if (clResult == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so it can never be reported missing and
      // id keeps the previous value; a root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining lookups.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The first lookup after container; if iv_result is absent, id is overwritten with it, so
      // the message never names container.
      id = R.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts act on one object, so container and
      // getRoot() return the same view.
      return new ActivityBuyCouponBinding((ConstraintLayout) rootView, btnContinue, btnCouponList,
          clResult, container, ivResult, recyclerView, tvResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
