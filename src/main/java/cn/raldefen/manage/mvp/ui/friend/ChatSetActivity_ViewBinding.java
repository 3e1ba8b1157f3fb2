/*
 * Binds ChatSetActivity's pin label, pin checkbox and clear row to its fields, and sends clicks on
 * the clear and report rows to onViewClicked, which branches on the view id. unbind clears the
 * fields, detaches both listeners and throws if it is called a second time.
 */
package cn.raldefen.manage.mvp.ui.friend;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

public class ChatSetActivity_ViewBinding implements Unbinder {
  private ChatSetActivity target;

  private View viewClear;

  /**
   * The report row has no activity field, so this reference is the only way unbind can reach it.
   */
  private View viewLlReport;

  @UiThread
  public ChatSetActivity_ViewBinding(ChatSetActivity target) {
    // Searches the whole window through the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatSetActivity_ViewBinding(final ChatSetActivity target, View source) {
    this.target = target;

    View view;
    target.addTopText = Utils.findRequiredViewAsType(source, R.id.add_top_text, "field 'addTopText'", TextView.class);
    target.addTop = Utils.findRequiredViewAsType(source, R.id.add_top, "field 'addTop'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.clear, "field 'clear' and method 'onViewClicked'");
    target.clear = Utils.castView(view, R.id.clear, "field 'clear'", TextView.class);
    viewClear = view;
    // Debounced, so a quick double tap on clear opens the confirmation dialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_report, "method 'onViewClicked'");
    viewLlReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addTopText = null;
    target.addTop = null;
    target.clear = null;

    viewClear.setOnClickListener(null);
    viewClear = null;
    viewLlReport.setOnClickListener(null);
    viewLlReport = null;
  }
}
