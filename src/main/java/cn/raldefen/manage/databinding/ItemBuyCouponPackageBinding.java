/*
 * Binds the item_buy_coupon_package layout, a LinearLayout root with a Barrier, buy, minus and
 * plus controls, a count field, dividers and seven text views. Both inflate overloads delegate to
 * bind, which resolves seventeen children in a fixed order. Partway through, bind binds the
 * included title section through ItemBuyCouponTitleBinding.bind. Construction happens only once
 * every lookup succeeds; getRoot then returns the LinearLayout that bind was given.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.lib_common.widget.roundview.HKaiRoundLinearLayout;
import cn.raldefen.lib_common.widget.roundview.HKaiRoundTextView;
import cn.raldefen.manage.R;

public final class ItemBuyCouponPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the ConstraintLayout Barrier helper; it is found like any other child and must exist
   * in the layout for bind to succeed.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button buyButton;

  @NonNull
  public final ImageView minusButton;

  @NonNull
  public final ImageView plusButton;

  /**
   * Held as a plain View, like titleDivider and viewTitle, so only View methods are available
   * without a cast.
   */
  @NonNull
  public final View descDivider;

  @NonNull
  public final EditText countEdit;

  /**
   * The nested binding for the included title layout, built by ItemBuyCouponTitleBinding.bind; its
   * titleText is a different view from this class's own titleText under tv_title.
   */
  @NonNull
  public final ItemBuyCouponTitleBinding titleBinding;

  @NonNull
  public final HKaiRoundLinearLayout countLayout;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView originPriceText;

  @NonNull
  public final TextView remainText;

  /**
   * Unlike the other price texts, this one is an HKaiRoundTextView, so a plain TextView under
   * tv_save_price would fail the cast in bind.
   */
  @NonNull
  public final HKaiRoundTextView savePriceText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalPriceText;

  @NonNull
  public final TextView unitPriceText;

  @NonNull
  public final View viewTitle;

  private ItemBuyCouponPackageBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrier,
      @NonNull Button buyButton, @NonNull ImageView minusButton, @NonNull ImageView plusButton,
      @NonNull View descDivider, @NonNull EditText countEdit,
      @NonNull ItemBuyCouponTitleBinding titleBinding,
      @NonNull HKaiRoundLinearLayout countLayout, @NonNull View titleDivider,
      @NonNull TextView descText, @NonNull TextView originPriceText,
      @NonNull TextView remainText, @NonNull HKaiRoundTextView savePriceText,
      @NonNull TextView titleText, @NonNull TextView totalPriceText,
      @NonNull TextView unitPriceText, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.buyButton = buyButton;
    this.minusButton = minusButton;
    this.plusButton = plusButton;
    this.descDivider = descDivider;
    this.countEdit = countEdit;
    this.titleBinding = titleBinding;
    this.countLayout = countLayout;
    this.titleDivider = titleDivider;
    this.descText = descText;
    this.originPriceText = originPriceText;
    this.remainText = remainText;
    this.savePriceText = savePriceText;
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
  public static ItemBuyCouponPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container-derived layout parameters and leaves it
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyCouponPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the explicit addView does, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_buy_coupon_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyCouponPackageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so when a check breaks out, id still names the first
    // absent view. For example, a layout without desc_divider stops after barrier and the three
    // buttons, and the message names desc_divider.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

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

      id = R.id.desc_divider;
      View descDivider = ViewBindings.findChildViewById(rootView, id);
      if (descDivider == null) {
        break missingId;
      }

      id = R.id.et_count;
      EditText countEdit = ViewBindings.findChildViewById(rootView, id);
      if (countEdit == null) {
        break missingId;
      }

      // Only the include's root is located here; its own child is checked by the nested bind.
      id = R.id.include_title;
      View include_title = ViewBindings.findChildViewById(rootView, id);
      if (include_title == null) {
        break missingId;
      }
      // A failure inside the nested bind throws there, either naming tv_package_title or failing
      // the LinearLayout cast, and never reaches the missingId path below.
      ItemBuyCouponTitleBinding titleBinding = ItemBuyCouponTitleBinding.bind(include_title);

      id = R.id.ll_count;
      HKaiRoundLinearLayout countLayout = ViewBindings.findChildViewById(rootView, id);
      if (countLayout == null) {
        break missingId;
      }

      id = R.id.title_divider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView originPriceText = ViewBindings.findChildViewById(rootView, id);
      if (originPriceText == null) {
        break missingId;
      }

      id = R.id.tv_remain;
      TextView remainText = ViewBindings.findChildViewById(rootView, id);
      if (remainText == null) {
        break missingId;
      }

      id = R.id.tv_save_price;
      HKaiRoundTextView savePriceText = ViewBindings.findChildViewById(rootView, id);
      if (savePriceText == null) {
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

      // Arguments follow the constructor's parameter order; several adjacent parameters share View
      // or TextView, so a reordering would compile yet wire fields to the wrong views.
      return new ItemBuyCouponPackageBinding((LinearLayout) rootView, barrier, buyButton,
          minusButton, plusButton, descDivider, countEdit, titleBinding, countLayout, titleDivider,
          descText, originPriceText, remainText, savePriceText, titleText, totalPriceText,
          unitPriceText, viewTitle);
    }
    // Reached only by a break; getResourceName converts the recorded numeric id into a readable
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
