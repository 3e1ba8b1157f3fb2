/*
 * Binds the activity_goshopindex layout, rooted at a CoordinatorLayout, to typed final fields.
 * These include a shop title layout, icon and name, a MarqueeTextView, three rating bars, several
 * text views, a TabLayout, a CustomViewPager, a NestedScrollView and an included no-data layout.
 * inflate builds the tree and passes it to bind, which looks up nineteen children by id in a fixed
 * order. If any lookup fails, bind throws a NullPointerException naming the first missing id. The
 * included layout is not kept as a bare view; it is wrapped in its own LayoutNodatatipBinding, so
 * callers reach its children through noDataBinding.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.CustomViewPager;
import cn.raldefen.manage.views.MarqueeTextView;

import com.google.android.material.tabs.TabLayout;

/** 商城首页 */
public final class ActivityGoshopindexBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. Its CoordinatorLayout type comes from the cast at the end of
   * bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MarqueeTextView announceText;

  @NonNull
  public final TextView attentionText;

  @NonNull
  public final TextView contactText;

  @NonNull
  public final TextView creditText;

  @NonNull
  public final CustomViewPager detailPager;

  @NonNull
  public final TextView goodMarkText;

  /**
   * Typed as plain View, so bind accepts any view class under the line id.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final NestedScrollView netScrollView;

  /**
   * Holds a nested binding rather than a view. Its root is whatever bind found under no_data_view.
   */
  @NonNull
  public final LayoutNodatatipBinding noDataBinding;

  @NonNull
  public final LinearLayout operateTabLayout;

  @NonNull
  public final ImageView rightIcon;

  /**
   * The three rating bars are separate fields looked up under seller_star1 to seller_star3.
   * Nothing groups them, so code that treats them together must name all three.
   */
  @NonNull
  public final RatingBar sellerStar1;

  @NonNull
  public final RatingBar sellerStar2;

  @NonNull
  public final RatingBar sellerStar3;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final ImageView shopIcon;

  @NonNull
  public final TextView shopNameText;

  @NonNull
  public final RelativeLayout shopTitleLayout;

  @NonNull
  public final TabLayout tagLayout;

  /**
   * Stores views that bind has already null-checked; it performs no checks itself.
   */
  private ActivityGoshopindexBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MarqueeTextView announceText, @NonNull TextView attentionText,
      @NonNull TextView contactText, @NonNull TextView creditText,
      @NonNull CustomViewPager detailPager, @NonNull TextView goodMarkText,
      @NonNull View lineView, @NonNull NestedScrollView netScrollView,
      @NonNull LayoutNodatatipBinding noDataBinding, @NonNull LinearLayout operateTabLayout,
      @NonNull ImageView rightIcon, @NonNull RatingBar sellerStar1,
      @NonNull RatingBar sellerStar2, @NonNull RatingBar sellerStar3, @NonNull TextView shareText,
      @NonNull ImageView shopIcon, @NonNull TextView shopNameText,
      @NonNull RelativeLayout shopTitleLayout, @NonNull TabLayout tagLayout) {
    this.rootView = rootView;
    this.announceText = announceText;
    this.attentionText = attentionText;
    this.contactText = contactText;
    this.creditText = creditText;
    this.detailPager = detailPager;
    this.goodMarkText = goodMarkText;
    this.lineView = lineView;
    this.netScrollView = netScrollView;
    this.noDataBinding = noDataBinding;
    this.operateTabLayout = operateTabLayout;
    this.rightIcon = rightIcon;
    this.sellerStar1 = sellerStar1;
    this.sellerStar2 = sellerStar2;
    this.sellerStar3 = sellerStar3;
    this.shareText = shareText;
    this.shopIcon = shopIcon;
    this.shopNameText = shopNameText;
    this.shopTitleLayout = shopTitleLayout;
    this.tagLayout = tagLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoshopindexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoshopindexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is manual so the inflated root, not the
    // parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_goshopindex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoshopindexBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Example: if every view exists except tag_layout, eighteen lookups succeed and the break
    // leaves id equal to R.id.tag_layout. The message names that resource, and the eighteen found
    // views are dropped.
    missingId: {
      id = R.id.announce;
      MarqueeTextView announceText = ViewBindings.findChildViewById(rootView, id);
      if (announceText == null) {
        break missingId;
      }

      id = R.id.attenttion;
      TextView attentionText = ViewBindings.findChildViewById(rootView, id);
      if (attentionText == null) {
        break missingId;
      }

      id = R.id.contact;
      TextView contactText = ViewBindings.findChildViewById(rootView, id);
      if (contactText == null) {
        break missingId;
      }

      id = R.id.credit;
      TextView creditText = ViewBindings.findChildViewById(rootView, id);
      if (creditText == null) {
        break missingId;
      }

      id = R.id.detail;
      CustomViewPager detailPager = ViewBindings.findChildViewById(rootView, id);
      if (detailPager == null) {
        break missingId;
      }

      id = R.id.good_mark;
      TextView goodMarkText = ViewBindings.findChildViewById(rootView, id);
      if (goodMarkText == null) {
        break missingId;
      }

      id = R.id.line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.net_scrollview;
      NestedScrollView netScrollView = ViewBindings.findChildViewById(rootView, id);
      if (netScrollView == null) {
        break missingId;
      }

      id = R.id.no_data_view;
      // Only the included root is null-checked here. It is then handed to
      // LayoutNodatatipBinding.bind, and any exception raised there propagates out of this method
      // without the id message below.
      View noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }
      LayoutNodatatipBinding noDataBinding = LayoutNodatatipBinding.bind(noDataView);

      id = R.id.operate_tab;
      LinearLayout operateTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (operateTabLayout == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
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

      id = R.id.share;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.shop_icon;
      ImageView shopIcon = ViewBindings.findChildViewById(rootView, id);
      if (shopIcon == null) {
        break missingId;
      }

      id = R.id.shop_name;
      TextView shopNameText = ViewBindings.findChildViewById(rootView, id);
      if (shopNameText == null) {
        break missingId;
      }

      id = R.id.shop_title;
      RelativeLayout shopTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopTitleLayout == null) {
        break missingId;
      }

      id = R.id.tag_layout;
      TabLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout. A different root type throws
      // ClassCastException only after all nineteen lookups pass.
      return new ActivityGoshopindexBinding((CoordinatorLayout) rootView, announceText,
          attentionText, contactText, creditText, detailPager, goodMarkText, lineView, netScrollView,
          noDataBinding, operateTabLayout, rightIcon, sellerStar1, sellerStar2, sellerStar3,
          shareText, shopIcon, shopNameText, shopTitleLayout, tagLayout);
    }
    // Builds the message from the resource name of the last id tried, which is the one that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
