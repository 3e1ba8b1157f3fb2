/*
 * Gives typed, non-null access to thirty-six views of the activity_my_inquiry layout, held as
 * public final fields beside the LinearLayout root. The views include nine buttons, a check box,
 * three text inputs, several LinearLayout and TableRow containers, a RecyclerView, a
 * NestedScrollView, nine text views and one ImageTextView. Either inflate overload builds the tree
 * and calls bind, which resolves every id in one fixed sequence and only then runs the
 * constructor, so a holder never exists with a view absent. The first id that cannot be found
 * stops binding with a NullPointerException naming it.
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
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.ImageTextView;

public final class ActivityMyInquiryBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; every other view in this class is a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * btn1 to btn5 are paired in bind with ids btn_1 to btn_5, and the constructor takes them by
   * position, so that order has to be kept.
   */
  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final Button btn3;

  @NonNull
  public final Button btn4;

  @NonNull
  public final Button btn5;

  /**
   * The named buttons are fetched right after btn5, so a missing btn_agent_inquiry is reported
   * only once btn_1 to btn_5 all exist.
   */
  @NonNull
  public final Button btnAgentInquiry;

  @NonNull
  public final Button btnAgreeInquiry;

  @NonNull
  public final Button btnRefuseInquiry;

  @NonNull
  public final Button btnStop;

  @NonNull
  public final CheckBox cbProgressInquiry;

  @NonNull
  public final EditText etAgentRemarkInquiry;

  @NonNull
  public final EditText etMoneyInquiry;

  @NonNull
  public final EditText etRemarkInquiry;

  @NonNull
  public final ImageView ivBt5Line;

  @NonNull
  public final LinearLayout linAgentInquiry;

  @NonNull
  public final LinearLayout linDelay;

  @NonNull
  public final LinearLayout linOneBtn;

  @NonNull
  public final LinearLayout linProgressInquiry;

  @NonNull
  public final LinearLayout linReply;

  @NonNull
  public final LinearLayout linThreeBtn;

  @NonNull
  public final LinearLayout linTwoBtn;

  @NonNull
  public final LinearLayout llToAgentInquiry;

  @NonNull
  public final RecyclerView rvInquiry;

  @NonNull
  public final TableRow tabTradeProgress;

  @NonNull
  public final TableRow trBt1row;

  /**
   * Typed as the androidx NestedScrollView, so the layout must use that class or a subclass rather
   * than the framework ScrollView.
   */
  @NonNull
  public final NestedScrollView tradingAskScrollView;

  @NonNull
  public final TextView tvAgentPayInquiry;

  @NonNull
  public final TextView tvBuyerInquiry;

  @NonNull
  public final TextView tvCurrentStatusInquiry;

  /**
   * Declared as ImageTextView rather than TextView, so the lookup for tv_domain_inquiry must find
   * a view of that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageTextView tvDomainInquiry;

  @NonNull
  public final TextView tvEndTimeInquiry;

  @NonNull
  public final TextView tvNewReplayInquiry;

  @NonNull
  public final TextView tvNewRequestInquiry;

  @NonNull
  public final TextView tvRegComInquiry;

  @NonNull
  public final TextView tvReplyName;

  @NonNull
  public final TextView tvSellerInquiry;

  /**
   * Takes the root plus every view in field order; with so many parameters of the same type,
   * swapping two arguments in bind would still compile and bind the wrong view.
   */
  private ActivityMyInquiryBinding(@NonNull LinearLayout rootView, @NonNull Button btn1,
      @NonNull Button btn2, @NonNull Button btn3, @NonNull Button btn4, @NonNull Button btn5,
      @NonNull Button btnAgentInquiry, @NonNull Button btnAgreeInquiry,
      @NonNull Button btnRefuseInquiry, @NonNull Button btnStop,
      @NonNull CheckBox cbProgressInquiry, @NonNull EditText etAgentRemarkInquiry,
      @NonNull EditText etMoneyInquiry, @NonNull EditText etRemarkInquiry,
      @NonNull ImageView ivBt5Line, @NonNull LinearLayout linAgentInquiry,
      @NonNull LinearLayout linDelay, @NonNull LinearLayout linOneBtn,
      @NonNull LinearLayout linProgressInquiry, @NonNull LinearLayout linReply,
      @NonNull LinearLayout linThreeBtn, @NonNull LinearLayout linTwoBtn,
      @NonNull LinearLayout llToAgentInquiry, @NonNull RecyclerView rvInquiry,
      @NonNull TableRow tabTradeProgress, @NonNull TableRow trBt1row,
      @NonNull NestedScrollView tradingAskScrollView, @NonNull TextView tvAgentPayInquiry,
      @NonNull TextView tvBuyerInquiry, @NonNull TextView tvCurrentStatusInquiry,
      @NonNull ImageTextView tvDomainInquiry, @NonNull TextView tvEndTimeInquiry,
      @NonNull TextView tvNewReplayInquiry, @NonNull TextView tvNewRequestInquiry,
      @NonNull TextView tvRegComInquiry, @NonNull TextView tvReplyName,
      @NonNull TextView tvSellerInquiry) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btnAgentInquiry = btnAgentInquiry;
    this.btnAgreeInquiry = btnAgreeInquiry;
    this.btnRefuseInquiry = btnRefuseInquiry;
    this.btnStop = btnStop;
    this.cbProgressInquiry = cbProgressInquiry;
    this.etAgentRemarkInquiry = etAgentRemarkInquiry;
    this.etMoneyInquiry = etMoneyInquiry;
    this.etRemarkInquiry = etRemarkInquiry;
    this.ivBt5Line = ivBt5Line;
    this.linAgentInquiry = linAgentInquiry;
    this.linDelay = linDelay;
    this.linOneBtn = linOneBtn;
    this.linProgressInquiry = linProgressInquiry;
    this.linReply = linReply;
    this.linThreeBtn = linThreeBtn;
    this.linTwoBtn = linTwoBtn;
    this.llToAgentInquiry = llToAgentInquiry;
    this.rvInquiry = rvInquiry;
    this.tabTradeProgress = tabTradeProgress;
    this.trBt1row = trBt1row;
    this.tradingAskScrollView = tradingAskScrollView;
    this.tvAgentPayInquiry = tvAgentPayInquiry;
    this.tvBuyerInquiry = tvBuyerInquiry;
    this.tvCurrentStatusInquiry = tvCurrentStatusInquiry;
    this.tvDomainInquiry = tvDomainInquiry;
    this.tvEndTimeInquiry = tvEndTimeInquiry;
    this.tvNewReplayInquiry = tvNewReplayInquiry;
    this.tvNewRequestInquiry = tvNewRequestInquiry;
    this.tvRegComInquiry = tvRegComInquiry;
    this.tvReplyName = tvReplyName;
    this.tvSellerInquiry = tvSellerInquiry;
  }

  /**
   * Returns the same LinearLayout that bind cast and stored, typed narrowly so callers can use
   * LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root keeps only what the layout itself sets and is
    // left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  /**
   * A given parent only decides the root's layout params at inflation; the addView call below
   * attaches it, and needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityMyInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a tree inflated elsewhere, as long as its root is a LinearLayout with every id
   * below among its children.
   */
  @NonNull
  public static ActivityMyInquiryBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported.
    int id;
    // Each step below sets id before its lookup, so when a lookup returns null the break leaves id
    // naming exactly that view for the message after the block.
    missingId: {
      // Lookups run in field order; for example, with btn_2 and btn_4 both absent, the break fires
      // at btn_2, the message names btn_2, and nothing after it is searched.
      id = R.id.btn_1;
      Button btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      Button btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn_3;
      Button btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn_4;
      Button btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn_5;
      Button btn5 = ViewBindings.findChildViewById(rootView, id);
      if (btn5 == null) {
        break missingId;
      }

      id = R.id.btn_agent_inquiry;
      Button btnAgentInquiry = ViewBindings.findChildViewById(rootView, id);
      if (btnAgentInquiry == null) {
        break missingId;
      }

      id = R.id.btn_agree_inquiry;
      Button btnAgreeInquiry = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreeInquiry == null) {
        break missingId;
      }

      id = R.id.btn_refuse_inquiry;
      Button btnRefuseInquiry = ViewBindings.findChildViewById(rootView, id);
      if (btnRefuseInquiry == null) {
        break missingId;
      }

      id = R.id.btn_stop;
      Button btnStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
        break missingId;
      }

      // The result is assigned as a CheckBox, so a different widget under this id throws
      // ClassCastException instead of the missing-view error.
      id = R.id.cb_progress_inquiry;
      CheckBox cbProgressInquiry = ViewBindings.findChildViewById(rootView, id);
      if (cbProgressInquiry == null) {
        break missingId;
      }

      // Ids here mix underscores and camel case, as in et_agentRemark_inquiry, so each R.id name
      // must match the layout exactly and not the field name.
      id = R.id.et_agentRemark_inquiry;
      EditText etAgentRemarkInquiry = ViewBindings.findChildViewById(rootView, id);
      if (etAgentRemarkInquiry == null) {
        break missingId;
      }

      id = R.id.et_money_inquiry;
      EditText etMoneyInquiry = ViewBindings.findChildViewById(rootView, id);
      if (etMoneyInquiry == null) {
        break missingId;
      }

      id = R.id.et_remark_inquiry;
      EditText etRemarkInquiry = ViewBindings.findChildViewById(rootView, id);
      if (etRemarkInquiry == null) {
        break missingId;
      }

      // A plain ImageView type is enough here, and a subclass in the layout is still accepted by
      // the assignment.
      id = R.id.iv_bt5_line;
      ImageView ivBt5Line = ViewBindings.findChildViewById(rootView, id);
      if (ivBt5Line == null) {
        break missingId;
      }

      id = R.id.lin_agent_inquiry;
      LinearLayout linAgentInquiry = ViewBindings.findChildViewById(rootView, id);
      if (linAgentInquiry == null) {
        break missingId;
      }

      id = R.id.lin_delay;
      LinearLayout linDelay = ViewBindings.findChildViewById(rootView, id);
      if (linDelay == null) {
        break missingId;
      }

      id = R.id.lin_oneBtn;
      LinearLayout linOneBtn = ViewBindings.findChildViewById(rootView, id);
      if (linOneBtn == null) {
        break missingId;
      }

      id = R.id.lin_progress_inquiry;
      LinearLayout linProgressInquiry = ViewBindings.findChildViewById(rootView, id);
      if (linProgressInquiry == null) {
        break missingId;
      }

      id = R.id.lin_reply;
      LinearLayout linReply = ViewBindings.findChildViewById(rootView, id);
      if (linReply == null) {
        break missingId;
      }

      id = R.id.lin_threeBtn;
      LinearLayout linThreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (linThreeBtn == null) {
        break missingId;
      }

      id = R.id.lin_twoBtn;
      LinearLayout linTwoBtn = ViewBindings.findChildViewById(rootView, id);
      if (linTwoBtn == null) {
        break missingId;
      }

      id = R.id.ll_toAgent_inquiry;
      LinearLayout llToAgentInquiry = ViewBindings.findChildViewById(rootView, id);
      if (llToAgentInquiry == null) {
        break missingId;
      }

      // Only the RecyclerView itself is bound here; nothing in this class sets an adapter or a
      // layout manager on it.
      id = R.id.rv_inquiry;
      RecyclerView rvInquiry = ViewBindings.findChildViewById(rootView, id);
      if (rvInquiry == null) {
        break missingId;
      }

      // Both TableRow fields are typed exactly, so the layout must declare them as TableRow or a
      // subclass.
      id = R.id.tab_trade_progress;
      TableRow tabTradeProgress = ViewBindings.findChildViewById(rootView, id);
      if (tabTradeProgress == null) {
        break missingId;
      }

      id = R.id.tr_bt1row;
      TableRow trBt1row = ViewBindings.findChildViewById(rootView, id);
      if (trBt1row == null) {
        break missingId;
      }

      // This id is spelled in camel case, the same spelling as the field.
      id = R.id.tradingAskScrollView;
      NestedScrollView tradingAskScrollView = ViewBindings.findChildViewById(rootView, id);
      if (tradingAskScrollView == null) {
        break missingId;
      }

      id = R.id.tv_agentPay_inquiry;
      TextView tvAgentPayInquiry = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentPayInquiry == null) {
        break missingId;
      }

      id = R.id.tv_buyer_inquiry;
      TextView tvBuyerInquiry = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyerInquiry == null) {
        break missingId;
      }

      id = R.id.tv_currentStatus_inquiry;
      TextView tvCurrentStatusInquiry = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentStatusInquiry == null) {
        break missingId;
      }

      // The generic lookup takes ImageTextView from the declared variable type, and a wrong widget
      // class would show up at this assignment.
      id = R.id.tv_domain_inquiry;
      ImageTextView tvDomainInquiry = ViewBindings.findChildViewById(rootView, id);
      if (tvDomainInquiry == null) {
        break missingId;
      }

      id = R.id.tv_endTime_inquiry;
      TextView tvEndTimeInquiry = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeInquiry == null) {
        break missingId;
      }

      id = R.id.tv_newReplay_inquiry;
      TextView tvNewReplayInquiry = ViewBindings.findChildViewById(rootView, id);
      if (tvNewReplayInquiry == null) {
        break missingId;
      }

      id = R.id.tv_newRequest_inquiry;
      TextView tvNewRequestInquiry = ViewBindings.findChildViewById(rootView, id);
      if (tvNewRequestInquiry == null) {
        break missingId;
      }

      id = R.id.tv_regCom_inquiry;
      TextView tvRegComInquiry = ViewBindings.findChildViewById(rootView, id);
      if (tvRegComInquiry == null) {
        break missingId;
      }

      id = R.id.tv_replyName;
      TextView tvReplyName = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyName == null) {
        break missingId;
      }

      // Last lookup; if it succeeds, control reaches the return, so the throw after the block runs
      // only through a break.
      id = R.id.tv_seller_inquiry;
      TextView tvSellerInquiry = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerInquiry == null) {
        break missingId;
      }

      // Reached only after all thirty-six lookups succeed; the root cast throws ClassCastException
      // if the inflated root is not a LinearLayout.
      return new ActivityMyInquiryBinding((LinearLayout) rootView, btn1, btn2, btn3, btn4, btn5,
          btnAgentInquiry, btnAgreeInquiry, btnRefuseInquiry, btnStop, cbProgressInquiry,
          etAgentRemarkInquiry, etMoneyInquiry, etRemarkInquiry, ivBt5Line, linAgentInquiry,
          linDelay, linOneBtn, linProgressInquiry, linReply, linThreeBtn, linTwoBtn,
          llToAgentInquiry, rvInquiry, tabTradeProgress, trBt1row, tradingAskScrollView,
          tvAgentPayInquiry, tvBuyerInquiry, tvCurrentStatusInquiry, tvDomainInquiry,
          tvEndTimeInquiry, tvNewReplayInquiry, tvNewRequestInquiry, tvRegComInquiry,
          tvReplyName, tvSellerInquiry);
    }
    // getResourceName returns the full "package:type/entry" form, for example
    // "cn.raldefen.manage:id/btn_1", which is placed into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Because NullPointerException is unchecked, callers are not made to handle it, and a layout
    // without one of these views fails at bind time with the id in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
