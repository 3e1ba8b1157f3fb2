/*
 * Binds an adapter_use_coupon row: a ConstraintLayout root with a Barrier, three TextViews and an
 * HKaiRoundTextView. inflate creates the tree and delegates to bind, which resolves the five ids
 * in order, starting with the Barrier, and throws a NullPointerException naming the first one it
 * cannot find. Callers then read the children from the public final fields.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.lib_common.widget.roundview.HKaiRoundTextView;
import cn.raldefen.manage.R;

public final class AdapterUseCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Barrier is a required child like the text views, so a layout lacking the barrier id fails
   * binding even when every TextView is present.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPrice;

  /**
   * Assigning the lookup result to HKaiRoundTextView casts it, so a view with tv_use_count of
   * another type throws ClassCastException in bind.
   */
  @NonNull
  public final HKaiRoundTextView tvUseCount;

  private AdapterUseCouponBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull TextView tvCode, @NonNull TextView tvCount, @NonNull TextView tvPrice,
      @NonNull HKaiRoundTextView tvUseCount) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.tvCode = tvCode;
    this.tvCount = tvCount;
    this.tvPrice = tvPrice;
    this.tvUseCount = tvUseCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterUseCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUseCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to compute layout params, since attachToRoot is false; attaching
    // depends on attachToParent and a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.adapter_use_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUseCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // barrier is checked before tv_code, tv_count, tv_price and tv_use_count, and that order
      // decides which id the error names when several are missing.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_use_count;
      HKaiRoundTextView tvUseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUseCount == null) {
        break missingId;
      }

      return new AdapterUseCouponBinding((ConstraintLayout) rootView, barrier, tvCode, tvCount,
          tvPrice, tvUseCount);
    }
    // Formats the failure with the resource name of the first missing id so the broken layout can
    // be identified from the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
