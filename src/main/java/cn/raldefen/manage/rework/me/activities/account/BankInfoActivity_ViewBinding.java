/*
 * Wires BankInfoActivity's views from a layout tree. Ten fields are assigned, and eight views get
 * click listeners that all forward the clicked view to onViewClicked. A view that is both a field
 * and a click target is found once and then cast; a plain field uses one typed lookup. Each
 * clickable view is kept so that unbind can detach its listener and null the activity's fields,
 * after which the binding cannot be reused.
 */
package cn.raldefen.manage.rework.me.activities.account;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.AccountEditText;

public class BankInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null once unbind has run; unbind checks it to reject a second call.
   */
  private BankInfoActivity target;

  /**
   * One holder per clickable view, kept only so unbind can remove the listeners.
   */
  private View payeeView;

  private View bankNameView;

  private View provinceNameView;

  private View accountCloseView;

  private View childbankCloseView;

  private View ensureAccountCloseView;

  private View cancelView;

  private View saveView;

  @UiThread
  public BankInfoActivity_ViewBinding(BankInfoActivity target) {
    // The default source is the activity's decor view, so ids are searched across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankInfoActivity_ViewBinding(final BankInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the description string names the field
    // and method in that error; castView then checks the type.
    view = Utils.findRequiredView(source, R.id.payee, "field 'payee' and method 'onViewClicked'");
    target.payee = Utils.castView(view, R.id.payee, "field 'payee'", TextView.class);
    payeeView = view;
    // DebouncingOnClickListener ignores a click that arrives before clicks are re-enabled on the
    // main thread. The flag is shared by all such listeners, so a fast tap on a second control is
    // dropped too. The clicked view is passed on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as payee; onViewClicked opens the bank picker for this id.
    view = Utils.findRequiredView(source, R.id.bank_name, "field 'bankName' and method 'onViewClicked'");
    target.bankName = Utils.castView(view, R.id.bank_name, "field 'bankName'", TextView.class);
    bankNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The account inputs and the branch input are fields only, not click targets, so one typed
    // lookup is enough.
    target.bankAccout = Utils.findRequiredViewAsType(source, R.id.bank_accout, "field 'bankAccout'", AccountEditText.class);
    view = Utils.findRequiredView(source, R.id.province_name, "field 'provinceName' and method 'onViewClicked'");
    target.provinceName = Utils.castView(view, R.id.province_name, "field 'provinceName'", TextView.class);
    provinceNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.childbankInfo = Utils.findRequiredViewAsType(source, R.id.childbank_info, "field 'childbankInfo'", EditText.class);
    // The clear icons forward the same way, and onViewClicked empties the matching input.
    view = Utils.findRequiredView(source, R.id.account_close, "field 'accountClose' and method 'onViewClicked'");
    target.accountClose = Utils.castView(view, R.id.account_close, "field 'accountClose'", ImageView.class);
    accountCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.childbank_close, "field 'childbankClose' and method 'onViewClicked'");
    target.childbankClose = Utils.castView(view, R.id.childbank_close, "field 'childbankClose'", ImageView.class);
    childbankCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The payee row is bound so that fillPayee can restyle it.
    target.payTab = Utils.findRequiredViewAsType(source, R.id.payTab, "field 'payTab'", TableRow.class);
    target.ensureBankAccout = Utils.findRequiredViewAsType(source, R.id.ensure_bank_accout, "field 'ensureBankAccout'", AccountEditText.class);
    view = Utils.findRequiredView(source, R.id.ensure_account_close, "field 'ensureAccountClose' and method 'onViewClicked'");
    target.ensureAccountClose = Utils.castView(view, R.id.ensure_account_close, "field 'ensureAccountClose'", ImageView.class);
    ensureAccountCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cancel and save exist only as click targets and get no field on the activity.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "method 'onViewClicked'");
    saveView = view;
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
    BankInfoActivity target = this.target;
    // target is cleared before the fields, so the binding is marked unbound before any cleanup
    // runs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views.
    target.payee = null;
    target.bankName = null;
    target.bankAccout = null;
    target.provinceName = null;
    target.childbankInfo = null;
    target.accountClose = null;
    target.childbankClose = null;
    target.payTab = null;
    target.ensureBankAccout = null;
    target.ensureAccountClose = null;

    // Each listener is detached, so the views no longer reach the activity through target.
    payeeView.setOnClickListener(null);
    payeeView = null;
    bankNameView.setOnClickListener(null);
    bankNameView = null;
    provinceNameView.setOnClickListener(null);
    provinceNameView = null;
    accountCloseView.setOnClickListener(null);
    accountCloseView = null;
    childbankCloseView.setOnClickListener(null);
    childbankCloseView = null;
    ensureAccountCloseView.setOnClickListener(null);
    ensureAccountCloseView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
