/*
 * Binds the item_tao layout, a ConstraintLayout root with six required children: an
 * HKaiRoundTextView, four TextViews and an ImageTextView. inflate creates the tree and delegates
 * to bind, the only place the private constructor is called. bind checks the six IDs one after
 * another and throws on the first that is missing, so every field of a returned binding refers to
 * a view in the tree.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.lib_common.widget.roundview.HKaiRoundTextView;
import cn.raldefen.manage.R;
import cn.raldefen.manage.views.ImageTextView;

public final class ItemTaoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HKaiRoundTextView tvRightFlag;

  @NonNull
  public final TextView tvSimpleBidTimes;

  @NonNull
  public final TextView tvSimpleDesc;

  @NonNull
  public final ImageTextView tvSimpleDomain;

  @NonNull
  public final TextView tvSimpleLeftTime;

  @NonNull
  public final TextView tvSimplePrice;

  private ItemTaoBinding(@NonNull ConstraintLayout rootView,
      @NonNull HKaiRoundTextView tvRightFlag, @NonNull TextView tvSimpleBidTimes,
      @NonNull TextView tvSimpleDesc, @NonNull ImageTextView tvSimpleDomain,
      @NonNull TextView tvSimpleLeftTime, @NonNull TextView tvSimplePrice) {
    this.rootView = rootView;
    this.tvRightFlag = tvRightFlag;
    this.tvSimpleBidTimes = tvSimpleBidTimes;
    this.tvSimpleDesc = tvSimpleDesc;
    this.tvSimpleDomain = tvSimpleDomain;
    this.tvSimpleLeftTime = tvSimpleLeftTime;
    this.tvSimplePrice = tvSimplePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays detached so the returned view is the layout root; a non-null parent supplies
    // its layout params.
    View root = inflater.inflate(R.layout.item_tao, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true; a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaoBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is tv_right_flag, tv_simple_bid_times, tv_simple_desc, tv_simple_domain,
    // tv_simple_left_time, tv_simple_price. For example, with tv_simple_desc and tv_simple_price
    // missing, id stops at tv_simple_desc, and that is the name reported.
    missingId: {
      id = R.id.tv_right_flag;
      HKaiRoundTextView tvRightFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvRightFlag == null) {
        break missingId;
      }

      id = R.id.tv_simple_bid_times;
      TextView tvSimpleBidTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvSimpleBidTimes == null) {
        break missingId;
      }

      id = R.id.tv_simple_desc;
      TextView tvSimpleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSimpleDesc == null) {
        break missingId;
      }

      id = R.id.tv_simple_domain;
      ImageTextView tvSimpleDomain = ViewBindings.findChildViewById(rootView, id);
      if (tvSimpleDomain == null) {
        break missingId;
      }

      id = R.id.tv_simple_left_time;
      TextView tvSimpleLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSimpleLeftTime == null) {
        break missingId;
      }

      id = R.id.tv_simple_price;
      TextView tvSimplePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSimplePrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemTaoBinding((ConstraintLayout) rootView, tvRightFlag, tvSimpleBidTimes,
          tvSimpleDesc, tvSimpleDomain, tvSimpleLeftTime, tvSimplePrice);
    }
    // getResourceName converts the int ID to its package:type/entry name, and the exception is
    // thrown in place of a null result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
