/*
 * Binds InquiryDetailActivity's layout views into the activity's fields and routes clicks on six
 * of those views to the activity's single onViewClicked handler. The constructor looks up each
 * view by id under a root view, casts it to the field's type and assigns it. For clickable views
 * it also installs a listener and keeps the view in a private field. unbind then clears every
 * assigned field and removes each listener. The binding is meant to run once after the layout is
 * set and to be unbound once.
 */
package cn.raldefen.manage.rework.me.activities.mytrade;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.CircleCornerImageView;
import cn.raldefen.manage.views.ImageTextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.codeboy.android.aligntextview.AlignTextView;

public class InquiryDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; null after unbind, which is how a second unbind is detected.
   */
  private InquiryDetailActivity target;

  /**
   * This and the five fields below keep the views that received click listeners, so that unbind
   * can detach them even when the activity has no field for that view.
   */
  private View viewTabSellerFriend;

  private View viewShopInquiry;

  private View viewCheckWall;

  private View viewWhoisInquiry;

  private View viewImmediatelyInquiry;

  private View viewLoginInquiry;

  /**
   * Uses the window's decor view as the search root, so every id below must be somewhere in the
   * activity's whole window hierarchy.
   */
  @UiThread
  public InquiryDetailActivity_ViewBinding(InquiryDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with an exception if the id is absent under source or the view has another
   * type; the quoted string names the field or method in that error message.
   */
  @UiThread
  public InquiryDetailActivity_ViewBinding(final InquiryDetailActivity target, View source) {
    this.target = target;

    View view;
    // Plain field bindings: find by id, cast to the field's declared type, assign; no listener is
    // attached.
    target.tvAgreementInquiry = Utils.findRequiredViewAsType(source, R.id.tv_agreement_inquiry, "field 'tvAgreementInquiry'", TextView.class);
    target.llLoginInquiry = Utils.findRequiredViewAsType(source, R.id.ll_login_inquiry, "field 'llLoginInquiry'", LinearLayout.class);
    target.llNoLoginInquiry = Utils.findRequiredViewAsType(source, R.id.ll_noLogin_inquiry, "field 'llNoLoginInquiry'", LinearLayout.class);
    target.tvDomainInquiry = Utils.findRequiredViewAsType(source, R.id.tv_domain_inquiry, "field 'tvDomainInquiry'", ImageTextView.class);
    target.tvIntroInquiry = Utils.findRequiredViewAsType(source, R.id.tv_intro_inquiry, "field 'tvIntroInquiry'", AlignTextView.class);
    target.ivShopInquiry = Utils.findRequiredViewAsType(source, R.id.iv_shop_inquiry, "field 'ivShopInquiry'", CircleCornerImageView.class);
    target.tvShopInquiry = Utils.findRequiredViewAsType(source, R.id.tv_shop_inquiry, "field 'tvShopInquiry'", TextView.class);
    target.llExpire = Utils.findRequiredViewAsType(source, R.id.ll_expire, "field 'llExpire'", LinearLayout.class);
    target.tvExpireInquiry = Utils.findRequiredViewAsType(source, R.id.tv_expire_inquiry, "field 'tvExpireInquiry'", TextView.class);
    target.tvTimesInquiry = Utils.findRequiredViewAsType(source, R.id.tv_times_inquiry, "field 'tvTimesInquiry'", TextView.class);
    target.rbIdInquiry = Utils.findRequiredViewAsType(source, R.id.rb_id_inquiry, "field 'rbIdInquiry'", RadioButton.class);
    target.rbNicknameInquiry = Utils.findRequiredViewAsType(source, R.id.rb_nickname_inquiry, "field 'rbNicknameInquiry'", RadioButton.class);
    target.edtBottomInquiry = Utils.findRequiredViewAsType(source, R.id.edt_bottom_inquiry, "field 'edtBottomInquiry'", EditText.class);
    target.cbAgreementInquiry = Utils.findRequiredViewAsType(source, R.id.cb_agreement_inquiry, "field 'cbAgreementInquiry'", CheckBox.class);
    target.scrollInquiry = Utils.findRequiredViewAsType(source, R.id.scroll_inquiry, "field 'scrollInquiry'", ScrollView.class);
    target.srlInquiry = Utils.findRequiredViewAsType(source, R.id.srl_inquiry, "field 'srlInquiry'", SmartRefreshLayout.class);
    target.llNicknameInquiries = Utils.findRequiredViewAsType(source, R.id.ll_nickname_inquiries, "field 'llNicknameInquiries'", LinearLayout.class);
    target.tvSellerId = Utils.findRequiredViewAsType(source, R.id.tv_seller_id, "field 'tvSellerId'", TextView.class);
    // The view is fetched once and then cast, so one lookup serves both the field assignment and
    // the click listener.
    view = Utils.findRequiredView(source, R.id.tab_seller_friend, "field 'tbSeller' and method 'onViewClicked'");
    target.tbSeller = Utils.castView(view, R.id.tab_seller_friend, "field 'tbSeller'", TableRow.class);
    viewTabSellerFriend = view;
    // The debouncing listener drops a click that arrives while an earlier click from any such
    // listener is still being dispatched, so rapid double taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same method with the clicked view, so the activity must tell
        // them apart by the view it receives, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shop_inquiry, "field 'rlShoplayout' and method 'onViewClicked'");
    target.rlShoplayout = Utils.castView(view, R.id.rl_shop_inquiry, "field 'rlShoplayout'", RelativeLayout.class);
    viewShopInquiry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llOwnInquiry = Utils.findRequiredViewAsType(source, R.id.ll_own_inquiry, "field 'llOwnInquiry'", LinearLayout.class);
    target.rlAgreementInquiry = Utils.findRequiredViewAsType(source, R.id.rl_agreement_inquiry, "field 'rlAgreementInquiry'", RelativeLayout.class);
    target.hintText = Utils.findRequiredViewAsType(source, R.id.hint_text, "field 'hintText'", TextView.class);
    target.llWarnInquiry = Utils.findRequiredViewAsType(source, R.id.ll_warn_inquiry, "field 'llWarnInquiry'", LinearLayout.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.inquiry_tv_seller_rate, "field 'tvRate'", TextView.class);
    target.ratingBar1 = Utils.findRequiredViewAsType(source, R.id.inquiry_star1, "field 'ratingBar1'", RatingBar.class);
    target.ratingBar2 = Utils.findRequiredViewAsType(source, R.id.inquiry_star2, "field 'ratingBar2'", RatingBar.class);
    target.ratingBar3 = Utils.findRequiredViewAsType(source, R.id.inquiry_star3, "field 'ratingBar3'", RatingBar.class);
    view = Utils.findRequiredView(source, R.id.ll_check_wall, "field 'llCheckWall' and method 'onViewClicked'");
    target.llCheckWall = Utils.castView(view, R.id.ll_check_wall, "field 'llCheckWall'", LinearLayout.class);
    viewCheckWall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWallStatus = Utils.findRequiredViewAsType(source, R.id.tv_wall_status, "field 'tvWallStatus'", TextView.class);
    // This view and the next two get only a click listener and have no field on the activity; the
    // private field here is their only reference.
    view = Utils.findRequiredView(source, R.id.tv_whois_inquiry, "method 'onViewClicked'");
    viewWhoisInquiry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_immediately_inquiry, "method 'onViewClicked'");
    viewImmediatelyInquiry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_inquiry, "method 'onViewClicked'");
    viewLoginInquiry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must run on the main thread after the activity is done with its views, typically during
   * teardown; any later use of the bound fields sees null.
   */
  @Override
  @CallSuper
  public void unbind() {
    InquiryDetailActivity target = this.target;
    // Reading target into a local and nulling the field first makes a second unbind throw instead
    // of silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field drops the activity's references to the view tree; fields without a
    // click are cleared here only, with nothing to detach.
    target.tvAgreementInquiry = null;
    target.llLoginInquiry = null;
    target.llNoLoginInquiry = null;
    target.tvDomainInquiry = null;
    target.tvIntroInquiry = null;
    target.ivShopInquiry = null;
    target.tvShopInquiry = null;
    target.llExpire = null;
    target.tvExpireInquiry = null;
    target.tvTimesInquiry = null;
    target.rbIdInquiry = null;
    target.rbNicknameInquiry = null;
    target.edtBottomInquiry = null;
    target.cbAgreementInquiry = null;
    target.scrollInquiry = null;
    target.srlInquiry = null;
    target.llNicknameInquiries = null;
    target.tvSellerId = null;
    target.tbSeller = null;
    target.rlShoplayout = null;
    target.llOwnInquiry = null;
    target.rlAgreementInquiry = null;
    target.hintText = null;
    target.llWarnInquiry = null;
    target.tvRate = null;
    target.ratingBar1 = null;
    target.ratingBar2 = null;
    target.ratingBar3 = null;
    target.llCheckWall = null;
    target.tvWallStatus = null;

    // Each anonymous listener holds the final target, so removing it stops the views from keeping
    // the activity reachable; the view fields are then nulled too.
    viewTabSellerFriend.setOnClickListener(null);
    viewTabSellerFriend = null;
    viewShopInquiry.setOnClickListener(null);
    viewShopInquiry = null;
    viewCheckWall.setOnClickListener(null);
    viewCheckWall = null;
    viewWhoisInquiry.setOnClickListener(null);
    viewWhoisInquiry = null;
    viewImmediatelyInquiry.setOnClickListener(null);
    viewImmediatelyInquiry = null;
    viewLoginInquiry.setOnClickListener(null);
    viewLoginInquiry = null;
  }
}
