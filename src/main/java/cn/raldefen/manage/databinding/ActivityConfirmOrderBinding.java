/*
 * Holds typed references to fifteen views of the activity_confirm_order layout under a
 * ConstraintLayout root: two constraint Barriers, a submit button, a RecyclerView, two plain Views
 * and nine TextViews. Either inflate overload builds the tree and defers to bind. bind looks up
 * all fifteen ids in field order and constructs the binding only if each one is found. Barriers
 * are bound like any other view, so removing one from the layout makes bind throw even if no code
 * reads that field.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class ActivityConfirmOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final Button btnSubmit;

  /**
   * Typed as a plain View, so callers get only View methods such as setVisibility unless they
   * cast.
   */
  @NonNull
  public final View divide;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponTransform;

  @NonNull
  public final TextView tvNumTip;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarn;

  @NonNull
  public final View viewBottom;

  /**
   * Parameter order matches both the field order and the lookup order in bind. Swapping two
   * arguments of the same type, such as tvPrice and tvPriceTitle, would compile and silently bind
   * the wrong views.
   */
  private ActivityConfirmOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierTop, @NonNull Barrier bottomBarrier, @NonNull Button btnSubmit,
      @NonNull View divide, @NonNull RecyclerView recyclerView, @NonNull TextView tvBalance,
      @NonNull TextView tvBalanceTitle, @NonNull TextView tvCoupon,
      @NonNull TextView tvCouponTransform, @NonNull TextView tvNumTip, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceTitle, @NonNull TextView tvTitle, @NonNull TextView tvWarn,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.barrierTop = barrierTop;
    this.bottomBarrier = bottomBarrier;
    this.btnSubmit = btnSubmit;
    this.divide = divide;
    this.recyclerView = recyclerView;
    this.tvBalance = tvBalance;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvCoupon = tvCoupon;
    this.tvCouponTransform = tvCouponTransform;
    this.tvNumTip = tvNumTip;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvTitle = tvTitle;
    this.tvWarn = tvWarn;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind was given, narrowed to ConstraintLayout by the covariant
    // override.
    return rootView;
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView with a NullPointerException, after
    // inflation has already run.
    View root = inflater.inflate(R.layout.activity_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Worked case: if only tv_coupon is absent, the first seven lookups succeed. The eighth sets
      // id to R.id.tv_coupon and breaks, and the remaining seven are never attempted.
      id = R.id.barrier_top;
      Barrier barrierTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierTop == null) {
        break missingId;
      }

      id = R.id.bottom_barrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.divide;
      View divide = ViewBindings.findChildViewById(rootView, id);
      if (divide == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The generic lookup casts to the declared type, so a view with this id of another class
      // fails with ClassCastException rather than with the missing-view message.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_title;
      TextView tvBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_transform;
      TextView tvCouponTransform = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTransform == null) {
        break missingId;
      }

      id = R.id.tv_num_tip;
      TextView tvNumTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNumTip == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_warn;
      TextView tvWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvWarn == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Reached with all fifteen views non-null. The root is cast to ConstraintLayout, and a root
      // of another type throws ClassCastException here.
      return new ActivityConfirmOrderBinding((ConstraintLayout) rootView, barrierTop,
          bottomBarrier, btnSubmit, divide, recyclerView, tvBalance, tvBalanceTitle, tvCoupon,
          tvCouponTransform, tvNumTip, tvPrice, tvPriceTitle, tvTitle, tvWarn, viewBottom);
    }
    // Only one id is ever reported, so fixing a layout with several missing views takes repeated
    // runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
