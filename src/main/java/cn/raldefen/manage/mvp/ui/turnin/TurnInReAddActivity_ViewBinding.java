/*
 * Assigns each of TurnInReAddActivity's nine annotated view fields from the given view tree, and
 * clears them again on unbind. Binding fails if an id is missing or a view has the wrong type. No
 * click listeners are set here, because the activity registers itself as the OnClickListener for
 * the template row and the submit button in initView.
 */
package cn.raldefen.manage.mvp.ui.turnin;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

public class TurnInReAddActivity_ViewBinding implements Unbinder {
  private TurnInReAddActivity target;

  @UiThread
  public TurnInReAddActivity_ViewBinding(TurnInReAddActivity target) {
    // Uses the window's decor view as the search root, so binding must happen after the content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TurnInReAddActivity_ViewBinding(TurnInReAddActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, so
    // the layout and the field types must stay in step.
    target.editTextDomain = Utils.findRequiredViewAsType(source, R.id.turndomain_ed_domain, "field 'editTextDomain'", EditText.class);
    target.editTextPwd = Utils.findRequiredViewAsType(source, R.id.turndomain_ed_pwd, "field 'editTextPwd'", EditText.class);
    target.radioButtonLift = Utils.findRequiredViewAsType(source, R.id.turndomain_content_rbleft, "field 'radioButtonLift'", RadioButton.class);
    target.radioButtonRight = Utils.findRequiredViewAsType(source, R.id.turndomain_content_rbright, "field 'radioButtonRight'", RadioButton.class);
    target.buttonSubmit = Utils.findRequiredViewAsType(source, R.id.turndomain_bt_submit, "field 'buttonSubmit'", Button.class);
    target.templateRow = Utils.findRequiredViewAsType(source, R.id.turndomain_tab_temple, "field 'templateRow'", TableRow.class);
    target.templateIdView = Utils.findRequiredViewAsType(source, R.id.turndomain_ed_temple, "field 'templateIdView'", TextView.class);
    target.tv_agree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tv_agree'", TextView.class);
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.check, "field 'cbAgree'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TurnInReAddActivity target = this.target;
    // Guards against a second unbind. target is cleared before the fields, so any later call fails
    // at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so the activity holds no view references after unbind.
    target.editTextDomain = null;
    target.editTextPwd = null;
    target.radioButtonLift = null;
    target.radioButtonRight = null;
    target.buttonSubmit = null;
    target.templateRow = null;
    target.templateIdView = null;
    target.tv_agree = null;
    target.cbAgree = null;
  }
}
