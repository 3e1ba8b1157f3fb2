/*
 * Turns the activity_aprice_details layout into one object whose public final fields hold its
 * views, already found by id and typed. Either inflate overload builds the view tree from the
 * layout and passes its root to bind. bind looks up every required child in a fixed order and
 * hands them all to the private constructor, and getRoot gives back that same root. Nothing is
 * shared beyond the fields, which are set once and never changed. If the tree lacks any one of the
 * ids, bind throws a NullPointerException naming the first one missing rather than returning a
 * partly filled object.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.ImageTextButton;
import cn.raldefen.manage.views.ImageTextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityApriceDetailsBinding implements ViewBinding {
  /**
   * Top view of the layout, reached only through getRoot. bind casts whatever view it is given to
   * LinearLayout, so the layout's root has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field from here on holds the child view whose id matches its name in the layout.
   * All are non-null, because the private constructor is only called from bind after every lookup
   * has succeeded.
   */
  @NonNull
  public final Button Apricedetailslogin;

  @NonNull
  public final LinearLayout apriceDetailsBottomIsloginLl;

  @NonNull
  public final LinearLayout apriceDetailsBottomNickLl;

  @NonNull
  public final Button apriceDetailsBtnImmediatelyPay;

  @NonNull
  public final ImageTextView apriceDetailsDomain;

  @NonNull
  public final RadioButton apriceDetailsIdButton;

  @NonNull
  public final ImageView apriceDetailsImgNickname;

  @NonNull
  public final TextView apriceDetailsIntroduction;

  @NonNull
  public final RadioButton apriceDetailsNicknameButton;

  @NonNull
  public final RatingBar apriceDetailsStar1;

  @NonNull
  public final RatingBar apriceDetailsStar2;

  @NonNull
  public final RatingBar apriceDetailsStar3;

  @NonNull
  public final TextView apriceDetailsTvLefttime;

  @NonNull
  public final TextView apriceDetailsTvSellerRate;

  @NonNull
  public final TextView apriceDetailsTvTransType;

  @NonNull
  public final LinearLayout apriceOverTimeTab;

  @NonNull
  public final LinearLayout apricePartner;

  @NonNull
  public final SmartRefreshLayout apriceRefresh;

  @NonNull
  public final LinearLayout apricedetailsBottomNologinLl;

  /**
   * The field name is the id with its underscores removed and the next letter capitalized. For
   * example, apricedetails_checkBoxId_xieyi becomes apricedetailsCheckBoxIdXieyi. The id string,
   * not the field name, is what has to match the layout.
   */
  @NonNull
  public final CheckBox apricedetailsCheckBoxIdXieyi;

  @NonNull
  public final TextView apricedetailsDomainNameIdTv;

  @NonNull
  public final TableRow apricedetailsTbXieyi;

  @NonNull
  public final TextView apricedetailsTvAvgprice;

  @NonNull
  public final TextView apricedetailsTvPrice;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView imgShopLogo;

  @NonNull
  public final ImageTextButton itbAttention;

  @NonNull
  public final ImageTextButton itbShare;

  @NonNull
  public final ImageTextButton itbShareApice;

  @NonNull
  public final ImageView ivPremium;

  @NonNull
  public final RelativeLayout layoutShop;

  @NonNull
  public final LinearLayout llCheckWall;

  @NonNull
  public final LinearLayout llOwnAprice;

  @NonNull
  public final LinearLayout llSellerId;

  @NonNull
  public final NestedScrollView scrollAprice;

  @NonNull
  public final TextView tvCycleTime;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvPartnerRule;

  @NonNull
  public final TextView tvReleaseTime;

  @NonNull
  public final TextView tvSellerId;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvWallStatus;

  @NonNull
  public final TextView tvWhoisAprice;

  /**
   * Private, so bind is the only way to create an instance, and this constructor does no checks of
   * its own. Many parameters share a type, such as the TextViews, so the argument order in bind's
   * return must follow this parameter list exactly. A swap there would still compile but would put
   * views in the wrong fields.
   */
  private ActivityApriceDetailsBinding(@NonNull LinearLayout rootView, @NonNull Button Apricedetailslogin,
      @NonNull LinearLayout apriceDetailsBottomIsloginLl,
      @NonNull LinearLayout apriceDetailsBottomNickLl, @NonNull Button apriceDetailsBtnImmediatelyPay,
      @NonNull ImageTextView apriceDetailsDomain, @NonNull RadioButton apriceDetailsIdButton,
      @NonNull ImageView apriceDetailsImgNickname, @NonNull TextView apriceDetailsIntroduction,
      @NonNull RadioButton apriceDetailsNicknameButton, @NonNull RatingBar apriceDetailsStar1,
      @NonNull RatingBar apriceDetailsStar2, @NonNull RatingBar apriceDetailsStar3,
      @NonNull TextView apriceDetailsTvLefttime, @NonNull TextView apriceDetailsTvSellerRate,
      @NonNull TextView apriceDetailsTvTransType, @NonNull LinearLayout apriceOverTimeTab,
      @NonNull LinearLayout apricePartner, @NonNull SmartRefreshLayout apriceRefresh,
      @NonNull LinearLayout apricedetailsBottomNologinLl, @NonNull CheckBox apricedetailsCheckBoxIdXieyi,
      @NonNull TextView apricedetailsDomainNameIdTv, @NonNull TableRow apricedetailsTbXieyi,
      @NonNull TextView apricedetailsTvAvgprice, @NonNull TextView apricedetailsTvPrice,
      @NonNull TextView hintText, @NonNull ImageView imgShopLogo, @NonNull ImageTextButton itbAttention,
      @NonNull ImageTextButton itbShare, @NonNull ImageTextButton itbShareApice, @NonNull ImageView ivPremium,
      @NonNull RelativeLayout layoutShop, @NonNull LinearLayout llCheckWall, @NonNull LinearLayout llOwnAprice,
      @NonNull LinearLayout llSellerId, @NonNull NestedScrollView scrollAprice, @NonNull TextView tvCycleTime,
      @NonNull TextView tvExpireTime, @NonNull TextView tvPartnerRule, @NonNull TextView tvReleaseTime,
      @NonNull TextView tvSellerId, @NonNull TextView tvShopName, @NonNull TextView tvWallStatus,
      @NonNull TextView tvWhoisAprice) {
    this.rootView = rootView;
    this.Apricedetailslogin = Apricedetailslogin;
    this.apriceDetailsBottomIsloginLl = apriceDetailsBottomIsloginLl;
    this.apriceDetailsBottomNickLl = apriceDetailsBottomNickLl;
    this.apriceDetailsBtnImmediatelyPay = apriceDetailsBtnImmediatelyPay;
    this.apriceDetailsDomain = apriceDetailsDomain;
    this.apriceDetailsIdButton = apriceDetailsIdButton;
    this.apriceDetailsImgNickname = apriceDetailsImgNickname;
    this.apriceDetailsIntroduction = apriceDetailsIntroduction;
    this.apriceDetailsNicknameButton = apriceDetailsNicknameButton;
    this.apriceDetailsStar1 = apriceDetailsStar1;
    this.apriceDetailsStar2 = apriceDetailsStar2;
    this.apriceDetailsStar3 = apriceDetailsStar3;
    this.apriceDetailsTvLefttime = apriceDetailsTvLefttime;
    this.apriceDetailsTvSellerRate = apriceDetailsTvSellerRate;
    this.apriceDetailsTvTransType = apriceDetailsTvTransType;
    this.apriceOverTimeTab = apriceOverTimeTab;
    this.apricePartner = apricePartner;
    this.apriceRefresh = apriceRefresh;
    this.apricedetailsBottomNologinLl = apricedetailsBottomNologinLl;
    this.apricedetailsCheckBoxIdXieyi = apricedetailsCheckBoxIdXieyi;
    this.apricedetailsDomainNameIdTv = apricedetailsDomainNameIdTv;
    this.apricedetailsTbXieyi = apricedetailsTbXieyi;
    this.apricedetailsTvAvgprice = apricedetailsTvAvgprice;
    this.apricedetailsTvPrice = apricedetailsTvPrice;
    this.hintText = hintText;
    this.imgShopLogo = imgShopLogo;
    this.itbAttention = itbAttention;
    this.itbShare = itbShare;
    this.itbShareApice = itbShareApice;
    this.ivPremium = ivPremium;
    this.layoutShop = layoutShop;
    this.llCheckWall = llCheckWall;
    this.llOwnAprice = llOwnAprice;
    this.llSellerId = llSellerId;
    this.scrollAprice = scrollAprice;
    this.tvCycleTime = tvCycleTime;
    this.tvExpireTime = tvExpireTime;
    this.tvPartnerRule = tvPartnerRule;
    this.tvReleaseTime = tvReleaseTime;
    this.tvSellerId = tvSellerId;
    this.tvShopName = tvShopName;
    this.tvWallStatus = tvWallStatus;
    this.tvWhoisAprice = tvWhoisAprice;
  }

  /**
   * Declared as LinearLayout rather than the View that ViewBinding asks for, so callers get layout
   * methods without a cast. It returns the same instance every time.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root's layout params are therefore not resolved against any
   * container, and nothing is attached.
   */
  @NonNull
  public static ActivityApriceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ActivityApriceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when attaching is wanted. With true,
    // LayoutInflater would return the parent instead of the new root, and bind needs the root. The
    // parent, when given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_aprice_details, parent, false);
    // Attaching is done by hand after inflating, so the root value passed to bind stays the
    // layout's own top view in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflating. It only searches the tree under rootView, so it also works on a tree
   * inflated some other way, as long as that tree came from this layout.
   */
  @NonNull
  public static ActivityApriceDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block is the single exit for a failed lookup. A break skips the return at its
    // end and falls through to the throw below, while id still holds the id that was not found.
    missingId: {
      id = R.id.Apricedetails_login;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view of another class under this id throws a ClassCastException here instead
      // of being reported as missing.
      Button Apricedetailslogin = ViewBindings.findChildViewById(rootView, id);
      if (Apricedetailslogin == null) {
        break missingId;
      }

      id = R.id.apriceDetails_bottom_islogin_ll;
      LinearLayout apriceDetailsBottomIsloginLl = ViewBindings.findChildViewById(rootView, id);
      if (apriceDetailsBottomIsloginLl == null) {
        break missingId;
      }

      id = R.id.apriceDetails_bottom_nick_ll;
      LinearLayout apriceDetailsBottomNickLl = ViewBindings.findChildViewById(rootView, id);
      if (apriceDetailsBottomNickLl == null) {
        break missingId;
      }

      id = R.id.apriceDetails_btn_immediatelyPay;
      Button apriceDetailsBtnImmediatelyPay = ViewBindings.findChildViewById(rootView, id);
      if (apriceDetailsBtnImmediatelyPay == null) {
        break missingId;
      }

      id = R.id.apriceDetails_Domain;
      ImageTextView apriceDetailsDomain = ViewBindings.findChildViewById(rootView, id);
      if (apriceDetailsDomain == null) {
        break missingId;
      }

      id = R.id.apriceDetails_id_button;
      RadioButton apriceDetailsIdButton = ViewBindings.findChildViewById(rootView, id);
      if (apriceDetailsIdButton == null) {
        break missingId;
      }

      id = R.id.apriceDetails_img_nickname;
      ImageView apriceDetailsImgNickname = ViewBindings.findChildViewById(rootView, id);
      if (apriceDetailsImgNickname == null) {
        break missingId;
      }

      id = R.id.apriceDetails_Introduction;
      TextView apriceDetailsIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (apriceDetailsIntroduction == null) {
        break missingId;
      }

      id = R.id.apriceDetails_nickname_button;
      RadioButton apriceDetailsNicknameButton = ViewBindings.findChildViewById(rootView, id);
      if (apriceDetailsNicknameButton == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first null. For example, if apriceDetails_star1
      // is present but apriceDetails_star2 is absent, id equals R.id.apriceDetails_star2 at the
      // break. In that case star3 and every later id are never looked up, and only star2 is named
      // in the message.
      id = R.id.apriceDetails_star1;
      RatingBar apriceDetailsStar1 = ViewBindings.findChildViewById(rootView, id);
      if (apriceDetailsStar1 == null) {
        break missingId;
      }

      id = R.id.apriceDetails_star2;
      RatingBar apriceDetailsStar2 = ViewBindings.findChildViewById(rootView, id);
      if (apriceDetailsStar2 == null) {
        break missingId;
      }

      id = R.id.apriceDetails_star3;
      RatingBar apriceDetailsStar3 = ViewBindings.findChildViewById(rootView, id);
      if (apriceDetailsStar3 == null) {
        break missingId;
      }

      id = R.id.apriceDetails_tv_lefttime;
      TextView apriceDetailsTvLefttime = ViewBindings.findChildViewById(rootView, id);
      if (apriceDetailsTvLefttime == null) {
        break missingId;
      }

      id = R.id.apriceDetails_tv_seller_rate;
      TextView apriceDetailsTvSellerRate = ViewBindings.findChildViewById(rootView, id);
      if (apriceDetailsTvSellerRate == null) {
        break missingId;
      }

      id = R.id.apriceDetails_tv_transType;
      TextView apriceDetailsTvTransType = ViewBindings.findChildViewById(rootView, id);
      if (apriceDetailsTvTransType == null) {
        break missingId;
      }

      id = R.id.aprice_overTimeTab;
      LinearLayout apriceOverTimeTab = ViewBindings.findChildViewById(rootView, id);
      if (apriceOverTimeTab == null) {
        break missingId;
      }

      id = R.id.aprice_partner;
      LinearLayout apricePartner = ViewBindings.findChildViewById(rootView, id);
      if (apricePartner == null) {
        break missingId;
      }

      id = R.id.aprice_refresh;
      SmartRefreshLayout apriceRefresh = ViewBindings.findChildViewById(rootView, id);
      if (apriceRefresh == null) {
        break missingId;
      }

      id = R.id.apricedetails_bottom_nologin_ll;
      LinearLayout apricedetailsBottomNologinLl = ViewBindings.findChildViewById(rootView, id);
      if (apricedetailsBottomNologinLl == null) {
        break missingId;
      }

      id = R.id.apricedetails_checkBoxId_xieyi;
      CheckBox apricedetailsCheckBoxIdXieyi = ViewBindings.findChildViewById(rootView, id);
      if (apricedetailsCheckBoxIdXieyi == null) {
        break missingId;
      }

      id = R.id.apricedetails_domainNameId_tv;
      TextView apricedetailsDomainNameIdTv = ViewBindings.findChildViewById(rootView, id);
      if (apricedetailsDomainNameIdTv == null) {
        break missingId;
      }

      id = R.id.apricedetails_tb_xieyi;
      TableRow apricedetailsTbXieyi = ViewBindings.findChildViewById(rootView, id);
      if (apricedetailsTbXieyi == null) {
        break missingId;
      }

      id = R.id.apricedetails_tv_avgprice;
      TextView apricedetailsTvAvgprice = ViewBindings.findChildViewById(rootView, id);
      if (apricedetailsTvAvgprice == null) {
        break missingId;
      }

      id = R.id.apricedetails_tv_price;
      TextView apricedetailsTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (apricedetailsTvPrice == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.img_shop_logo;
      ImageView imgShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgShopLogo == null) {
        break missingId;
      }

      id = R.id.itb_attention;
      // ImageTextButton and ImageTextView come from the app's own views package. The lookup treats
      // them like any other View subclass, so the layout must declare exactly these classes, or
      // subclasses of them, under the listed ids.
      ImageTextButton itbAttention = ViewBindings.findChildViewById(rootView, id);
      if (itbAttention == null) {
        break missingId;
      }

      id = R.id.itb_share;
      ImageTextButton itbShare = ViewBindings.findChildViewById(rootView, id);
      if (itbShare == null) {
        break missingId;
      }

      id = R.id.itb_share_apice;
      ImageTextButton itbShareApice = ViewBindings.findChildViewById(rootView, id);
      if (itbShareApice == null) {
        break missingId;
      }

      id = R.id.iv_premium;
      ImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      id = R.id.layout_shop;
      RelativeLayout layoutShop = ViewBindings.findChildViewById(rootView, id);
      if (layoutShop == null) {
        break missingId;
      }

      id = R.id.ll_check_wall;
      LinearLayout llCheckWall = ViewBindings.findChildViewById(rootView, id);
      if (llCheckWall == null) {
        break missingId;
      }

      id = R.id.ll_own_aprice;
      LinearLayout llOwnAprice = ViewBindings.findChildViewById(rootView, id);
      if (llOwnAprice == null) {
        break missingId;
      }

      id = R.id.ll_seller_id;
      LinearLayout llSellerId = ViewBindings.findChildViewById(rootView, id);
      if (llSellerId == null) {
        break missingId;
      }

      id = R.id.scroll_aprice;
      NestedScrollView scrollAprice = ViewBindings.findChildViewById(rootView, id);
      if (scrollAprice == null) {
        break missingId;
      }

      id = R.id.tv_cycle_time;
      TextView tvCycleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCycleTime == null) {
        break missingId;
      }

      id = R.id.tv_expire_time;
      TextView tvExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTime == null) {
        break missingId;
      }

      id = R.id.tv_partner_rule;
      TextView tvPartnerRule = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerRule == null) {
        break missingId;
      }

      id = R.id.tv_release_time;
      TextView tvReleaseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseTime == null) {
        break missingId;
      }

      id = R.id.tv_seller_id;
      TextView tvSellerId = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerId == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_wall_status;
      TextView tvWallStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWallStatus == null) {
        break missingId;
      }

      id = R.id.tv_whois_aprice;
      TextView tvWhoisAprice = ViewBindings.findChildViewById(rootView, id);
      if (tvWhoisAprice == null) {
        break missingId;
      }

      // Reached only when all 43 lookups returned non-null. The cast of rootView to LinearLayout
      // throws a ClassCastException if the root passed in is some other kind of view.
      return new ActivityApriceDetailsBinding((LinearLayout) rootView, Apricedetailslogin,
          apriceDetailsBottomIsloginLl, apriceDetailsBottomNickLl, apriceDetailsBtnImmediatelyPay,
          apriceDetailsDomain, apriceDetailsIdButton, apriceDetailsImgNickname,
          apriceDetailsIntroduction, apriceDetailsNicknameButton, apriceDetailsStar1,
          apriceDetailsStar2, apriceDetailsStar3, apriceDetailsTvLefttime, apriceDetailsTvSellerRate,
          apriceDetailsTvTransType, apriceOverTimeTab, apricePartner, apriceRefresh,
          apricedetailsBottomNologinLl, apricedetailsCheckBoxIdXieyi, apricedetailsDomainNameIdTv,
          apricedetailsTbXieyi, apricedetailsTvAvgprice, apricedetailsTvPrice, hintText, imgShopLogo,
          itbAttention, itbShare, itbShareApice, ivPremium, layoutShop, llCheckWall, llOwnAprice,
          llSellerId, scrollAprice, tvCycleTime, tvExpireTime, tvPartnerRule, tvReleaseTime,
          tvSellerId, tvShopName, tvWallStatus, tvWhoisAprice);
    }
    // getResourceName turns the numeric id back into its full name in package:type/entry form. For
    // a missing tv_shop_name, the message would end in that entry under the id type. This gives a
    // readable message instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is signalled by a NullPointerException. Code that catches errors around
    // bind or inflate has to catch this type, and ClassCastException for a wrong view class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
