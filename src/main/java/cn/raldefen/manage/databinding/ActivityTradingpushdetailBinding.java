/*
 * Holds typed references to the views of the push detail layout: text fields, buttons, two
 * checkboxes, a RecyclerView and several rows and containers. inflate builds
 * R.layout.activity_tradingpushdetail and passes its root to bind, which looks up each required
 * child by id in a fixed order and throws a NullPointerException naming the first one missing. The
 * one exception is tradingPushTabChild, which bind takes from the root view itself instead of
 * looking it up. Every field is final and assigned once in the private constructor, which only
 * bind calls.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

/**
 * Only bind, reached directly or through inflate, can create an instance, because the constructor
 * is private.
 */
public final class ActivityTradingpushdetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final RelativeLayout agreeRelative;

  @NonNull
  public final Button cancel;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView choiceTemplate;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView domainCount;

  @NonNull
  public final RecyclerView domainList;

  @NonNull
  public final TextView getId;

  @NonNull
  public final CheckBox getpushAgreeXieyi;

  @NonNull
  public final TextView idType;

  @NonNull
  public final TableRow operateTab;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView pushType;

  @NonNull
  public final LinearLayout pushXieyiTab;

  @NonNull
  public final Button receiver;

  @NonNull
  public final Button refuse;

  @NonNull
  public final TextView remark;

  @NonNull
  public final Button soldOutDomain;

  @NonNull
  public final TextView status;

  @NonNull
  public final LinearLayout tradingPushDetailsTab;

  /**
   * Refers to the same object as rootView and getRoot, not to a child view.
   */
  @NonNull
  public final LinearLayout tradingPushTabChild;

  /**
   * Filled from the id trading_push_templetab, whose spelling differs from the field name.
   */
  @NonNull
  public final TableRow tradingPushTemplelayout;

  @NonNull
  public final LinearLayout tradingpushdetailLinRemark;

  @NonNull
  public final TableRow typeTab;

  /**
   * Parameters of the same type sit next to each other (for example the TextView groups), so the
   * call in bind must keep this exact order; a swap would still compile but would connect fields
   * to the wrong views.
   */
  private ActivityTradingpushdetailBinding(@NonNull LinearLayout rootView, @NonNull TextView agree,
      @NonNull RelativeLayout agreeRelative, @NonNull Button cancel, @NonNull CheckBox checkBox,
      @NonNull TextView choiceTemplate, @NonNull TextView date, @NonNull TextView domainCount,
      @NonNull RecyclerView domainList, @NonNull TextView getId,
      @NonNull CheckBox getpushAgreeXieyi, @NonNull TextView idType, @NonNull TableRow operateTab,
      @NonNull TextView price, @NonNull TextView pushType, @NonNull LinearLayout pushXieyiTab,
      @NonNull Button receiver, @NonNull Button refuse, @NonNull TextView remark,
      @NonNull Button soldOutDomain, @NonNull TextView status,
      @NonNull LinearLayout tradingPushDetailsTab, @NonNull LinearLayout tradingPushTabChild,
      @NonNull TableRow tradingPushTemplelayout, @NonNull LinearLayout tradingpushdetailLinRemark,
      @NonNull TableRow typeTab) {
    this.rootView = rootView;
    this.agree = agree;
    this.agreeRelative = agreeRelative;
    this.cancel = cancel;
    this.checkBox = checkBox;
    this.choiceTemplate = choiceTemplate;
    this.date = date;
    this.domainCount = domainCount;
    this.domainList = domainList;
    this.getId = getId;
    this.getpushAgreeXieyi = getpushAgreeXieyi;
    this.idType = idType;
    this.operateTab = operateTab;
    this.price = price;
    this.pushType = pushType;
    this.pushXieyiTab = pushXieyiTab;
    this.receiver = receiver;
    this.refuse = refuse;
    this.remark = remark;
    this.soldOutDomain = soldOutDomain;
    this.status = status;
    this.tradingPushDetailsTab = tradingPushDetailsTab;
    this.tradingPushTabChild = tradingPushTabChild;
    this.tradingPushTemplelayout = tradingPushTemplelayout;
    this.tradingpushdetailLinRemark = tradingpushdetailLinRemark;
    this.typeTab = typeTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradingpushdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradingpushdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's own root rather than parent, which is the tree
    // bind must search. parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_tradingpushdetail, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    // Attaching happens before bind, so the view stays attached even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated tree whose root is a LinearLayout holding the required ids. The first id
   * missing in lookup order is the one reported.
   */
  @NonNull
  public static ActivityTradingpushdetailBinding bind(@NonNull View rootView) {
    // Each required view's id is recorded before lookup so a missing one can be named.
    int id;
    // A break from any failed check skips the return at the end of this block and reaches the
    // throw, with id set to the id that was not found.
    missingId: {
      id = R.id.agree;
      TextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.agree_relative;
      RelativeLayout agreeRelative = ViewBindings.findChildViewById(rootView, id);
      if (agreeRelative == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.choice_template;
      TextView choiceTemplate = ViewBindings.findChildViewById(rootView, id);
      if (choiceTemplate == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.domain_count;
      TextView domainCount = ViewBindings.findChildViewById(rootView, id);
      if (domainCount == null) {
        break missingId;
      }

      id = R.id.domain_list;
      RecyclerView domainList = ViewBindings.findChildViewById(rootView, id);
      if (domainList == null) {
        break missingId;
      }

      id = R.id.get_id;
      TextView getId = ViewBindings.findChildViewById(rootView, id);
      if (getId == null) {
        break missingId;
      }

      id = R.id.getpush_agree_xieyi;
      CheckBox getpushAgreeXieyi = ViewBindings.findChildViewById(rootView, id);
      if (getpushAgreeXieyi == null) {
        break missingId;
      }

      id = R.id.id_type;
      TextView idType = ViewBindings.findChildViewById(rootView, id);
      if (idType == null) {
        break missingId;
      }

      // Typed here as a TableRow; the bid and price detail binding in this document binds the same
      // id name operate_tab to a LinearLayout, because each binding takes its types from its own
      // layout.
      id = R.id.operate_tab;
      TableRow operateTab = ViewBindings.findChildViewById(rootView, id);
      if (operateTab == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.push_type;
      TextView pushType = ViewBindings.findChildViewById(rootView, id);
      if (pushType == null) {
        break missingId;
      }

      id = R.id.push_xieyi_tab;
      LinearLayout pushXieyiTab = ViewBindings.findChildViewById(rootView, id);
      if (pushXieyiTab == null) {
        break missingId;
      }

      id = R.id.receiver;
      Button receiver = ViewBindings.findChildViewById(rootView, id);
      if (receiver == null) {
        break missingId;
      }

      id = R.id.refuse;
      Button refuse = ViewBindings.findChildViewById(rootView, id);
      if (refuse == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.sold_out_domain;
      Button soldOutDomain = ViewBindings.findChildViewById(rootView, id);
      if (soldOutDomain == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The id is spelled tradingPushDetails_tab with mixed case, which differs from the snake
      // case of the other ids in this file.
      id = R.id.tradingPushDetails_tab;
      LinearLayout tradingPushDetailsTab = ViewBindings.findChildViewById(rootView, id);
      if (tradingPushDetailsTab == null) {
        break missingId;
      }

      // Not looked up, so no missing-id check covers it; the cast fails with a ClassCastException
      // if the root is not a LinearLayout, before the remaining lookups run.
      LinearLayout tradingPushTabChild = (LinearLayout) rootView;

      id = R.id.trading_push_templetab;
      TableRow tradingPushTemplelayout = ViewBindings.findChildViewById(rootView, id);
      if (tradingPushTemplelayout == null) {
        break missingId;
      }

      id = R.id.tradingpushdetail_lin_remark;
      LinearLayout tradingpushdetailLinRemark = ViewBindings.findChildViewById(rootView, id);
      if (tradingpushdetailLinRemark == null) {
        break missingId;
      }

      id = R.id.type_tab;
      TableRow typeTab = ViewBindings.findChildViewById(rootView, id);
      if (typeTab == null) {
        break missingId;
      }

      // This second cast of rootView succeeds whenever the earlier tradingPushTabChild cast did,
      // since both cast the same object.
      return new ActivityTradingpushdetailBinding((LinearLayout) rootView, agree, agreeRelative,
          cancel, checkBox, choiceTemplate, date, domainCount, domainList, getId,
          getpushAgreeXieyi, idType, operateTab, price, pushType, pushXieyiTab, receiver, refuse,
          remark, soldOutDomain, status, tradingPushDetailsTab, tradingPushTabChild,
          tradingPushTemplelayout, tradingpushdetailLinRemark, typeTab);
    }
    // The resource name, in package:type/entry form, identifies the view that was not found. For
    // example, a missing sold_out_domain gives a message ending in id/sold_out_domain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
