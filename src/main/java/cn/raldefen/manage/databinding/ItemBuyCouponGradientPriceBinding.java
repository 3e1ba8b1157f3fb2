/*
 * Binds the item_buy_coupon_gradient_price layout, a TableRow root with two text views under
 * tv_count_interval and tv_unit_price. Both inflate overloads delegate to bind, which resolves the
 * two children and builds the instance only when both exist.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class ItemBuyCouponGradientPriceBinding implements ViewBinding {
  /**
   * The root is cast to TableRow in bind, so the layout's top element must be a TableRow; getRoot
   * returns it with that type.
   */
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TextView countIntervalText;

  @NonNull
  public final TextView unitPriceText;

  private ItemBuyCouponGradientPriceBinding(@NonNull TableRow rootView,
      @NonNull TextView countIntervalText, @NonNull TextView unitPriceText) {
    this.rootView = rootView;
    this.countIntervalText = countIntervalText;
    this.unitPriceText = unitPriceText;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyCouponGradientPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout parameters are not generated for any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyCouponGradientPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_buy_coupon_gradient_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyCouponGradientPriceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The first missing child breaks out with id naming it. For example, if tv_unit_price is
    // absent, tv_count_interval was already found and the message reports tv_unit_price.
    missingId: {
      id = R.id.tv_count_interval;
      TextView countIntervalText = ViewBindings.findChildViewById(rootView, id);
      if (countIntervalText == null) {
        break missingId;
      }

      id = R.id.tv_unit_price;
      TextView unitPriceText = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceText == null) {
        break missingId;
      }

      return new ItemBuyCouponGradientPriceBinding((TableRow) rootView, countIntervalText,
          unitPriceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
