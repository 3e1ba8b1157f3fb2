/*
 * Gives typed access to the views of the fragment_coupon layout. inflate inflates the layout and
 * hands its root to bind, and bind may also be called on a root that is already inflated. Two of
 * the five views are includes, each wrapped in its own nested binding. The other three are found
 * directly. bind throws on the first missing view, so a returned instance has every field set.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding built over the include with ID coupon_layout_error, not the include view
   * itself.
   */
  @NonNull
  public final LayoutNetstatserrorBinding errorLayout;

  @NonNull
  public final LayoutNodatatipBinding noDataLayout;

  @NonNull
  public final TextView expiredCountText;

  @NonNull
  public final RecyclerView couponRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentCouponBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutNetstatserrorBinding errorLayout, @NonNull LayoutNodatatipBinding noDataLayout,
      @NonNull TextView expiredCountText, @NonNull RecyclerView couponRecyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.noDataLayout = noDataLayout;
    this.expiredCountText = expiredCountText;
    this.couponRecyclerView = couponRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only for layout params. Attaching happens through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with 'id' is missing.
    int id;
    // The order here decides which ID is reported when several are absent. A missing
    // coupon_layout_error is reported before any of the views looked up after it.
    missingId: {
      id = R.id.coupon_layout_error;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The nested bind runs only after the include was found, so a missing coupon_layout_error is
      // reported through this method's own message.
      LayoutNetstatserrorBinding binding_errorLayout = LayoutNetstatserrorBinding.bind(errorLayout);

      id = R.id.coupon_layout_nodata;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      LayoutNodatatipBinding binding_noDataLayout = LayoutNodatatipBinding.bind(noDataLayout);

      id = R.id.expired_tv_expiredcount;
      TextView expiredCountText = ViewBindings.findChildViewById(rootView, id);
      if (expiredCountText == null) {
        break missingId;
      }

      id = R.id.rv_coupon;
      RecyclerView couponRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (couponRecyclerView == null) {
        break missingId;
      }

      id = R.id.srl_coupon;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only if all five lookups succeeded. The cast requires the inflated root to be a
      // LinearLayout.
      return new FragmentCouponBinding((LinearLayout) rootView, binding_errorLayout,
          binding_noDataLayout, expiredCountText, couponRecyclerView, refreshLayout);
    }
    // id still holds the ID of the failed lookup. Its resource name, such as one ending in
    // id/rv_coupon, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
