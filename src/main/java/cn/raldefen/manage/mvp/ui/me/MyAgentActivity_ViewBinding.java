/*
 * Connects MyAgentActivity's annotated fields to views found by id in a source view and routes
 * clicks on both tab radio buttons to onViewClicked. The one-argument constructor uses the
 * window's decor view as the source. Each view is required and must have the expected type, or
 * binding fails. unbind clears the fields and the click listeners; calling it a second time throws
 * IllegalStateException.
 */
package cn.raldefen.manage.mvp.ui.me;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyAgentActivity_ViewBinding implements Unbinder {
  private MyAgentActivity target;

  /**
   * The tab views are kept so unbind can remove the click listeners set on them.
   */
  private View leftView;

  private View rightView;

  @UiThread
  public MyAgentActivity_ViewBinding(MyAgentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAgentActivity_ViewBinding(final MyAgentActivity target, View source) {
    this.target = target;

    View view;
    target.rvMyAgent = Utils.findRequiredViewAsType(source, R.id.rv_myAgent, "field 'rvMyAgent'", RecyclerView.class);
    target.srlMyAgent = Utils.findRequiredViewAsType(source, R.id.srl_myAgent, "field 'srlMyAgent'", SmartRefreshLayout.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.layout_noData_myAgent, "field 'noDataLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_left_myAgent, "field 'rbLeftMyAgent' and method 'onViewClicked'");
    target.rbLeftMyAgent = Utils.castView(view, R.id.rb_left_myAgent, "field 'rbLeftMyAgent'", RadioButton.class);
    leftView = view;
    // Both tabs send clicks to the same onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_right_myAgent, "field 'rbRightMyAgent' and method 'onViewClicked'");
    target.rbRightMyAgent = Utils.castView(view, R.id.rb_right_myAgent, "field 'rbRightMyAgent'", RadioButton.class);
    rightView = view;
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
    MyAgentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, which makes any later unbind call fail the check above.
    this.target = null;

    target.rvMyAgent = null;
    target.srlMyAgent = null;
    target.noDataLayout = null;
    target.rbLeftMyAgent = null;
    target.rbRightMyAgent = null;

    leftView.setOnClickListener(null);
    leftView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
