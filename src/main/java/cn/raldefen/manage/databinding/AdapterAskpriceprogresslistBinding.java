/*
 * Binds the adapter_askpriceprogresslist layout, a LinearLayout root, to four TextViews and one
 * nested LinearLayout, each found by id. The inflate overloads create the root and pass it to
 * bind. bind tries the ids in a fixed order and constructs the holder only when all five are
 * found; otherwise it throws, naming the first missing one. The fields never change after
 * construction.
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

public final class AdapterAskpriceprogresslistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView askpriceprocessTvDate;

  @NonNull
  public final TextView askpriceprocessTvInfo;

  @NonNull
  public final TextView askpriceprocessTvPrice;

  @NonNull
  public final TextView askpriceprocessTvPriceperson;

  /**
   * A LinearLayout found below the root, so it is never the same object as rootView, even though
   * both have the same type.
   */
  @NonNull
  public final LinearLayout tradingauctionAdapterLin;

  /**
   * Only bind calls this, and only with five non-null views.
   */
  private AdapterAskpriceprogresslistBinding(@NonNull LinearLayout rootView,
      @NonNull TextView askpriceprocessTvDate, @NonNull TextView askpriceprocessTvInfo,
      @NonNull TextView askpriceprocessTvPrice, @NonNull TextView askpriceprocessTvPriceperson,
      @NonNull LinearLayout tradingauctionAdapterLin) {
    this.rootView = rootView;
    this.askpriceprocessTvDate = askpriceprocessTvDate;
    this.askpriceprocessTvInfo = askpriceprocessTvInfo;
    this.askpriceprocessTvPrice = askpriceprocessTvPrice;
    this.askpriceprocessTvPriceperson = askpriceprocessTvPriceperson;
    this.tradingauctionAdapterLin = tradingauctionAdapterLin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAskpriceprogresslistBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment; the caller places getRoot where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAskpriceprogresslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root while still taking layout parameters from a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_askpriceprogresslist, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAskpriceprogresslistBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id set.
    int id;
    // Only the first missing id is reported. If date and info are found but price is not, id ends
    // as R.id.askpriceprocess_tv_price and the priceperson and nested layout lookups are skipped.
    missingId: {
      id = R.id.askpriceprocess_tv_date;
      TextView askpriceprocessTvDate = ViewBindings.findChildViewById(rootView, id);
      if (askpriceprocessTvDate == null) {
        break missingId;
      }

      id = R.id.askpriceprocess_tv_info;
      TextView askpriceprocessTvInfo = ViewBindings.findChildViewById(rootView, id);
      if (askpriceprocessTvInfo == null) {
        break missingId;
      }

      id = R.id.askpriceprocess_tv_price;
      TextView askpriceprocessTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (askpriceprocessTvPrice == null) {
        break missingId;
      }

      id = R.id.askpriceprocess_tv_priceperson;
      TextView askpriceprocessTvPriceperson = ViewBindings.findChildViewById(rootView, id);
      if (askpriceprocessTvPriceperson == null) {
        break missingId;
      }

      id = R.id.tradingauction_adapter_lin;
      // The search descends through nested children, so this layout is found at any depth below
      // the root.
      LinearLayout tradingauctionAdapterLin = ViewBindings.findChildViewById(rootView, id);
      if (tradingauctionAdapterLin == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here, after all lookups
      // succeed.
      return new AdapterAskpriceprogresslistBinding((LinearLayout) rootView, askpriceprocessTvDate,
          askpriceprocessTvInfo, askpriceprocessTvPrice, askpriceprocessTvPriceperson,
          tradingauctionAdapterLin);
    }
    // Runs only after a break and names the failed id through its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
