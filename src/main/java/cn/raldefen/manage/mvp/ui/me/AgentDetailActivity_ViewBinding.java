/*
 * Connects AgentDetailActivity's annotated fields to the views of its layout and routes clicks to
 * its handler. The constructor looks up each required view by ID under the given root and casts it
 * to the field's type. For the domain row, the confirm button and the more row it also stores the
 * view and installs a click listener that forwards to onViewClicked. unbind reverses this by
 * clearing every field and listener, and it can run only once per binding.
 */
package cn.raldefen.manage.mvp.ui.me;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.ThreeTextLinearLayout;

public class AgentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, which marks the binding as cleared.
   */
  private AgentDetailActivity target;

  /**
   * The three clickable views are kept only so unbind can remove their listeners.
   */
  private View domainView;

  private View ensureView;

  private View moreView;

  @UiThread
  public AgentDetailActivity_ViewBinding(AgentDetailActivity target) {
    // Without an explicit root, the activity's window decor view is searched, so the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentDetailActivity_ViewBinding(final AgentDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted description if the ID is missing from source or the view
    // has another type, so layout IDs and field types must stay in step.
    target.progressContent = Utils.findRequiredViewAsType(source, R.id.progress_content, "field 'progressContent'", RecyclerView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress_view, "field 'progressView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.domain, "field 'domain' and method 'onViewClicked'");
    target.domain = Utils.castView(view, R.id.domain, "field 'domain'", ThreeTextLinearLayout.class);
    domainView = view;
    // DebouncingOnClickListener ignores repeat clicks in quick succession, so a double tap does
    // not start two screens. All three clickable views share the single onViewClicked, which
    // switches on the view ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.priceTab = Utils.findRequiredViewAsType(source, R.id.tab_price, "field 'priceTab'", TableRow.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.contact = Utils.findRequiredViewAsType(source, R.id.contact, "field 'contact'", TextView.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.qq = Utils.findRequiredViewAsType(source, R.id.qq, "field 'qq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ensure, "field 'ensure' and method 'onViewClicked'");
    target.ensure = Utils.castView(view, R.id.ensure, "field 'ensure'", Button.class);
    ensureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMoreAgent = Utils.findRequiredViewAsType(source, R.id.tv_more_agent, "field 'tvMoreAgent'", TextView.class);
    // The ll_more view in the layout binds to the field moreLayout, so the two names refer to the
    // same view.
    view = Utils.findRequiredView(source, R.id.ll_more, "field 'moreLayout' and method 'onViewClicked'");
    target.moreLayout = Utils.castView(view, R.id.ll_more, "field 'moreLayout'", LinearLayout.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.accept = Utils.findRequiredViewAsType(source, R.id.accept, "field 'accept'", TextView.class);
    target.tbAccept = Utils.findRequiredViewAsType(source, R.id.tb_accept, "field 'tbAccept'", TableRow.class);
    target.poundage = Utils.findRequiredViewAsType(source, R.id.poundage, "field 'poundage'", TextView.class);
    target.tbPoundage = Utils.findRequiredViewAsType(source, R.id.tb_poundage, "field 'tbPoundage'", TableRow.class);
    target.other = Utils.findRequiredViewAsType(source, R.id.other, "field 'other'", TextView.class);
    target.tbOther = Utils.findRequiredViewAsType(source, R.id.tb_other, "field 'tbOther'", TableRow.class);
    target.tbRemark = Utils.findRequiredViewAsType(source, R.id.tb_remark, "field 'tbRemark'", TableRow.class);
    target.tbPhone = Utils.findRequiredViewAsType(source, R.id.tb_phone, "field 'tbPhone'", TableRow.class);
    target.tbQq = Utils.findRequiredViewAsType(source, R.id.tb_qq, "field 'tbQq'", TableRow.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentDetailActivity target = this.target;
    // A second call throws, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbinding; any later use of
    // them sees null.
    target.progressContent = null;
    target.progressView = null;
    target.domain = null;
    target.type = null;
    target.price = null;
    target.priceTab = null;
    target.time = null;
    target.remark = null;
    target.status = null;
    target.contact = null;
    target.mobile = null;
    target.email = null;
    target.phone = null;
    target.qq = null;
    target.ensure = null;
    target.tvMoreAgent = null;
    target.moreLayout = null;
    target.accept = null;
    target.tbAccept = null;
    target.poundage = null;
    target.tbPoundage = null;
    target.other = null;
    target.tbOther = null;
    target.tbRemark = null;
    target.tbPhone = null;
    target.tbQq = null;

    // Listeners are removed so the views no longer hold references back to the activity through
    // the click callbacks.
    domainView.setOnClickListener(null);
    domainView = null;
    ensureView.setOnClickListener(null);
    ensureView = null;
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
