/*
 * Gives typed access to the four radio buttons and the ViewPager of the activity_coupon layout.
 * inflate builds the layout without attaching it, adds it to a parent only on request, and passes
 * the root to bind. bind looks up the five children in order and returns a binding only when all
 * of them exist. Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.raldefen.manage.R;

public final class ActivityCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton couponAllId;

  @NonNull
  public final RadioButton couponIntoId;

  @NonNull
  public final RadioButton couponRegistrarId;

  @NonNull
  public final RadioButton couponRenewId;

  @NonNull
  public final ViewPager couponViewPagerId;

  /**
   * Private, so every instance comes from bind with all five views already resolved.
   */
  private ActivityCouponBinding(@NonNull LinearLayout rootView, @NonNull RadioButton couponAllId,
      @NonNull RadioButton couponIntoId, @NonNull RadioButton couponRegistrarId,
      @NonNull RadioButton couponRenewId, @NonNull ViewPager couponViewPagerId) {
    this.rootView = rootView;
    this.couponAllId = couponAllId;
    this.couponIntoId = couponIntoId;
    this.couponRegistrarId = couponRegistrarId;
    this.couponRenewId = couponRenewId;
    this.couponViewPagerId = couponViewPagerId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not checked against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root itself, which bind needs; the addView below does
    // any attaching.
    View root = inflater.inflate(R.layout.activity_coupon, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The lookup order decides which id is reported: if both coupon_intoId and coupon_renewId
      // are absent, the message names coupon_intoId.
      id = R.id.coupon_allId;
      RadioButton couponAllId = ViewBindings.findChildViewById(rootView, id);
      if (couponAllId == null) {
        break missingId;
      }

      id = R.id.coupon_intoId;
      RadioButton couponIntoId = ViewBindings.findChildViewById(rootView, id);
      if (couponIntoId == null) {
        break missingId;
      }

      id = R.id.coupon_registrarId;
      RadioButton couponRegistrarId = ViewBindings.findChildViewById(rootView, id);
      if (couponRegistrarId == null) {
        break missingId;
      }

      id = R.id.coupon_renewId;
      RadioButton couponRenewId = ViewBindings.findChildViewById(rootView, id);
      if (couponRenewId == null) {
        break missingId;
      }

      id = R.id.coupon_viewPagerId;
      ViewPager couponViewPagerId = ViewBindings.findChildViewById(rootView, id);
      if (couponViewPagerId == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityCouponBinding((LinearLayout) rootView, couponAllId, couponIntoId,
          couponRegistrarId, couponRenewId, couponViewPagerId);
    }
    // The id left over from the failed lookup becomes a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
