/*
 * Binds the adapter_shoindexgridview row: a LinearLayout root, three TextViews, an ImageTextView,
 * and the root again exposed as layout. inflate builds the view tree and hands it to bind. bind
 * resolves children in a fixed order (bid_times, left_time, then the three shopindexgv ids) and
 * stops at the first one that is missing. Afterwards callers reach the children through the public
 * final fields, which stay fixed for the binding's lifetime.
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
import cn.raldefen.manage.views.ImageTextView;

public final class AdapterShoindexgridviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bidTimes;

  @NonNull
  public final TextView leftTime;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final ImageTextView tvDomain;

  @NonNull
  public final TextView tvPrice;

  private AdapterShoindexgridviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bidTimes, @NonNull TextView leftTime, @NonNull LinearLayout layout,
      @NonNull TextView tvDesc, @NonNull ImageTextView tvDomain, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.bidTimes = bidTimes;
    this.leftTime = leftTime;
    this.layout = layout;
    this.tvDesc = tvDesc;
    this.tvDomain = tvDomain;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShoindexgridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShoindexgridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that parent supplies only layout params; attaching is left to
    // the addView call, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_shoindexgridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShoindexgridviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bid_times;
      TextView bidTimes = ViewBindings.findChildViewById(rootView, id);
      if (bidTimes == null) {
        break missingId;
      }

      id = R.id.left_time;
      TextView leftTime = ViewBindings.findChildViewById(rootView, id);
      if (leftTime == null) {
        break missingId;
      }

      // layout is not looked up: it is the root itself cast, so layout and rootView refer to the
      // same object and there is no missing-id branch for it. A root of any other type fails this
      // cast with ClassCastException.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.shopindexgv_tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.shopindexgv_tv_domain;
      // The result of findChildViewById is typed by the assignment, so a view with this id that is
      // not an ImageTextView raises ClassCastException here rather than the missing-view
      // exception.
      ImageTextView tvDomain = ViewBindings.findChildViewById(rootView, id);
      if (tvDomain == null) {
        break missingId;
      }

      id = R.id.shopindexgv_tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new AdapterShoindexgridviewBinding((LinearLayout) rootView, bidTimes, leftTime, layout,
          tvDesc, tvDomain, tvPrice);
    }
    // id is read only after a break, and each break follows an assignment, so the name here is the
    // first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
