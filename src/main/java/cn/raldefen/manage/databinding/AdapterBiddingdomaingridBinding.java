/*
 * Binds the adapter_biddingdomaingrid layout, whose root is a ConstraintLayout, to an ImageView,
 * three TextViews and an ImageTextView, each found by id. The inflate overloads create the root
 * view and pass it to bind. bind checks the ids in a fixed order and builds the holder only if all
 * are present; otherwise it throws, naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.ImageTextView;

public final class AdapterBiddingdomaingridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only ImageView in this holder; the other children hold text.
   */
  @NonNull
  public final ImageView ivReserve;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final ImageTextView tvDomain;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  private AdapterBiddingdomaingridBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivReserve, @NonNull TextView tvDesc, @NonNull ImageTextView tvDomain,
      @NonNull TextView tvPrice, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivReserve = ivReserve;
    this.tvDesc = tvDesc;
    this.tvDomain = tvDomain;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBiddingdomaingridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBiddingdomaingridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated ConstraintLayout rather than the parent, so bind receives the
    // root it casts; attaching happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_biddingdomaingrid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBiddingdomaingridBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id set.
    int id;
    // The first failed lookup stops the search. If iv_reserve and tv_desc are present but
    // tv_domain is not, id ends as R.id.tv_domain and the price and time lookups are skipped.
    missingId: {
      id = R.id.iv_reserve;
      ImageView ivReserve = ViewBindings.findChildViewById(rootView, id);
      if (ivReserve == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_domain;
      // The view with this id must be an ImageTextView or a subclass, or the assignment throws a
      // ClassCastException instead of the missing-id message.
      ImageTextView tvDomain = ViewBindings.findChildViewById(rootView, id);
      if (tvDomain == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout root is not a ConstraintLayout.
      return new AdapterBiddingdomaingridBinding((ConstraintLayout) rootView, ivReserve, tvDesc,
          tvDomain, tvPrice, tvTime);
    }
    // Reached only by a break. The id is turned into its resource name so the message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
