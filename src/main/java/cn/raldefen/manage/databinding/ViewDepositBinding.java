/*
 * Holds typed references to the eleven id-bearing children of the view_deposit layout, which is
 * rooted in a LinearLayout and includes the project's own NullMenuEditText for the amount field.
 * The inflate overloads build the tree from R.layout.view_deposit and hand it to bind. Bind
 * resolves each child by id in declaration order and creates the instance through the private
 * constructor. Binding stops in two cases: a missing child raises a NullPointerException naming
 * its id, and a child of a different class than its field raises a ClassCastException at the
 * assignment.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.NullMenuEditText;

/**
 * Binding for the view_deposit layout.
 *
 * Wraps the XML elements with the same ids of the layout file.
 * Gives access to all views with an id: `binding.someId`
 */
public final class ViewDepositBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the binding only requires a TextView or subclass under this id.
   */
  @NonNull
  public final TextView btnPayDeposit;

  /**
   * The inflated view must be this class or a subclass of it for the assignment in bind to
   * succeed.
   */
  @NonNull
  public final NullMenuEditText etSumDeposit;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivPayType;

  @NonNull
  public final ImageView ivUnionpay;

  @NonNull
  public final RelativeLayout layoutPaySelect;

  @NonNull
  public final LinearLayout rechargeLayout;

  @NonNull
  public final TextView rmbTv;

  @NonNull
  public final TextView tvIdDeposit;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvWarnDeposit;

  /**
   * Private; bind is its only caller, so every field is non-null once the instance is built.
   */
  private ViewDepositBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPayDeposit,
      @NonNull NullMenuEditText etSumDeposit,
      @NonNull ImageView ivDown, @NonNull ImageView ivPayType, @NonNull ImageView ivUnionpay,
      @NonNull RelativeLayout layoutPaySelect,
      @NonNull LinearLayout rechargeLayout, @NonNull TextView rmbTv, @NonNull TextView tvIdDeposit,
      @NonNull TextView tvPayType, @NonNull TextView tvWarnDeposit) {
    this.rootView = rootView;
    this.btnPayDeposit = btnPayDeposit;
    this.etSumDeposit = etSumDeposit;
    this.ivDown = ivDown;
    this.ivPayType = ivPayType;
    this.ivUnionpay = ivUnionpay;
    this.layoutPaySelect = layoutPaySelect;
    this.rechargeLayout = rechargeLayout;
    this.rmbTv = rmbTv;
    this.tvIdDeposit = tvIdDeposit;
    this.tvPayType = tvPayType;
    this.tvWarnDeposit = tvWarnDeposit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from a container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned View is the layout's own root rather than
    // parent.
    View root = inflater.inflate(R.layout.view_deposit, parent, false);
    // With attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDepositBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the throw below can name the first view not found.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters, and the first null ends the
      // block.
      id = R.id.btn_pay_deposit;
      TextView btnPayDeposit = ViewBindings.findChildViewById(rootView, id);
      if (btnPayDeposit == null) {
        break missingId;
      }

      id = R.id.et_sum_deposit;
      // The generic result is cast on assignment, so a view of another class under et_sum_deposit
      // throws ClassCastException here rather than NullPointerException.
      NullMenuEditText etSumDeposit = ViewBindings.findChildViewById(rootView, id);
      if (etSumDeposit == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_payType;
      ImageView ivPayType = ViewBindings.findChildViewById(rootView, id);
      if (ivPayType == null) {
        break missingId;
      }

      id = R.id.iv_unionpay;
      ImageView ivUnionpay = ViewBindings.findChildViewById(rootView, id);
      if (ivUnionpay == null) {
        break missingId;
      }

      id = R.id.layout_pay_select;
      RelativeLayout layoutPaySelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaySelect == null) {
        break missingId;
      }

      id = R.id.recharge_layout;
      LinearLayout rechargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rechargeLayout == null) {
        break missingId;
      }

      id = R.id.rmb_tv;
      TextView rmbTv = ViewBindings.findChildViewById(rootView, id);
      if (rmbTv == null) {
        break missingId;
      }

      id = R.id.tv_id_deposit;
      TextView tvIdDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvIdDeposit == null) {
        break missingId;
      }

      id = R.id.tv_payType;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_warn_deposit;
      TextView tvWarnDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnDeposit == null) {
        break missingId;
      }

      // rootView itself is not looked up by id; it is cast to LinearLayout, which fails with
      // ClassCastException for any other root type.
      return new ViewDepositBinding((LinearLayout) rootView, btnPayDeposit, etSumDeposit,
          ivDown, ivPayType, ivUnionpay, layoutPaySelect,
          rechargeLayout, rmbTv, tvIdDeposit, tvPayType, tvWarnDeposit);
    }
    // Reached only after a break; for example, if tv_warn_deposit is absent, the ten earlier
    // lookups succeed and the message ends with cn.raldefen.manage:id/tv_warn_deposit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
