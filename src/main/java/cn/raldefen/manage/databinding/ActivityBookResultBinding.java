/*
 * Binds the activity_book_result layout: a LinearLayout root with four RadioButtons, a ViewPager
 * and two HKaiRoundTextView views. Both inflate overloads end in bind, which searches for the
 * seven children in a fixed order, stops at the first absent one and throws with its resource
 * name. The private constructor runs only when all seven are found, so every public field of an
 * instance is non-null.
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

import cn.raldefen.lib_common.widget.roundview.HKaiRoundTextView;
import cn.raldefen.manage.R;

public final class ActivityBookResultBinding implements ViewBinding {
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

  @NonNull
  public final HKaiRoundTextView look;

  @NonNull
  public final HKaiRoundTextView rebook;

  /**
   * Called only from bind with the seven views it found, in the same order as the fields.
   */
  private ActivityBookResultBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton couponAllId, @NonNull RadioButton couponIntoId,
      @NonNull RadioButton couponRegistrarId, @NonNull RadioButton couponRenewId,
      @NonNull ViewPager couponViewPagerId, @NonNull HKaiRoundTextView look,
      @NonNull HKaiRoundTextView rebook) {
    this.rootView = rootView;
    this.couponAllId = couponAllId;
    this.couponIntoId = couponIntoId;
    this.couponRegistrarId = couponRegistrarId;
    this.couponRenewId = couponRenewId;
    this.couponViewPagerId = couponViewPagerId;
    this.look = look;
    this.rebook = rebook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the caller must add getRoot() to a container or
    // window before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, comes back to be bound; parent is
    // passed only for LayoutParams.
    View root = inflater.inflate(R.layout.activity_book_result, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookResultBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // If coupon_allId exists but coupon_intoId does not, the second lookup breaks out with id
    // still set to coupon_intoId, and the five later lookups never run.
    missingId: {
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

      id = R.id.look;
      HKaiRoundTextView look = ViewBindings.findChildViewById(rootView, id);
      if (look == null) {
        break missingId;
      }

      id = R.id.rebook;
      HKaiRoundTextView rebook = ViewBindings.findChildViewById(rootView, id);
      if (rebook == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported before a
      // wrong root type would throw ClassCastException.
      return new ActivityBookResultBinding((LinearLayout) rootView, couponAllId, couponIntoId,
          couponRegistrarId, couponRenewId, couponViewPagerId, look, rebook);
    }
    // Runs only after a break; resolving the name needs the root's Resources, and getResourceName
    // throws Resources.NotFoundException if id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
