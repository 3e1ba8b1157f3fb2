/*
 * Holds typed references to the views of the bid and price detail layout, so the screen can reach
 * each view without looking it up by id again. inflate builds the layout from
 * R.layout.activity_tradingbidandapricedetail and passes its root to bind. bind looks up every
 * required view by id and stops at the first one that is absent, throwing a NullPointerException
 * that names it; otherwise it passes all the views to the private constructor. All fields are
 * final and set once, so an instance always refers to exactly one inflated tree, and getRoot
 * returns that tree's LinearLayout root.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.ImageTextView;

/**
 * The constructor is private, so bind, reached directly or through either inflate overload, is the
 * only way to create an instance.
 */
public final class ActivityTradingbidandapricedetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button agree;

  @NonNull
  public final Button applydelay;

  @NonNull
  public final Button btPay;

  @NonNull
  public final Button btTransferInto;

  /**
   * Declared as the custom ImageTextView, so the view with id domain_name must be that class or a
   * subclass; otherwise the typed assignment in bind fails with a ClassCastException instead of
   * the missing-view message.
   */
  @NonNull
  public final ImageTextView domainName;

  @NonNull
  public final TableRow domainTab;

  @NonNull
  public final TextView endtime;

  @NonNull
  public final TextView endtimeValue;

  @NonNull
  public final TableRow footerBtnTr;

  @NonNull
  public final LinearLayout llTraderStatus;

  @NonNull
  public final TextView myEndtime;

  @NonNull
  public final TextView myStatus;

  @NonNull
  public final LinearLayout operateTab;

  @NonNull
  public final Button refuse;

  @NonNull
  public final Button refusetrade;

  @NonNull
  public final TableRow reserseRow;

  @NonNull
  public final TextView reverseprice;

  @NonNull
  public final LinearLayout statusOperate;

  @NonNull
  public final Button suretrade;

  @NonNull
  public final TableRow trCurrentStatus;

  @NonNull
  public final TableRow trEndTime;

  @NonNull
  public final TableRow trMyEndTime;

  @NonNull
  public final TableRow trOperateEndTime;

  @NonNull
  public final TableRow trStatus;

  @NonNull
  public final TextView tradeTime;

  @NonNull
  public final TextView tradeprice;

  @NonNull
  public final TextView tradepriceValue;

  @NonNull
  public final TextView traderStatus;

  @NonNull
  public final TextView traderStatusValue;

  @NonNull
  public final TextView traderid;

  @NonNull
  public final TextView tradertype;

  @NonNull
  public final TableRow tradingBidPartner;

  @NonNull
  public final TextView transType;

  @NonNull
  public final TextView tvCurrentStatus;

  @NonNull
  public final TextView tvOperateEndtime;

  @NonNull
  public final TextView tvTip;

  /**
   * Stores each argument unchanged. Many parameters share a type (TextView, TableRow, Button), so
   * swapping two arguments in the call from bind would still compile but would wire the fields to
   * the wrong views; the argument order there must match this list.
   */
  private ActivityTradingbidandapricedetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button agree, @NonNull Button applydelay, @NonNull Button btPay,
      @NonNull Button btTransferInto, @NonNull ImageTextView domainName,
      @NonNull TableRow domainTab, @NonNull TextView endtime, @NonNull TextView endtimeValue,
      @NonNull TableRow footerBtnTr, @NonNull LinearLayout llTraderStatus,
      @NonNull TextView myEndtime, @NonNull TextView myStatus, @NonNull LinearLayout operateTab,
      @NonNull Button refuse, @NonNull Button refusetrade, @NonNull TableRow reserseRow,
      @NonNull TextView reverseprice, @NonNull LinearLayout statusOperate,
      @NonNull Button suretrade, @NonNull TableRow trCurrentStatus, @NonNull TableRow trEndTime,
      @NonNull TableRow trMyEndTime, @NonNull TableRow trOperateEndTime,
      @NonNull TableRow trStatus, @NonNull TextView tradeTime, @NonNull TextView tradeprice,
      @NonNull TextView tradepriceValue, @NonNull TextView traderStatus,
      @NonNull TextView traderStatusValue, @NonNull TextView traderid,
      @NonNull TextView tradertype, @NonNull TableRow tradingBidPartner,
      @NonNull TextView transType, @NonNull TextView tvCurrentStatus,
      @NonNull TextView tvOperateEndtime, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.agree = agree;
    this.applydelay = applydelay;
    this.btPay = btPay;
    this.btTransferInto = btTransferInto;
    this.domainName = domainName;
    this.domainTab = domainTab;
    this.endtime = endtime;
    this.endtimeValue = endtimeValue;
    this.footerBtnTr = footerBtnTr;
    this.llTraderStatus = llTraderStatus;
    this.myEndtime = myEndtime;
    this.myStatus = myStatus;
    this.operateTab = operateTab;
    this.refuse = refuse;
    this.refusetrade = refusetrade;
    this.reserseRow = reserseRow;
    this.reverseprice = reverseprice;
    this.statusOperate = statusOperate;
    this.suretrade = suretrade;
    this.trCurrentStatus = trCurrentStatus;
    this.trEndTime = trEndTime;
    this.trMyEndTime = trMyEndTime;
    this.trOperateEndTime = trOperateEndTime;
    this.trStatus = trStatus;
    this.tradeTime = tradeTime;
    this.tradeprice = tradeprice;
    this.tradepriceValue = tradepriceValue;
    this.traderStatus = traderStatus;
    this.traderStatusValue = traderStatusValue;
    this.traderid = traderid;
    this.tradertype = tradertype;
    this.tradingBidPartner = tradingBidPartner;
    this.transType = transType;
    this.tvCurrentStatus = tvCurrentStatus;
    this.tvOperateEndtime = tvOperateEndtime;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same stored root on every call; it is the view that was passed to bind.
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's layout params are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityTradingbidandapricedetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradingbidandapricedetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root; with true it would return
    // parent instead, and bind would search the wrong tree. The parent is still used to build the
    // root's layout params.
    View root = inflater.inflate(R.layout.activity_tradingbidandapricedetail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException. The root is attached before bind runs, so a failed bind leaves the
    // view in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a LinearLayout that contains all the ids
   * below; it does not inflate anything itself.
   */
  @NonNull
  public static ActivityTradingbidandapricedetailBinding bind(@NonNull View rootView) {
    // Each required view's id is recorded before lookup so a missing one can be named.
    int id;
    // Each failed lookup breaks out of this block, which skips the return at its end and falls
    // through to the throw with id still holding the failed view's id. Lookups run in the order
    // shown, so if both agree and tv_tip are absent, the error names agree.
    missingId: {
      id = R.id.agree;
      // findChildViewById returns null when no view under rootView carries the id; that null is
      // the only failure these checks test.
      Button agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.applydelay;
      Button applydelay = ViewBindings.findChildViewById(rootView, id);
      if (applydelay == null) {
        break missingId;
      }

      id = R.id.bt_pay;
      Button btPay = ViewBindings.findChildViewById(rootView, id);
      if (btPay == null) {
        break missingId;
      }

      id = R.id.bt_transfer_into;
      Button btTransferInto = ViewBindings.findChildViewById(rootView, id);
      if (btTransferInto == null) {
        break missingId;
      }

      id = R.id.domain_name;
      ImageTextView domainName = ViewBindings.findChildViewById(rootView, id);
      if (domainName == null) {
        break missingId;
      }

      id = R.id.domain_tab;
      TableRow domainTab = ViewBindings.findChildViewById(rootView, id);
      if (domainTab == null) {
        break missingId;
      }

      id = R.id.endtime;
      TextView endtime = ViewBindings.findChildViewById(rootView, id);
      if (endtime == null) {
        break missingId;
      }

      id = R.id.endtime_value;
      TextView endtimeValue = ViewBindings.findChildViewById(rootView, id);
      if (endtimeValue == null) {
        break missingId;
      }

      id = R.id.footer_btn_tr;
      TableRow footerBtnTr = ViewBindings.findChildViewById(rootView, id);
      if (footerBtnTr == null) {
        break missingId;
      }

      id = R.id.ll_trader_status;
      LinearLayout llTraderStatus = ViewBindings.findChildViewById(rootView, id);
      if (llTraderStatus == null) {
        break missingId;
      }

      id = R.id.my_endtime;
      TextView myEndtime = ViewBindings.findChildViewById(rootView, id);
      if (myEndtime == null) {
        break missingId;
      }

      id = R.id.my_status;
      TextView myStatus = ViewBindings.findChildViewById(rootView, id);
      if (myStatus == null) {
        break missingId;
      }

      id = R.id.operate_tab;
      LinearLayout operateTab = ViewBindings.findChildViewById(rootView, id);
      if (operateTab == null) {
        break missingId;
      }

      id = R.id.refuse;
      Button refuse = ViewBindings.findChildViewById(rootView, id);
      if (refuse == null) {
        break missingId;
      }

      id = R.id.refusetrade;
      Button refusetrade = ViewBindings.findChildViewById(rootView, id);
      if (refusetrade == null) {
        break missingId;
      }

      // The field reserseRow is filled from the id reserse_price_row, so a search of the layout
      // for the field's name will not find it.
      id = R.id.reserse_price_row;
      TableRow reserseRow = ViewBindings.findChildViewById(rootView, id);
      if (reserseRow == null) {
        break missingId;
      }

      id = R.id.reverseprice;
      TextView reverseprice = ViewBindings.findChildViewById(rootView, id);
      if (reverseprice == null) {
        break missingId;
      }

      id = R.id.status_operate;
      LinearLayout statusOperate = ViewBindings.findChildViewById(rootView, id);
      if (statusOperate == null) {
        break missingId;
      }

      id = R.id.suretrade;
      Button suretrade = ViewBindings.findChildViewById(rootView, id);
      if (suretrade == null) {
        break missingId;
      }

      id = R.id.tr_current_status;
      TableRow trCurrentStatus = ViewBindings.findChildViewById(rootView, id);
      if (trCurrentStatus == null) {
        break missingId;
      }

      id = R.id.tr_end_time;
      TableRow trEndTime = ViewBindings.findChildViewById(rootView, id);
      if (trEndTime == null) {
        break missingId;
      }

      id = R.id.tr_my_end_time;
      TableRow trMyEndTime = ViewBindings.findChildViewById(rootView, id);
      if (trMyEndTime == null) {
        break missingId;
      }

      id = R.id.tr_operate_end_time;
      TableRow trOperateEndTime = ViewBindings.findChildViewById(rootView, id);
      if (trOperateEndTime == null) {
        break missingId;
      }

      id = R.id.tr_status;
      TableRow trStatus = ViewBindings.findChildViewById(rootView, id);
      if (trStatus == null) {
        break missingId;
      }

      id = R.id.trade_time;
      TextView tradeTime = ViewBindings.findChildViewById(rootView, id);
      if (tradeTime == null) {
        break missingId;
      }

      id = R.id.tradeprice;
      TextView tradeprice = ViewBindings.findChildViewById(rootView, id);
      if (tradeprice == null) {
        break missingId;
      }

      id = R.id.tradeprice_value;
      TextView tradepriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tradepriceValue == null) {
        break missingId;
      }

      id = R.id.trader_status;
      TextView traderStatus = ViewBindings.findChildViewById(rootView, id);
      if (traderStatus == null) {
        break missingId;
      }

      id = R.id.trader_status_value;
      TextView traderStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (traderStatusValue == null) {
        break missingId;
      }

      id = R.id.traderid;
      TextView traderid = ViewBindings.findChildViewById(rootView, id);
      if (traderid == null) {
        break missingId;
      }

      id = R.id.tradertype;
      TextView tradertype = ViewBindings.findChildViewById(rootView, id);
      if (tradertype == null) {
        break missingId;
      }

      id = R.id.trading_bid_partner;
      TableRow tradingBidPartner = ViewBindings.findChildViewById(rootView, id);
      if (tradingBidPartner == null) {
        break missingId;
      }

      id = R.id.trans_type;
      TextView transType = ViewBindings.findChildViewById(rootView, id);
      if (transType == null) {
        break missingId;
      }

      id = R.id.tv_current_status;
      TextView tvCurrentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentStatus == null) {
        break missingId;
      }

      id = R.id.tv_operate_endtime;
      TextView tvOperateEndtime = ViewBindings.findChildViewById(rootView, id);
      if (tvOperateEndtime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every lookup has succeeded. A root of another type
      // passes all the id checks and then fails here with a ClassCastException.
      return new ActivityTradingbidandapricedetailBinding((LinearLayout) rootView, agree,
          applydelay, btPay, btTransferInto, domainName, domainTab, endtime, endtimeValue,
          footerBtnTr, llTraderStatus, myEndtime, myStatus, operateTab, refuse, refusetrade,
          reserseRow, reverseprice, statusOperate, suretrade, trCurrentStatus, trEndTime,
          trMyEndTime, trOperateEndTime, trStatus, tradeTime, tradeprice, tradepriceValue,
          traderStatus, traderStatusValue, traderid, tradertype, tradingBidPartner, transType,
          tvCurrentStatus, tvOperateEndtime, tvTip);
    }
    // getResourceName turns the integer id into its readable package:type/entry form. For example,
    // if refuse is absent, the message ends in id/refuse.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
