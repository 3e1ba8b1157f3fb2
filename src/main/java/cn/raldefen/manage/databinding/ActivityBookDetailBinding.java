/*
 * Binds the views of the activity_book_detail layout to typed, final fields, so callers reach each
 * widget without repeated id lookups. Control runs from the one-argument inflate, to the
 * three-argument inflate, to bind, to the private constructor; bind can also be called alone on a
 * view tree that is already inflated. bind looks up every required child id in a fixed order and
 * stops at the first one it cannot find, throwing an exception that names that id's resource. An
 * instance is built only when every lookup succeeds, and it then holds the root plus one reference
 * per child, all set once in the constructor.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.ImageTextButton;
import cn.raldefen.manage.views.ImageTextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds references to views that live in one inflated tree, so it shares that tree's lifetime.
 * Instances come only from bind, because the constructor is private; every field is therefore
 * non-null once a caller sees the object.
 */
public final class ActivityBookDetailBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; bind casts the root it receives to
   * LinearLayout, so this field always has that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnImmediatelyBook;

  @NonNull
  public final Button btnLoginBook;

  /**
   * Typed as the app's own ImageTextButton, so a layout that places a plain Button under this id
   * fails with a ClassCastException during bind.
   */
  @NonNull
  public final ImageTextButton btnRecharge;

  @NonNull
  public final CheckBox cbAgreementBook;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final EditText editPrice;

  /**
   * A ConstraintLayout Guideline only places its siblings and draws nothing itself; it is bound
   * like any other view and must be present.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageTextButton itbRemindBook;

  /**
   * Declared as a TextView despite the iv prefix, so callers get text methods here rather than
   * image ones.
   */
  @NonNull
  public final TextView ivClickTimes;

  @NonNull
  public final ImageView ivCloseTip;

  @NonNull
  public final ImageView ivPriceAdd;

  @NonNull
  public final ImageView ivPriceMinus;

  @NonNull
  public final LinearLayout linChargeBackFinish;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout llAgreementBook;

  @NonNull
  public final LinearLayout llCashback;

  @NonNull
  public final LinearLayout llCost;

  /**
   * Unlike the other ll-prefixed fields, this one is a ConstraintLayout, so LinearLayout-specific
   * calls such as setOrientation are not available on it.
   */
  @NonNull
  public final ConstraintLayout llExternal;

  @NonNull
  public final LinearLayout llLoginBooBid;

  @NonNull
  public final LinearLayout llNickNameBook;

  @NonNull
  public final LinearLayout llNoLoginBook;

  @NonNull
  public final LinearLayout llVipTip;

  @NonNull
  public final RadioButton rbIdBook;

  @NonNull
  public final RadioButton rbNickNameBook;

  @NonNull
  public final RadioGroup rgNickNameBook;

  @NonNull
  public final RelativeLayout rlRangeBook;

  @NonNull
  public final NestedScrollView scBook;

  /**
   * Comes from the SmartRefreshLayout library, not the Android framework; it is found by id the
   * same way as the platform widgets.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TableRow tabRangeBook;

  @NonNull
  public final TextView tvAgentPrice;

  @NonNull
  public final TextView tvAgreementBook;

  @NonNull
  public final TextView tvAuctionDate;

  @NonNull
  public final TextView tvBalanceTip;

  @NonNull
  public final TextView tvBidTypeBook;

  @NonNull
  public final TextView tvCashbackFinish;

  /**
   * Declared as an ImageView even though the name carries the tv prefix; tvMaypayTip below is the
   * same case.
   */
  @NonNull
  public final ImageView tvCashbackIcon;

  @NonNull
  public final TextView tvCashbackTip;

  @NonNull
  public final TextView tvChargeBackFinish;

  @NonNull
  public final TextView tvCurrentLeadBook;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvCurrentPriceBook;

  /**
   * Uses the app's ImageTextView class, so bind requires the view under tv_domain_book to be that
   * class or a subclass of it.
   */
  @NonNull
  public final ImageTextView tvDomainBook;

  @NonNull
  public final TextView tvExternal;

  @NonNull
  public final TextView tvExternalTip;

  @NonNull
  public final TextView tvExternalTips;

  @NonNull
  public final TextView tvFrozenDeposit;

  @NonNull
  public final TextView tvIncreaseBook;

  @NonNull
  public final TextView tvLeftTimeBook;

  @NonNull
  public final TextView tvMaypay;

  @NonNull
  public final ImageView tvMaypayTip;

  @NonNull
  public final TextView tvNickNameBook;

  @NonNull
  public final TextView tvOriginTimeBook;

  @NonNull
  public final TextView tvRangeBook;

  @NonNull
  public final TextView tvUnitPriceBook;

  @NonNull
  public final TextView tvUserBalance;

  @NonNull
  public final TextView tvValueInsuranceInfo;

  @NonNull
  public final TextView tvVipTip;

  @NonNull
  public final TextView tvWallStatus;

  @NonNull
  public final TextView tvWhoisBid;

  /**
   * Parameters follow the same order as the argument list in bind. Adding or removing a view means
   * changing the field, this signature, the assignment and that call together, or the references
   * land in the wrong fields.
   */
  private ActivityBookDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnImmediatelyBook, @NonNull Button btnLoginBook,
      @NonNull ImageTextButton btnRecharge, @NonNull CheckBox cbAgreementBook,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
      @NonNull EditText editPrice, @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull TextView hintText, @NonNull ImageTextButton itbRemindBook,
      @NonNull TextView ivClickTimes, @NonNull ImageView ivCloseTip, @NonNull ImageView ivPriceAdd,
      @NonNull ImageView ivPriceMinus, @NonNull LinearLayout linChargeBackFinish,
      @NonNull LinearLayout linear, @NonNull LinearLayout llAgreementBook,
      @NonNull LinearLayout llCashback, @NonNull LinearLayout llCost,
      @NonNull ConstraintLayout llExternal, @NonNull LinearLayout llLoginBooBid,
      @NonNull LinearLayout llNickNameBook, @NonNull LinearLayout llNoLoginBook,
      @NonNull LinearLayout llVipTip, @NonNull RadioButton rbIdBook,
      @NonNull RadioButton rbNickNameBook, @NonNull RadioGroup rgNickNameBook,
      @NonNull RelativeLayout rlRangeBook, @NonNull NestedScrollView scBook,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TableRow tabRangeBook,
      @NonNull TextView tvAgentPrice, @NonNull TextView tvAgreementBook,
      @NonNull TextView tvAuctionDate, @NonNull TextView tvBalanceTip,
      @NonNull TextView tvBidTypeBook, @NonNull TextView tvCashbackFinish,
      @NonNull ImageView tvCashbackIcon, @NonNull TextView tvCashbackTip,
      @NonNull TextView tvChargeBackFinish, @NonNull TextView tvCurrentLeadBook,
      @NonNull TextView tvCurrentPrice, @NonNull TextView tvCurrentPriceBook,
      @NonNull ImageTextView tvDomainBook, @NonNull TextView tvExternal,
      @NonNull TextView tvExternalTip, @NonNull TextView tvExternalTips,
      @NonNull TextView tvFrozenDeposit, @NonNull TextView tvIncreaseBook,
      @NonNull TextView tvLeftTimeBook, @NonNull TextView tvMaypay, @NonNull ImageView tvMaypayTip,
      @NonNull TextView tvNickNameBook, @NonNull TextView tvOriginTimeBook,
      @NonNull TextView tvRangeBook, @NonNull TextView tvUnitPriceBook,
      @NonNull TextView tvUserBalance, @NonNull TextView tvValueInsuranceInfo,
      @NonNull TextView tvVipTip, @NonNull TextView tvWallStatus, @NonNull TextView tvWhoisBid) {
    // Each field keeps a reference to the live view object from the tree, so any change made
    // through a field shows on screen directly.
    this.rootView = rootView;
    this.btnImmediatelyBook = btnImmediatelyBook;
    this.btnLoginBook = btnLoginBook;
    this.btnRecharge = btnRecharge;
    this.cbAgreementBook = cbAgreementBook;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.editPrice = editPrice;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.hintText = hintText;
    this.itbRemindBook = itbRemindBook;
    this.ivClickTimes = ivClickTimes;
    this.ivCloseTip = ivCloseTip;
    this.ivPriceAdd = ivPriceAdd;
    this.ivPriceMinus = ivPriceMinus;
    this.linChargeBackFinish = linChargeBackFinish;
    this.linear = linear;
    this.llAgreementBook = llAgreementBook;
    this.llCashback = llCashback;
    this.llCost = llCost;
    this.llExternal = llExternal;
    this.llLoginBooBid = llLoginBooBid;
    this.llNickNameBook = llNickNameBook;
    this.llNoLoginBook = llNoLoginBook;
    this.llVipTip = llVipTip;
    this.rbIdBook = rbIdBook;
    this.rbNickNameBook = rbNickNameBook;
    this.rgNickNameBook = rgNickNameBook;
    this.rlRangeBook = rlRangeBook;
    this.scBook = scBook;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabRangeBook = tabRangeBook;
    this.tvAgentPrice = tvAgentPrice;
    this.tvAgreementBook = tvAgreementBook;
    this.tvAuctionDate = tvAuctionDate;
    this.tvBalanceTip = tvBalanceTip;
    this.tvBidTypeBook = tvBidTypeBook;
    this.tvCashbackFinish = tvCashbackFinish;
    this.tvCashbackIcon = tvCashbackIcon;
    this.tvCashbackTip = tvCashbackTip;
    this.tvChargeBackFinish = tvChargeBackFinish;
    this.tvCurrentLeadBook = tvCurrentLeadBook;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvCurrentPriceBook = tvCurrentPriceBook;
    this.tvDomainBook = tvDomainBook;
    this.tvExternal = tvExternal;
    this.tvExternalTip = tvExternalTip;
    this.tvExternalTips = tvExternalTips;
    this.tvFrozenDeposit = tvFrozenDeposit;
    this.tvIncreaseBook = tvIncreaseBook;
    this.tvLeftTimeBook = tvLeftTimeBook;
    this.tvMaypay = tvMaypay;
    this.tvMaypayTip = tvMaypayTip;
    this.tvNickNameBook = tvNickNameBook;
    this.tvOriginTimeBook = tvOriginTimeBook;
    this.tvRangeBook = tvRangeBook;
    this.tvUnitPriceBook = tvUnitPriceBook;
    this.tvUserBalance = tvUserBalance;
    this.tvValueInsuranceInfo = tvValueInsuranceInfo;
    this.tvVipTip = tvVipTip;
    this.tvWallStatus = tvWallStatus;
    this.tvWhoisBid = tvWhoisBid;
  }

  /**
   * Meets the ViewBinding contract by returning the same root view that bind received, already
   * narrowed to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for callers with no parent: the tree is inflated detached, so the root's
   * layout parameters are not resolved against any container.
   */
  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false means the attach branch in the next method is never taken.
    return inflate(inflater, null, false);
  }

  /**
   * The caller must supply a non-null parent whenever attachToParent is true, because the attach
   * step calls parent.addView directly.
   */
  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always asked not to attach, so it returns the layout's own root rather than
    // the parent, which is what bind needs. A non-null parent is still used to build layout
    // parameters for that root.
    View root = inflater.inflate(R.layout.activity_book_detail, parent, false);
    // Attaching is done by hand after inflation. With attachToParent true and a null parent,
    // addView throws a NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the layout root in both cases, so the result is the same whether or not the
    // tree was added to a parent.
    return bind(root);
  }

  /**
   * The view must be a LinearLayout whose descendants carry all 62 required ids.
   * ViewBindings.findChildViewById searches each direct child and its subtree in child order,
   * never the root itself, so with duplicate ids the first match in that order wins. If the view
   * is not a ViewGroup at all, every lookup returns null.
   */
  @NonNull
  public static ActivityBookDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing leaves the block with its id.
    int id;
    // A break leaves this block and skips the return, so control lands on the throw below with id
    // still holding the value just tried. Example: if only btn_login_book is absent, the first
    // lookup succeeds, id becomes R.id.btn_login_book, its lookup returns null, and the message
    // names that resource.
    missingId: {
      // id is set before each lookup, so after a break it always names the view that was not
      // found, never an earlier one that succeeded.
      id = R.id.btn_immediately_book;
      Button btnImmediatelyBook = ViewBindings.findChildViewById(rootView, id);
      if (btnImmediatelyBook == null) {
        break missingId;
      }

      id = R.id.btn_login_book;
      Button btnLoginBook = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginBook == null) {
        break missingId;
      }

      id = R.id.btn_recharge;
      ImageTextButton btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.cb_agreement_book;
      CheckBox cbAgreementBook = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreementBook == null) {
        break missingId;
      }

      // The three dividers are bound as plain View, so any widget class under these ids passes, as
      // long as it exists.
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.edit_price;
      EditText editPrice = ViewBindings.findChildViewById(rootView, id);
      if (editPrice == null) {
        break missingId;
      }

      // Guidelines are required like visible views: a layout without guideline1 or guideline2
      // fails here, even though they only position other views.
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.itb_remind_book;
      ImageTextButton itbRemindBook = ViewBindings.findChildViewById(rootView, id);
      if (itbRemindBook == null) {
        break missingId;
      }

      // findChildViewById is generic, and the cast to TextView happens on assignment. If the view
      // found under iv_click_times is some other class, a ClassCastException is thrown here
      // instead of the missing-view exception.
      id = R.id.iv_click_times;
      TextView ivClickTimes = ViewBindings.findChildViewById(rootView, id);
      if (ivClickTimes == null) {
        break missingId;
      }

      id = R.id.iv_close_tip;
      ImageView ivCloseTip = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseTip == null) {
        break missingId;
      }

      id = R.id.iv_price_add;
      ImageView ivPriceAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceAdd == null) {
        break missingId;
      }

      id = R.id.iv_price_minus;
      ImageView ivPriceMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceMinus == null) {
        break missingId;
      }

      // Resource names with mixed case, such as lin_chargeBack_finish, must match the layout's ids
      // exactly; a lookup under a renamed id returns null and breaks out.
      id = R.id.lin_chargeBack_finish;
      LinearLayout linChargeBackFinish = ViewBindings.findChildViewById(rootView, id);
      if (linChargeBackFinish == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.ll_agreement_book;
      LinearLayout llAgreementBook = ViewBindings.findChildViewById(rootView, id);
      if (llAgreementBook == null) {
        break missingId;
      }

      id = R.id.ll_cashback;
      LinearLayout llCashback = ViewBindings.findChildViewById(rootView, id);
      if (llCashback == null) {
        break missingId;
      }

      id = R.id.ll_cost;
      LinearLayout llCost = ViewBindings.findChildViewById(rootView, id);
      if (llCost == null) {
        break missingId;
      }

      // Cast to ConstraintLayout on assignment, so changing the container type in the layout to a
      // LinearLayout would raise a ClassCastException rather than a missing-id report.
      id = R.id.ll_external;
      ConstraintLayout llExternal = ViewBindings.findChildViewById(rootView, id);
      if (llExternal == null) {
        break missingId;
      }

      id = R.id.ll_login_booBid;
      LinearLayout llLoginBooBid = ViewBindings.findChildViewById(rootView, id);
      if (llLoginBooBid == null) {
        break missingId;
      }

      id = R.id.ll_nickName_book;
      LinearLayout llNickNameBook = ViewBindings.findChildViewById(rootView, id);
      if (llNickNameBook == null) {
        break missingId;
      }

      id = R.id.ll_noLogin_book;
      LinearLayout llNoLoginBook = ViewBindings.findChildViewById(rootView, id);
      if (llNoLoginBook == null) {
        break missingId;
      }

      id = R.id.ll_vip_tip;
      LinearLayout llVipTip = ViewBindings.findChildViewById(rootView, id);
      if (llVipTip == null) {
        break missingId;
      }

      // The two radio buttons and their group below are bound separately; nothing in bind checks
      // that the buttons sit inside that group.
      id = R.id.rb_id_book;
      RadioButton rbIdBook = ViewBindings.findChildViewById(rootView, id);
      if (rbIdBook == null) {
        break missingId;
      }

      id = R.id.rb_nickName_book;
      RadioButton rbNickNameBook = ViewBindings.findChildViewById(rootView, id);
      if (rbNickNameBook == null) {
        break missingId;
      }

      id = R.id.rg_nickName_book;
      RadioGroup rgNickNameBook = ViewBindings.findChildViewById(rootView, id);
      if (rgNickNameBook == null) {
        break missingId;
      }

      id = R.id.rl_range_book;
      RelativeLayout rlRangeBook = ViewBindings.findChildViewById(rootView, id);
      if (rlRangeBook == null) {
        break missingId;
      }

      id = R.id.sc_book;
      NestedScrollView scBook = ViewBindings.findChildViewById(rootView, id);
      if (scBook == null) {
        break missingId;
      }

      // This id and its field share the same camel-case spelling, unlike the underscore ids around
      // it.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_range_book;
      TableRow tabRangeBook = ViewBindings.findChildViewById(rootView, id);
      if (tabRangeBook == null) {
        break missingId;
      }

      id = R.id.tv_agent_price;
      TextView tvAgentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentPrice == null) {
        break missingId;
      }

      id = R.id.tv_agreement_book;
      TextView tvAgreementBook = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementBook == null) {
        break missingId;
      }

      id = R.id.tv_auction_date;
      TextView tvAuctionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionDate == null) {
        break missingId;
      }

      id = R.id.tv_balance_tip;
      TextView tvBalanceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTip == null) {
        break missingId;
      }

      id = R.id.tv_bidType_book;
      TextView tvBidTypeBook = ViewBindings.findChildViewById(rootView, id);
      if (tvBidTypeBook == null) {
        break missingId;
      }

      id = R.id.tv_cashback_finish;
      TextView tvCashbackFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvCashbackFinish == null) {
        break missingId;
      }

      // Expected to be an ImageView under a tv-prefixed id; a TextView under tv_cashback_icon
      // fails with a ClassCastException at this assignment.
      id = R.id.tv_cashback_icon;
      ImageView tvCashbackIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvCashbackIcon == null) {
        break missingId;
      }

      id = R.id.tv_cashback_tip;
      TextView tvCashbackTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCashbackTip == null) {
        break missingId;
      }

      id = R.id.tv_chargeBack_finish;
      TextView tvChargeBackFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeBackFinish == null) {
        break missingId;
      }

      id = R.id.tv_currentLead_book;
      TextView tvCurrentLeadBook = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLeadBook == null) {
        break missingId;
      }

      id = R.id.tv_current_price;
      TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_currentPrice_book;
      TextView tvCurrentPriceBook = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPriceBook == null) {
        break missingId;
      }

      // Needs the app's ImageTextView class or a subclass; a plain TextView under tv_domain_book
      // fails the cast here.
      id = R.id.tv_domain_book;
      ImageTextView tvDomainBook = ViewBindings.findChildViewById(rootView, id);
      if (tvDomainBook == null) {
        break missingId;
      }

      id = R.id.tv_external;
      TextView tvExternal = ViewBindings.findChildViewById(rootView, id);
      if (tvExternal == null) {
        break missingId;
      }

      id = R.id.tv_external_tip;
      TextView tvExternalTip = ViewBindings.findChildViewById(rootView, id);
      if (tvExternalTip == null) {
        break missingId;
      }

      id = R.id.tv_externalTips;
      TextView tvExternalTips = ViewBindings.findChildViewById(rootView, id);
      if (tvExternalTips == null) {
        break missingId;
      }

      id = R.id.tv_frozen_deposit;
      TextView tvFrozenDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvFrozenDeposit == null) {
        break missingId;
      }

      id = R.id.tv_increase_book;
      TextView tvIncreaseBook = ViewBindings.findChildViewById(rootView, id);
      if (tvIncreaseBook == null) {
        break missingId;
      }

      id = R.id.tv_leftTime_book;
      TextView tvLeftTimeBook = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTimeBook == null) {
        break missingId;
      }

      id = R.id.tv_maypay;
      TextView tvMaypay = ViewBindings.findChildViewById(rootView, id);
      if (tvMaypay == null) {
        break missingId;
      }

      // Another tv-prefixed id that must hold an ImageView; the assignment's cast enforces it.
      id = R.id.tv_maypay_tip;
      ImageView tvMaypayTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMaypayTip == null) {
        break missingId;
      }

      id = R.id.tv_nickName_book;
      TextView tvNickNameBook = ViewBindings.findChildViewById(rootView, id);
      if (tvNickNameBook == null) {
        break missingId;
      }

      id = R.id.tv_originTime_book;
      TextView tvOriginTimeBook = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginTimeBook == null) {
        break missingId;
      }

      id = R.id.tv_range_book;
      TextView tvRangeBook = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeBook == null) {
        break missingId;
      }

      id = R.id.tv_unitPrice_book;
      TextView tvUnitPriceBook = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPriceBook == null) {
        break missingId;
      }

      id = R.id.tv_user_balance;
      TextView tvUserBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvUserBalance == null) {
        break missingId;
      }

      id = R.id.tv_value_insurance_info;
      TextView tvValueInsuranceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvValueInsuranceInfo == null) {
        break missingId;
      }

      id = R.id.tv_vip_tip;
      TextView tvVipTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTip == null) {
        break missingId;
      }

      id = R.id.tv_wall_status;
      TextView tvWallStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWallStatus == null) {
        break missingId;
      }

      // The last check; reaching the constructor call below means all 62 lookups returned non-null
      // views.
      id = R.id.tv_whois_bid;
      TextView tvWhoisBid = ViewBindings.findChildViewById(rootView, id);
      if (tvWhoisBid == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. The root is cast to LinearLayout only
      // at this point, so a root of another ViewGroup type passes every lookup and then fails here
      // with a ClassCastException.
      return new ActivityBookDetailBinding((LinearLayout) rootView, btnImmediatelyBook,
          btnLoginBook, btnRecharge, cbAgreementBook, divider1, divider2, divider3, editPrice,
          guideline1, guideline2, hintText, itbRemindBook, ivClickTimes, ivCloseTip, ivPriceAdd,
          ivPriceMinus, linChargeBackFinish, linear, llAgreementBook, llCashback, llCost,
          llExternal, llLoginBooBid, llNickNameBook, llNoLoginBook, llVipTip, rbIdBook,
          rbNickNameBook, rgNickNameBook, rlRangeBook, scBook, smartRefreshLayout, tabRangeBook,
          tvAgentPrice, tvAgreementBook, tvAuctionDate, tvBalanceTip, tvBidTypeBook,
          tvCashbackFinish, tvCashbackIcon, tvCashbackTip, tvChargeBackFinish, tvCurrentLeadBook,
          tvCurrentPrice, tvCurrentPriceBook, tvDomainBook, tvExternal, tvExternalTip,
          tvExternalTips, tvFrozenDeposit, tvIncreaseBook, tvLeftTimeBook, tvMaypay, tvMaypayTip,
          tvNickNameBook, tvOriginTimeBook, tvRangeBook, tvUnitPriceBook, tvUserBalance,
          tvValueInsuranceInfo, tvVipTip, tvWallStatus, tvWhoisBid);
    }
    // Runs only after a break. getResourceName returns the full package:type/entry form of the id.
    // Only the first missing view in lookup order is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException whose message carries the resource name,
    // so it shows which layout id to check; callers get no partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
