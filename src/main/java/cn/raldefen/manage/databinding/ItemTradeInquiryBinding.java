/*
 * Holds typed references to the six children of the item_trade_inquiry row, whose root is a
 * ConstraintLayout. One of them is the app's ImageTextView rather than a plain TextView, and the
 * other five are TextViews whose ids pair title labels with value labels. Inflation always goes
 * through bind, which resolves the children in a fixed order and either returns a complete binding
 * or throws, naming the first id it could not find.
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

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.ImageTextView;

public final class ItemTradeInquiryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageTextView domain;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView statusTitle;

  @NonNull
  public final TextView userId;

  private ItemTradeInquiryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextView domain, @NonNull TextView price, @NonNull TextView priceTitle,
      @NonNull TextView status, @NonNull TextView statusTitle, @NonNull TextView userId) {
    this.rootView = rootView;
    this.domain = domain;
    this.price = price;
    this.priceTitle = priceTitle;
    this.status = status;
    this.statusTitle = statusTitle;
    this.userId = userId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTradeInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradeInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the inflater size the root from the
    // parent's layout parameters without adding it, so the addView below adds it only once.
    View root = inflater.inflate(R.layout.item_trade_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTradeInquiryBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_domain;
      // findChildViewById is generic, so the ImageTextView type is only checked when the result is
      // assigned; a view of another class under tv_domain fails with a ClassCastException instead
      // of breaking out.
      ImageTextView domain = ViewBindings.findChildViewById(rootView, id);
      if (domain == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView priceTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceTitle == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_status_title;
      TextView statusTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      // Every local here is non-null because each failed lookup has already left the labelled
      // block.
      return new ItemTradeInquiryBinding((ConstraintLayout) rootView, domain, price, priceTitle,
          status, statusTitle, userId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
