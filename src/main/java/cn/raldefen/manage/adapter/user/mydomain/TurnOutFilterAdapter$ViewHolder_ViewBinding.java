/*
 * Binds TurnOutFilterAdapter.ViewHolder fields to the views in one row with ButterKnife. The
 * constructor looks up each required id and casts it to the field's type. unbind nulls those same
 * fields and releases the holder. Utils.findRequiredViewAsType fails when an id is absent and
 * names the field in the message.
 */
package cn.raldefen.manage.adapter.user.mydomain;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.ImageTextView;

public class TurnOutFilterAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private TurnOutFilterAdapter.ViewHolder target;

  @UiThread
  public TurnOutFilterAdapter$ViewHolder_ViewBinding(TurnOutFilterAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if the row layout lacks an id, binding stops with an exception
    // naming that field.
    target.adapterPublicconfirmCheckBoxId = Utils.findRequiredViewAsType(source, R.id.adapter_publicconfirm_checkBoxId, "field 'adapterPublicconfirmCheckBoxId'", CheckBox.class);
    target.adapterPublicconfirmAlert = Utils.findRequiredViewAsType(source, R.id.adapter_publicconfirm_alert, "field 'adapterPublicconfirmAlert'", ImageView.class);
    target.adapterPublicconfirmDomainNameId = Utils.findRequiredViewAsType(source, R.id.adapter_publicconfirm_domainNameId, "field 'adapterPublicconfirmDomainNameId'", ImageTextView.class);
    target.adapterPublicconfirmDeviderId = Utils.findRequiredViewAsType(source, R.id.adapter_publicconfirm_deviderId, "field 'adapterPublicconfirmDeviderId'", ImageView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TurnOutFilterAdapter.ViewHolder target = this.target;
    // A second unbind call fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, then the fields are nulled, so the views can be released.
    this.target = null;

    target.adapterPublicconfirmCheckBoxId = null;
    target.adapterPublicconfirmAlert = null;
    target.adapterPublicconfirmDomainNameId = null;
    target.adapterPublicconfirmDeviderId = null;
    target.tvTip = null;
  }
}
