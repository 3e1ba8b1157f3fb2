/*
 * Binds eleven views from the batch template layout to the activity's fields. No click listeners
 * are attached here, because the activity wires its own listeners in initView. unbind nulls every
 * field and can run only once.
 */
package cn.raldefen.manage.activity.user.mydomain;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

public class SetModelBatchActivity_ViewBinding implements Unbinder {
  private SetModelBatchActivity target;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set.
   */
  @UiThread
  public SetModelBatchActivity_ViewBinding(SetModelBatchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetModelBatchActivity_ViewBinding(SetModelBatchActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type. The message names the
    // field involved.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.setmodelbatch_list_cn, "field 'recyclerView'", RecyclerView.class);
    target.cnmodelLayout = Utils.findRequiredViewAsType(source, R.id.setmodel_ll_cnmodel, "field 'cnmodelLayout'", LinearLayout.class);
    target.cnModelTextView = Utils.findRequiredViewAsType(source, R.id.setmodel_tv_cn, "field 'cnModelTextView'", TextView.class);
    target.cnModelImageView = Utils.findRequiredViewAsType(source, R.id.setmodel_img_cnmodel, "field 'cnModelImageView'", ImageView.class);
    target.presentWarn = Utils.findRequiredViewAsType(source, R.id.present_warn, "field 'presentWarn'", TextView.class);
    target.submitButton = Utils.findRequiredViewAsType(source, R.id.setmodel_btn_submit, "field 'submitButton'", Button.class);
    target.domainTextView = Utils.findRequiredViewAsType(source, R.id.setmodelBatch_tab_cntv, "field 'domainTextView'", TextView.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.prevent_radiogroup, "field 'group'", RadioGroup.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.changemodel_checkbox, "field 'checkBox'", CheckBox.class);
    target.lockLayout = Utils.findRequiredViewAsType(source, R.id.lockLayout, "field 'lockLayout'", LinearLayout.class);
    target.agreementTv = Utils.findRequiredViewAsType(source, R.id.changemodel_tv_agreement, "field 'agreementTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetModelBatchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means a repeated unbind throws IllegalStateException instead of
    // running again.
    this.target = null;

    target.recyclerView = null;
    target.cnmodelLayout = null;
    target.cnModelTextView = null;
    target.cnModelImageView = null;
    target.presentWarn = null;
    target.submitButton = null;
    target.domainTextView = null;
    target.group = null;
    target.checkBox = null;
    target.lockLayout = null;
    target.agreementTv = null;
  }
}
