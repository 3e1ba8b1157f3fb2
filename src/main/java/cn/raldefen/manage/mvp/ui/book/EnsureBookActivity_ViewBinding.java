/*
 * Binds eleven views of an EnsureBookActivity to its fields by id and wires three of them (check
 * box, submit and channel row) to onViewClicked. Each listener is a DebouncingOnClickListener,
 * which drops rapid repeat clicks. unbind nulls every field and detaches the three listeners, and
 * it may run only once.
 */
package cn.raldefen.manage.mvp.ui.book;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.lib_common.widget.CheckTextView;
import cn.raldefen.manage.R;

public class EnsureBookActivity_ViewBinding implements Unbinder {
  private EnsureBookActivity target;

  /**
   * These three views are kept only so that unbind can remove their listeners.
   */
  private View viewCheckBox;

  private View viewSelectChannel;

  private View viewSubmit;

  @UiThread
  public EnsureBookActivity_ViewBinding(EnsureBookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnsureBookActivity_ViewBinding(final EnsureBookActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'",
        RecyclerView.class);
    target.tvChannel = Utils.findRequiredViewAsType(source, R.id.tv_channel, "field 'tvChannel'", TextView.class);
    target.tvPass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'tvPass'", TextView.class);
    // The view is looked up untyped first so it can serve both the cast field and the listener.
    view = Utils.findRequiredView(source, R.id.check_box, "field 'checkBox' and method 'onViewClicked'");
    target.checkBox = Utils.castView(view, R.id.check_box, "field 'checkBox'", CheckTextView.class);
    viewCheckBox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.enameId = Utils.findRequiredViewAsType(source, R.id.enameId, "field 'enameId'", RadioButton.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.nickName, "field 'nickName'", RadioButton.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.frozen = Utils.findRequiredViewAsType(source, R.id.frozen, "field 'frozen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.agreeDetail = Utils.findRequiredViewAsType(source, R.id.agree_detail, "field 'agreeDetail'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    // The channel row has no field; only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.ll_select_channel, "method 'onViewClicked'");
    viewSelectChannel = view;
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
    EnsureBookActivity target = this.target;
    // A second unbind call fails here, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvChannel = null;
    target.tvPass = null;
    target.checkBox = null;
    target.enameId = null;
    target.nickName = null;
    target.tvBalance = null;
    target.frozen = null;
    target.submit = null;
    target.agreeDetail = null;
    target.tvTip = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // handlers.
    viewCheckBox.setOnClickListener(null);
    viewCheckBox = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewSelectChannel.setOnClickListener(null);
    viewSelectChannel = null;
  }
}
