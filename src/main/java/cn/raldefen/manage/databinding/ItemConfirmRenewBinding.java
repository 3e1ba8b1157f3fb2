/*
 * Inflates the item_confirm_renew layout, or wraps a root that was already inflated, and exposes
 * the ConstraintLayout root plus twenty-one typed child views as final fields. Both inflate
 * overloads end in bind. Bind looks up each child by resource id in a fixed order and calls the
 * private constructor only after every lookup has succeeded, so a finished instance never holds a
 * null field. If the layout lacks any of those ids, bind throws a NullPointerException naming the
 * first absent id rather than returning a partial binding.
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

public final class ItemConfirmRenewBinding implements ViewBinding {
  /**
   * The layout root is kept private and reached through getRoot. It is the same view object that
   * was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * A Guideline is a ConstraintLayout helper that positions other children. It is bound like any
   * other child, so it must be present for bind to succeed.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView ivDomainDelete;

  @NonNull
  public final ImageView ivDurationArrow;

  @NonNull
  public final TextView tvDiscountPrice;

  /**
   * Typed as the app's own ImageTextView, so the view with id tv_domain must be that class or a
   * subclass. Otherwise the assignment from findChildViewById fails with a ClassCastException
   * during bind.
   */
  @NonNull
  public final cn.raldefen.manage.views.ImageTextView tvDomain;

  @NonNull
  public final TextView tvDomainTitle;

  @NonNull
  public final TextView tvDomainType;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationTitle;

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
   * Private so that instances come only from bind, which guarantees every argument is non-null.
   * The argument order must match the call in bind exactly, because many parameters share a type
   * and a swap would still compile.
   */
  private ItemConfirmRenewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDuration, @NonNull ConstraintLayout clPrice,
      @NonNull ConstraintLayout clTemplate, @NonNull ConstraintLayout clUnitPrice,
      @NonNull View divider1, @NonNull View divider2, @NonNull Guideline guideline1,
      @NonNull ImageView ivDomainDelete, @NonNull ImageView ivDurationArrow,
      @NonNull TextView tvDiscountPrice, @NonNull cn.raldefen.manage.views.ImageTextView tvDomain,
      @NonNull TextView tvDomainTitle, @NonNull TextView tvDomainType, @NonNull TextView tvDuration,
      @NonNull TextView tvDurationTitle, @NonNull TextView tvPriceTitle,
      @NonNull TextView tvTemplate, @NonNull TextView tvTemplateTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvUnitPrice, @NonNull TextView tvUnitPriceTitle) {
    this.rootView = rootView;
    this.clDuration = clDuration;
    this.clPrice = clPrice;
    this.clTemplate = clTemplate;
    this.clUnitPrice = clUnitPrice;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.guideline1 = guideline1;
    this.ivDomainDelete = ivDomainDelete;
    this.ivDurationArrow = ivDurationArrow;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvDomain = tvDomain;
    this.tvDomainTitle = tvDomainTitle;
    this.tvDomainType = tvDomainType;
    this.tvDuration = tvDuration;
    this.tvDurationTitle = tvDurationTitle;
    this.tvPriceTitle = tvPriceTitle;
    this.tvTemplate = tvTemplate;
    this.tvTemplateTitle = tvTemplateTitle;
    this.tvTitle = tvTitle;
    this.tvUnitPrice = tvUnitPrice;
    this.tvUnitPriceTitle = tvUnitPriceTitle;
  }

  /**
   * Satisfies ViewBinding with the narrower ConstraintLayout return type, so callers can use the
   * root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the root element are not resolved against any
   * container. Use the three-argument overload when the view will go into a list or another
   * ViewGroup.
   */
  @NonNull
  public static ItemConfirmRenewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfirmRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent's type
    // without adding the view yet. The view is attached separately below, so the result is always
    // the layout root and never the parent.
    View root = inflater.inflate(R.layout.item_confirm_renew, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, such as a recycled list item. The caller must pass
   * the layout's root, and it has to be a ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static ItemConfirmRenewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.cl_duration;
      // findChildViewById searches only the descendants of rootView. It returns null when the id
      // is absent or when rootView is not a ViewGroup.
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
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.iv_domain_delete;
      ImageView ivDomainDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDomainDelete == null) {
        break missingId;
      }

      id = R.id.iv_duration_arrow;
      ImageView ivDurationArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDurationArrow == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_domain;
      cn.raldefen.manage.views.ImageTextView tvDomain = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all twenty-one lookups succeeded. The cast of rootView runs here, after
      // the lookups, so a missing child is reported before a wrong root type.
      return new ItemConfirmRenewBinding((ConstraintLayout) rootView, clDuration, clPrice,
          clTemplate, clUnitPrice, divider1, divider2, guideline1, ivDomainDelete, ivDurationArrow,
          tvDiscountPrice, tvDomain, tvDomainTitle, tvDomainType, tvDuration, tvDurationTitle,
          tvPriceTitle, tvTemplate, tvTemplateTitle, tvTitle, tvUnitPrice, tvUnitPriceTitle);
    }
    // id still holds the value set just before the failed lookup. For example, if every lookup
    // through tv_price_title succeeds but tv_template is missing, the message ends with the
    // resource name of tv_template in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
