/*
 * Connects EndTradedBidDetailActivity's annotated view fields to the views in its layout and
 * releases them again through ButterKnife's Unbinder contract. The one-argument constructor
 * delegates to the two-argument one, using the window's decor view as the lookup root. That
 * constructor looks up each id, checks its type and assigns the field. unbind nulls the activity
 * reference and then every field, and a second call throws.
 */
package cn.raldefen.manage.mvp.ui.trade;

import android.view.View;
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

public class EndTradedBidDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null here is what marks the bindings as already cleared.
   */
  private EndTradedBidDetailActivity activity;

  @UiThread
  public EndTradedBidDetailActivity_ViewBinding(EndTradedBidDetailActivity endTradedBidDetailActivity) {
    // The decor view is the root of the whole window, so every id in the content layout can be
    // found under it.
    this(endTradedBidDetailActivity, endTradedBidDetailActivity.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    EndTradedBidDetailActivity endTradedBidDetailActivity = this.activity;
    // Guards against a second unbind, which would otherwise silently redo the clearing.
    if(endTradedBidDetailActivity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // The reference is dropped first, so any later unbind fails the guard even if something below
    // throws.
    this.activity = null;
    endTradedBidDetailActivity.domainName = null;
    endTradedBidDetailActivity.domainTab = null;
    endTradedBidDetailActivity.packDomains = null;
    endTradedBidDetailActivity.packNum = null;
    endTradedBidDetailActivity.packDomainLl = null;
    endTradedBidDetailActivity.tradeType = null;
    endTradedBidDetailActivity.price = null;
    endTradedBidDetailActivity.resersePrice = null;
    endTradedBidDetailActivity.reserseTab = null;
    endTradedBidDetailActivity.time = null;
    endTradedBidDetailActivity.seller = null;
    endTradedBidDetailActivity.buyer = null;
    endTradedBidDetailActivity.status = null;
    endTradedBidDetailActivity.emailConfirmState = null;
    endTradedBidDetailActivity.llContentDetail = null;
  }

  @UiThread
  public EndTradedBidDetailActivity_ViewBinding(EndTradedBidDetailActivity endTradedBidDetailActivity, View view) {
    this.activity = endTradedBidDetailActivity;
    // Each lookup throws when the id is missing or the view has another type. The quoted
    // description names the field in that error.
    endTradedBidDetailActivity.domainName = Utils.findRequiredViewAsType(view, R.id.domain_name, "field \'domainName\'", ImageTextView.class);
    endTradedBidDetailActivity.domainTab = Utils.findRequiredViewAsType(view, R.id.domain_tab, "field \'domainTab\'", TableRow.class);
    endTradedBidDetailActivity.packDomains = Utils.findRequiredViewAsType(view, R.id.packDomains, "field \'packDomains\'", RecyclerView.class);
    endTradedBidDetailActivity.packNum = Utils.findRequiredViewAsType(view, R.id.packNum, "field \'packNum\'", TextView.class);
    endTradedBidDetailActivity.packDomainLl = Utils.findRequiredViewAsType(view, R.id.pack_domain_ll, "field \'packDomainLl\'", LinearLayout.class);
    endTradedBidDetailActivity.tradeType = Utils.findRequiredViewAsType(view, R.id.trade_type, "field \'tradeType\'", TextView.class);
    endTradedBidDetailActivity.price = Utils.findRequiredViewAsType(view, R.id.price, "field \'price\'", TextView.class);
    endTradedBidDetailActivity.resersePrice = Utils.findRequiredViewAsType(view, R.id.reserse_price, "field \'resersePrice\'", TextView.class);
    endTradedBidDetailActivity.reserseTab = Utils.findRequiredViewAsType(view, R.id.reserse_tab, "field \'reserseTab\'", TableRow.class);
    endTradedBidDetailActivity.time = Utils.findRequiredViewAsType(view, R.id.time, "field \'time\'", TextView.class);
    endTradedBidDetailActivity.seller = Utils.findRequiredViewAsType(view, R.id.seller, "field \'seller\'", TextView.class);
    endTradedBidDetailActivity.buyer = Utils.findRequiredViewAsType(view, R.id.buyer, "field \'buyer\'", TextView.class);
    endTradedBidDetailActivity.status = Utils.findRequiredViewAsType(view, R.id.status, "field \'status\'", TextView.class);
    endTradedBidDetailActivity.emailConfirmState = Utils.findRequiredViewAsType(view, R.id.tv_email_confirm_state, "field \'emailConfirmState\'", TextView.class);
    endTradedBidDetailActivity.llContentDetail = Utils.findRequiredViewAsType(view, R.id.ll_content_end_trade_detail, "field \'llContentDetail\'", LinearLayout.class);
  }
}
