/*
 * Connects AddDomainAnalyzeActivity's annotated fields to the views in its layout and routes
 * clicks on the five buttons to its onClick. The constructor looks up each view by id through
 * ButterKnife's required-view helpers, which fail when a view is missing or has the wrong type. It
 * also keeps the clickable views so that unbind can detach their listeners. unbind clears the
 * target and every field and may run only once per binding, which the activity ensures by nulling
 * its Unbinder.
 */
package cn.raldefen.manage.activity.user.mydomain;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

public class AddDomainAnalyzeActivity_ViewBinding implements Unbinder {
  private AddDomainAnalyzeActivity target;

  private View viewAnalyDelete;

  private View viewAnalyUpdate;

  private View viewAnalyCancel;

  private View viewAnalyOperation;

  private View viewAnalySave;

  @UiThread
  public AddDomainAnalyzeActivity_ViewBinding(AddDomainAnalyzeActivity target) {
    // Given only the activity, views are searched from the window's decor view, which holds the
    // whole content tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDomainAnalyzeActivity_ViewBinding(final AddDomainAnalyzeActivity target, View source) {
    this.target = target;

    // This one local is reused for each of the five clickable views in turn.
    View view;
    target.dnsWarn = Utils.findRequiredViewAsType(source, R.id.dns_warn, "field 'dnsWarn'", TextView.class);
    target.editHostName = Utils.findRequiredViewAsType(source, R.id.hostname, "field 'editHostName'", EditText.class);
    target.recordType = Utils.findRequiredViewAsType(source, R.id.recordtype, "field 'recordType'", TextView.class);
    target.recordLine = Utils.findRequiredViewAsType(source, R.id.recordline, "field 'recordLine'", TextView.class);
    target.editRecordValue = Utils.findRequiredViewAsType(source, R.id.recordvalue, "field 'editRecordValue'", EditText.class);
    target.mxPrority = Utils.findRequiredViewAsType(source, R.id.mxprority, "field 'mxPrority'", EditText.class);
    target.mxTab = Utils.findRequiredViewAsType(source, R.id.mx_tab, "field 'mxTab'", TableRow.class);
    target.editTTL = Utils.findRequiredViewAsType(source, R.id.ed_TTL, "field 'editTTL'", EditText.class);
    target.analyStatus = Utils.findRequiredViewAsType(source, R.id.analy_status, "field 'analyStatus'", TextView.class);
    target.tabStatus = Utils.findRequiredViewAsType(source, R.id.tab_status, "field 'tabStatus'", TableRow.class);
    // Each button is found once, cast to Button for the field, and kept in its own view field. Its
    // listener is ButterKnife's debouncing wrapper, which forwards the click to target.onClick,
    // where the view id picks the action.
    view = Utils.findRequiredView(source, R.id.analy_delete, "field 'analyDelete' and method 'onClick'");
    target.analyDelete = Utils.castView(view, R.id.analy_delete, "field 'analyDelete'", Button.class);
    viewAnalyDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.analy_update, "field 'analyUpdate' and method 'onClick'");
    target.analyUpdate = Utils.castView(view, R.id.analy_update, "field 'analyUpdate'", Button.class);
    viewAnalyUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.analy_operation, "field 'analyOperation' and method 'onClick'");
    target.analyOperation = Utils.castView(view, R.id.analy_operation, "field 'analyOperation'", Button.class);
    viewAnalyOperation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Rows and labels that take no clicks are only stored on the target.
    target.tabFix = Utils.findRequiredViewAsType(source, R.id.tab_fix, "field 'tabFix'", TableRow.class);
    view = Utils.findRequiredView(source, R.id.analy_cancel, "field 'analyCancel' and method 'onClick'");
    target.analyCancel = Utils.castView(view, R.id.analy_cancel, "field 'analyCancel'", Button.class);
    viewAnalyCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.analy_save, "field 'analySave' and method 'onClick'");
    target.analySave = Utils.castView(view, R.id.analy_save, "field 'analySave'", Button.class);
    viewAnalySave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tabAdd = Utils.findRequiredViewAsType(source, R.id.tab_add, "field 'tabAdd'", TableRow.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDomainAnalyzeActivity target = this.target;
    // A second unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views once it is destroyed.
    target.dnsWarn = null;
    target.editHostName = null;
    target.recordType = null;
    target.recordLine = null;
    target.editRecordValue = null;
    target.mxPrority = null;
    target.mxTab = null;
    target.editTTL = null;
    target.analyStatus = null;
    target.tabStatus = null;
    target.analyDelete = null;
    target.analyUpdate = null;
    target.analyOperation = null;
    target.tabFix = null;
    target.analyCancel = null;
    target.analySave = null;
    target.tabAdd = null;

    // Removing the listeners stops these views from calling back into the activity's onClick after
    // unbinding.
    viewAnalyDelete.setOnClickListener(null);
    viewAnalyDelete = null;
    viewAnalyUpdate.setOnClickListener(null);
    viewAnalyUpdate = null;
    viewAnalyOperation.setOnClickListener(null);
    viewAnalyOperation = null;
    viewAnalyCancel.setOnClickListener(null);
    viewAnalyCancel = null;
    viewAnalySave.setOnClickListener(null);
    viewAnalySave = null;
  }
}
