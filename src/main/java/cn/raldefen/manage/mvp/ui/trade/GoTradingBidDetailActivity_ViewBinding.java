/*
 * Binds GoTradingBidDetailActivity's view fields and its click handling to the layout under a root
 * view. The constructor looks up each id and assigns the field. Seven buttons (refuse, agree,
 * apply delay, refuse trade, confirm trade, pay and transfer in) also get a debouncing listener
 * that forwards the clicked view to the activity's onViewClicked. The binding keeps its own
 * reference to each of these seven views, so that unbind can null the activity's fields and still
 * detach every listener afterwards. A second unbind throws IllegalStateException because the
 * target reference is already null.
 */
package cn.raldefen.manage.mvp.ui.trade;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.ImageTextView;

public class GoTradingBidDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the guard in unbind relies on this.
   */
  private GoTradingBidDetailActivity target;

  /**
   * Kept apart from the activity's refuse field because unbind nulls that field before it detaches
   * listeners; the six view fields below follow the same rule.
   */
  private View refuseView;

  private View agreeView;

  private View applyDelayView;

  private View refuseTradeView;

  private View sureTradeView;

  private View payView;

  private View transferIntoView;

  @UiThread
  public GoTradingBidDetailActivity_ViewBinding(GoTradingBidDetailActivity goTradingBidDetailActivity) {
    // Uses the window's decor view as root so ids anywhere in the content layout resolve.
    this(goTradingBidDetailActivity, goTradingBidDetailActivity.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    GoTradingBidDetailActivity goTradingBidDetailActivity = this.target;
    // A second call finds target null and fails here before touching any view.
    if(goTradingBidDetailActivity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // Cleared first, so the guard rejects any later call.
    this.target = null;
    goTradingBidDetailActivity.domainName = null;
    goTradingBidDetailActivity.domainTab = null;
    goTradingBidDetailActivity.packDomains = null;
    goTradingBidDetailActivity.packNum = null;
    goTradingBidDetailActivity.packDomainLl = null;
    goTradingBidDetailActivity.transType = null;
    goTradingBidDetailActivity.tradingBidPartner = null;
    goTradingBidDetailActivity.tradertype = null;
    goTradingBidDetailActivity.traderid = null;
    goTradingBidDetailActivity.tradeprice = null;
    goTradingBidDetailActivity.tradepriceValue = null;
    goTradingBidDetailActivity.reverseprice = null;
    goTradingBidDetailActivity.resersePriceRow = null;
    goTradingBidDetailActivity.tradeTime = null;
    goTradingBidDetailActivity.traderStatus = null;
    goTradingBidDetailActivity.llTraderStatus = null;
    goTradingBidDetailActivity.traderStatusValue = null;
    goTradingBidDetailActivity.refuse = null;
    goTradingBidDetailActivity.agree = null;
    goTradingBidDetailActivity.statusOperate = null;
    goTradingBidDetailActivity.trEndTime = null;
    goTradingBidDetailActivity.trStatus = null;
    goTradingBidDetailActivity.trMyEndTime = null;
    goTradingBidDetailActivity.endtime = null;
    goTradingBidDetailActivity.endtimeValue = null;
    goTradingBidDetailActivity.myStatus = null;
    goTradingBidDetailActivity.myEndtime = null;
    goTradingBidDetailActivity.applydelay = null;
    goTradingBidDetailActivity.refusetrade = null;
    goTradingBidDetailActivity.suretrade = null;
    goTradingBidDetailActivity.btPay = null;
    goTradingBidDetailActivity.operateTab = null;
    goTradingBidDetailActivity.footerBtnRow = null;
    goTradingBidDetailActivity.trCurrentStatus = null;
    goTradingBidDetailActivity.tvCurrentStatus = null;
    goTradingBidDetailActivity.trOperateEndTime = null;
    goTradingBidDetailActivity.tvOperateEndTime = null;
    goTradingBidDetailActivity.tvTip = null;
    goTradingBidDetailActivity.btnTransferInto = null;

    // Listeners are removed because each anonymous listener holds the activity; leaving them set
    // would keep it reachable from its views.
    this.refuseView.setOnClickListener(null);
    this.refuseView = null;
    this.agreeView.setOnClickListener(null);
    this.agreeView = null;
    this.applyDelayView.setOnClickListener(null);
    this.applyDelayView = null;
    this.refuseTradeView.setOnClickListener(null);
    this.refuseTradeView = null;
    this.sureTradeView.setOnClickListener(null);
    this.sureTradeView = null;
    this.payView.setOnClickListener(null);
    this.payView = null;
    this.transferIntoView.setOnClickListener(null);
    this.transferIntoView = null;
  }

  @UiThread
  public GoTradingBidDetailActivity_ViewBinding(GoTradingBidDetailActivity goTradingBidDetailActivity,
      View view) {
    this.target = goTradingBidDetailActivity;

    // Each plain lookup throws when the id is missing or the view is of another type, naming the
    // field in the message.
    goTradingBidDetailActivity.domainName = Utils.findRequiredViewAsType(view, R.id.domain_name, "field 'domainName'", ImageTextView.class);
    goTradingBidDetailActivity.domainTab = Utils.findRequiredViewAsType(view, R.id.domain_tab, "field 'domainTab'", TableRow.class);
    goTradingBidDetailActivity.packDomains = Utils.findRequiredViewAsType(view, R.id.packDomains, "field 'packDomains'", RecyclerView.class);
    goTradingBidDetailActivity.packNum = Utils.findRequiredViewAsType(view, R.id.packNum, "field 'packNum'", TextView.class);
    goTradingBidDetailActivity.packDomainLl = Utils.findRequiredViewAsType(view, R.id.pack_domain_ll, "field 'packDomainLl'", LinearLayout.class);
    goTradingBidDetailActivity.transType = Utils.findRequiredViewAsType(view, R.id.trans_type, "field 'transType'", TextView.class);
    goTradingBidDetailActivity.tradingBidPartner = Utils.findRequiredViewAsType(view, R.id.trading_bid_partner, "field 'tradingBidPartner'", TableRow.class);
    goTradingBidDetailActivity.tradertype = Utils.findRequiredViewAsType(view, R.id.tradertype, "field 'tradertype'", TextView.class);
    goTradingBidDetailActivity.traderid = Utils.findRequiredViewAsType(view, R.id.traderid, "field 'traderid'", TextView.class);
    goTradingBidDetailActivity.tradeprice = Utils.findRequiredViewAsType(view, R.id.tradeprice, "field 'tradeprice'", TextView.class);
    goTradingBidDetailActivity.tradepriceValue = Utils.findRequiredViewAsType(view, R.id.tradeprice_value, "field 'tradepriceValue'", TextView.class);
    goTradingBidDetailActivity.reverseprice = Utils.findRequiredViewAsType(view, R.id.reverseprice, "field 'reverseprice'", TextView.class);
    goTradingBidDetailActivity.resersePriceRow = Utils.findRequiredViewAsType(view, R.id.reserse_price_row, "field 'resersePriceRow'", TableRow.class);
    goTradingBidDetailActivity.tradeTime = Utils.findRequiredViewAsType(view, R.id.trade_time, "field 'tradeTime'", TextView.class);
    goTradingBidDetailActivity.traderStatus = Utils.findRequiredViewAsType(view, R.id.trader_status, "field 'traderStatus'", TextView.class);
    goTradingBidDetailActivity.llTraderStatus = Utils.findRequiredViewAsType(view, R.id.ll_trader_status, "field 'llTraderStatus'", LinearLayout.class);
    goTradingBidDetailActivity.traderStatusValue = Utils.findRequiredViewAsType(view, R.id.trader_status_value, "field 'traderStatusValue'", TextView.class);
    // A clickable view is looked up untyped first, so the same instance can be cast into the field
    // and kept for unbind. Its description names both the field and the method for error messages.
    View view2 = Utils.findRequiredView(view, R.id.refuse, "field 'refuse' and method 'onViewClicked'");
    goTradingBidDetailActivity.refuse = Utils.castView(view2, R.id.refuse, "field 'refuse'", Button.class);
    this.refuseView = view2;
    // ButterKnife's debouncing listener drops rapid repeated clicks before doClick runs, so one
    // tap triggers one action.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on so onViewClicked can tell the seven buttons apart by id.
        goTradingBidDetailActivity.onViewClicked(v);
      }
    });
    // The agree button is bound the same way as refuse and shares the same onViewClicked entry
    // point.
    View view3 = Utils.findRequiredView(view, R.id.agree, "field 'agree' and method 'onViewClicked'");
    goTradingBidDetailActivity.agree = Utils.castView(view3, R.id.agree, "field 'agree'", Button.class);
    this.agreeView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        goTradingBidDetailActivity.onViewClicked(v);
      }
    });
    // Containers and rows from here on are bound only as fields, with no listener, so unbind just
    // nulls them.
    goTradingBidDetailActivity.statusOperate = Utils.findRequiredViewAsType(view, R.id.status_operate, "field 'statusOperate'", LinearLayout.class);
    goTradingBidDetailActivity.trEndTime = Utils.findRequiredViewAsType(view, R.id.tr_end_time, "field 'trEndTime'", TableRow.class);
    goTradingBidDetailActivity.trStatus = Utils.findRequiredViewAsType(view, R.id.tr_status, "field 'trStatus'", TableRow.class);
    goTradingBidDetailActivity.trMyEndTime = Utils.findRequiredViewAsType(view, R.id.tr_my_end_time, "field 'trMyEndTime'", TableRow.class);
    goTradingBidDetailActivity.endtime = Utils.findRequiredViewAsType(view, R.id.endtime, "field 'endtime'", TextView.class);
    goTradingBidDetailActivity.endtimeValue = Utils.findRequiredViewAsType(view, R.id.endtime_value, "field 'endtimeValue'", TextView.class);
    goTradingBidDetailActivity.myStatus = Utils.findRequiredViewAsType(view, R.id.my_status, "field 'myStatus'", TextView.class);
    goTradingBidDetailActivity.myEndtime = Utils.findRequiredViewAsType(view, R.id.my_endtime, "field 'myEndtime'", TextView.class);
    // Apply-delay button; its saved view lets unbind detach this listener after the field is
    // nulled.
    View view4 = Utils.findRequiredView(view, R.id.applydelay, "field 'applydelay' and method 'onViewClicked'");
    goTradingBidDetailActivity.applydelay = Utils.castView(view4, R.id.applydelay, "field 'applydelay'", Button.class);
    this.applyDelayView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        goTradingBidDetailActivity.onViewClicked(v);
      }
    });
    // Refuse-trade button, bound with the same find, cast, save and listen sequence.
    View view5 = Utils.findRequiredView(view, R.id.refusetrade, "field 'refusetrade' and method 'onViewClicked'");
    goTradingBidDetailActivity.refusetrade = Utils.castView(view5, R.id.refusetrade, "field 'refusetrade'", Button.class);
    this.refuseTradeView = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        goTradingBidDetailActivity.onViewClicked(v);
      }
    });
    // Confirm-trade button, forwarding to the shared click method like the others.
    View view6 = Utils.findRequiredView(view, R.id.suretrade, "field 'suretrade' and method 'onViewClicked'");
    goTradingBidDetailActivity.suretrade = Utils.castView(view6, R.id.suretrade, "field 'suretrade'", Button.class);
    this.sureTradeView = view6;
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        goTradingBidDetailActivity.onViewClicked(v);
      }
    });
    // The pay button's field is btPay and its saved view is payView; unbind clears both.
    View view7 = Utils.findRequiredView(view, R.id.bt_pay, "field 'btPay' and method 'onViewClicked'");
    goTradingBidDetailActivity.btPay = Utils.castView(view7, R.id.bt_pay, "field 'btPay'", Button.class);
    this.payView = view7;
    view7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        goTradingBidDetailActivity.onViewClicked(v);
      }
    });
    // The operation tab and footer row are layout containers only; the activity decides their
    // visibility.
    goTradingBidDetailActivity.operateTab = Utils.findRequiredViewAsType(view, R.id.operate_tab, "field 'operateTab'", LinearLayout.class);
    goTradingBidDetailActivity.footerBtnRow = Utils.findRequiredViewAsType(view, R.id.footer_btn_tr, "field 'footerBtnRow'", TableRow.class);
    goTradingBidDetailActivity.trCurrentStatus = Utils.findRequiredViewAsType(view, R.id.tr_current_status, "field 'trCurrentStatus'", TableRow.class);
    goTradingBidDetailActivity.tvCurrentStatus = Utils.findRequiredViewAsType(view, R.id.tv_current_status, "field 'tvCurrentStatus'", TextView.class);
    goTradingBidDetailActivity.trOperateEndTime = Utils.findRequiredViewAsType(view, R.id.tr_operate_end_time, "field 'trOperateEndTime'", TableRow.class);
    goTradingBidDetailActivity.tvOperateEndTime = Utils.findRequiredViewAsType(view, R.id.tv_operate_endtime, "field 'tvOperateEndTime'", TextView.class);
    goTradingBidDetailActivity.tvTip = Utils.findRequiredViewAsType(view, R.id.tv_tip, "field 'tvTip'", TextView.class);
    // Transfer-in button, the last of the seven clickable views whose listeners unbind removes.
    View view8 = Utils.findRequiredView(view, R.id.bt_transfer_into, "field 'btnTransferInto' and method 'onViewClicked'");
    goTradingBidDetailActivity.btnTransferInto = Utils.castView(view8, R.id.bt_transfer_into, "field 'btnTransferInto'", Button.class);
    this.transferIntoView = view8;
    view8.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        goTradingBidDetailActivity.onViewClicked(v);
      }
    });
  }
}
