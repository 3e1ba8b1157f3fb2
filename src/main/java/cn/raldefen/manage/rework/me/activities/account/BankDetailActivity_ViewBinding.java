/*
 * Binds BankDetailActivity's four text fields and its change-bank button from a view tree, and
 * clears them again on unbind. Each binding is unbound once; a second unbind throws.
 */
package cn.raldefen.manage.rework.me.activities.account;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

public class BankDetailActivity_ViewBinding implements Unbinder {
  private BankDetailActivity target;

  private View changeBankView;

  @UiThread
  public BankDetailActivity_ViewBinding(BankDetailActivity target) {
    // With no source view given, the lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankDetailActivity_ViewBinding(final BankDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, and the field
    // description is used in that error.
    target.payName = Utils.findRequiredViewAsType(source, R.id.pay_name, "field 'payName'", TextView.class);
    target.bankName = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bankName'", TextView.class);
    target.bankAccout = Utils.findRequiredViewAsType(source, R.id.bank_accout, "field 'bankAccout'", TextView.class);
    target.bankAddresss = Utils.findRequiredViewAsType(source, R.id.bank_addresss, "field 'bankAddresss'", TextView.class);
    // The button is not a field on the activity; it is kept here only so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.change_bank, "method 'onViewClicked'");
    changeBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BankDetailActivity target = this.target;
    // target doubles as the bound flag, so clearing it first makes a repeated unbind fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payName = null;
    target.bankName = null;
    target.bankAccout = null;
    target.bankAddresss = null;

    // Detaching the listener drops the button's path back to the activity.
    changeBankView.setOnClickListener(null);
    changeBankView = null;
  }
}
