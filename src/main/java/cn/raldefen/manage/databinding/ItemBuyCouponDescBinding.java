/*
 * Binds the item_buy_coupon_desc layout, a LinearLayout root whose one required child is a text
 * view under tv_bottom_desc.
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

public final class ItemBuyCouponDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descText;

  private ItemBuyCouponDescBinding(@NonNull LinearLayout rootView, @NonNull TextView descText) {
    this.rootView = rootView;
    this.descText = descText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyCouponDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyCouponDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout parameters for that
    // parent; the addView below is the only attach step.
    View root = inflater.inflate(R.layout.item_buy_coupon_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyCouponDescBinding bind(@NonNull View rootView) {
    // With a single required view there is no labelled block: a miss throws at once, naming
    // tv_bottom_desc.
    TextView descText = ViewBindings.findChildViewById(rootView, R.id.tv_bottom_desc);
    if (descText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_bottom_desc);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
    // thrown here.
    return new ItemBuyCouponDescBinding((LinearLayout) rootView, descText);
  }
}
