/*
 * Binds DepositActivity's two tab radio buttons, its pager and its tab group to the layout. Clicks
 * on either radio button go through a debouncing listener to onViewClicked, and unbind clears the
 * fields and listeners and may run only once.
 */
package cn.raldefen.manage.mvp.ui.me;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.CustomViewPager;

public class DepositActivity_ViewBinding implements Unbinder {
  private DepositActivity target;

  /**
   * The radio button views are kept so unbind can detach their click listeners.
   */
  private View rechargeView;

  private View bankView;

  @UiThread
  public DepositActivity_ViewBinding(DepositActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepositActivity_ViewBinding(final DepositActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rb_recharge, "field 'rbRecharge' and method 'onViewClicked'");
    target.rbRecharge = Utils.castView(view, R.id.rb_recharge, "field 'rbRecharge'", RadioButton.class);
    rechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_bank, "field 'rbBank' and method 'onViewClicked'");
    target.rbBank = Utils.castView(view, R.id.rb_bank, "field 'rbBank'", RadioButton.class);
    bankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pagerDeposit = Utils.findRequiredViewAsType(source, R.id.pager_deposit, "field 'pagerDeposit'", CustomViewPager.class);
    // The tab group is bound as a plain View with no type cast, so any view type with this ID is
    // accepted.
    target.topTabView = Utils.findRequiredView(source, R.id.rg_deposit, "field 'topTabView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DepositActivity target = this.target;
    // A second unbind throws because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbRecharge = null;
    target.rbBank = null;
    target.pagerDeposit = null;
    target.topTabView = null;

    rechargeView.setOnClickListener(null);
    rechargeView = null;
    bankView.setOnClickListener(null);
    bankView = null;
  }
}
