/*
 * Wires a BookDetailActivity to its layout. The two-argument constructor looks up each required
 * view under source by resource id, stores it into the activity's fields, and attaches debounced
 * click listeners that all forward to target.onViewClicked. Every clickable view is also kept in a
 * private View field of this object, including those the activity has no field for, so that unbind
 * can later remove each listener. unbind is the one-shot counterpart: it nulls the activity
 * fields, detaches the listeners, and throws if called again.
 */
package cn.raldefen.manage.mvp.ui.book;

import android.view.View;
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

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.ImageTextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the bound activity until unbind runs; a null target marks the bindings as already cleared.
 */
public class BookDetailActivity_ViewBinding implements Unbinder {
  private BookDetailActivity target;

  /**
   * The twelve view* fields each keep one clickable view found in the constructor. They exist only
   * so unbind can call setOnClickListener(null) on it, including views such as iv_close_tip that
   * the activity holds no field for.
   */
  private View viewCurrentPrice;

  private View viewChargeBackFinish;

  private View viewCashBackIcon;

  private View viewWallStatus;

  private View viewPriceMinus;

  private View viewCloseTip;

  private View viewMayPayTip;

  private View viewPriceAdd;

  private View viewRecharge;

  private View viewWhoisBid;

  private View viewLoginBook;

  private View viewRemindBook;

