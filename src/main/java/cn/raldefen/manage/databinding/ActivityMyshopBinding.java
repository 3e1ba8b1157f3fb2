/*
 * Binds seventeen children of the activity_myshop layout to final fields on an object rooted at a
 * NestedScrollView. Both inflate overloads inflate the layout and pass the root to bind, which
 * checks each id in a fixed order. bind calls the private constructor only after every child is
 * found and otherwise throws with the name of the first missing id. The root type differs from the
 * LinearLayout-rooted bindings, so getRoot and the cast in bind both use NestedScrollView.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class ActivityMyshopBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final TextView checkNum;

  @NonNull
  public final TableRow checkTab;

  @NonNull
  public final TableRow publish;

  /**
   * Three separate RatingBar ids, each required; a layout that drops any one of them fails bind.
   */
  @NonNull
  public final RatingBar sellerStar1;

  @NonNull
  public final RatingBar sellerStar2;

  @NonNull
  public final RatingBar sellerStar3;

  @NonNull
  public final ImageView shopIcon;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TableRow shopSetting;

  @NonNull
  public final TextView starText;

  @NonNull
  public final TableRow tagSetting;

  /**
   * The only LinearLayout field; the root itself is the scroll view, not this container.
   */
  @NonNull
  public final LinearLayout topInfo;

  @NonNull
  public final TextView tvBid;

  @NonNull
  public final TextView tvInquiry;

  @NonNull
  public final TextView tvOnePrice;

  @NonNull
  public final TextView waitNum;

  @NonNull
  public final TableRow waitTab;

  /**
   * Private so bind is the sole caller, after all seventeen lookups; the parameter order matches
   * the lookup order.
   */
  private ActivityMyshopBinding(@NonNull NestedScrollView root, @NonNull TextView checkNum,
      @NonNull TableRow checkTab, @NonNull TableRow publish, @NonNull RatingBar sellerStar1,
      @NonNull RatingBar sellerStar2, @NonNull RatingBar sellerStar3, @NonNull ImageView shopIcon,
      @NonNull TextView shopName, @NonNull TableRow shopSetting, @NonNull TextView starText,
      @NonNull TableRow tagSetting, @NonNull LinearLayout topInfo, @NonNull TextView tvBid,
      @NonNull TextView tvInquiry, @NonNull TextView tvOnePrice, @NonNull TextView waitNum,
      @NonNull TableRow waitTab) {
    this.root = root;
    this.checkNum = checkNum;
    this.checkTab = checkTab;
    this.publish = publish;
    this.sellerStar1 = sellerStar1;
    this.sellerStar2 = sellerStar2;
    this.sellerStar3 = sellerStar3;
    this.shopIcon = shopIcon;
    this.shopName = shopName;
    this.shopSetting = shopSetting;
    this.starText = starText;
    this.tagSetting = tagSetting;
    this.topInfo = topInfo;
    this.tvBid = tvBid;
    this.tvInquiry = tvInquiry;
    this.tvOnePrice = tvOnePrice;
    this.waitNum = waitNum;
    this.waitTab = waitTab;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMyshopBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added with addView when attachToParent is true, so
    // a null parent with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_myshop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyshopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.check_num;
      // findChildViewById searches the root's descendants and returns null when the id is absent;
      // a view of another class under this id throws a ClassCastException on assignment instead of
      // breaking out.
      TextView checkNum = ViewBindings.findChildViewById(rootView, id);
      if (checkNum == null) {
        break missingId;
      }

      id = R.id.check_tab;
      TableRow checkTab = ViewBindings.findChildViewById(rootView, id);
      if (checkTab == null) {
        break missingId;
      }

      id = R.id.publish;
      TableRow publish = ViewBindings.findChildViewById(rootView, id);
      if (publish == null) {
        break missingId;
      }

      // Example: if seller_star2 and seller_star3 were both missing, id would still be
      // R.id.seller_star2 at the break, so the message names seller_star2 only.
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

      id = R.id.shop_icon;
      ImageView shopIcon = ViewBindings.findChildViewById(rootView, id);
      if (shopIcon == null) {
        break missingId;
      }

      id = R.id.shop_name;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.shop_setting;
      TableRow shopSetting = ViewBindings.findChildViewById(rootView, id);
      if (shopSetting == null) {
        break missingId;
      }

      id = R.id.star_text;
      TextView starText = ViewBindings.findChildViewById(rootView, id);
      if (starText == null) {
        break missingId;
      }

      id = R.id.tag_setting;
      TableRow tagSetting = ViewBindings.findChildViewById(rootView, id);
      if (tagSetting == null) {
        break missingId;
      }

      // The lookups run in a fixed order, and that order decides which id is reported when several
      // are missing.
      id = R.id.top_info;
      LinearLayout topInfo = ViewBindings.findChildViewById(rootView, id);
      if (topInfo == null) {
        break missingId;
      }

      id = R.id.tv_bid;
      TextView tvBid = ViewBindings.findChildViewById(rootView, id);
      if (tvBid == null) {
        break missingId;
      }

      id = R.id.tv_inquiry;
      TextView tvInquiry = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiry == null) {
        break missingId;
      }

      id = R.id.tv_one_price;
      TextView tvOnePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOnePrice == null) {
        break missingId;
      }

      id = R.id.wait_num;
      TextView waitNum = ViewBindings.findChildViewById(rootView, id);
      if (waitNum == null) {
        break missingId;
      }

      id = R.id.wait_tab;
      TableRow waitTab = ViewBindings.findChildViewById(rootView, id);
      if (waitTab == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the layout root must be a NestedScrollView for
      // this cast to pass.
      return new ActivityMyshopBinding((NestedScrollView) rootView, checkNum, checkTab, publish,
          sellerStar1, sellerStar2, sellerStar3, shopIcon, shopName, shopSetting, starText,
          tagSetting, topInfo, tvBid, tvInquiry, tvOnePrice, waitNum, waitTab);
    }
    // getResourceName gives the readable package:type/entry name for the failing id, and throwing
    // keeps bind from ever returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
