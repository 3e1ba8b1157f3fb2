/*
 * Wires WithDrawActivity's Butterknife fields and click handlers to views found under a source
 * view, and clears them again in unbind. The constructor looks up every @BindView id as a required
 * view, so a layout that lacks any of them fails at bind time. The two click targets forward to
 * onViewClicked through DebouncingOnClickListener instances, and their views are kept in fields so
 * unbind can detach the listeners.
 */
package cn.raldefen.manage.rework.me.activities.account;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

public class WithDrawActivity_ViewBinding implements Unbinder {
  private WithDrawActivity target;

  private View accountInfoView;

  private View withdrawView;

  @UiThread
  public WithDrawActivity_ViewBinding(WithDrawActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithDrawActivity_ViewBinding(final WithDrawActivity target, View source) {
    this.target = target;

    View view;
    // account_info is both a bound field and a click target, so a single lookup serves both.
    view = Utils.findRequiredView(source, R.id.account_info, "field 'accountInfo' and method 'onViewClicked'");
    target.accountInfo = Utils.castView(view, R.id.account_info, "field 'accountInfo'", TextView.class);
    accountInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.enableMoney = Utils.findRequiredViewAsType(source, R.id.tv_can_not_fee, "field 'enableMoney'", TextView.class);
    target.tvWithFee = Utils.findRequiredViewAsType(source, R.id.tv_can_with_fee, "field 'tvWithFee'", TextView.class);
    target.unableMoney = Utils.findRequiredViewAsType(source, R.id.unable_money, "field 'unableMoney'", TextView.class);
    target.withDrawMoney = Utils.findRequiredViewAsType(source, R.id.with_draw_money, "field 'withDrawMoney'", EditText.class);
    target.feeMoney = Utils.findRequiredViewAsType(source, R.id.fee_money, "field 'feeMoney'", TextView.class);
    target.actualDrawmoney = Utils.findRequiredViewAsType(source, R.id.actual_drawmoney, "field 'actualDrawmoney'", TextView.class);
    target.withdrawAttention1 = Utils.findRequiredViewAsType(source, R.id.withdraw_attention1, "field 'withdrawAttention1'", TextView.class);
    target.withdrawAttention2 = Utils.findRequiredViewAsType(source, R.id.withdraw_attention2, "field 'withdrawAttention2'", TextView.class);
    target.withdrawAttention3 = Utils.findRequiredViewAsType(source, R.id.withdraw_attention3, "field 'withdrawAttention3'", TextView.class);
    // btn_withdraw has no field; it is looked up only to attach the listener.
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "method 'onViewClicked'");
    withdrawView = view;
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
    WithDrawActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountInfo = null;
    target.enableMoney = null;
    target.tvWithFee = null;
    target.unableMoney = null;
    target.withDrawMoney = null;
    target.feeMoney = null;
    target.actualDrawmoney = null;
    target.withdrawAttention1 = null;
    target.withdrawAttention2 = null;
    target.withdrawAttention3 = null;

    // Removing the listeners drops their reference to the activity.
    accountInfoView.setOnClickListener(null);
    accountInfoView = null;
    withdrawView.setOnClickListener(null);
    withdrawView = null;
  }
}
