/*
 * Holds typed references to the views of the activity_bid_detail layout, so callers reach each
 * widget through a field instead of repeated findViewById calls. Control starts in one of the
 * inflate overloads, which inflate the layout and hand its root to bind. bind looks up each
 * required child by id, in a fixed order, and calls the private constructor only once every lookup
 * has returned a view. If any lookup returns null, bind stops at that id and throws with the id's
 * resource name, so a constructed instance never holds a null field. All fields are final, so the
 * set of views is fixed once bind returns.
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
import android.widget.RatingBar;
import android.widget.RelativeLayout;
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

import me.codeboy.android.aligntextview.AlignTextView;

/**
 * Implementing ViewBinding lets generic code get the root through getRoot() without knowing this
 * type. Each public field is the descendant of the root found under the R.id entry spelled like
 * the field name. Its declared class is the class bind casts to when it makes that lookup.
 */
public final class ActivityBidDetailBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, reachable only through getRoot. bind casts the root to
   * LinearLayout after every child lookup has succeeded, so a layout with a different root class
   * fails with ClassCastException at that point rather than here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatingBar bidStar1;

  @NonNull
  public final RatingBar bidStar2;

  @NonNull
  public final RatingBar bidStar3;

  @NonNull
  public final TextView bidTvSellerRate;

  @NonNull
  public final TextView biddingdetailsTvCurrentlandVv;

  @NonNull
  public final Button btnBottomBid;

  @NonNull
  public final Button btnImmediatelyBid;

  @NonNull
  public final Button btnLoginBid;

  @NonNull
  public final CheckBox cbAgreementBid;

  /**
   * The EditText found under edit_add_bid. It is required like the others, so removing that id
   * from the layout makes every bind of this layout throw.
   */
  @NonNull
  public final EditText editAddBid;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageTextButton itbAttentionBid;

  @NonNull
  public final ImageTextButton itbRemindBid;

  @NonNull
  public final ImageTextButton itbShareBid;

  /**
   * Looked up under its own id, itb_share_bid2, separately from itbShareBid under itb_share_bid.
   * Both are required, so each must stay in the layout.
   */
  @NonNull
  public final ImageTextButton itbShareBid2;

  @NonNull
  public final ImageView ivShopBid;

  @NonNull
  public final LinearLayout llAgreementBid;

  @NonNull
  public final LinearLayout llBidTimeBid;

  @NonNull
  public final LinearLayout llCheckWall;

  @NonNull
  public final LinearLayout llExpireBid;

  @NonNull
  public final LinearLayout llIncreaseBid;

  @NonNull
  public final LinearLayout llLoginBid;

  @NonNull
  public final LinearLayout llNicknameBid;

  @NonNull
  public final LinearLayout llNoLoginBid;

  @NonNull
  public final LinearLayout llOwnBid;

  @NonNull
  public final LinearLayout llReserveBid;

  @NonNull
  public final LinearLayout llSellerBid;

  @NonNull
  public final RadioButton rbIdBid;

  @NonNull
  public final RadioButton rbNicknameBid;

  /**
   * rbIdBid and rbNicknameBid are resolved by their own ids, rb_id_bid and rb_nickname_bid, not
   * through this RadioGroup. Callers can therefore use them directly without walking the group's
   * children.
   */
  @NonNull
  public final RadioGroup rgNicknameBid;

  @NonNull
  public final RelativeLayout rlShopBid;

  @NonNull
  public final NestedScrollView scrollBid;

  /**
   * The SmartRefreshLayout under srl_bid is looked up the same way as plain widgets. It is cast to
   * the library class, so the layout must declare that exact class or a subclass under this id.
   */
  @NonNull
  public final SmartRefreshLayout srlBid;

  @NonNull
  public final TextView tvAgreementBid;

  @NonNull
  public final TextView tvCurrentLead;

  @NonNull
  public final TextView tvCurrentPriceBid;

  @NonNull
  public final TextView tvDepositBid;

  /**
   * The name starts with tv, but bind reads this id as ImageTextView. A plain TextView under
   * tv_domain_bid would fail the cast in bind.
   */
  @NonNull
  public final ImageTextView tvDomainBid;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvIncreaseBid;

  /**
   * Typed AlignTextView from the aligntextview library. Lookup and null checking work the same as
   * for the platform TextView fields.
   */
  @NonNull
  public final AlignTextView tvIntroBid;

  @NonNull
  public final TextView tvLeftTimeBid;

  @NonNull
  public final TextView tvNicknameBid;

  @NonNull
  public final TextView tvNowLeadBid;

  @NonNull
  public final TextView tvPri;

  @NonNull
  public final TextView tvReverseBid;

  @NonNull
  public final TextView tvSellerBid;

  @NonNull
  public final TextView tvShopBid;

  @NonNull
  public final TextView tvStartPriceBid;

  @NonNull
  public final TextView tvTimeEndBid;

  @NonNull
  public final TextView tvTimeStartBid;

  @NonNull
  public final TextView tvTimesBid;

  @NonNull
  public final TextView tvTransTypeBid;

  @NonNull
  public final TextView tvUnitPriceBid;

  @NonNull
  public final TextView tvWallStatus;

  @NonNull
  public final TextView tvWhoisBid;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * its null check. The body only stores references and does no view work.
   */
  private ActivityBidDetailBinding(@NonNull LinearLayout rootView, @NonNull RatingBar bidStar1,
      @NonNull RatingBar bidStar2, @NonNull RatingBar bidStar3, @NonNull TextView bidTvSellerRate,
      @NonNull TextView biddingdetailsTvCurrentlandVv, @NonNull Button btnBottomBid,
      @NonNull Button btnImmediatelyBid, @NonNull Button btnLoginBid,
      @NonNull CheckBox cbAgreementBid, @NonNull EditText editAddBid, @NonNull TextView hintText,
      @NonNull ImageTextButton itbAttentionBid, @NonNull ImageTextButton itbRemindBid,
      @NonNull ImageTextButton itbShareBid, @NonNull ImageTextButton itbShareBid2,
      @NonNull ImageView ivShopBid, @NonNull LinearLayout llAgreementBid,
      @NonNull LinearLayout llBidTimeBid, @NonNull LinearLayout llCheckWall,
      @NonNull LinearLayout llExpireBid, @NonNull LinearLayout llIncreaseBid,
      @NonNull LinearLayout llLoginBid, @NonNull LinearLayout llNicknameBid,
      @NonNull LinearLayout llNoLoginBid, @NonNull LinearLayout llOwnBid,
      @NonNull LinearLayout llReserveBid, @NonNull LinearLayout llSellerBid,
      @NonNull RadioButton rbIdBid, @NonNull RadioButton rbNicknameBid,
      @NonNull RadioGroup rgNicknameBid, @NonNull RelativeLayout rlShopBid,
      @NonNull NestedScrollView scrollBid, @NonNull SmartRefreshLayout srlBid,
      @NonNull TextView tvAgreementBid, @NonNull TextView tvCurrentLead,
      @NonNull TextView tvCurrentPriceBid, @NonNull TextView tvDepositBid,
      @NonNull ImageTextView tvDomainBid, @NonNull TextView tvExpireTime,
      @NonNull TextView tvIncreaseBid, @NonNull AlignTextView tvIntroBid,
      @NonNull TextView tvLeftTimeBid, @NonNull TextView tvNicknameBid,
      @NonNull TextView tvNowLeadBid, @NonNull TextView tvPri, @NonNull TextView tvReverseBid,
      @NonNull TextView tvSellerBid, @NonNull TextView tvShopBid,
      @NonNull TextView tvStartPriceBid, @NonNull TextView tvTimeEndBid,
      @NonNull TextView tvTimeStartBid, @NonNull TextView tvTimesBid,
      @NonNull TextView tvTransTypeBid, @NonNull TextView tvUnitPriceBid,
      @NonNull TextView tvWallStatus, @NonNull TextView tvWhoisBid) {
    this.rootView = rootView;
    this.bidStar1 = bidStar1;
    this.bidStar2 = bidStar2;
    this.bidStar3 = bidStar3;
    this.bidTvSellerRate = bidTvSellerRate;
    this.biddingdetailsTvCurrentlandVv = biddingdetailsTvCurrentlandVv;
    this.btnBottomBid = btnBottomBid;
    this.btnImmediatelyBid = btnImmediatelyBid;
    this.btnLoginBid = btnLoginBid;
    this.cbAgreementBid = cbAgreementBid;
    this.editAddBid = editAddBid;
    this.hintText = hintText;
    this.itbAttentionBid = itbAttentionBid;
    this.itbRemindBid = itbRemindBid;
    this.itbShareBid = itbShareBid;
    this.itbShareBid2 = itbShareBid2;
    this.ivShopBid = ivShopBid;
    this.llAgreementBid = llAgreementBid;
    this.llBidTimeBid = llBidTimeBid;
    this.llCheckWall = llCheckWall;
    this.llExpireBid = llExpireBid;
    this.llIncreaseBid = llIncreaseBid;
    this.llLoginBid = llLoginBid;
    this.llNicknameBid = llNicknameBid;
    this.llNoLoginBid = llNoLoginBid;
    this.llOwnBid = llOwnBid;
    this.llReserveBid = llReserveBid;
    this.llSellerBid = llSellerBid;
    this.rbIdBid = rbIdBid;
    this.rbNicknameBid = rbNicknameBid;
    this.rgNicknameBid = rgNicknameBid;
    this.rlShopBid = rlShopBid;
    this.scrollBid = scrollBid;
    this.srlBid = srlBid;
    this.tvAgreementBid = tvAgreementBid;
    this.tvCurrentLead = tvCurrentLead;
    this.tvCurrentPriceBid = tvCurrentPriceBid;
    this.tvDepositBid = tvDepositBid;
    this.tvDomainBid = tvDomainBid;
    this.tvExpireTime = tvExpireTime;
    this.tvIncreaseBid = tvIncreaseBid;
    this.tvIntroBid = tvIntroBid;
    this.tvLeftTimeBid = tvLeftTimeBid;
    this.tvNicknameBid = tvNicknameBid;
    this.tvNowLeadBid = tvNowLeadBid;
    this.tvPri = tvPri;
    this.tvReverseBid = tvReverseBid;
    this.tvSellerBid = tvSellerBid;
    this.tvShopBid = tvShopBid;
    this.tvStartPriceBid = tvStartPriceBid;
    this.tvTimeEndBid = tvTimeEndBid;
    this.tvTimeStartBid = tvTimeStartBid;
    this.tvTimesBid = tvTimesBid;
    this.tvTransTypeBid = tvTransTypeBid;
    this.tvUnitPriceBid = tvUnitPriceBid;
    this.tvWallStatus = tvWallStatus;
    this.tvWhoisBid = tvWhoisBid;
  }

  /**
   * Returns the same LinearLayout that bind received, narrowed from the interface's View return
   * type. An Activity would pass it to setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a null parent with attachToParent false. Without a parent, LayoutInflater does
   * not build layout params for the root from the XML layout_ attributes.
   */
  @NonNull
  public static ActivityBidDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the code calls parent.addView on
   * it directly. A null parent with false is accepted and behaves like the one-argument overload.
   */
  @NonNull
  public static ActivityBidDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false. With true, LayoutInflater.inflate returns the parent instead of the new
    // root, and bind would then search the parent and cast it to LinearLayout.
    View root = inflater.inflate(R.layout.activity_bid_detail, parent, false);
    // Attaching after inflation uses the layout params the inflater generated from parent. The
    // result matches inflating with attachToParent true, while root still refers to the layout's
    // own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a required id is missing, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, such as a fragment's view or the root of
   * an include. ViewBindings.findChildViewById searches the children of rootView, so an id on
   * rootView itself is never matched.
   */
  @NonNull
  public static ActivityBidDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so after a break it still holds the id whose lookup
    // failed. The code after the block turns that id into a name.
    int id;
    // Every lookup that returns null breaks out of this block, skipping the return at its end.
    // Control reaches the code after the block only through a break. Example: with bid_star1
    // present and bid_star2 absent, the break leaves id at R.id.bid_star2, and none of the later
    // ids are looked up.
    missingId: {
      id = R.id.bid_star1;
      // findChildViewById's generic return type is inferred from the local variable's type, so a
      // cast to that type happens at the assignment. A view of an incompatible class under this id
      // throws ClassCastException here instead of producing null.
      RatingBar bidStar1 = ViewBindings.findChildViewById(rootView, id);
      if (bidStar1 == null) {
        break missingId;
      }

      // Each step first stores its id and then looks it up. The id must be assigned before the
      // null check, or a failure would report the previous id.
      id = R.id.bid_star2;
      RatingBar bidStar2 = ViewBindings.findChildViewById(rootView, id);
      if (bidStar2 == null) {
        break missingId;
      }

      id = R.id.bid_star3;
      RatingBar bidStar3 = ViewBindings.findChildViewById(rootView, id);
      if (bidStar3 == null) {
        break missingId;
      }

      id = R.id.bid_tv_seller_rate;
      TextView bidTvSellerRate = ViewBindings.findChildViewById(rootView, id);
      if (bidTvSellerRate == null) {
        break missingId;
      }

      id = R.id.biddingdetails_tv_currentland_vv;
      TextView biddingdetailsTvCurrentlandVv = ViewBindings.findChildViewById(rootView, id);
      if (biddingdetailsTvCurrentlandVv == null) {
        break missingId;
      }

      id = R.id.btn_bottom_bid;
      Button btnBottomBid = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomBid == null) {
        break missingId;
      }

      id = R.id.btn_immediately_bid;
      Button btnImmediatelyBid = ViewBindings.findChildViewById(rootView, id);
      if (btnImmediatelyBid == null) {
        break missingId;
      }

      id = R.id.btn_login_bid;
      Button btnLoginBid = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginBid == null) {
        break missingId;
      }

      id = R.id.cb_agreement_bid;
      CheckBox cbAgreementBid = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreementBid == null) {
        break missingId;
      }

      id = R.id.edit_add_bid;
      EditText editAddBid = ViewBindings.findChildViewById(rootView, id);
      if (editAddBid == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.itb_attention_bid;
      ImageTextButton itbAttentionBid = ViewBindings.findChildViewById(rootView, id);
      if (itbAttentionBid == null) {
        break missingId;
      }

      id = R.id.itb_remind_bid;
      ImageTextButton itbRemindBid = ViewBindings.findChildViewById(rootView, id);
      if (itbRemindBid == null) {
        break missingId;
      }

      id = R.id.itb_share_bid;
      ImageTextButton itbShareBid = ViewBindings.findChildViewById(rootView, id);
      if (itbShareBid == null) {
        break missingId;
      }

      id = R.id.itb_share_bid2;
      ImageTextButton itbShareBid2 = ViewBindings.findChildViewById(rootView, id);
      if (itbShareBid2 == null) {
        break missingId;
      }

      id = R.id.iv_shop_bid;
      ImageView ivShopBid = ViewBindings.findChildViewById(rootView, id);
      if (ivShopBid == null) {
        break missingId;
      }

      id = R.id.ll_agreement_bid;
      LinearLayout llAgreementBid = ViewBindings.findChildViewById(rootView, id);
      if (llAgreementBid == null) {
        break missingId;
      }

      // Ids are matched exactly as they appear in R, mixed case included, as with ll_bidTime_bid.
      // Renaming an id in the layout without matching this constant breaks compilation or binding.
      id = R.id.ll_bidTime_bid;
      LinearLayout llBidTimeBid = ViewBindings.findChildViewById(rootView, id);
      if (llBidTimeBid == null) {
        break missingId;
      }

      id = R.id.ll_check_wall;
      LinearLayout llCheckWall = ViewBindings.findChildViewById(rootView, id);
      if (llCheckWall == null) {
        break missingId;
      }

      id = R.id.ll_expire_bid;
      LinearLayout llExpireBid = ViewBindings.findChildViewById(rootView, id);
      if (llExpireBid == null) {
        break missingId;
      }

      id = R.id.ll_increase_bid;
      LinearLayout llIncreaseBid = ViewBindings.findChildViewById(rootView, id);
      if (llIncreaseBid == null) {
        break missingId;
      }

      id = R.id.ll_login_bid;
      LinearLayout llLoginBid = ViewBindings.findChildViewById(rootView, id);
      if (llLoginBid == null) {
        break missingId;
      }

      id = R.id.ll_nickname_bid;
      LinearLayout llNicknameBid = ViewBindings.findChildViewById(rootView, id);
      if (llNicknameBid == null) {
        break missingId;
      }

      id = R.id.ll_noLogin_bid;
      LinearLayout llNoLoginBid = ViewBindings.findChildViewById(rootView, id);
      if (llNoLoginBid == null) {
        break missingId;
      }

      id = R.id.ll_own_bid;
      LinearLayout llOwnBid = ViewBindings.findChildViewById(rootView, id);
      if (llOwnBid == null) {
        break missingId;
      }

      id = R.id.ll_reserve_bid;
      LinearLayout llReserveBid = ViewBindings.findChildViewById(rootView, id);
      if (llReserveBid == null) {
        break missingId;
      }

      id = R.id.ll_seller_bid;
      LinearLayout llSellerBid = ViewBindings.findChildViewById(rootView, id);
      if (llSellerBid == null) {
        break missingId;
      }

      id = R.id.rb_id_bid;
      RadioButton rbIdBid = ViewBindings.findChildViewById(rootView, id);
      if (rbIdBid == null) {
        break missingId;
      }

      id = R.id.rb_nickname_bid;
      RadioButton rbNicknameBid = ViewBindings.findChildViewById(rootView, id);
      if (rbNicknameBid == null) {
        break missingId;
      }

      id = R.id.rg_nickname_bid;
      RadioGroup rgNicknameBid = ViewBindings.findChildViewById(rootView, id);
      if (rgNicknameBid == null) {
        break missingId;
      }

      id = R.id.rl_shop_bid;
      RelativeLayout rlShopBid = ViewBindings.findChildViewById(rootView, id);
      if (rlShopBid == null) {
        break missingId;
      }

      id = R.id.scroll_bid;
      NestedScrollView scrollBid = ViewBindings.findChildViewById(rootView, id);
      if (scrollBid == null) {
        break missingId;
      }

      // Lookups run in a fixed order, sorted by id name. When several ids are missing, only the
      // first one in this order is reported.
      id = R.id.srl_bid;
      SmartRefreshLayout srlBid = ViewBindings.findChildViewById(rootView, id);
      if (srlBid == null) {
        break missingId;
      }

      id = R.id.tv_agreement_bid;
      TextView tvAgreementBid = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementBid == null) {
        break missingId;
      }

      id = R.id.tv_currentLead;
      TextView tvCurrentLead = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLead == null) {
        break missingId;
      }

      id = R.id.tv_currentPrice_bid;
      TextView tvCurrentPriceBid = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPriceBid == null) {
        break missingId;
      }

      id = R.id.tv_deposit_bid;
      TextView tvDepositBid = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositBid == null) {
        break missingId;
      }

      id = R.id.tv_domain_bid;
      ImageTextView tvDomainBid = ViewBindings.findChildViewById(rootView, id);
      if (tvDomainBid == null) {
        break missingId;
      }

      id = R.id.tv_expireTime;
      TextView tvExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTime == null) {
        break missingId;
      }

      id = R.id.tv_increase_bid;
      TextView tvIncreaseBid = ViewBindings.findChildViewById(rootView, id);
      if (tvIncreaseBid == null) {
        break missingId;
      }

      id = R.id.tv_intro_bid;
      AlignTextView tvIntroBid = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroBid == null) {
        break missingId;
      }

      id = R.id.tv_leftTime_bid;
      TextView tvLeftTimeBid = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTimeBid == null) {
        break missingId;
      }

      id = R.id.tv_nickname_bid;
      TextView tvNicknameBid = ViewBindings.findChildViewById(rootView, id);
      if (tvNicknameBid == null) {
        break missingId;
      }

      id = R.id.tv_nowLead_bid;
      TextView tvNowLeadBid = ViewBindings.findChildViewById(rootView, id);
      if (tvNowLeadBid == null) {
        break missingId;
      }

      id = R.id.tv_pri;
      TextView tvPri = ViewBindings.findChildViewById(rootView, id);
      if (tvPri == null) {
        break missingId;
      }

      id = R.id.tv_reverse_bid;
      TextView tvReverseBid = ViewBindings.findChildViewById(rootView, id);
      if (tvReverseBid == null) {
        break missingId;
      }

      id = R.id.tv_seller_bid;
      TextView tvSellerBid = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerBid == null) {
        break missingId;
      }

      id = R.id.tv_shop_bid;
      TextView tvShopBid = ViewBindings.findChildViewById(rootView, id);
      if (tvShopBid == null) {
        break missingId;
      }

      id = R.id.tv_startPrice_bid;
      TextView tvStartPriceBid = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPriceBid == null) {
        break missingId;
      }

      id = R.id.tv_timeEnd_bid;
      TextView tvTimeEndBid = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeEndBid == null) {
        break missingId;
      }

      id = R.id.tv_timeStart_bid;
      TextView tvTimeStartBid = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStartBid == null) {
        break missingId;
      }

      id = R.id.tv_times_bid;
      TextView tvTimesBid = ViewBindings.findChildViewById(rootView, id);
      if (tvTimesBid == null) {
        break missingId;
      }

      id = R.id.tv_transType_bid;
      TextView tvTransTypeBid = ViewBindings.findChildViewById(rootView, id);
      if (tvTransTypeBid == null) {
        break missingId;
      }

      id = R.id.tv_unitPrice_bid;
      TextView tvUnitPriceBid = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPriceBid == null) {
        break missingId;
      }

      id = R.id.tv_wall_status;
      TextView tvWallStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWallStatus == null) {
        break missingId;
      }

      // The last required lookup. Only when this check also passes does control reach the return
      // below.
      id = R.id.tv_whois_bid;
      TextView tvWhoisBid = ViewBindings.findChildViewById(rootView, id);
      if (tvWhoisBid == null) {
        break missingId;
      }

      // Reached only after all required lookups have succeeded. The cast applies to rootView
      // itself, which findChildViewById never checked, so a root of another class that contains
      // every id fails here with ClassCastException.
      return new ActivityBidDetailBinding((LinearLayout) rootView, bidStar1, bidStar2, bidStar3,
          bidTvSellerRate, biddingdetailsTvCurrentlandVv, btnBottomBid, btnImmediatelyBid,
          btnLoginBid, cbAgreementBid, editAddBid, hintText, itbAttentionBid, itbRemindBid,
          itbShareBid, itbShareBid2, ivShopBid, llAgreementBid, llBidTimeBid, llCheckWall,
          llExpireBid, llIncreaseBid, llLoginBid, llNicknameBid, llNoLoginBid, llOwnBid,
          llReserveBid, llSellerBid, rbIdBid, rbNicknameBid, rgNicknameBid, rlShopBid, scrollBid,
          srlBid, tvAgreementBid, tvCurrentLead, tvCurrentPriceBid, tvDepositBid, tvDomainBid,
          tvExpireTime, tvIncreaseBid, tvIntroBid, tvLeftTimeBid, tvNicknameBid, tvNowLeadBid, tvPri,
          tvReverseBid, tvSellerBid, tvShopBid, tvStartPriceBid, tvTimeEndBid, tvTimeStartBid,
          tvTimesBid, tvTransTypeBid, tvUnitPriceBid, tvWallStatus, tvWhoisBid);
    }
    // id always comes from R, so the name resolves in the form package:type/entry. For example, a
    // missing tv_whois_bid gives "Missing required view with ID: cn.raldefen.manage:id/tv_whois_bid".
    String missingId = rootView.getResources().getResourceName(id);
    // The label missingId and the local variable missingId do not clash, because Java keeps
    // statement labels in a separate namespace from variables. Callers see a NullPointerException
    // whose message names the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
