/*
 * Wraps the item_schedule_domain layout, whose root is a LinearLayout, and exposes its check text,
 * its two price texts and its domain name view as fields. inflate builds the layout and delegates
 * to bind. bind finds the four children in order and throws an error naming the first one that is
 * absent.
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

import cn.raldefen.lib_common.widget.CheckTextView;
import cn.raldefen.manage.R;
import cn.raldefen.manage.views.ImageTextView;

public final class ItemScheduleDomainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckTextView checkText;

  @NonNull
  public final TextView currentPriceText;

  @NonNull
  public final ImageTextView domainNameText;

  @NonNull
  public final TextView priceText;

  /**
   * Private; bind is its only caller and passes views it has already checked for null.
   */
  private ItemScheduleDomainBinding(@NonNull LinearLayout rootView,
      @NonNull CheckTextView checkText, @NonNull TextView currentPriceText,
      @NonNull ImageTextView domainNameText, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.checkText = checkText;
    this.currentPriceText = currentPriceText;
    this.domainNameText = domainNameText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleDomainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleDomainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is the item itself. Adding it by hand
    // afterwards needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_schedule_domain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleDomainBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with its id set for the error message.
    int id;
    // The lookup order decides which id the error reports. With item_current_price and item_price
    // both missing, only item_current_price is named, because the first break ends the block.
    missingId: {
      id = R.id.item_checkbox;
      CheckTextView checkText = ViewBindings.findChildViewById(rootView, id);
      if (checkText == null) {
        break missingId;
      }

      id = R.id.item_current_price;
      TextView currentPriceText = ViewBindings.findChildViewById(rootView, id);
      if (currentPriceText == null) {
        break missingId;
      }

      id = R.id.item_domainName;
      // findChildViewById takes its result type from this assignment, so a view of another class
      // under item_domainName throws ClassCastException instead of returning null.
      ImageTextView domainNameText = ViewBindings.findChildViewById(rootView, id);
      if (domainNameText == null) {
        break missingId;
      }

      id = R.id.item_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a LinearLayout.
      return new ItemScheduleDomainBinding((LinearLayout) rootView, checkText, currentPriceText,
          domainNameText, priceText);
    }
    // getResourceName turns the integer id back into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
