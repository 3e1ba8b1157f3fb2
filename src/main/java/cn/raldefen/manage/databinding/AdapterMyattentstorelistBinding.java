/*
 * Holds typed references to the views of layout adapter_myattentstorelist: a swipeable row with
 * delete and set-top buttons, a shop icon, text views and three rating bars. Both inflate
 * overloads end in bind. bind resolves eleven ids under the root in a fixed order and either
 * builds the binding or throws, naming the first missing id. The root also serves as a field, so
 * swipeItemView and getRoot return the same SwipeItemLayout. The root must be of that type or the
 * casts in bind fail.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.rework.views.SwipeItemLayout;
import cn.raldefen.manage.views.CircleCornerImageView;

public final class AdapterMyattentstorelistBinding implements ViewBinding {
  @NonNull
  private final SwipeItemLayout rootView;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final TextView enameIdView;

  @NonNull
  public final RelativeLayout itemContentLayout;

  @NonNull
  public final LinearLayout ratingLayout;

  /**
   * Each of the three rating bars has its own id and is required separately, so a layout with only
   * two of them cannot be bound.
   */
  @NonNull
  public final RatingBar sellerStar1;

  @NonNull
  public final RatingBar sellerStar2;

  @NonNull
  public final RatingBar sellerStar3;

  @NonNull
  public final Button setTopButton;

  @NonNull
  public final CircleCornerImageView shopIconView;

  @NonNull
  public final TextView shopNameView;

  @NonNull
  public final TextView starNumView;

  /**
   * The same object as rootView; bind assigns it by casting the root, not by lookup, so it can
   * never be the view reported as missing.
   */
  @NonNull
  public final SwipeItemLayout swipeItemView;

  private AdapterMyattentstorelistBinding(@NonNull SwipeItemLayout rootView,
      @NonNull Button deleteButton, @NonNull TextView enameIdView,
      @NonNull RelativeLayout itemContentLayout, @NonNull LinearLayout ratingLayout,
      @NonNull RatingBar sellerStar1, @NonNull RatingBar sellerStar2,
      @NonNull RatingBar sellerStar3, @NonNull Button setTopButton,
      @NonNull CircleCornerImageView shopIconView, @NonNull TextView shopNameView,
      @NonNull TextView starNumView, @NonNull SwipeItemLayout swipeItemView) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.enameIdView = enameIdView;
    this.itemContentLayout = itemContentLayout;
    this.ratingLayout = ratingLayout;
    this.sellerStar1 = sellerStar1;
    this.sellerStar2 = sellerStar2;
    this.sellerStar3 = sellerStar3;
    this.setTopButton = setTopButton;
    this.shopIconView = shopIconView;
    this.shopNameView = shopNameView;
    this.starNumView = starNumView;
    this.swipeItemView = swipeItemView;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyattentstorelistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no parent layout params and stays detached until an adapter or
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyattentstorelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row, not the parent; bind needs the row
    // as its root.
    View root = inflater.inflate(R.layout.adapter_myattentstorelist, parent, false);
    // Requires a non-null parent when true, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyattentstorelistBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The check order decides the error: if delete and star_num are both absent, id is left at
    // delete and only delete is named.
    missingId: {
      id = R.id.delete;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.enameId;
      TextView enameIdView = ViewBindings.findChildViewById(rootView, id);
      if (enameIdView == null) {
        break missingId;
      }

      id = R.id.item_content;
      RelativeLayout itemContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemContentLayout == null) {
        break missingId;
      }

      id = R.id.rat_layout;
      LinearLayout ratingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }

      id = R.id.seller_star1;
      RatingBar sellerStar1 = ViewBindings.findChildViewById(rootView, id);
      if (sellerStar1 == null) {
        break missingId;
      }

      id = R.id.seller_star2;
      RatingBar sellerStar2 = ViewBindings.findChildViewById(rootView, id);
      if (sellerStar2 == null) {
        break missingId;
      }

      id = R.id.seller_star3;
      RatingBar sellerStar3 = ViewBindings.findChildViewById(rootView, id);
      if (sellerStar3 == null) {
        break missingId;
      }

      id = R.id.setTop;
      Button setTopButton = ViewBindings.findChildViewById(rootView, id);
      if (setTopButton == null) {
        break missingId;
      }

      id = R.id.shop_icon;
      CircleCornerImageView shopIconView = ViewBindings.findChildViewById(rootView, id);
      if (shopIconView == null) {
        break missingId;
      }

      id = R.id.shop_name;
      TextView shopNameView = ViewBindings.findChildViewById(rootView, id);
      if (shopNameView == null) {
        break missingId;
      }

      id = R.id.star_num;
      TextView starNumView = ViewBindings.findChildViewById(rootView, id);
      if (starNumView == null) {
        break missingId;
      }

      // Taken from the root itself instead of searched for, because the lookup helper searches
      // only below the given view.
      SwipeItemLayout swipeItemView = (SwipeItemLayout) rootView;

      // Both casts act on the same object; a root of another type fails with ClassCastException
      // only after every child lookup has succeeded.
      return new AdapterMyattentstorelistBinding((SwipeItemLayout) rootView, deleteButton,
          enameIdView, itemContentLayout, ratingLayout, sellerStar1, sellerStar2, sellerStar3,
          setTopButton, shopIconView, shopNameView, starNumView, swipeItemView);
    }
    // Runs only when a break left the block, with id holding the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
