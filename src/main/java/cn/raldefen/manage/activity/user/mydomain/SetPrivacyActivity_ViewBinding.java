/*
 * Fills SetPrivacyActivity's view fields from a root view and sends submit-button clicks to its
 * onViewClicked. The one-argument constructor uses the window's decor view as that root. unbind
 * clears every field and the click listener, and calling it a second time throws.
 */
package cn.raldefen.manage.activity.user.mydomain;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

public class SetPrivacyActivity_ViewBinding implements Unbinder {
  private SetPrivacyActivity target;

  /**
   * Kept only so that unbind can detach the click listener it installs.
   */
  private View btnSubmitView;

  @UiThread
  public SetPrivacyActivity_ViewBinding(SetPrivacyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPrivacyActivity_ViewBinding(final SetPrivacyActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the root or the view has a different type, so a
    // layout mismatch fails when the activity binds rather than later.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.privacydomain_rv, "field 'recyclerView'", RecyclerView.class);
    target.rbSetProtect = Utils.findRequiredViewAsType(source, R.id.rb_set_protect, "field 'rbSetProtect'", RadioButton.class);
    target.rbCancelProtect = Utils.findRequiredViewAsType(source, R.id.rb_cancel_protect, "field 'rbCancelProtect'", RadioButton.class);
    target.ll60DayLock = Utils.findRequiredViewAsType(source, R.id.ll_60daylock, "field 'll60DayLock'", LinearLayout.class);
    target.rgSetPrivacy = Utils.findRequiredViewAsType(source, R.id.rg_set_privacy, "field 'rgSetPrivacy'", RadioGroup.class);
    target.rbPreventNoset = Utils.findRequiredViewAsType(source, R.id.rb_prevent_noset, "field 'rbPreventNoset'", RadioButton.class);
    target.rbPreventSet = Utils.findRequiredViewAsType(source, R.id.rb_prevent_set, "field 'rbPreventSet'", RadioButton.class);
    target.rgPrevent = Utils.findRequiredViewAsType(source, R.id.rg_prevent, "field 'rgPrevent'", RadioGroup.class);
    target.newPublicTvAlert = Utils.findRequiredViewAsType(source, R.id.new_public_tv_alert, "field 'newPublicTvAlert'", TextView.class);
    target.newPublicQuickAlert = Utils.findRequiredViewAsType(source, R.id.new_public_quick_alert, "field 'newPublicQuickAlert'", LinearLayout.class);
    target.cbXieyi = Utils.findRequiredViewAsType(source, R.id.cb_xieyi, "field 'cbXieyi'", CheckBox.class);
    target.tvXieyi = Utils.findRequiredViewAsType(source, R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
    // The submit view is looked up once and used for both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, which keeps a
    // double tap from running checkAndSubmit twice.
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
    SetPrivacyActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rbSetProtect = null;
    target.rbCancelProtect = null;
    target.ll60DayLock = null;
    target.rgSetPrivacy = null;
    target.rbPreventNoset = null;
    target.rbPreventSet = null;
    target.rgPrevent = null;
    target.newPublicTvAlert = null;
    target.newPublicQuickAlert = null;
    target.cbXieyi = null;
    target.tvXieyi = null;
    target.btnSubmit = null;

    // Detaches the listener so that the view no longer holds the activity through this binding.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
