/*
 * Holds the three views of the activity_my_go_booking_bid layout, a ViewPager and two
 * RadioButtons, under a LinearLayout root. Callers reach it through either inflate overload or
 * through bind on a tree that is already inflated, and every route ends in bind. bind looks up the
 * views in a fixed order and stops at the first one missing, so a holder is built only when all
 * three exist.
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

public final class ActivityMyGoBookingBidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager bookingbidViewPage;

  @NonNull
  public final RadioButton rbEnding;

  @NonNull
  public final RadioButton rbTrading;

  private ActivityMyGoBookingBidBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager bookingbidViewPage, @NonNull RadioButton rbEnding,
      @NonNull RadioButton rbTrading) {
    this.rootView = rootView;
    this.bookingbidViewPage = bookingbidViewPage;
    this.rbEnding = rbEnding;
    this.rbTrading = rbTrading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyGoBookingBidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyGoBookingBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_go_booking_bid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyGoBookingBidBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported.
    int id;
    // The labelled block lets any failed lookup jump past the return to the throw below, with id
    // still holding the id that failed.
    missingId: {
      id = R.id.bookingbid_viewPage;
      ViewPager bookingbidViewPage = ViewBindings.findChildViewById(rootView, id);
      if (bookingbidViewPage == null) {
        break missingId;
      }

      // Order decides the error message: if both radio buttons were missing, id would be
      // R.id.rb_ending when the break fires, so the message names rb_ending and rb_trading is
      // never looked up.
      id = R.id.rb_ending;
      RadioButton rbEnding = ViewBindings.findChildViewById(rootView, id);
      if (rbEnding == null) {
        break missingId;
      }

      id = R.id.rb_trading;
      RadioButton rbTrading = ViewBindings.findChildViewById(rootView, id);
      if (rbTrading == null) {
        break missingId;
      }

      return new ActivityMyGoBookingBidBinding((LinearLayout) rootView, bookingbidViewPage,
          rbEnding, rbTrading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
