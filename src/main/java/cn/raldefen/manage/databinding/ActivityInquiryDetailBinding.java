/*
 * Gives typed access to the views of the activity_inquiry_detail layout, whose root is a
 * LinearLayout. Both inflate methods end in bind, which performs 39 id lookups in a fixed order,
 * one per child view. The root itself is taken directly as llRoot rather than looked up. A child
 * that is missing stops the sequence and produces a NullPointerException naming its id. A child of
 * the wrong class, or a root that is not a LinearLayout, produces a ClassCastException instead.
 * The public fields are final and assigned once in the private constructor, so the set of bound
 * views never changes after bind returns.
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
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.CircleCornerImageView;
import cn.raldefen.manage.views.ImageTextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.codeboy.android.aligntextview.AlignTextView;

public final class ActivityInquiryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnImmediatelyInquiry;

  @NonNull
  public final Button btnLoginInquiry;

  @NonNull
  public final CheckBox cbAgreementInquiry;

  @NonNull
  public final EditText edtBottomInquiry;

  @NonNull
  public final TextView hintText;

  /**
   * First of three separate RatingBars, each bound to its own id (inquiry_star1, inquiry_star2,
   * inquiry_star3) and looked up in that order.
   */
  @NonNull
  public final RatingBar inquiryStar1;

  @NonNull
  public final RatingBar inquiryStar2;

  @NonNull
  public final RatingBar inquiryStar3;

  @NonNull
  public final TextView inquiryTvSellerRate;

  /**
   * A project view class. The lookup in bind casts the found view to it, so a different class
   * under iv_shop_inquiry fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final CircleCornerImageView ivShopInquiry;

  @NonNull
  public final LinearLayout llCheckWall;

  /**
   * Typed as TableRow despite its ll prefix, so only TableRow and LinearLayout members are
   * available through it.
   */
  @NonNull
  public final TableRow llExpire;

  /**
   * Not found by id. bind assigns the root view itself here, so this field needs no null check and
   * can never be the view named in the missing-view error.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llLoginInquiry;

  @NonNull
  public final LinearLayout llNicknameInquiries;

  /**
   * A TableRow bound to ll_nickname_inquiry. It is distinct from llNicknameInquiries, a
   * LinearLayout with its own id, ll_nickname_inquiries.
   */
  @NonNull
  public final TableRow llNicknameInquiry;

  @NonNull
  public final LinearLayout llNoLoginInquiry;

  @NonNull
  public final LinearLayout llOwnInquiry;

  @NonNull
  public final LinearLayout llTimesInquiry;

  @NonNull
  public final LinearLayout llWarnInquiry;

  @NonNull
  public final RadioButton rbIdInquiry;

  @NonNull
  public final RadioButton rbNicknameInquiry;

  /**
   * The two radio buttons and this group are each looked up from the root on their own; bind does
   * not check that the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup rgNicknameInquiry;

  @NonNull
  public final RelativeLayout rlAgreementInquiry;

  @NonNull
  public final RelativeLayout rlShopInquiry;

  @NonNull
  public final ScrollView scrollInquiry;

  /**
   * A library layout class, found among the root's descendants like the plain platform views.
   */
  @NonNull
  public final SmartRefreshLayout srlInquiry;

  @NonNull
  public final TableRow tabSellerFriend;

  @NonNull
  public final ImageView turndomainAleriv;

  @NonNull
  public final TextView tvAgreementInquiry;

  /**
   * A project view class, typed as such here. The layout must declare that class or a subclass
   * under tv_domain_inquiry, or bind throws ClassCastException.
   */
  @NonNull
  public final ImageTextView tvDomainInquiry;

  @NonNull
  public final TextView tvExpireInquiry;

  /**
   * A library view class. The same cast rule applies as for the other non-platform fields.
   */
  @NonNull
  public final AlignTextView tvIntroInquiry;

  @NonNull
  public final TextView tvNicknameInquiry;

  @NonNull
  public final TextView tvSellerId;

  @NonNull
  public final TextView tvShopInquiry;

  @NonNull
  public final TextView tvTimesInquiry;

  @NonNull
  public final TextView tvTimesNickName;

  @NonNull
  public final TextView tvWallStatus;

  @NonNull
  public final TextView tvWhoisInquiry;

  /**
   * Private, so instances come only from bind. The parameters take the root followed by the 40
   * public views, in the same order as the fields.
   */
  private ActivityInquiryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnImmediatelyInquiry, @NonNull Button btnLoginInquiry,
      @NonNull CheckBox cbAgreementInquiry, @NonNull EditText edtBottomInquiry,
      @NonNull TextView hintText, @NonNull RatingBar inquiryStar1, @NonNull RatingBar inquiryStar2,
      @NonNull RatingBar inquiryStar3, @NonNull TextView inquiryTvSellerRate,
      @NonNull CircleCornerImageView ivShopInquiry, @NonNull LinearLayout llCheckWall,
      @NonNull TableRow llExpire, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llLoginInquiry,
      @NonNull LinearLayout llNicknameInquiries, @NonNull TableRow llNicknameInquiry,
      @NonNull LinearLayout llNoLoginInquiry, @NonNull LinearLayout llOwnInquiry,
      @NonNull LinearLayout llTimesInquiry, @NonNull LinearLayout llWarnInquiry,
      @NonNull RadioButton rbIdInquiry, @NonNull RadioButton rbNicknameInquiry,
      @NonNull RadioGroup rgNicknameInquiry, @NonNull RelativeLayout rlAgreementInquiry,
      @NonNull RelativeLayout rlShopInquiry, @NonNull ScrollView scrollInquiry,
      @NonNull SmartRefreshLayout srlInquiry, @NonNull TableRow tabSellerFriend,
      @NonNull ImageView turndomainAleriv, @NonNull TextView tvAgreementInquiry,
      @NonNull ImageTextView tvDomainInquiry, @NonNull TextView tvExpireInquiry,
      @NonNull AlignTextView tvIntroInquiry, @NonNull TextView tvNicknameInquiry,
      @NonNull TextView tvSellerId, @NonNull TextView tvShopInquiry,
      @NonNull TextView tvTimesInquiry, @NonNull TextView tvTimesNickName,
      @NonNull TextView tvWallStatus, @NonNull TextView tvWhoisInquiry) {
    // Every argument is positional. The call in bind must list the views in exactly this parameter
    // order. Many neighbours share a type, such as the three RatingBars and the run of TextViews
    // at the end. A swap between two of them would still compile but would put the wrong view in a
    // field.
    this.rootView = rootView;
    this.btnImmediatelyInquiry = btnImmediatelyInquiry;
    this.btnLoginInquiry = btnLoginInquiry;
    this.cbAgreementInquiry = cbAgreementInquiry;
    this.edtBottomInquiry = edtBottomInquiry;
    this.hintText = hintText;
    this.inquiryStar1 = inquiryStar1;
    this.inquiryStar2 = inquiryStar2;
    this.inquiryStar3 = inquiryStar3;
    this.inquiryTvSellerRate = inquiryTvSellerRate;
    this.ivShopInquiry = ivShopInquiry;
    this.llCheckWall = llCheckWall;
    this.llExpire = llExpire;
    this.llRoot = llRoot;
    this.llLoginInquiry = llLoginInquiry;
    this.llNicknameInquiries = llNicknameInquiries;
    this.llNicknameInquiry = llNicknameInquiry;
    this.llNoLoginInquiry = llNoLoginInquiry;
    this.llOwnInquiry = llOwnInquiry;
    this.llTimesInquiry = llTimesInquiry;
    this.llWarnInquiry = llWarnInquiry;
    this.rbIdInquiry = rbIdInquiry;
    this.rbNicknameInquiry = rbNicknameInquiry;
    this.rgNicknameInquiry = rgNicknameInquiry;
    this.rlAgreementInquiry = rlAgreementInquiry;
    this.rlShopInquiry = rlShopInquiry;
    this.scrollInquiry = scrollInquiry;
    this.srlInquiry = srlInquiry;
    this.tabSellerFriend = tabSellerFriend;
    this.turndomainAleriv = turndomainAleriv;
    this.tvAgreementInquiry = tvAgreementInquiry;
    this.tvDomainInquiry = tvDomainInquiry;
    this.tvExpireInquiry = tvExpireInquiry;
    this.tvIntroInquiry = tvIntroInquiry;
    this.tvNicknameInquiry = tvNicknameInquiry;
    this.tvSellerId = tvSellerId;
    this.tvShopInquiry = tvShopInquiry;
    this.tvTimesInquiry = tvTimesInquiry;
    this.tvTimesNickName = tvTimesNickName;
    this.tvWallStatus = tvWallStatus;
    this.tvWhoisInquiry = tvWhoisInquiry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInquiryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInquiryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root rather than the parent.
    // Attaching, when asked for, is done by addView, which throws a NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_inquiry_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInquiryDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error can name it.
    int id;
    missingId: {
      // The order of these lookups decides which id the error reports. findChildViewById searches
      // only the descendants of rootView. If rootView is not a ViewGroup, it returns null, so such
      // a root fails right here and the error names btn_immediately_inquiry.
      id = R.id.btn_immediately_inquiry;
      Button btnImmediatelyInquiry = ViewBindings.findChildViewById(rootView, id);
      if (btnImmediatelyInquiry == null) {
        break missingId;
      }

      id = R.id.btn_login_inquiry;
      Button btnLoginInquiry = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginInquiry == null) {
        break missingId;
      }

      id = R.id.cb_agreement_inquiry;
      CheckBox cbAgreementInquiry = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreementInquiry == null) {
        break missingId;
      }

      id = R.id.edt_bottom_inquiry;
      EditText edtBottomInquiry = ViewBindings.findChildViewById(rootView, id);
      if (edtBottomInquiry == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // The three star lookups run back to back. If inquiry_star2 and inquiry_star3 are both
      // missing, only inquiry_star2 is reported.
      id = R.id.inquiry_star1;
      RatingBar inquiryStar1 = ViewBindings.findChildViewById(rootView, id);
      if (inquiryStar1 == null) {
        break missingId;
      }

      id = R.id.inquiry_star2;
      RatingBar inquiryStar2 = ViewBindings.findChildViewById(rootView, id);
      if (inquiryStar2 == null) {
        break missingId;
      }

      id = R.id.inquiry_star3;
      RatingBar inquiryStar3 = ViewBindings.findChildViewById(rootView, id);
      if (inquiryStar3 == null) {
        break missingId;
      }

      id = R.id.inquiry_tv_seller_rate;
      TextView inquiryTvSellerRate = ViewBindings.findChildViewById(rootView, id);
      if (inquiryTvSellerRate == null) {
        break missingId;
      }

      id = R.id.iv_shop_inquiry;
      // The assignment casts the found view to CircleCornerImageView. A plain ImageView under this
      // id throws ClassCastException here rather than breaking out to the missing-view error.
      CircleCornerImageView ivShopInquiry = ViewBindings.findChildViewById(rootView, id);
      if (ivShopInquiry == null) {
        break missingId;
      }

      id = R.id.ll_check_wall;
      LinearLayout llCheckWall = ViewBindings.findChildViewById(rootView, id);
      if (llCheckWall == null) {
        break missingId;
      }

      id = R.id.ll_expire;
      TableRow llExpire = ViewBindings.findChildViewById(rootView, id);
      if (llExpire == null) {
        break missingId;
      }

      // The root is used directly because findChildViewById never matches the view it is called
      // on. The cast runs after the first twelve lookups. A ViewGroup root that is not a
      // LinearLayout therefore throws ClassCastException here only if those twelve children were
      // all found; if one was missing, the missing-view error comes first.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_login_inquiry;
      LinearLayout llLoginInquiry = ViewBindings.findChildViewById(rootView, id);
      if (llLoginInquiry == null) {
        break missingId;
      }

      id = R.id.ll_nickname_inquiries;
      LinearLayout llNicknameInquiries = ViewBindings.findChildViewById(rootView, id);
      if (llNicknameInquiries == null) {
        break missingId;
      }

      // This id differs from ll_nickname_inquiries above only by its last letters and carries a
      // different type. Binding one id under the other's type would fail the cast.
      id = R.id.ll_nickname_inquiry;
      TableRow llNicknameInquiry = ViewBindings.findChildViewById(rootView, id);
      if (llNicknameInquiry == null) {
        break missingId;
      }

      id = R.id.ll_noLogin_inquiry;
      LinearLayout llNoLoginInquiry = ViewBindings.findChildViewById(rootView, id);
      if (llNoLoginInquiry == null) {
        break missingId;
      }

      id = R.id.ll_own_inquiry;
      LinearLayout llOwnInquiry = ViewBindings.findChildViewById(rootView, id);
      if (llOwnInquiry == null) {
        break missingId;
      }

      id = R.id.ll_times_inquiry;
      LinearLayout llTimesInquiry = ViewBindings.findChildViewById(rootView, id);
      if (llTimesInquiry == null) {
        break missingId;
      }

      id = R.id.ll_warn_inquiry;
      LinearLayout llWarnInquiry = ViewBindings.findChildViewById(rootView, id);
      if (llWarnInquiry == null) {
        break missingId;
      }

      id = R.id.rb_id_inquiry;
      RadioButton rbIdInquiry = ViewBindings.findChildViewById(rootView, id);
      if (rbIdInquiry == null) {
        break missingId;
      }

      id = R.id.rb_nickname_inquiry;
      RadioButton rbNicknameInquiry = ViewBindings.findChildViewById(rootView, id);
      if (rbNicknameInquiry == null) {
        break missingId;
      }

      // Looked up after both radio buttons. A missing group is reported only when both buttons
      // were found.
      id = R.id.rg_nickname_inquiry;
      RadioGroup rgNicknameInquiry = ViewBindings.findChildViewById(rootView, id);
      if (rgNicknameInquiry == null) {
        break missingId;
      }

      id = R.id.rl_agreement_inquiry;
      RelativeLayout rlAgreementInquiry = ViewBindings.findChildViewById(rootView, id);
      if (rlAgreementInquiry == null) {
        break missingId;
      }

      id = R.id.rl_shop_inquiry;
      RelativeLayout rlShopInquiry = ViewBindings.findChildViewById(rootView, id);
      if (rlShopInquiry == null) {
        break missingId;
      }

      id = R.id.scroll_inquiry;
      ScrollView scrollInquiry = ViewBindings.findChildViewById(rootView, id);
      if (scrollInquiry == null) {
        break missingId;
      }

      id = R.id.srl_inquiry;
      // The refresh layout is searched for among the root's descendants, so it cannot be the root
      // of this layout without failing this lookup.
      SmartRefreshLayout srlInquiry = ViewBindings.findChildViewById(rootView, id);
      if (srlInquiry == null) {
        break missingId;
      }

      id = R.id.tab_seller_friend;
      TableRow tabSellerFriend = ViewBindings.findChildViewById(rootView, id);
      if (tabSellerFriend == null) {
        break missingId;
      }

      id = R.id.turndomain_aleriv;
      ImageView turndomainAleriv = ViewBindings.findChildViewById(rootView, id);
      if (turndomainAleriv == null) {
        break missingId;
      }

      id = R.id.tv_agreement_inquiry;
      TextView tvAgreementInquiry = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementInquiry == null) {
        break missingId;
      }

      id = R.id.tv_domain_inquiry;
      // The assignment casts the found view to ImageTextView. The layout must use that class under
      // tv_domain_inquiry.
      ImageTextView tvDomainInquiry = ViewBindings.findChildViewById(rootView, id);
      if (tvDomainInquiry == null) {
        break missingId;
      }

      id = R.id.tv_expire_inquiry;
      TextView tvExpireInquiry = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireInquiry == null) {
        break missingId;
      }

      id = R.id.tv_intro_inquiry;
      // Cast to the library's AlignTextView. A plain TextView under tv_intro_inquiry throws
      // ClassCastException at this line.
      AlignTextView tvIntroInquiry = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroInquiry == null) {
        break missingId;
      }

      id = R.id.tv_nickname_inquiry;
      TextView tvNicknameInquiry = ViewBindings.findChildViewById(rootView, id);
      if (tvNicknameInquiry == null) {
        break missingId;
      }

      id = R.id.tv_seller_id;
      TextView tvSellerId = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerId == null) {
        break missingId;
      }

      id = R.id.tv_shop_inquiry;
      TextView tvShopInquiry = ViewBindings.findChildViewById(rootView, id);
      if (tvShopInquiry == null) {
        break missingId;
      }

      id = R.id.tv_times_inquiry;
      TextView tvTimesInquiry = ViewBindings.findChildViewById(rootView, id);
      if (tvTimesInquiry == null) {
        break missingId;
      }

      id = R.id.tv_times_nickName;
      TextView tvTimesNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvTimesNickName == null) {
        break missingId;
      }

      id = R.id.tv_wall_status;
      TextView tvWallStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWallStatus == null) {
        break missingId;
      }

      id = R.id.tv_whois_inquiry;
      TextView tvWhoisInquiry = ViewBindings.findChildViewById(rootView, id);
      if (tvWhoisInquiry == null) {
        break missingId;
      }

      // rootView is passed here and again as llRoot, so both fields refer to the same object. This
      // second cast cannot fail, because the same cast at the llRoot assignment already succeeded.
      return new ActivityInquiryDetailBinding((LinearLayout) rootView, btnImmediatelyInquiry,
          btnLoginInquiry, cbAgreementInquiry, edtBottomInquiry, hintText, inquiryStar1,
          inquiryStar2, inquiryStar3, inquiryTvSellerRate, ivShopInquiry, llCheckWall, llExpire,
          llRoot, llLoginInquiry, llNicknameInquiries, llNicknameInquiry, llNoLoginInquiry,
          llOwnInquiry, llTimesInquiry, llWarnInquiry, rbIdInquiry, rbNicknameInquiry,
          rgNicknameInquiry, rlAgreementInquiry, rlShopInquiry, scrollInquiry, srlInquiry,
          tabSellerFriend, turndomainAleriv, tvAgreementInquiry, tvDomainInquiry, tvExpireInquiry,
          tvIntroInquiry, tvNicknameInquiry, tvSellerId, tvShopInquiry, tvTimesInquiry,
          tvTimesNickName, tvWallStatus, tvWhoisInquiry);
    }
    // getResourceName gives the full package:type/entry form, e.g. cn.raldefen.manage:id/tv_seller_id
    // when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to the resource name, with nothing between them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