  @UiThread
  public BookDetailActivity_ViewBinding(BookDetailActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's whole window
    // hierarchy can be found; the activity's content must already be set, or the required lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookDetailActivity_ViewBinding(final BookDetailActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each view that needs both a field and a listener.
    View view;
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvAgreementBook = Utils.findRequiredViewAsType(source, R.id.tv_agreement_book, "field 'tvAgreementBook'", TextView.class);
    target.rlRangeBook = Utils.findRequiredViewAsType(source, R.id.rl_range_book, "field 'rlRangeBook'", RelativeLayout.class);
    target.tvDomainBook = Utils.findRequiredViewAsType(source, R.id.tv_domain_book, "field 'tvDomainBook'", ImageTextView.class);
    target.tvCurrentPriceBook = Utils.findRequiredViewAsType(source, R.id.tv_currentPrice_book, "field 'tvCurrentPriceBook'", TextView.class);
    target.tvUnitPriceBook = Utils.findRequiredViewAsType(source, R.id.tv_unitPrice_book, "field 'tvUnitPriceBook'", TextView.class);
    target.tvCurrentLeadBook = Utils.findRequiredViewAsType(source, R.id.tv_currentLead_book, "field 'tvCurrentLeadBook'", TextView.class);
    target.tvLeftTimeBook = Utils.findRequiredViewAsType(source, R.id.tv_leftTime_book, "field 'tvLeftTimeBook'", TextView.class);
    target.tvBidTypeBook = Utils.findRequiredViewAsType(source, R.id.tv_bidType_book, "field 'tvBidTypeBook'", TextView.class);
    target.tvOriginTimeBook = Utils.findRequiredViewAsType(source, R.id.tv_originTime_book, "field 'tvOriginTimeBook'", TextView.class);
    target.tvRangeBook = Utils.findRequiredViewAsType(source, R.id.tv_range_book, "field 'tvRangeBook'", TextView.class);
    target.tabRangeBook = Utils.findRequiredViewAsType(source, R.id.tab_range_book, "field 'tabRangeBook'", TableRow.class);
    target.tvIncreaseBook = Utils.findRequiredViewAsType(source, R.id.tv_increase_book, "field 'tvIncreaseBook'", TextView.class);
    target.tvAuctionDate = Utils.findRequiredViewAsType(source, R.id.tv_auction_date, "field 'tvAuctionDate'", TextView.class);
    target.tvNickNameBook = Utils.findRequiredViewAsType(source, R.id.tv_nickName_book, "field 'tvNickNameBook'", TextView.class);
    target.rbIdBook = Utils.findRequiredViewAsType(source, R.id.rb_id_book, "field 'rbIdBook'", RadioButton.class);
    target.rbNickNameBook = Utils.findRequiredViewAsType(source, R.id.rb_nickName_book, "field 'rbNickNameBook'", RadioButton.class);
    target.rgNickNameBook = Utils.findRequiredViewAsType(source, R.id.rg_nickName_book, "field 'rgNickNameBook'", RadioGroup.class);
    target.llNickNameBook = Utils.findRequiredViewAsType(source, R.id.ll_nickName_book, "field 'llNickNameBook'", LinearLayout.class);
    target.cbAgreementBook = Utils.findRequiredViewAsType(source, R.id.cb_agreement_book, "field 'cbAgreementBook'", CheckBox.class);
    target.llAgreementBook = Utils.findRequiredViewAsType(source, R.id.ll_agreement_book, "field 'llAgreementBook'", LinearLayout.class);
    target.tvHintText = Utils.findRequiredViewAsType(source, R.id.hint_text, "field 'tvHintText'", TextView.class);
    target.scBook = Utils.findRequiredViewAsType(source, R.id.sc_book, "field 'scBook'", NestedScrollView.class);
    target.tvFrozenDeposit = Utils.findRequiredViewAsType(source, R.id.tv_frozen_deposit, "field 'tvFrozenDeposit'", TextView.class);
    target.tvAgentPrice = Utils.findRequiredViewAsType(source, R.id.tv_agent_price, "field 'tvAgentPrice'", TextView.class);
    target.editPrice = Utils.findRequiredViewAsType(source, R.id.edit_price, "field 'editPrice'", EditText.class);
    target.btnImmediatelyBook = Utils.findRequiredViewAsType(source, R.id.btn_immediately_book, "field 'btnImmediatelyBook'", Button.class);
    target.llLoginBooBid = Utils.findRequiredViewAsType(source, R.id.ll_login_booBid, "field 'llLoginBooBid'", LinearLayout.class);
    target.llNoLoginBook = Utils.findRequiredViewAsType(source, R.id.ll_noLogin_book, "field 'llNoLoginBook'", LinearLayout.class);
    // Clickable views that also have a field use findRequiredView and then castView, because the
    // same View instance is needed both for the typed field and for the listener; the description
    // names both uses, so a missing-view error reports the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_current_price, "field 'tvCurrentPriceTip' and method 'onViewClicked'");
    target.tvCurrentPriceTip = Utils.castView(view, R.id.tv_current_price, "field 'tvCurrentPriceTip'", TextView.class);
    viewCurrentPrice = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick. Every listener
    // in this class forwards the clicked view to the single target.onViewClicked, which must tell
    // the views apart by id. The anonymous class captures the final target, which is why unbind
    // must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCashBackFinish = Utils.findRequiredViewAsType(source, R.id.tv_cashback_finish, "field 'tvCashBackFinish'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_chargeBack_finish, "field 'tvChargeBackFinish' and method 'onViewClicked'");
    target.tvChargeBackFinish = Utils.castView(view, R.id.tv_chargeBack_finish, "field 'tvChargeBackFinish'", TextView.class);
    viewChargeBackFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.linChargeBackFinish = Utils.findRequiredViewAsType(source, R.id.lin_chargeBack_finish, "field 'linChargeBackFinish'", LinearLayout.class);
    target.tvInsuranceValueInfo = Utils.findRequiredViewAsType(source, R.id.tv_value_insurance_info, "field 'tvInsuranceValueInfo'", TextView.class);
    target.tvUserBalance = Utils.findRequiredViewAsType(source, R.id.tv_user_balance, "field 'tvUserBalance'", TextView.class);
    target.tvExernalTips = Utils.findRequiredViewAsType(source, R.id.tv_externalTips, "field 'tvExernalTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cashback_icon, "field 'tvCashBackIcon' and method 'onViewClicked'");
    // Assigned without castView, so the activity field receives the plain View and no type check
    // is made for this id.
    target.tvCashBackIcon = view;
    viewCashBackIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMayPay = Utils.findRequiredViewAsType(source, R.id.tv_maypay, "field 'tvMayPay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_wall_status, "field 'tvWallStatus' and method 'onViewClicked'");
    target.tvWallStatus = Utils.castView(view, R.id.tv_wall_status, "field 'tvWallStatus'", TextView.class);
    viewWallStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llVipTip = Utils.findRequiredViewAsType(source, R.id.ll_vip_tip, "field 'llVipTip'", LinearLayout.class);
    target.tvVipTip = Utils.findRequiredViewAsType(source, R.id.tv_vip_tip, "field 'tvVipTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_price_minus, "field 'ivPriceMinus' and method 'onViewClicked'");
    target.ivPriceMinus = Utils.castView(view, R.id.iv_price_minus, "field 'ivPriceMinus'", ImageView.class);
    viewPriceMinus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBalanceTip = Utils.findRequiredViewAsType(source, R.id.tv_balance_tip, "field 'tvBalanceTip'", TextView.class);
    // llCost, llCashBack and llExternal are looked up without a type argument and bound as plain
    // View.
    target.llCost = Utils.findRequiredView(source, R.id.ll_cost, "field 'llCost'");
    target.llCashBack = Utils.findRequiredView(source, R.id.ll_cashback, "field 'llCashBack'");
    target.tvCashBackTip = Utils.findRequiredViewAsType(source, R.id.tv_cashback_tip, "field 'tvCashBackTip'", TextView.class);
    target.llExternal = Utils.findRequiredView(source, R.id.ll_external, "field 'llExternal'");
    target.tvExternal = Utils.findRequiredViewAsType(source, R.id.tv_external, "field 'tvExternal'", TextView.class);
    target.tvExternalTip = Utils.findRequiredViewAsType(source, R.id.tv_external_tip, "field 'tvExternalTip'", TextView.class);
    // From here on, views are bound only for their clicks: the activity has no field for them, so
    // each one is kept solely in its private view* field for unbind.
    view = Utils.findRequiredView(source, R.id.iv_close_tip, "method 'onViewClicked'");
    viewCloseTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_maypay_tip, "method 'onViewClicked'");
    viewMayPayTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_price_add, "method 'onViewClicked'");
    viewPriceAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_recharge, "method 'onViewClicked'");
    viewRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_whois_bid, "method 'onViewClicked'");
    viewWhoisBid = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_book, "method 'onViewClicked'");
    viewLoginBook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last lookup; lookups stop at the first exception, so the order here only decides which
    // missing view is reported first.
    view = Utils.findRequiredView(source, R.id.itb_remind_book, "method 'onViewClicked'");
    viewRemindBook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local and clears the field before any other work, so a second unbind call
    // hits the null check and throws instead of touching the views twice.
    BookDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field the constructor assigned, so the activity no longer references
    // the views; a field added in the constructor needs a matching line here.
    target.smartRefreshLayout = null;
    target.tvAgreementBook = null;
    target.rlRangeBook = null;
    target.tvDomainBook = null;
    target.tvCurrentPriceBook = null;
    target.tvUnitPriceBook = null;
    target.tvCurrentLeadBook = null;
    target.tvLeftTimeBook = null;
    target.tvBidTypeBook = null;
    target.tvOriginTimeBook = null;
    target.tvRangeBook = null;
    target.tabRangeBook = null;
    target.tvIncreaseBook = null;
    target.tvAuctionDate = null;
    target.tvNickNameBook = null;
    target.rbIdBook = null;
    target.rbNickNameBook = null;
    target.rgNickNameBook = null;
    target.llNickNameBook = null;
    target.cbAgreementBook = null;
    target.llAgreementBook = null;
    target.tvHintText = null;
    target.scBook = null;
    target.tvFrozenDeposit = null;
    target.tvAgentPrice = null;
    target.editPrice = null;
    target.btnImmediatelyBook = null;
    target.llLoginBooBid = null;
    target.llNoLoginBook = null;
    target.tvCurrentPriceTip = null;
    target.tvCashBackFinish = null;
    target.tvChargeBackFinish = null;
    target.linChargeBackFinish = null;
    target.tvInsuranceValueInfo = null;
    target.tvUserBalance = null;
    target.tvExernalTips = null;
    target.tvCashBackIcon = null;
    target.tvMayPay = null;
    target.tvWallStatus = null;
    target.llVipTip = null;
    target.tvVipTip = null;
    target.ivPriceMinus = null;
    target.tvBalanceTip = null;
    target.llCost = null;
    target.llCashBack = null;
    target.tvCashBackTip = null;
    target.llExternal = null;
    target.tvExternal = null;
    target.tvExternalTip = null;

    // Detaches each listener, since each listener holds the activity. All twelve fields are set
    // before the constructor returns, so no null check is needed.
    viewCurrentPrice.setOnClickListener(null);
    viewCurrentPrice = null;
    viewChargeBackFinish.setOnClickListener(null);
    viewChargeBackFinish = null;
    viewCashBackIcon.setOnClickListener(null);
    viewCashBackIcon = null;
    viewWallStatus.setOnClickListener(null);
    viewWallStatus = null;
    viewPriceMinus.setOnClickListener(null);
    viewPriceMinus = null;
    viewCloseTip.setOnClickListener(null);
    viewCloseTip = null;
    viewMayPayTip.setOnClickListener(null);
    viewMayPayTip = null;
    viewPriceAdd.setOnClickListener(null);
    viewPriceAdd = null;
    viewRecharge.setOnClickListener(null);
    viewRecharge = null;
    viewWhoisBid.setOnClickListener(null);
    viewWhoisBid = null;
    viewLoginBook.setOnClickListener(null);
    viewLoginBook = null;
    viewRemindBook.setOnClickListener(null);
    viewRemindBook = null;
  }
}
