/*
 * Binds the fifteen views of EndInquiryActivity from a root view and clears them all on unbind.
 * The one-argument constructor uses the activity's window decor view as the root, so the content
 * view must already be set. Every lookup is required: a missing id or a view of another type
 * throws. Each call carries a description such as "field 'rvInquiry'", which names the field in
 * that error.
 */
package cn.raldefen.manage.mvp.ui.me.trade;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.ImageTextView;

public class EndInquiryActivity_ViewBinding implements Unbinder {
  private EndInquiryActivity target;

  @UiThread
  public EndInquiryActivity_ViewBinding(EndInquiryActivity target) {
    // Delegates to the two-argument form with the decor view, which contains the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EndInquiryActivity_ViewBinding(EndInquiryActivity target, View source) {
    // target is kept so that unbind can clear the same fields later. It also marks whether the
    // bindings are still live.
    this.target = target;

    // The view must be the custom ImageTextView, since the activity calls setLevel on it. A plain
    // TextView with this id fails here.
    target.tvDomainInquiry = Utils.findRequiredViewAsType(source, R.id.tv_domain_inquiry, "field 'tvDomainInquiry'", ImageTextView.class);
    target.tvRegComInquiry = Utils.findRequiredViewAsType(source, R.id.tv_regCom_inquiry, "field 'tvRegComInquiry'", TextView.class);
    target.tvSellerInquiry = Utils.findRequiredViewAsType(source, R.id.tv_seller_inquiry, "field 'tvSellerInquiry'", TextView.class);
    target.tvNewReplayInquiry = Utils.findRequiredViewAsType(source, R.id.tv_newReplay_inquiry, "field 'tvNewReplayInquiry'", TextView.class);
    target.tvBuyerInquiry = Utils.findRequiredViewAsType(source, R.id.tv_buyer_inquiry, "field 'tvBuyerInquiry'", TextView.class);
    target.tvNewRequestInquiry = Utils.findRequiredViewAsType(source, R.id.tv_newRequest_inquiry, "field 'tvNewRequestInquiry'", TextView.class);
    target.tvCurrentStatusInquiry = Utils.findRequiredViewAsType(source, R.id.tv_currentStatus_inquiry, "field 'tvCurrentStatusInquiry'", TextView.class);
    target.btnRefuseInquiry = Utils.findRequiredViewAsType(source, R.id.btn_refuse_inquiry, "field 'btnRefuseInquiry'", Button.class);
    target.btnAgreeInquiry = Utils.findRequiredViewAsType(source, R.id.btn_agree_inquiry, "field 'btnAgreeInquiry'", Button.class);
    target.linDelay = Utils.findRequiredViewAsType(source, R.id.lin_delay, "field 'linDelay'", LinearLayout.class);
    target.tvEndTimeInquiry = Utils.findRequiredViewAsType(source, R.id.tv_endTime_inquiry, "field 'tvEndTimeInquiry'", TextView.class);
    target.cbProgressInquiry = Utils.findRequiredViewAsType(source, R.id.cb_progress_inquiry, "field 'cbProgressInquiry'", CheckBox.class);
    target.tabTradeProgress = Utils.findRequiredViewAsType(source, R.id.tab_trade_progress, "field 'tabTradeProgress'", TableRow.class);
    // This is the history list that the progress checkbox shows and hides.
    target.rvInquiry = Utils.findRequiredViewAsType(source, R.id.rv_inquiry, "field 'rvInquiry'", RecyclerView.class);
    target.linProgressInquiry = Utils.findRequiredViewAsType(source, R.id.lin_progress_inquiry, "field 'linProgressInquiry'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EndInquiryActivity target = this.target;
    // Calling unbind a second time throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the same order they were bound, which drops the activity's references
    // to the views.
    target.tvDomainInquiry = null;
    target.tvRegComInquiry = null;
    target.tvSellerInquiry = null;
    target.tvNewReplayInquiry = null;
    target.tvBuyerInquiry = null;
    target.tvNewRequestInquiry = null;
    target.tvCurrentStatusInquiry = null;
    target.btnRefuseInquiry = null;
    target.btnAgreeInquiry = null;
    target.linDelay = null;
    target.tvEndTimeInquiry = null;
    target.cbProgressInquiry = null;
    target.tabTradeProgress = null;
    target.rvInquiry = null;
    target.linProgressInquiry = null;
  }
}
