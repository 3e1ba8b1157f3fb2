/*
 * ButterKnife binder for MyPushActivity. The constructor looks up the two radio buttons and the
 * pager in the given root view, stores them in the activity's fields and routes both buttons'
 * clicks to onViewClicked. unbind reverses all of this. The single-argument constructor uses the
 * window's decor view as the root.
 */
package cn.raldefen.manage.mvp.ui.push;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.CustomViewPager;

public class MyPushActivity_ViewBinding implements Unbinder {
  private MyPushActivity target;

  /**
   * The view is kept so unbind can detach the click listener after the activity fields are
   * cleared.
   */
  private View viewReceiver;

  private View viewSend;

  @UiThread
  public MyPushActivity_ViewBinding(MyPushActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPushActivity_ViewBinding(final MyPushActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.receiver, "field 'receiver' and method 'onViewClicked'");
    target.receiver = Utils.castView(view, R.id.receiver, "field 'receiver'", RadioButton.class);
    viewReceiver = view;
    // The debouncing listener forwards a click to onViewClicked, which dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onViewClicked'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", RadioButton.class);
    viewSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.pushContent = Utils.findRequiredViewAsType(source, R.id.push_content, "field 'pushContent'", CustomViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPushActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.receiver = null;
    target.send = null;
    target.pushContent = null;

    // The listeners are removed so the views stop holding a reference to the activity.
    viewReceiver.setOnClickListener(null);
    viewReceiver = null;
    viewSend.setOnClickListener(null);
    viewSend = null;
  }
}
