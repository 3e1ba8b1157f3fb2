/*
 * Connects the bid detail screen's layout to a BidDetailActivity by finding each view by its id,
 * casting it to the declared widget type and storing it in the matching activity field. Thirteen
 * views also get a debouncing click listener that forwards to the activity's single
 * onViewClicked(View) handler. The private View fields keep those clickable views so that unbind()
 * can detach their listeners later. The expected order is: construct once on the UI thread after
 * the activity's content is in place, then call unbind() exactly once; a second call throws
 * IllegalStateException.
 */
package cn.raldefen.manage.mvp.ui.domain;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.ImageTextButton;
import cn.raldefen.manage.views.ImageTextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.codeboy.android.aligntextview.AlignTextView;

/**
 * Implements Unbinder so the activity can keep this object and release every view reference and
 * listener through one unbind() call.
 */
public class BidDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are written. unbind() sets it to null, and that null is how a
   * repeated unbind() is detected.
   */
  private BidDetailActivity target;

  /**
   * Each of the following View fields holds one clickable view only so that unbind() can reach it
   * again to remove its listener.
   */
  private View itbAttentionView;

  private View whoisView;

  private View bidTimeView;

  private View bottomBidView;

  private View increaseView;

  private View shopRowView;

  private View checkWallView;

  private View sellerView;

  /**
   * Remind, both share buttons, immediately and login have no field on the activity, so these
   * private references are the only way unbind() can reach them.
   */
  private View remindView;

  private View shareView;

  private View immediatelyView;

  private View loginView;

  private View shareView2;

  /**
   * Uses the window's decor view as the search root. The activity's content must already be
   * inflated into the window; otherwise the required lookups below find nothing and throw.
   */
  @UiThread
  public BidDetailActivity_ViewBinding(BidDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view can be any root that contains all the ids below. Every lookup is required, so
   * one missing id aborts the whole binding with an exception.
   */
  @UiThread
  public BidDetailActivity_ViewBinding(final BidDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType searches source for the id and casts the result. If the view is
    // absent or has the wrong type, it throws an exception whose message contains the quoted
    // description.
    target.tvAgreementBid = Utils.findRequiredViewAsType(source, R.id.tv_agreement_bid, "field 'tvAgreementBid'", TextView.class);
    target.llLoginBid = Utils.findRequiredViewAsType(source, R.id.ll_login_bid, "field 'llLoginBid'", LinearLayout.class);
    target.llNoLoginBid = Utils.findRequiredViewAsType(source, R.id.ll_noLogin_bid, "field 'llNoLoginBid'", LinearLayout.class);
    target.srlBid = Utils.findRequiredViewAsType(source, R.id.srl_bid, "field 'srlBid'", SmartRefreshLayout.class);
    target.tvCurrentPriceBid = Utils.findRequiredViewAsType(source, R.id.tv_currentPrice_bid, "field 'tvCurrentPriceBid'", TextView.class);
    target.editAddBid = Utils.findRequiredViewAsType(source, R.id.edit_add_bid, "field 'editAddBid'", EditText.class);
    // A single scratch variable reused for every clickable view, so that each view is found once
    // and used for the field, the private reference and the listener.
    View view;
    // For clickable views, the lookup and the cast are separate steps. The untyped View can then
    // go into the private field for unbind() while the cast copy goes into the activity field.
    view = Utils.findRequiredView(source, R.id.itb_attention_bid, "field 'itbAttentionBid' and method 'onViewClicked'");
    target.itbAttentionBid = Utils.castView(view, R.id.itb_attention_bid, "field 'itbAttentionBid'", ImageTextButton.class);
    itbAttentionView = view;
    // The debouncing listener suppresses rapid repeat clicks before it forwards to onViewClicked.
    // Every clickable view on this screen shares that one handler, so the handler has to tell the
    // views apart by the id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDomainBid = Utils.findRequiredViewAsType(source, R.id.tv_domain_bid, "field 'tvDomainBid'", ImageTextView.class);
    // The whois text is both kept as a field and made clickable. Clicks reach the same
    // onViewClicked, where v's id identifies this view.
    view = Utils.findRequiredView(source, R.id.tv_whois_bid, "field 'tvWhoisBid' and method 'onViewClicked'");
    target.tvWhoisBid = Utils.castView(view, R.id.tv_whois_bid, "field 'tvWhoisBid'", TextView.class);
    whoisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.packBidDomainLayout = Utils.findRequiredViewAsType(source, R.id.pack_bid_domain_layout, "field 'packBidDomainLayout'", LinearLayout.class);
    target.packListView = Utils.findRequiredViewAsType(source, R.id.pack_listview, "field 'packListView'", ListView.class);
    target.tvReverseBid = Utils.findRequiredViewAsType(source, R.id.tv_reverse_bid, "field 'tvReverseBid'", TextView.class);
    target.tvUnitPriceBid = Utils.findRequiredViewAsType(source, R.id.tv_unitPrice_bid, "field 'tvUnitPriceBid'", TextView.class);
    target.tvLeftTimeBid = Utils.findRequiredViewAsType(source, R.id.tv_leftTime_bid, "field 'tvLeftTimeBid'", TextView.class);
    target.tvTimesBid = Utils.findRequiredViewAsType(source, R.id.tv_times_bid, "field 'tvTimesBid'", TextView.class);
    target.tvIntroBid = Utils.findRequiredViewAsType(source, R.id.tv_intro_bid, "field 'tvIntroBid'", AlignTextView.class);
    target.tvExpireTime = Utils.findRequiredViewAsType(source, R.id.tv_expireTime, "field 'tvExpireTime'", TextView.class);
    target.llExpireBid = Utils.findRequiredViewAsType(source, R.id.ll_expire_bid, "field 'llExpireBid'", LinearLayout.class);
    target.ivShopBid = Utils.findRequiredViewAsType(source, R.id.iv_shop_bid, "field 'ivShopBid'", ImageView.class);
    target.tvShopBid = Utils.findRequiredViewAsType(source, R.id.tv_shop_bid, "field 'tvShopBid'", TextView.class);
    target.tvTransTypeBid = Utils.findRequiredViewAsType(source, R.id.tv_transType_bid, "field 'tvTransTypeBid'", TextView.class);
    target.tvStartPriceBid = Utils.findRequiredViewAsType(source, R.id.tv_startPrice_bid, "field 'tvStartPriceBid'", TextView.class);
    target.tvIncreaseBid = Utils.findRequiredViewAsType(source, R.id.tv_increase_bid, "field 'tvIncreaseBid'", TextView.class);
    target.tvTimeStartBid = Utils.findRequiredViewAsType(source, R.id.tv_timeStart_bid, "field 'tvTimeStartBid'", TextView.class);
    target.tvTimeEndBid = Utils.findRequiredViewAsType(source, R.id.tv_timeEnd_bid, "field 'tvTimeEndBid'", TextView.class);
    target.cbAgreementBid = Utils.findRequiredViewAsType(source, R.id.cb_agreement_bid, "field 'cbAgreementBid'", CheckBox.class);
    target.scrollBid = Utils.findRequiredViewAsType(source, R.id.scroll_bid, "field 'scrollBid'", NestedScrollView.class);
    target.rbIdBid = Utils.findRequiredViewAsType(source, R.id.rb_id_bid, "field 'rbIdBid'", RadioButton.class);
    target.rbNicknameBid = Utils.findRequiredViewAsType(source, R.id.rb_nickname_bid, "field 'rbNicknameBid'", RadioButton.class);
    target.tvNicknameBid = Utils.findRequiredViewAsType(source, R.id.tv_nickname_bid, "field 'tvNicknameBid'", TextView.class);
    target.rgNicknameBid = Utils.findRequiredViewAsType(source, R.id.rg_nickname_bid, "field 'rgNicknameBid'", RadioGroup.class);
    // The whole bid-time row, not just a text inside it, receives the click, so a tap anywhere in
    // the row reaches the handler.
    view = Utils.findRequiredView(source, R.id.ll_bidTime_bid, "field 'llBidTimeBid' and method 'onViewClicked'");
    target.llBidTimeBid = Utils.castView(view, R.id.ll_bidTime_bid, "field 'llBidTimeBid'", LinearLayout.class);
    bidTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCurrentLead = Utils.findRequiredViewAsType(source, R.id.tv_currentLead, "field 'tvCurrentLead'", TextView.class);
    // The bottom bid button is bound as a Button field and routed to the shared handler like the
    // other clickable views.
    view = Utils.findRequiredView(source, R.id.btn_bottom_bid, "field 'btnBottomBid' and method 'onViewClicked'");
    target.btnBottomBid = Utils.castView(view, R.id.btn_bottom_bid, "field 'btnBottomBid'", Button.class);
    bottomBidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llNicknameBid = Utils.findRequiredViewAsType(source, R.id.ll_nickname_bid, "field 'llNicknameBid'", LinearLayout.class);
    target.tvSellerBid = Utils.findRequiredViewAsType(source, R.id.tv_seller_bid, "field 'tvSellerBid'", TextView.class);
    target.llAgreementBid = Utils.findRequiredViewAsType(source, R.id.ll_agreement_bid, "field 'llAgreementBid'", LinearLayout.class);
    target.hintText = Utils.findRequiredViewAsType(source, R.id.hint_text, "field 'hintText'", TextView.class);
    target.tvDepositBid = Utils.findRequiredViewAsType(source, R.id.tv_deposit_bid, "field 'tvDepositBid'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_increase_bid, "field 'llIncreaseBid' and method 'onViewClicked'");
    target.llIncreaseBid = Utils.castView(view, R.id.ll_increase_bid, "field 'llIncreaseBid'", LinearLayout.class);
    increaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The shop row is a RelativeLayout; tapping anywhere inside it dispatches to onViewClicked
    // with this row as v.
    view = Utils.findRequiredView(source, R.id.rl_shop_bid, "field 'rlShopBid' and method 'onViewClicked'");
    target.rlShopBid = Utils.castView(view, R.id.rl_shop_bid, "field 'rlShopBid'", RelativeLayout.class);
    shopRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNowLeadBid = Utils.findRequiredViewAsType(source, R.id.tv_nowLead_bid, "field 'tvNowLeadBid'", TextView.class);
    target.llOwnBid = Utils.findRequiredViewAsType(source, R.id.ll_own_bid, "field 'llOwnBid'", LinearLayout.class);
    // For this field and the three rating bars below, the field name differs from the layout id.
    // Only the id is used for lookup; the field name appears only in the error text.
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.bid_tv_seller_rate, "field 'tvRate'", TextView.class);
    target.ratingBar1 = Utils.findRequiredViewAsType(source, R.id.bid_star1, "field 'ratingBar1'", RatingBar.class);
    target.ratingBar2 = Utils.findRequiredViewAsType(source, R.id.bid_star2, "field 'ratingBar2'", RatingBar.class);
    target.ratingBar3 = Utils.findRequiredViewAsType(source, R.id.bid_star3, "field 'ratingBar3'", RatingBar.class);
    target.llReserveBid = Utils.findRequiredViewAsType(source, R.id.ll_reserve_bid, "field 'llReserveBid'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_check_wall, "field 'llCheckWall' and method 'onViewClicked'");
    target.llCheckWall = Utils.castView(view, R.id.ll_check_wall, "field 'llCheckWall'", LinearLayout.class);
    checkWallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvWallStatus = Utils.findRequiredViewAsType(source, R.id.tv_wall_status, "field 'tvWallStatus'", TextView.class);
    // The layout id is ll_seller_bid but the activity field is llSellerId. Both the cast and the
    // listener use the id; the name matters only in messages.
    view = Utils.findRequiredView(source, R.id.ll_seller_bid, "field 'llSellerId' and method 'onViewClicked'");
    target.llSellerId = Utils.castView(view, R.id.ll_seller_bid, "field 'llSellerId'", LinearLayout.class);
    sellerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The description names only the method because no activity field receives this view; the view
    // is found solely to attach the click forwarder.
    view = Utils.findRequiredView(source, R.id.itb_remind_bid, "method 'onViewClicked'");
    remindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.itb_share_bid, "method 'onViewClicked'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_immediately_bid, "method 'onViewClicked'");
    immediatelyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The login button is bound only for its click. The login and no-login containers bound
    // earlier are what the activity can show or hide.
    view = Utils.findRequiredView(source, R.id.btn_login_bid, "method 'onViewClicked'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A second share button with its own id. It forwards to the same handler, which sees a
    // different v id than for itb_share_bid.
    view = Utils.findRequiredView(source, R.id.itb_share_bid2, "method 'onViewClicked'");
    shareView2 = view;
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
    BidDetailActivity target = this.target;
    // Guards against a second call. Because target is nulled on the very next line, any later call
    // fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field that the constructor set. Code in the activity that touches these
    // fields after unbind() will find null.
    target.tvAgreementBid = null;
    target.llLoginBid = null;
    target.llNoLoginBid = null;
    target.srlBid = null;
    target.tvCurrentPriceBid = null;
    target.editAddBid = null;
    target.itbAttentionBid = null;
    target.tvDomainBid = null;
    target.tvWhoisBid = null;
    target.packBidDomainLayout = null;
    target.packListView = null;
    target.tvReverseBid = null;
    target.tvUnitPriceBid = null;
    target.tvLeftTimeBid = null;
    target.tvTimesBid = null;
    target.tvIntroBid = null;
    target.tvExpireTime = null;
    target.llExpireBid = null;
    target.ivShopBid = null;
    target.tvShopBid = null;
    target.tvTransTypeBid = null;
    target.tvStartPriceBid = null;
    target.tvIncreaseBid = null;
    target.tvTimeStartBid = null;
    target.tvTimeEndBid = null;
    target.cbAgreementBid = null;
    target.scrollBid = null;
    target.rbIdBid = null;
    target.rbNicknameBid = null;
    target.tvNicknameBid = null;
    target.rgNicknameBid = null;
    target.llBidTimeBid = null;
    target.tvCurrentLead = null;
    target.btnBottomBid = null;
    target.llNicknameBid = null;
    target.tvSellerBid = null;
    target.llAgreementBid = null;
    target.hintText = null;
    target.tvDepositBid = null;
    target.llIncreaseBid = null;
    target.rlShopBid = null;
    target.tvNowLeadBid = null;
    target.llOwnBid = null;
    target.tvRate = null;
    target.ratingBar1 = null;
    target.ratingBar2 = null;
    target.ratingBar3 = null;
    target.llReserveBid = null;
    target.llCheckWall = null;
    target.tvWallStatus = null;
    target.llSellerId = null;

    // Removes each listener before dropping the reference. Each anonymous listener captures the
    // final target, so leaving it on a view would keep the activity reachable through that view.
    itbAttentionView.setOnClickListener(null);
    itbAttentionView = null;
    whoisView.setOnClickListener(null);
    whoisView = null;
    bidTimeView.setOnClickListener(null);
    bidTimeView = null;
    bottomBidView.setOnClickListener(null);
    bottomBidView = null;
    increaseView.setOnClickListener(null);
    increaseView = null;
    shopRowView.setOnClickListener(null);
    shopRowView = null;
    checkWallView.setOnClickListener(null);
    checkWallView = null;
    sellerView.setOnClickListener(null);
    sellerView = null;
    remindView.setOnClickListener(null);
    remindView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    immediatelyView.setOnClickListener(null);
    immediatelyView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    // The last of the thirteen clickable views. This method assumes all of them were set, which
    // holds whenever the constructor finished without throwing.
    shareView2.setOnClickListener(null);
    shareView2 = null;
  }
}
