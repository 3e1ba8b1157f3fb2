/*
 * Binds the activity_bidder_detail layout to 34 typed view fields plus its ConstraintLayout root.
 * inflate creates the view tree and passes it to bind. bind looks up every child by ID in a fixed
 * order and assigns each one to a variable of the matching field type. It constructs the binding
 * only after all 34 lookups succeed. If any ID is absent, bind stops at that ID and throws a
 * NullPointerException naming it, so a partially filled binding is never returned.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.ImageTextView;

public final class ActivityBidderDetailBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. Unlike the three nested ConstraintLayout fields, it is
   * the inflated tree itself rather than a child located by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView balancePayPrice;

  /**
   * Typed as a row, so the layout must declare a TableRow or a subclass under this ID; any other
   * class fails with ClassCastException during bind's lookup.
   */
  @NonNull
  public final TableRow balancePayRow;

  @NonNull
  public final TextView bondPrice;

  @NonNull
  public final TextView bottomNow;

  @NonNull
  public final TextView bottomNowValue;

  @NonNull
  public final TextView bottomPay;

  @NonNull
  public final TextView bottomPayValue;

  @NonNull
  public final TextView cashPrice;

  /**
   * clAddCoupon, clBottomPay and clCouponTip share the root's type but are children found by ID.
   * Because the lookup skips the root itself, none of them can be the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clAddCoupon;

  @NonNull
  public final ConstraintLayout clBottomPay;

  @NonNull
  public final ConstraintLayout clCouponTip;

  /**
   * Uses the project's own ImageTextView type from the views package, so the layout must place
   * that class or a subclass under R.id.domain.
   */
  @NonNull
  public final ImageTextView domain;

  /**
   * Must be a Button or a subclass; a plain TextView under this ID fails the assignment in bind,
   * even though Button extends TextView.
   */
  @NonNull
  public final Button gotoServices;

  @NonNull
  public final ImageView ivCouponDelete;

  @NonNull
  public final TextView lefttime;

  @NonNull
  public final TableRow lefttimeTab;

  /**
   * lineChargeback, lineNotifyStyle, lineThirdPrice and lineTtimeTab are plain View fields, so any
   * view class under those IDs satisfies bind.
   */
  @NonNull
  public final View lineChargeback;

  @NonNull
  public final View lineNotifyStyle;

  @NonNull
  public final View lineThirdPrice;

  @NonNull
  public final View lineTtimeTab;

  @NonNull
  public final TableRow llCashback;

  @NonNull
  public final TextView pay;

  @NonNull
  public final TextView payPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView status;

  @NonNull
  public final TableRow tabChargeback;

  @NonNull
  public final TableRow tabThirdPrice;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvChargeBack;

  @NonNull
  public final TextView tvCouponModify;

  @NonNull
  public final TextView tvCouponTip;

  @NonNull
  public final TextView tvEmailBidder;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvThirdPrice;

  /**
   * Private; the parameter order matches the argument order in bind's final call, and each value
   * is stored unchanged in its field.
   */
  private ActivityBidderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView balancePayPrice, @NonNull TableRow balancePayRow,
      @NonNull TextView bondPrice, @NonNull TextView bottomNow, @NonNull TextView bottomNowValue,
      @NonNull TextView bottomPay, @NonNull TextView bottomPayValue, @NonNull TextView cashPrice,
      @NonNull ConstraintLayout clAddCoupon, @NonNull ConstraintLayout clBottomPay,
      @NonNull ConstraintLayout clCouponTip, @NonNull ImageTextView domain,
      @NonNull Button gotoServices,
      @NonNull ImageView ivCouponDelete, @NonNull TextView lefttime, @NonNull TableRow lefttimeTab,
      @NonNull View lineChargeback, @NonNull View lineNotifyStyle, @NonNull View lineThirdPrice,
      @NonNull View lineTtimeTab, @NonNull TableRow llCashback, @NonNull TextView pay,
      @NonNull TextView payPrice, @NonNull TextView price, @NonNull TextView status,
      @NonNull TableRow tabChargeback, @NonNull TableRow tabThirdPrice, @NonNull TextView time,
      @NonNull TextView tvChargeBack, @NonNull TextView tvCouponModify,
      @NonNull TextView tvCouponTip, @NonNull TextView tvEmailBidder,
      @NonNull TextView tvOrderPrice, @NonNull TextView tvThirdPrice) {
    this.rootView = rootView;
    this.balancePayPrice = balancePayPrice;
    this.balancePayRow = balancePayRow;
    this.bondPrice = bondPrice;
    this.bottomNow = bottomNow;
    this.bottomNowValue = bottomNowValue;
    this.bottomPay = bottomPay;
    this.bottomPayValue = bottomPayValue;
    this.cashPrice = cashPrice;
    this.clAddCoupon = clAddCoupon;
    this.clBottomPay = clBottomPay;
    this.clCouponTip = clCouponTip;
    this.domain = domain;
    this.gotoServices = gotoServices;
    this.ivCouponDelete = ivCouponDelete;
    this.lefttime = lefttime;
    this.lefttimeTab = lefttimeTab;
    this.lineChargeback = lineChargeback;
    this.lineNotifyStyle = lineNotifyStyle;
    this.lineThirdPrice = lineThirdPrice;
    this.lineTtimeTab = lineTtimeTab;
    this.llCashback = llCashback;
    this.pay = pay;
    this.payPrice = payPrice;
    this.price = price;
    this.status = status;
    this.tabChargeback = tabChargeback;
    this.tabThirdPrice = tabThirdPrice;
    this.time = time;
    this.tvChargeBack = tvChargeBack;
    this.tvCouponModify = tvCouponModify;
    this.tvCouponTip = tvCouponTip;
    this.tvEmailBidder = tvEmailBidder;
    this.tvOrderPrice = tvOrderPrice;
    this.tvThirdPrice = tvThirdPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBidderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root has no container layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBidderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind runs against a detached tree, and parent, when
    // given, only supplies layout params. With attachToParent true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_bidder_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind either returns the full binding or throws. If it throws, a root already added to parent
    // above stays attached.
    return bind(root);
  }

  @NonNull
  public static ActivityBidderDetailBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress so the code after the labeled block can report which ID
    // failed.
    int id;
    missingId: {
      // Each step sets id before searching, so a failure at any step leaves id on that step's
      // resource. The search covers descendants of rootView only.
      id = R.id.balance_pay_price;
      TextView balancePayPrice = ViewBindings.findChildViewById(rootView, id);
      if (balancePayPrice == null) {
        break missingId;
      }

      id = R.id.balance_pay_row;
      TableRow balancePayRow = ViewBindings.findChildViewById(rootView, id);
      if (balancePayRow == null) {
        break missingId;
      }

      id = R.id.bond_price;
      TextView bondPrice = ViewBindings.findChildViewById(rootView, id);
      if (bondPrice == null) {
        break missingId;
      }

      id = R.id.bottom_now;
      TextView bottomNow = ViewBindings.findChildViewById(rootView, id);
      if (bottomNow == null) {
        break missingId;
      }

      id = R.id.bottom_now_value;
      TextView bottomNowValue = ViewBindings.findChildViewById(rootView, id);
      if (bottomNowValue == null) {
        break missingId;
      }

      id = R.id.bottom_pay;
      TextView bottomPay = ViewBindings.findChildViewById(rootView, id);
      if (bottomPay == null) {
        break missingId;
      }

      id = R.id.bottom_pay_value;
      TextView bottomPayValue = ViewBindings.findChildViewById(rootView, id);
      if (bottomPayValue == null) {
        break missingId;
      }

      id = R.id.cash_price;
      TextView cashPrice = ViewBindings.findChildViewById(rootView, id);
      if (cashPrice == null) {
        break missingId;
      }

      id = R.id.cl_add_coupon;
      ConstraintLayout clAddCoupon = ViewBindings.findChildViewById(rootView, id);
      if (clAddCoupon == null) {
        break missingId;
      }

      id = R.id.cl_bottom_pay;
      ConstraintLayout clBottomPay = ViewBindings.findChildViewById(rootView, id);
      if (clBottomPay == null) {
        break missingId;
      }

      id = R.id.cl_coupon_tip;
      ConstraintLayout clCouponTip = ViewBindings.findChildViewById(rootView, id);
      if (clCouponTip == null) {
        break missingId;
      }

      id = R.id.domain;
      // The result is assigned to ImageTextView, so a view of another class under this ID throws
      // ClassCastException here instead of being skipped.
      ImageTextView domain = ViewBindings.findChildViewById(rootView, id);
      if (domain == null) {
        break missingId;
      }

      id = R.id.goto_services;
      Button gotoServices = ViewBindings.findChildViewById(rootView, id);
      if (gotoServices == null) {
        break missingId;
      }

      id = R.id.iv_coupon_delete;
      ImageView ivCouponDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponDelete == null) {
        break missingId;
      }

      id = R.id.lefttime;
      TextView lefttime = ViewBindings.findChildViewById(rootView, id);
      if (lefttime == null) {
        break missingId;
      }

      id = R.id.lefttime_tab;
      TableRow lefttimeTab = ViewBindings.findChildViewById(rootView, id);
      if (lefttimeTab == null) {
        break missingId;
      }

      id = R.id.line_chargeback;
      View lineChargeback = ViewBindings.findChildViewById(rootView, id);
      if (lineChargeback == null) {
        break missingId;
      }

      id = R.id.line_notify_style;
      View lineNotifyStyle = ViewBindings.findChildViewById(rootView, id);
      if (lineNotifyStyle == null) {
        break missingId;
      }

      id = R.id.line_thirdPrice;
      View lineThirdPrice = ViewBindings.findChildViewById(rootView, id);
      if (lineThirdPrice == null) {
        break missingId;
      }

      id = R.id.line_ttime_tab;
      View lineTtimeTab = ViewBindings.findChildViewById(rootView, id);
      if (lineTtimeTab == null) {
        break missingId;
      }

      id = R.id.ll_cashback;
      TableRow llCashback = ViewBindings.findChildViewById(rootView, id);
      if (llCashback == null) {
        break missingId;
      }

      id = R.id.pay;
      TextView pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.pay_price;
      TextView payPrice = ViewBindings.findChildViewById(rootView, id);
      if (payPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tab_chargeback;
      TableRow tabChargeback = ViewBindings.findChildViewById(rootView, id);
      if (tabChargeback == null) {
        break missingId;
      }

      id = R.id.tab_thirdPrice;
      TableRow tabThirdPrice = ViewBindings.findChildViewById(rootView, id);
      if (tabThirdPrice == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_charge_back;
      TextView tvChargeBack = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeBack == null) {
        break missingId;
      }

      id = R.id.tv_coupon_modify;
      TextView tvCouponModify = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponModify == null) {
        break missingId;
      }

      id = R.id.tv_coupon_tip;
      TextView tvCouponTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTip == null) {
        break missingId;
      }

      id = R.id.tv_email_bidder;
      TextView tvEmailBidder = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailBidder == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_third_price;
      TextView tvThirdPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdPrice == null) {
        break missingId;
      }

      // Reached only when all 34 lookups found a view. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityBidderDetailBinding((ConstraintLayout) rootView, balancePayPrice,
          balancePayRow, bondPrice, bottomNow, bottomNowValue, bottomPay, bottomPayValue, cashPrice,
          clAddCoupon, clBottomPay, clCouponTip, domain, gotoServices, ivCouponDelete, lefttime,
          lefttimeTab, lineChargeback, lineNotifyStyle, lineThirdPrice, lineTtimeTab, llCashback,
          pay, payPrice, price, status, tabChargeback, tabThirdPrice, time, tvChargeBack,
          tvCouponModify, tvCouponTip, tvEmailBidder, tvOrderPrice, tvThirdPrice);
    }
    // Runs only after a break. For example, a layout lacking tv_order_price stops at that step
    // after 32 successful lookups, and getResourceName turns the int ID into its full package,
    // type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of inflate and bind are not forced by the compiler to
    // handle a layout missing one of these views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
