/*
 * Butter Knife binding for SalerDomianManageDetailActivity. It finds every annotated view under a
 * root view, checks its type and stores it in the activity's package-private fields. The withdraw
 * button, the tag row and the modify button also get debounced click listeners that call
 * onViewClicked, which tells them apart by view id. unbind must be called once after construction.
 * It nulls all fields and detaches the three listeners so the views no longer point back to the
 * activity.
 */
package cn.raldefen.manage.activity.user.shop;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.ImageTextView;
import cn.raldefen.manage.views.ThreeTextLinearLayout;

public class SalerDomianManageDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value marks the bindings as cleared.
   */
  private SalerDomianManageDetailActivity target;

  /**
   * The raw clickable views are kept separately from the typed fields so unbind can still detach
   * their listeners after nulling those fields.
   */
  private View tableRowView;

  private View buttonView;

  private View btnModifyView;

  @UiThread
  public SalerDomianManageDetailActivity_ViewBinding(SalerDomianManageDetailActivity target) {
    // Uses the window's decor view as the search root, so setLayoutWiewKnife must have set the
    // layout first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalerDomianManageDetailActivity_ViewBinding(final SalerDomianManageDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails at once if the id is missing from the layout or the view is not an ImageTextView. This
    // keeps later code from meeting a null field.
    target.textViewDomain = Utils.findRequiredViewAsType(source, R.id.selledomainmanage_tv_domain, "field 'textViewDomain'", ImageTextView.class);
    target.textViewTradeType = Utils.findRequiredViewAsType(source, R.id.selledomainmanage_tv_trdetype, "field 'textViewTradeType'", ImageTextView.class);
    target.textViewStartPrice = Utils.findRequiredViewAsType(source, R.id.selledomainmanage_tv_startprice, "field 'textViewStartPrice'", TextView.class);
    target.textViewNewPrice = Utils.findRequiredViewAsType(source, R.id.selledomainmanage_tv_newprice, "field 'textViewNewPrice'", TextView.class);
    target.textViewLeader = Utils.findRequiredViewAsType(source, R.id.selledomainmanage_tv_leader, "field 'textViewLeader'", TextView.class);
    target.textViewLeftTime = Utils.findRequiredViewAsType(source, R.id.selledomainmanage_tv_lefttime, "field 'textViewLeftTime'", TextView.class);
    // The error text names both the field and the method, because this view backs a field and a
    // click handler.
    view = Utils.findRequiredView(source, R.id.selledomainmanage_bt, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.selledomainmanage_bt, "field 'button'", Button.class);
    buttonView = view;
    // The debounced listener drops rapid repeat taps, so withdrawal or navigation is not triggered
    // twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textViewTag = Utils.findRequiredViewAsType(source, R.id.selledomainmanage_tv_tag, "field 'textViewTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.selledomainmanage_tr, "field 'tableRow' and method 'onViewClicked'");
    target.tableRow = Utils.castView(view, R.id.selledomainmanage_tr, "field 'tableRow'", TableRow.class);
    tableRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.domainRow = Utils.findRequiredViewAsType(source, R.id.selledomainmanage_tr_domain, "field 'domainRow'", TableRow.class);
    target.textViewLeftTimeTip = Utils.findRequiredViewAsType(source, R.id.sellingdomaindetail_lefttimetip, "field 'textViewLeftTimeTip'", TextView.class);
    target.textViewpriceType = Utils.findRequiredViewAsType(source, R.id.sellerdomainmanage_pricetype, "field 'textViewpriceType'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.onselermanager_lin_aprice, "field 'linearLayout'", LinearLayout.class);
    // Bound as a plain View with no cast, because the activity only changes its visibility.
    target.line = Utils.findRequiredView(source, R.id.threetextlayout_line, "field 'line'");
    target.threeTextLayout = Utils.findRequiredViewAsType(source, R.id.threetextlayout, "field 'threeTextLayout'", ThreeTextLinearLayout.class);
    target.reservePriceLayout = Utils.findRequiredViewAsType(source, R.id.selledomainmanage_reserve_ll, "field 'reservePriceLayout'", LinearLayout.class);
    target.reservePriceTv = Utils.findRequiredViewAsType(source, R.id.selledomainmanage_tv_reserveprice, "field 'reservePriceTv'", TextView.class);
    target.rlDesc = Utils.findRequiredViewAsType(source, R.id.rl_desc, "field 'rlDesc'", RelativeLayout.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.selledomainmanage_tv_desc, "field 'tvDesc'", TextView.class);
    target.tvDescStatus = Utils.findRequiredViewAsType(source, R.id.tv_descstatus, "field 'tvDescStatus'", TextView.class);
    // The modify button is the third clickable view. onViewClicked sends its id to
    // openModifyPrice.
    view = Utils.findRequiredView(source, R.id.btn_modify, "field 'btnModify' and method 'onViewClicked'");
    target.btnModify = Utils.castView(view, R.id.btn_modify, "field 'btnModify'", Button.class);
    btnModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SalerDomianManageDetailActivity target = this.target;
    // A second unbind throws here instead of silently acting on views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the activity no longer holds the view
    // hierarchy.
    target.textViewDomain = null;
    target.textViewTradeType = null;
    target.textViewStartPrice = null;
    target.textViewNewPrice = null;
    target.textViewLeader = null;
    target.textViewLeftTime = null;
    target.button = null;
    target.textViewTag = null;
    target.tableRow = null;
    target.domainRow = null;
    target.textViewLeftTimeTip = null;
    target.textViewpriceType = null;
    target.linearLayout = null;
    target.line = null;
    target.threeTextLayout = null;
    target.reservePriceLayout = null;
    target.reservePriceTv = null;
    target.rlDesc = null;
    target.tvDesc = null;
    target.tvDescStatus = null;
    target.btnModify = null;

    // Removing the listeners drops the anonymous classes' hold on target.
    buttonView.setOnClickListener(null);
    buttonView = null;
    tableRowView.setOnClickListener(null);
    tableRowView = null;
    btnModifyView.setOnClickListener(null);
    btnModifyView = null;
  }
}
