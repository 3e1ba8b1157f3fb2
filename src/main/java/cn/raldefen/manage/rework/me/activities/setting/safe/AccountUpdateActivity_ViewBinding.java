/*
 * Binds AccountUpdateActivity's annotated fields to views found by id in a root view, and routes
 * clicks on four views to its onViewClicked method. unbind reverses this by clearing the fields
 * and listeners, and it can only run once per instance.
 */
package cn.raldefen.manage.rework.me.activities.setting.safe;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

public class AccountUpdateActivity_ViewBinding implements Unbinder {
  private AccountUpdateActivity target;

  private View viewGetTemple;

  private View viewUploadAuth;

  private View viewUpdateLevel;

  private View viewSelectSubject;

  @UiThread
  public AccountUpdateActivity_ViewBinding(AccountUpdateActivity target) {
    // When no root is given, the activity window's decor view is used, so every id is looked up
    // across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountUpdateActivity_ViewBinding(final AccountUpdateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has a different type, so a
    // layout mismatch fails at bind time.
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_old_account_subject, "field 'tvSubject'", TextView.class);
    target.imgSelect = Utils.findRequiredViewAsType(source, R.id.img_paper_select, "field 'imgSelect'", ImageView.class);
    target.tvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tvCard'", TextView.class);
    // The local view variable is reused for each clickable view and kept in a field so unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_get_temple, "field 'btnGetTemple' and method 'onViewClicked'");
    target.btnGetTemple = Utils.castView(view, R.id.btn_get_temple, "field 'btnGetTemple'", Button.class);
    viewGetTemple = view;
    // Debouncing listeners drop a click that arrives while an earlier click is still being
    // handled, so a double tap does not open two dialogs or submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.imgShow = Utils.findRequiredViewAsType(source, R.id.img_show_application, "field 'imgShow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_upload_auth, "field 'tvUploadAuth' and method 'onViewClicked'");
    target.tvUploadAuth = Utils.castView(view, R.id.tv_upload_auth, "field 'tvUploadAuth'", TextView.class);
    viewUploadAuth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_update_level, "field 'btnUpdateLevel' and method 'onViewClicked'");
    target.btnUpdateLevel = Utils.castView(view, R.id.btn_update_level, "field 'btnUpdateLevel'", Button.class);
    viewUpdateLevel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This id has no field, so only its click is bound.
    view = Utils.findRequiredView(source, R.id.tb_select_subject, "method 'onViewClicked'");
    viewSelectSubject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountUpdateActivity target = this.target;
    // target is cleared first, so a second call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubject = null;
    target.imgSelect = null;
    target.tvCard = null;
    target.btnGetTemple = null;
    target.imgShow = null;
    target.tvUploadAuth = null;
    target.btnUpdateLevel = null;

    // Removing the listeners drops their references to the activity.
    viewGetTemple.setOnClickListener(null);
    viewGetTemple = null;
    viewUploadAuth.setOnClickListener(null);
    viewUploadAuth = null;
    viewUpdateLevel.setOnClickListener(null);
    viewUpdateLevel = null;
    viewSelectSubject.setOnClickListener(null);
    viewSelectSubject = null;
  }
}
