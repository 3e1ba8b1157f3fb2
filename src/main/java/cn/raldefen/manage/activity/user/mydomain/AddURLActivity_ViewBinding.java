/*
 * Connects AddURLActivity's annotated fields and its onClick handler to views found by ID. The
 * constructor finds every required view, casts it and stores it in the activity. For the delete,
 * save-and-cancel and operation-and-save buttons it also sets debouncing click listeners that pass
 * the clicked view to onClick. unbind undoes all of this and may run only once.
 */
package cn.raldefen.manage.activity.user.mydomain;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

public class AddURLActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private AddURLActivity target;

  /**
   * Kept so that unbind can remove the click listeners from these three buttons.
   */
  private View deleteView;
  private View saveAndCancelView;
  private View operationAndSaveView;

  @UiThread
  public AddURLActivity_ViewBinding(AddURLActivity target) {
    // Searches the activity's whole decor view for the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddURLActivity_ViewBinding(final AddURLActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field when the ID is missing from
    // the layout or the view has another type.
    target.domainUrl = Utils.findRequiredViewAsType(source, R.id.domain_url, "field 'domainUrl'", EditText.class);
    target.domainName = Utils.findRequiredViewAsType(source, R.id.domainName, "field 'domainName'", TextView.class);
    target.typeDisplay = Utils.findRequiredViewAsType(source, R.id.type_display, "field 'typeDisplay'", RadioButton.class);
    target.typeHide = Utils.findRequiredViewAsType(source, R.id.type_hide, "field 'typeHide'", RadioButton.class);
    target.urlForward = Utils.findRequiredViewAsType(source, R.id.url_forward, "field 'urlForward'", EditText.class);
    target.urlStatus = Utils.findRequiredViewAsType(source, R.id.url_status, "field 'urlStatus'", TextView.class);
    target.urlStatusTabRow = Utils.findRequiredViewAsType(source, R.id.url_status_tabRow, "field 'urlStatusTabRow'", TableRow.class);
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onClick'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", Button.class);
    deleteView = view;
    // The debouncing listener ignores quick repeat taps, so one press cannot send the same request
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_and_cancel, "field 'saveAndCancel' and method 'onClick'");
    target.saveAndCancel = Utils.castView(view, R.id.save_and_cancel, "field 'saveAndCancel'", Button.class);
    saveAndCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.operation_and_save, "field 'operationAndSave' and method 'onClick'");
    target.operationAndSave = Utils.castView(view, R.id.operation_and_save, "field 'operationAndSave'", Button.class);
    operationAndSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.urlValue = Utils.findRequiredViewAsType(source, R.id.url_value, "field 'urlValue'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddURLActivity target = this.target;
    // A second call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.domainUrl = null;
    target.domainName = null;
    target.typeDisplay = null;
    target.typeHide = null;
    target.urlForward = null;
    target.urlStatus = null;
    target.urlStatusTabRow = null;
    target.delete = null;
    target.saveAndCancel = null;
    target.operationAndSave = null;
    target.urlValue = null;

    // Listeners are removed so the buttons stop calling into the released activity.
    deleteView.setOnClickListener(null);
    deleteView = null;
    saveAndCancelView.setOnClickListener(null);
    saveAndCancelView = null;
    operationAndSaveView.setOnClickListener(null);
    operationAndSaveView = null;
  }
}
