/*
 * Connects ChangeModelActivity's annotated view fields to views found by ID, and unbind sets those
 * fields back to null. This binding sets no click listeners, because the activity sets its own in
 * initView.
 */
package cn.raldefen.manage.activity.user.mydomain;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.ImageTextView;

public class ChangeModelActivity_ViewBinding implements Unbinder {
  private ChangeModelActivity target;

  @UiThread
  public ChangeModelActivity_ViewBinding(ChangeModelActivity target) {
    // Searches the activity's whole decor view for the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeModelActivity_ViewBinding(ChangeModelActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the ID is missing from the layout
    // or the view has another type.
    target.textViewDomain = Utils.findRequiredViewAsType(source, R.id.changemodel_tv_domain, "field 'textViewDomain'", ImageTextView.class);
    target.textViewChoicModel = Utils.findRequiredViewAsType(source, R.id.changemodel_tv_model, "field 'textViewChoicModel'", TextView.class);
    target.presentWarn = Utils.findRequiredViewAsType(source, R.id.present_warn, "field 'presentWarn'", TextView.class);
    target.buttonsSubmit = Utils.findRequiredViewAsType(source, R.id.changemodel_bt_submit, "field 'buttonsSubmit'", Button.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.prevent_radiogroup, "field 'group'", RadioGroup.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.changemodel_checkbox, "field 'checkBox'", CheckBox.class);
    target.lockLayout = Utils.findRequiredViewAsType(source, R.id.lockLayout, "field 'lockLayout'", LinearLayout.class);
    target.agreementTv = Utils.findRequiredViewAsType(source, R.id.tv_changemodel_argeement, "field 'agreementTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeModelActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewDomain = null;
    target.textViewChoicModel = null;
    target.presentWarn = null;
    target.buttonsSubmit = null;
    target.group = null;
    target.checkBox = null;
    target.lockLayout = null;
    target.agreementTv = null;
  }
}
