/*
 * Binds the item_buy_coupon_title layout, a LinearLayout root with one text view under
 * tv_package_title. Besides standalone inflation, the gradient and package coupon bindings call
 * bind on their include_title view, so this check also runs while those are being built.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class ItemBuyCouponTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  private ItemBuyCouponTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyCouponTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyCouponTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_buy_coupon_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyCouponTitleBinding bind(@NonNull View rootView) {
    // With one required view there is no labelled block: a miss throws immediately with the
    // resource name of tv_package_title.
    TextView titleText = ViewBindings.findChildViewById(rootView, R.id.tv_package_title);
    if (titleText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_package_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The included root must be a LinearLayout; otherwise the cast throws ClassCastException,
    // which also propagates out of the calling binding's bind.
    return new ItemBuyCouponTitleBinding((LinearLayout) rootView, titleText);
  }
}
