/*
 * Binds the many views of the price-details screen to fields of the activity and sends clicks on
 * eleven of them to its single onViewClicked method. Plain views are found and cast in one step.
 * Each clickable view is found, cast, remembered in a private field and given a debouncing
 * listener. unbind, allowed once, nulls every activity field it set and then detaches the eleven
 * listeners, using the remembered views because the activity fields are already gone by then.
 */
package cn.raldefen.manage.rework.domain.activity.find;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.ForScrollListView;
import cn.raldefen.manage.views.ImageTextButton;
import cn.raldefen.manage.views.ImageTextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ApriceDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private ApriceDetailsActivity target;

  /**
   * One field per clickable view; itbShareApriceView is the only handle on its view, since the
   * activity has no field for it.
   */
  private View layoutShopView;
  private View loginButtonView;
  private View itbAttentionView;
  private View itbShareView;
  private View transTypeView;
  private View whoisView;
  private View sellerIdView;
  private View checkWallView;
  private View partnerRuleView;
  private View premiumView;
  private View itbShareApriceView;

  @UiThread
  public ApriceDetailsActivity_ViewBinding(ApriceDetailsActivity target) {
    // Searches from the decor view, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApriceDetailsActivity_ViewBinding(final ApriceDetailsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn; its value is copied into that view's private field
    // before the next lookup overwrites it.
    View view;
    // findRequiredViewAsType looks up the id and casts in one call; a missing id or wrong class
    // throws IllegalStateException. The quoted name, such as 'refreshLayout' for mRefreshLayout,
    // appears only in that message and need not match the field.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.aprice_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_aprice, "field 'scrollView'", NestedScrollView.class);
    target.mTBXieyi = Utils.findRequiredViewAsType(source, R.id.apricedetails_tb_xieyi, "field 'apricedetailsTbXieyi'", TableRow.class);
    target.hintText = Utils.findRequiredViewAsType(source, R.id.hint_text, "field 'hintText'", TextView.class);
    target.mTVIntroduction = Utils.findRequiredViewAsType(source, R.id.apriceDetails_Introduction, "field 'introductionTextView'", TextView.class);
    target.mPriceTV = Utils.findRequiredViewAsType(source, R.id.apricedetails_tv_price, "field 'priceTextView'", TextView.class);
    target.mAvgPriceTV = Utils.findRequiredViewAsType(source, R.id.apricedetails_tv_avgprice, "field 'avgpriceTextView'", TextView.class);
    target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.mLeftTimeTV = Utils.findRequiredViewAsType(source, R.id.apriceDetails_tv_lefttime, "field 'lefttimeTextView'", TextView.class);
    target.tvCycleTime = Utils.findRequiredViewAsType(source, R.id.tv_cycle_time, "field 'tvCycleTime'", TextView.class);
    target.mBottomIsLoginLayout = Utils.findRequiredViewAsType(source, R.id.apriceDetails_bottom_islogin_ll, "field 'loginLayout'", LinearLayout.class);
    // Clickable views take two steps, findRequiredView and then castView, so the raw View can be
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.layout_shop, "field 'layoutShop' and method 'onViewClicked'");
    target.layoutShop = Utils.castView(view, R.id.layout_shop, "field 'layoutShop'", RelativeLayout.class);
    layoutShopView = view;
    // The debouncing listener suppresses repeat clicks until the first has been handled. Every
    // listener forwards to the same onViewClicked, which must branch on the view it gets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These radio buttons and the pay button get no listener from this binding; any handling for
    // them is set up elsewhere in the activity.
    target.mIdButton = Utils.findRequiredViewAsType(source, R.id.apriceDetails_id_button, "field 'idButton'", RadioButton.class);
    target.mNickNameButton = Utils.findRequiredViewAsType(source, R.id.apriceDetails_nickname_button, "field 'nicknameButton'", RadioButton.class);
    target.mImmediatelyButton = Utils.findRequiredViewAsType(source, R.id.apriceDetails_btn_immediatelyPay, "field 'immediatelyButton'", Button.class);
    // The login button shares onViewClicked with every other clickable view here.
    view = Utils.findRequiredView(source, R.id.Apricedetails_login, "field 'loginButton' and method 'onViewClicked'");
    target.mLoginButton = Utils.castView(view, R.id.Apricedetails_login, "field 'loginButton'", Button.class);
    loginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The logged-out, logged-in and nickname bottom bars are all bound at once; which one is shown
    // is left to the activity.
    target.mBottomNoLoginLayout = Utils.findRequiredViewAsType(source, R.id.apricedetails_bottom_nologin_ll, "field 'bottomLayout'", LinearLayout.class);
    target.bottomnickLayout = Utils.findRequiredViewAsType(source, R.id.apriceDetails_bottom_nick_ll, "field 'bottomnickLayout'", LinearLayout.class);
    target.overTimeLayout = Utils.findRequiredViewAsType(source, R.id.aprice_overTimeTab, "field 'overtimeLayout'", LinearLayout.class);
    target.partnerLayout = Utils.findRequiredViewAsType(source, R.id.aprice_partner, "field 'partnerLayout'", LinearLayout.class);
    target.llOwnAprice = Utils.findRequiredViewAsType(source, R.id.ll_own_aprice, "field 'llOwnAprice'", LinearLayout.class);
    target.mReleaseTime = Utils.findRequiredViewAsType(source, R.id.tv_release_time, "field 'tvReleaseTime'", TextView.class);
    target.mTVYXieyiContent = Utils.findRequiredViewAsType(source, R.id.apricedetails_domainNameId_tv, "field 'xieyiTextView'", TextView.class);
    // The checkbox is bound as a field only and gets no click listener here.
    target.mCheckBoxXieyi = Utils.findRequiredViewAsType(source, R.id.apricedetails_checkBoxId_xieyi, "field 'xieyiBox'", CheckBox.class);
    // ImageTextButton is a project view; castView checks it by class just like the platform
    // widgets.
    view = Utils.findRequiredView(source, R.id.itb_attention, "field 'mITBAttentionButton' and method 'onViewClicked'");
    target.mITBAttentionButton = Utils.castView(view, R.id.itb_attention, "field 'mITBAttentionButton'", ImageTextButton.class);
    itbAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.itb_share, "field 'mITBShareButton' and method 'onViewClicked'");
    target.mITBShareButton = Utils.castView(view, R.id.itb_share, "field 'mITBShareButton'", ImageTextButton.class);
    itbShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only; clicks on it are not routed by this binding.
    target.mDomainITV = Utils.findRequiredViewAsType(source, R.id.apriceDetails_Domain, "field 'mDomainITV'", ImageTextView.class);
    target.mExpireTime = Utils.findRequiredViewAsType(source, R.id.tv_expire_time, "field 'tvExpireTime'", TextView.class);
    // ForScrollListView is a project view, cast by class like the others.
    target.packListView = Utils.findRequiredViewAsType(source, R.id.pack_listview, "field 'packListView'", ForScrollListView.class);
    target.packLayout = Utils.findRequiredViewAsType(source, R.id.pack_bid_domain_layout, "field 'packLayout'", LinearLayout.class);
    // A TextView that is also clickable, bound with the same two-step pattern as the buttons.
    view = Utils.findRequiredView(source, R.id.apriceDetails_tv_transType, "field 'transtype' and method 'onViewClicked'");
    target.mTransType = Utils.castView(view, R.id.apriceDetails_tv_transType, "field 'transtype'", TextView.class);
    transTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clickable text view, routed to the shared onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.tv_whois_aprice, "field 'tvWhois' and method 'onViewClicked'");
    target.tvWhois = Utils.castView(view, R.id.tv_whois_aprice, "field 'tvWhois'", TextView.class);
    whoisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvShopLogo = Utils.findRequiredViewAsType(source, R.id.img_shop_logo, "field 'shopLogo'", ImageView.class);
    // A whole LinearLayout is the click target here, so taps anywhere inside it reach
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_seller_id, "field 'llSellerId' and method 'onViewClicked'");
    target.llSellerId = Utils.castView(view, R.id.ll_seller_id, "field 'llSellerId'", LinearLayout.class);
    sellerIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The seller id text sits inside llSellerId and has no listener of its own.
    target.tvSellerId = Utils.findRequiredViewAsType(source, R.id.tv_seller_id, "field 'tvSellerId'", TextView.class);
    target.mTvSellerRate = Utils.findRequiredViewAsType(source, R.id.apriceDetails_tv_seller_rate, "field 'tvSellerRate'", TextView.class);
    target.mRatingBar1 = Utils.findRequiredViewAsType(source, R.id.apriceDetails_star1, "field 'ratingBar1'", RatingBar.class);
    target.mRatingBar2 = Utils.findRequiredViewAsType(source, R.id.apriceDetails_star2, "field 'ratingBar2'", RatingBar.class);
    target.mRatingBar3 = Utils.findRequiredViewAsType(source, R.id.apriceDetails_star3, "field 'ratingBar3'", RatingBar.class);
    // Another LinearLayout used as a click target; tvWallStatus below is bound as a field only.
    view = Utils.findRequiredView(source, R.id.ll_check_wall, "field 'llCheckWall' and method 'onViewClicked'");
    target.llCheckWall = Utils.castView(view, R.id.ll_check_wall, "field 'llCheckWall'", LinearLayout.class);
    checkWallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWallStatus = Utils.findRequiredViewAsType(source, R.id.tv_wall_status, "field 'tvWallStatus'", TextView.class);
    // Clickable rule text, routed like the others.
    view = Utils.findRequiredView(source, R.id.tv_partner_rule, "field 'tvPartnerRule' and method 'onViewClicked'");
    target.tvPartnerRule = Utils.castView(view, R.id.tv_partner_rule, "field 'tvPartnerRule'", TextView.class);
    partnerRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The premium image is clickable and routed to the same handler.
    view = Utils.findRequiredView(source, R.id.iv_premium, "field 'ivPremium' and method 'onViewClicked'");
    target.ivPremium = Utils.castView(view, R.id.iv_premium, "field 'ivPremium'", ImageView.class);
    premiumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for clicks only: no activity field receives this view, so the binding keeps the only
    // reference to it.
    view = Utils.findRequiredView(source, R.id.itb_share_apice, "method 'onViewClicked'");
    itbShareApriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApriceDetailsActivity target = this.target;
    // target is read and cleared first, so a second call throws instead of touching already-nulled
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every activity field set by the constructor is nulled, including the clickable ones, so the
    // activity keeps no view references after unbind.
    target.mRefreshLayout = null;
    target.scrollView = null;
    target.mTBXieyi = null;
    target.hintText = null;
    target.mTVIntroduction = null;
    target.mPriceTV = null;
    target.mAvgPriceTV = null;
    target.mTvShopName = null;
    target.mLeftTimeTV = null;
    target.tvCycleTime = null;
    target.mBottomIsLoginLayout = null;
    target.layoutShop = null;
    target.mIdButton = null;
    target.mNickNameButton = null;
    target.mImmediatelyButton = null;
    target.mLoginButton = null;
    target.mBottomNoLoginLayout = null;
    target.bottomnickLayout = null;
    target.overTimeLayout = null;
    target.partnerLayout = null;
    target.llOwnAprice = null;
    target.mReleaseTime = null;
    target.mTVYXieyiContent = null;
    target.mCheckBoxXieyi = null;
    target.mITBAttentionButton = null;
    target.mITBShareButton = null;
    target.mDomainITV = null;
    target.mExpireTime = null;
    target.packListView = null;
    target.packLayout = null;
    target.mTransType = null;
    target.tvWhois = null;
    target.mIvShopLogo = null;
    target.llSellerId = null;
    target.tvSellerId = null;
    target.mTvSellerRate = null;
    target.mRatingBar1 = null;
    target.mRatingBar2 = null;
    target.mRatingBar3 = null;
    target.llCheckWall = null;
    target.tvWallStatus = null;
    target.tvPartnerRule = null;
    target.ivPremium = null;

    // Listeners are removed through the saved views, since the activity fields were nulled just
    // above; this drops the anonymous listeners that capture the activity.
    layoutShopView.setOnClickListener(null);
    layoutShopView = null;
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    itbAttentionView.setOnClickListener(null);
    itbAttentionView = null;
    itbShareView.setOnClickListener(null);
    itbShareView = null;
    transTypeView.setOnClickListener(null);
    transTypeView = null;
    whoisView.setOnClickListener(null);
    whoisView = null;
    sellerIdView.setOnClickListener(null);
    sellerIdView = null;
    checkWallView.setOnClickListener(null);
    checkWallView = null;
    partnerRuleView.setOnClickListener(null);
    partnerRuleView = null;
    premiumView.setOnClickListener(null);
    premiumView = null;
    // This view has no activity field, so this is the only place its listener is cleared.
    itbShareApriceView.setOnClickListener(null);
    itbShareApriceView = null;
  }
}
