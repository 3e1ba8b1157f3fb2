/*
 * Binds the item_confirm_order layout to typed fields, so callers reach its 28 named child views
 * without repeated findViewById calls. Control runs from either inflate overload into bind, and
 * bind feeds the private constructor. bind looks up every child id in a fixed order and stops at
 * the first one it cannot find, throwing instead of building a partial binding. Once built, the
 * binding is immutable: every field is final and holds the views that bind found, so a binding
 * describes exactly one inflated tree.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.ImageTextView;

public final class ItemConfirmOrderBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot; bind casts whatever view
   * it receives to ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddCoupon;

  @NonNull
  public final ConstraintLayout clCouponTip;

  @NonNull
  public final ConstraintLayout clDuration;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final ConstraintLayout clTemplate;

  @NonNull
  public final ConstraintLayout clUnitPrice;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView ivCouponDelete;

  @NonNull
  public final ImageView ivDomainDelete;

  @NonNull
  public final TextView tvCouponModify;

  @NonNull
  public final TextView tvCouponTip;

  @NonNull
  public final TextView tvDiscountPrice;

  /**
   * Declared as the app's ImageTextView, not TextView, so the view with id tv_domain must be that
   * class; bind's assignment from findChildViewById fails with ClassCastException if it is not.
   */
  @NonNull
  public final ImageTextView tvDomain;

  @NonNull
  public final TextView tvDomainTitle;

  @NonNull
  public final TextView tvDomainType;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationTitle;

  @NonNull
  public final TextView tvGemTip;

  @NonNull
  public final TextView tvNoDiscount;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvTemplate;

  @NonNull
  public final TextView tvTemplateTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnitPrice;

  @NonNull
  public final TextView tvUnitPriceTitle;

  /**
   * Private, so instances come only from bind, which checks every argument for null first; the
   * parameter order must match the argument list in bind's return statement, since many
   * neighbouring parameters share a type and a swap would still compile.
   */
  private ItemConfirmOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddCoupon, @NonNull ConstraintLayout clCouponTip,
      @NonNull ConstraintLayout clDuration, @NonNull ConstraintLayout clPrice,
      @NonNull ConstraintLayout clTemplate, @NonNull ConstraintLayout clUnitPrice,
      @NonNull View divider1, @NonNull View divider2, @NonNull Guideline guideline1,
      @NonNull ImageView ivCouponDelete, @NonNull ImageView ivDomainDelete,
      @NonNull TextView tvCouponModify, @NonNull TextView tvCouponTip,
      @NonNull TextView tvDiscountPrice, @NonNull ImageTextView tvDomain,
      @NonNull TextView tvDomainTitle, @NonNull TextView tvDomainType,
      @NonNull TextView tvDuration, @NonNull TextView tvDurationTitle, @NonNull TextView tvGemTip,
      @NonNull TextView tvNoDiscount, @NonNull TextView tvOriginPrice,
      @NonNull TextView tvPriceTitle, @NonNull TextView tvTemplate,
      @NonNull TextView tvTemplateTitle, @NonNull TextView tvTitle, @NonNull TextView tvUnitPrice,
      @NonNull TextView tvUnitPriceTitle) {
    this.rootView = rootView;
    this.clAddCoupon = clAddCoupon;
    this.clCouponTip = clCouponTip;
    this.clDuration = clDuration;
    this.clPrice = clPrice;
    this.clTemplate = clTemplate;
    this.clUnitPrice = clUnitPrice;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.guideline1 = guideline1;
    this.ivCouponDelete = ivCouponDelete;
    this.ivDomainDelete = ivDomainDelete;
    this.tvCouponModify = tvCouponModify;
    this.tvCouponTip = tvCouponTip;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvDomain = tvDomain;
    this.tvDomainTitle = tvDomainTitle;
    this.tvDomainType = tvDomainType;
    this.tvDuration = tvDuration;
    this.tvDurationTitle = tvDurationTitle;
    this.tvGemTip = tvGemTip;
    this.tvNoDiscount = tvNoDiscount;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvTemplate = tvTemplate;
    this.tvTemplateTitle = tvTemplateTitle;
    this.tvTitle = tvTitle;
    this.tvUnitPrice = tvUnitPrice;
    this.tvUnitPriceTitle = tvUnitPriceTitle;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, for use as an activity content view
   * or a list item view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root's layout parameters from the XML are not resolved
   * against any container.
   */
  @NonNull
  public static ItemConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; a true flag with a null parent reaches
   * parent.addView and throws NullPointerException.
   */
  @NonNull
  public static ItemConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, because inflate with true would
    // return the parent rather than the new layout; parent is still passed so the root's layout
    // parameters are generated for that container type.
    View root = inflater.inflate(R.layout.item_confirm_order, parent, false);
    // Attaching is done by hand after inflating, so the binding's root stays the inflated layout
    // whether or not it is added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // All view lookups and the missing-view check happen in bind, so both inflate paths share the
    // same failure behaviour.
    return bind(root);
  }

  /**
   * Works on any already inflated tree; the passed view must be a ConstraintLayout, or the cast in
   * the return statement throws ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public static ItemConfirmOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if cl_add_coupon and cl_coupon_tip are found but cl_duration is not, the break
    // happens with id equal to R.id.cl_duration, and views after it are never searched.
    missingId: {
      id = R.id.cl_add_coupon;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself; a root that is not a ViewGroup yields null here, so the very first check breaks
      // out.
      ConstraintLayout clAddCoupon = ViewBindings.findChildViewById(rootView, id);
      if (clAddCoupon == null) {
        break missingId;
      }

      id = R.id.cl_coupon_tip;
      ConstraintLayout clCouponTip = ViewBindings.findChildViewById(rootView, id);
      if (clCouponTip == null) {
        break missingId;
      }

      id = R.id.cl_duration;
      ConstraintLayout clDuration = ViewBindings.findChildViewById(rootView, id);
      if (clDuration == null) {
        break missingId;
      }

      id = R.id.cl_price;
      ConstraintLayout clPrice = ViewBindings.findChildViewById(rootView, id);
      if (clPrice == null) {
        break missingId;
      }

      id = R.id.cl_template;
      ConstraintLayout clTemplate = ViewBindings.findChildViewById(rootView, id);
      if (clTemplate == null) {
        break missingId;
      }

      id = R.id.cl_unit_price;
      ConstraintLayout clUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (clUnitPrice == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.guideline1;
      // A Guideline only positions other views, but it is still looked up and required like the
      // visible ones.
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.iv_coupon_delete;
      ImageView ivCouponDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponDelete == null) {
        break missingId;
      }

      id = R.id.iv_domain_delete;
      ImageView ivDomainDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDomainDelete == null) {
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

      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_domain;
      // The lookup is generic, so the cast to ImageTextView happens at this assignment rather than
      // inside the library.
      ImageTextView tvDomain = ViewBindings.findChildViewById(rootView, id);
      if (tvDomain == null) {
        break missingId;
      }

      id = R.id.tv_domain_title;
      TextView tvDomainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDomainTitle == null) {
        break missingId;
      }

      id = R.id.tv_domain_type;
      TextView tvDomainType = ViewBindings.findChildViewById(rootView, id);
      if (tvDomainType == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_duration_title;
      TextView tvDurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationTitle == null) {
        break missingId;
      }

      id = R.id.tv_gem_tip;
      TextView tvGemTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGemTip == null) {
        break missingId;
      }

      id = R.id.tv_no_discount;
      TextView tvNoDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDiscount == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_template;
      TextView tvTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplate == null) {
        break missingId;
      }

      id = R.id.tv_template_title;
      TextView tvTemplateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit_price;
      TextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      id = R.id.tv_unit_price_title;
      TextView tvUnitPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPriceTitle == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned non-null, which is what lets every field be
      // marked NonNull.
      return new ItemConfirmOrderBinding((ConstraintLayout) rootView, clAddCoupon, clCouponTip,
          clDuration, clPrice, clTemplate, clUnitPrice, divider1, divider2, guideline1,
          ivCouponDelete, ivDomainDelete, tvCouponModify, tvCouponTip, tvDiscountPrice, tvDomain,
          tvDomainTitle, tvDomainType, tvDuration, tvDurationTitle, tvGemTip, tvNoDiscount,
          tvOriginPrice, tvPriceTitle, tvTemplate, tvTemplateTitle, tvTitle, tvUnitPrice,
          tvUnitPriceTitle);
    }
    // id still holds the id from the last assignment, the one that failed; getResourceName turns
    // it into text ending in ":id/cl_duration" for the example above, so the message names the
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly here keeps bind's NonNull return contract; a caller never receives a binding
    // with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
