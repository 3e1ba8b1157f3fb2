/*
 * Binds AccountAuthInfoActivity's text views and two buttons from a root view, routes both button
 * clicks to its onViewClicked, and undoes all of it on unbind. The button views are also kept in
 * this object so that unbind can detach their listeners. unbind may run only once, because a
 * second call throws.
 */
package cn.raldefen.manage.rework.me.activities.setting.safe;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

public class AccountAuthInfoActivity_ViewBinding implements Unbinder {
  private AccountAuthInfoActivity target;

  private View viewBtnOperate;

  private View viewBtnCompUpdate;

  @UiThread
  public AccountAuthInfoActivity_ViewBinding(AccountAuthInfoActivity target) {
    // With only the activity given, lookups start from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountAuthInfoActivity_ViewBinding(final AccountAuthInfoActivity target, View source) {
    this.target = target;

    // view is reused for each button: the button is found once, cast into the target field, kept
    // in its own field, then given a listener.
    View view;
    target.tvAccountId = Utils.findRequiredViewAsType(source, R.id.tv_account_id, "field 'tvAccountId'", TextView.class);
    target.tvAccountType = Utils.findRequiredViewAsType(source, R.id.tv_account_type, "field 'tvAccountType'", TextView.class);
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
    target.tvWhich = Utils.findRequiredViewAsType(source, R.id.tv_account_which, "field 'tvWhich'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvAccountIdnumber = Utils.findRequiredViewAsType(source, R.id.tv_account_idnumber, "field 'tvAccountIdnumber'", TextView.class);
    target.tvAccountStatus = Utils.findRequiredViewAsType(source, R.id.tv_account_status, "field 'tvAccountStatus'", TextView.class);
    target.tvAccountTime = Utils.findRequiredViewAsType(source, R.id.tv_account_time, "field 'tvAccountTime'", TextView.class);
    // The lookup message names both the field and the click method, so a missing button fails with
    // a message pointing at both.
    view = Utils.findRequiredView(source, R.id.btn_Operate, "field 'btnOperate' and method 'onViewClicked'");
    target.btnOperate = Utils.castView(view, R.id.btn_Operate, "field 'btnOperate'", Button.class);
    viewBtnOperate = view;
    // DebouncingOnClickListener filters rapid repeated taps before calling onViewClicked, which
    // tells the two buttons apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_comp_update, "field 'btnCompUpdate' and method 'onViewClicked'");
    target.btnCompUpdate = Utils.castView(view, R.id.btn_comp_update, "field 'btnCompUpdate'", Button.class);
    viewBtnCompUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBottomWarm = Utils.findRequiredViewAsType(source, R.id.tv_bottom_warm, "field 'tvBottomWarm'", TextView.class);
    target.tvTopWarm = Utils.findRequiredViewAsType(source, R.id.tv_top_warm, "field 'tvTopWarm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountAuthInfoActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAccountId = null;
    target.tvAccountType = null;
    target.tvAccountName = null;
    target.tvWhich = null;
    target.tvNum = null;
    target.tvAccountIdnumber = null;
    target.tvAccountStatus = null;
    target.tvAccountTime = null;
    target.btnOperate = null;
    target.btnCompUpdate = null;
    target.tvBottomWarm = null;
    target.tvTopWarm = null;

    // Removing the listeners drops the references the anonymous listeners hold to the activity, so
    // the views no longer keep it reachable.
    viewBtnOperate.setOnClickListener(null);
    viewBtnOperate = null;
    viewBtnCompUpdate.setOnClickListener(null);
    viewBtnCompUpdate = null;
  }
}
