/*
 * Binds the item_buy_coupon_gradient layout, a LinearLayout root with buy, minus and plus
 * controls, a count field, a price table and several text and plain views. Both inflate overloads
 * delegate to bind, which resolves fourteen children in a fixed order. For the included title
 * section, bind finds the include's root view and passes it to ItemBuyCouponTitleBinding.bind, so
 * that nested binding is built in the middle of this one. Construction happens only after every
 * lookup succeeds, and the fields never change afterwards.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.lib_common.widget.roundview.HKaiRoundLinearLayout;
import cn.raldefen.manage.R;

public final class ItemBuyCouponGradientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buyButton;

  /**
   * The minus and plus controls are looked up as ImageView, so a Button placed under btn_minus or
   * btn_plus would fail the cast in bind.
   */
  @NonNull
  public final ImageView minusButton;

  @NonNull
  public final ImageView plusButton;

  @NonNull
  public final EditText countEdit;

  /**
   * Not a view but the nested binding for the included title layout; its titleText is the
   * tv_package_title view inside that include, distinct from this class's own titleText under
   * tv_title.
   */
  @NonNull
  public final ItemBuyCouponTitleBinding titleBinding;

  @NonNull
  public final HKaiRoundLinearLayout countLayout;

  @NonNull
  public final TableLayout priceDetailTable;

  /**
   * Held as a plain View, like viewTitle, so only View methods such as visibility changes are
   * available without a cast.
   */
  @NonNull
  public final View titleDivider;

  @NonNull
  public final TextView priceDetailTitle;

  @NonNull
  public final TextView remainText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalPriceText;

  @NonNull
  public final TextView unitPriceText;

  @NonNull
  public final View viewTitle;

  private ItemBuyCouponGradientBinding(@NonNull LinearLayout rootView, @NonNull Button buyButton,
      @NonNull ImageView minusButton, @NonNull ImageView plusButton, @NonNull EditText countEdit,
      @NonNull ItemBuyCouponTitleBinding titleBinding,
      @NonNull HKaiRoundLinearLayout countLayout, @NonNull TableLayout priceDetailTable,
      @NonNull View titleDivider, @NonNull TextView priceDetailTitle, @NonNull TextView remainText,
      @NonNull TextView titleText, @NonNull TextView totalPriceText,
      @NonNull TextView unitPriceText, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.buyButton = buyButton;
    this.minusButton = minusButton;
    this.plusButton = plusButton;
    this.countEdit = countEdit;
    this.titleBinding = titleBinding;
    this.countLayout = countLayout;
    this.priceDetailTable = priceDetailTable;
    this.titleDivider = titleDivider;
    this.priceDetailTitle = priceDetailTitle;
    this.remainText = remainText;
    this.titleText = titleText;
    this.totalPriceText = totalPriceText;
    this.unitPriceText = unitPriceText;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyCouponGradientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyCouponGradientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the addView call below dereferences
    // it.
    View root = inflater.inflate(R.layout.item_buy_coupon_gradient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyCouponGradientBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each check either falls through to the next lookup or breaks out with id naming the view
    // just missed. For example, a layout lacking ll_count breaks with id equal to R.id.ll_count,
    // after the include has already been bound.
    missingId: {
      id = R.id.btn_buy;
      Button buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.btn_minus;
      ImageView minusButton = ViewBindings.findChildViewById(rootView, id);
      if (minusButton == null) {
        break missingId;
      }

      id = R.id.btn_plus;
      ImageView plusButton = ViewBindings.findChildViewById(rootView, id);
      if (plusButton == null) {
        break missingId;
      }

      id = R.id.et_count;
      EditText countEdit = ViewBindings.findChildViewById(rootView, id);
      if (countEdit == null) {
        break missingId;
      }

      // Only the include's root is located here. If it exists but lacks tv_package_title, the
      // nested bind throws its own NullPointerException naming that id, and a non-LinearLayout
      // include root throws ClassCastException; neither case passes through missingId.
      id = R.id.include_title;
      View include_title = ViewBindings.findChildViewById(rootView, id);
      if (include_title == null) {
        break missingId;
      }
      ItemBuyCouponTitleBinding titleBinding = ItemBuyCouponTitleBinding.bind(include_title);

      id = R.id.ll_count;
      HKaiRoundLinearLayout countLayout = ViewBindings.findChildViewById(rootView, id);
      if (countLayout == null) {
        break missingId;
      }

      // Bound as the container only; any rows it holds are not resolved by this binding.
      id = R.id.table_price_detail;
      TableLayout priceDetailTable = ViewBindings.findChildViewById(rootView, id);
      if (priceDetailTable == null) {
        break missingId;
      }

      id = R.id.title_divider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      id = R.id.tv_price_detail_title;
      TextView priceDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_remain;
      TextView remainText = ViewBindings.findChildViewById(rootView, id);
      if (remainText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView totalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceText == null) {
        break missingId;
      }

      id = R.id.tv_unit_price;
      TextView unitPriceText = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceText == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly, since several neighbours
      // share the type TextView or View and a swap would still compile.
      return new ItemBuyCouponGradientBinding((LinearLayout) rootView, buyButton, minusButton,
          plusButton, countEdit, titleBinding, countLayout, priceDetailTable, titleDivider,
          priceDetailTitle, remainText, titleText, totalPriceText, unitPriceText, viewTitle);
    }
    // Reached only by a break, when id holds the missing view's id; getResourceName turns it into
    // its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
