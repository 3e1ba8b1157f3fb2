/*
 * Binds SetPrivacyResultActivity's result list and its two buttons to views found under a source
 * view, and sends clicks on both buttons to the activity's single onViewClicked method. The
 * constructor looks up each view and writes it into the activity's fields, then attaches a
 * debouncing click listener. unbind clears those fields and listeners and nulls the target, so
 * each binding can be undone once only.
 */
package cn.raldefen.manage.activity.user.mydomain;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

public class SetPrivacyResultActivity_ViewBinding implements Unbinder {
  private SetPrivacyResultActivity target;

  /**
   * Holds the same view as target.btnReturnmain so that unbind can detach its listener after the
   * activity field is cleared.
   */
  private View returnMainView;

  private View lookMoreView;

  @UiThread
  public SetPrivacyResultActivity_ViewBinding(SetPrivacyResultActivity target) {
    // Searching from the window's decor view lets the ids be found anywhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPrivacyResultActivity_ViewBinding(final SetPrivacyResultActivity target, View source) {
    this.target = target;

    View view;
    target.resultRecyclerview = Utils.findRequiredViewAsType(source, R.id.result_recyclerview, "field 'resultRecyclerview'", RecyclerView.class);
    // findRequiredView throws if the id is missing, and its message names both the field and the
    // click method.
    view = Utils.findRequiredView(source, R.id.btn_returnmain, "field 'btnReturnmain' and method 'onViewClicked'");
    target.btnReturnmain = Utils.castView(view, R.id.btn_returnmain, "field 'btnReturnmain'", Button.class);
    returnMainView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so one tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_lookmore, "field 'btnLookmore' and method 'onViewClicked'");
    target.btnLookmore = Utils.castView(view, R.id.btn_lookmore, "field 'btnLookmore'", Button.class);
    lookMoreView = view;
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
    SetPrivacyResultActivity target = this.target;
    // A second unbind call lands here, because the first call set this.target to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resultRecyclerview = null;
    target.btnReturnmain = null;
    target.btnLookmore = null;

    // Removing the listeners releases the anonymous classes, which keep a reference to the
    // activity.
    returnMainView.setOnClickListener(null);
    returnMainView = null;
    lookMoreView.setOnClickListener(null);
    lookMoreView = null;
  }
}
