/*
 * Binds the activity_shopinfo layout, whose root is a LinearLayout, to twenty-six typed child
 * views: six RatingBars, twelve TextViews, six TableRows, one Button and one
 * CircleCornerImageView. inflate creates the tree and calls bind, which looks each view up by its
 * layout id in alphabetical order of those ids. bind then hands them all to the private
 * constructor, so every public field is non-null once an instance exists. If any lookup fails,
 * bind stops there and throws a NullPointerException carrying the missing id's resource name.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.CircleCornerImageView;

/**
 * @brief 店铺个人信息
 */

public final class ActivityShopinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.buy_star1. With buyStar2 and buyStar3 it forms a group of three RatingBars,
   * and each one is checked separately in bind.
   */
  @NonNull
  public final RatingBar buyStar1;

  @NonNull
  public final RatingBar buyStar2;

  @NonNull
  public final RatingBar buyStar3;

  @NonNull
  public final TextView buyerComment;

  @NonNull
  public final TextView buyerStarNum;

  /**
   * One of six required TableRows (dimission, email, notice, phone, qq, wechat), each bound from
   * the id with the same stem and a _tab suffix.
   */
  @NonNull
  public final TableRow dimissionTab;

  @NonNull
  public final TableRow emailTab;

  /**
   * Bound from R.id.enameId, so the field name adds a Text suffix that the layout id does not
   * have.
   */
  @NonNull
  public final TextView enameIdText;

  /**
   * The five input_* fields (email, notice, phone, qq, wechat) are bound from ids of the same
   * names, and all are typed as TextView, not EditText.
   */
  @NonNull
  public final TextView inputEmail;

  @NonNull
  public final TextView inputNotice;

  @NonNull
  public final TextView inputPhone;

  @NonNull
  public final TextView inputQq;

  @NonNull
  public final TextView inputWechat;

  @NonNull
  public final TableRow noticeTab;

  @NonNull
  public final TableRow phoneTab;

  @NonNull
  public final TableRow qqTab;

  @NonNull
  public final TextView sellerComment;

  @NonNull
  public final RatingBar sellerStar1;

  @NonNull
  public final RatingBar sellerStar2;

  @NonNull
  public final RatingBar sellerStar3;

  @NonNull
  public final TextView sellerStarNum;

  /**
   * Bound from R.id.sendmsg, the only Button in this layout.
   */
  @NonNull
  public final Button sendMsgButton;

  /**
   * A CircleCornerImageView from the app's views package. If the view under shop_icon were of
   * another type, the typed assignment in bind would throw ClassCastException rather than
   * NullPointerException.
   */
  @NonNull
  public final CircleCornerImageView shopIcon;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView shopTime;

  @NonNull
  public final TableRow wechatTab;

  /**
   * Private, so instances come only from bind, which has already checked that all twenty-six views
   * exist. It only assigns the references it is given.
   */
  private ActivityShopinfoBinding(@NonNull LinearLayout rootView, @NonNull RatingBar buyStar1,
      @NonNull RatingBar buyStar2, @NonNull RatingBar buyStar3, @NonNull TextView buyerComment,
      @NonNull TextView buyerStarNum, @NonNull TableRow dimissionTab, @NonNull TableRow emailTab,
      @NonNull TextView enameIdText, @NonNull TextView inputEmail, @NonNull TextView inputNotice,
      @NonNull TextView inputPhone, @NonNull TextView inputQq, @NonNull TextView inputWechat,
      @NonNull TableRow noticeTab, @NonNull TableRow phoneTab, @NonNull TableRow qqTab,
      @NonNull TextView sellerComment, @NonNull RatingBar sellerStar1,
      @NonNull RatingBar sellerStar2, @NonNull RatingBar sellerStar3,
      @NonNull TextView sellerStarNum, @NonNull Button sendMsgButton,
      @NonNull CircleCornerImageView shopIcon, @NonNull TextView shopName,
      @NonNull TextView shopTime, @NonNull TableRow wechatTab) {
    this.rootView = rootView;
    this.buyStar1 = buyStar1;
    this.buyStar2 = buyStar2;
    this.buyStar3 = buyStar3;
    this.buyerComment = buyerComment;
    this.buyerStarNum = buyerStarNum;
    this.dimissionTab = dimissionTab;
    this.emailTab = emailTab;
    this.enameIdText = enameIdText;
    this.inputEmail = inputEmail;
    this.inputNotice = inputNotice;
    this.inputPhone = inputPhone;
    this.inputQq = inputQq;
    this.inputWechat = inputWechat;
    this.noticeTab = noticeTab;
    this.phoneTab = phoneTab;
    this.qqTab = qqTab;
    this.sellerComment = sellerComment;
    this.sellerStar1 = sellerStar1;
    this.sellerStar2 = sellerStar2;
    this.sellerStar3 = sellerStar3;
    this.sellerStarNum = sellerStarNum;
    this.sendMsgButton = sendMsgButton;
    this.shopIcon = shopIcon;
    this.shopName = shopName;
    this.shopTime = shopTime;
    this.wechatTab = wechatTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the flag says, so a given parent only shapes the root's
    // layout params. The manual addView below does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_shopinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopinfoBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so breaking out leaves it at the failing view. For
    // example, if input_phone is absent, the ten earlier lookups succeed and the message names
    // input_phone.
    missingId: {
      id = R.id.buy_star1;
      RatingBar buyStar1 = ViewBindings.findChildViewById(rootView, id);
      if (buyStar1 == null) {
        break missingId;
      }

      id = R.id.buy_star2;
      RatingBar buyStar2 = ViewBindings.findChildViewById(rootView, id);
      if (buyStar2 == null) {
        break missingId;
      }

      id = R.id.buy_star3;
      RatingBar buyStar3 = ViewBindings.findChildViewById(rootView, id);
      if (buyStar3 == null) {
        break missingId;
      }

      id = R.id.buyer_comment;
      TextView buyerComment = ViewBindings.findChildViewById(rootView, id);
      if (buyerComment == null) {
        break missingId;
      }

      id = R.id.buyer_star_num;
      TextView buyerStarNum = ViewBindings.findChildViewById(rootView, id);
      if (buyerStarNum == null) {
        break missingId;
      }

      id = R.id.dimission_tab;
      TableRow dimissionTab = ViewBindings.findChildViewById(rootView, id);
      if (dimissionTab == null) {
        break missingId;
      }

      id = R.id.email_tab;
      TableRow emailTab = ViewBindings.findChildViewById(rootView, id);
      if (emailTab == null) {
        break missingId;
      }

      id = R.id.enameId;
      TextView enameIdText = ViewBindings.findChildViewById(rootView, id);
      if (enameIdText == null) {
        break missingId;
      }

      id = R.id.input_email;
      TextView inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.input_notice;
      TextView inputNotice = ViewBindings.findChildViewById(rootView, id);
      if (inputNotice == null) {
        break missingId;
      }

      id = R.id.input_phone;
      TextView inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.input_qq;
      TextView inputQq = ViewBindings.findChildViewById(rootView, id);
      if (inputQq == null) {
        break missingId;
      }

      id = R.id.input_wechat;
      TextView inputWechat = ViewBindings.findChildViewById(rootView, id);
      if (inputWechat == null) {
        break missingId;
      }

      id = R.id.notice_tab;
      TableRow noticeTab = ViewBindings.findChildViewById(rootView, id);
      if (noticeTab == null) {
        break missingId;
      }

      id = R.id.phone_tab;
      TableRow phoneTab = ViewBindings.findChildViewById(rootView, id);
      if (phoneTab == null) {
        break missingId;
      }

      id = R.id.qq_tab;
      TableRow qqTab = ViewBindings.findChildViewById(rootView, id);
      if (qqTab == null) {
        break missingId;
      }

      id = R.id.seller_comment;
      TextView sellerComment = ViewBindings.findChildViewById(rootView, id);
      if (sellerComment == null) {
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

      id = R.id.seller_star_num;
      TextView sellerStarNum = ViewBindings.findChildViewById(rootView, id);
      if (sellerStarNum == null) {
        break missingId;
      }

      id = R.id.sendmsg;
      Button sendMsgButton = ViewBindings.findChildViewById(rootView, id);
      if (sendMsgButton == null) {
        break missingId;
      }

      id = R.id.shop_icon;
      CircleCornerImageView shopIcon = ViewBindings.findChildViewById(rootView, id);
      if (shopIcon == null) {
        break missingId;
      }

      id = R.id.shop_name;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.shop_time;
      TextView shopTime = ViewBindings.findChildViewById(rootView, id);
      if (shopTime == null) {
        break missingId;
      }

      id = R.id.wechat_tab;
      TableRow wechatTab = ViewBindings.findChildViewById(rootView, id);
      if (wechatTab == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      // The arguments follow the constructor's parameter order, so a new view has to be added in
      // the same position in both places.
      return new ActivityShopinfoBinding((LinearLayout) rootView, buyStar1, buyStar2, buyStar3,
          buyerComment, buyerStarNum, dimissionTab, emailTab, enameIdText, inputEmail, inputNotice,
          inputPhone, inputQq, inputWechat, noticeTab, phoneTab, qqTab, sellerComment, sellerStar1,
          sellerStar2, sellerStar3, sellerStarNum, sendMsgButton, shopIcon, shopName, shopTime,
          wechatTab);
    }
    // getResources().getResourceName turns the int id into its package:type/entry name, so the
    // message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
