/*
 * Connects TurnInDomainDetailActivity's annotated view fields to views found by id and routes
 * clicks on both buttons to its onViewClicked. The constructor finds each required view, casts it
 * to the field's type and keeps the two button views so their listeners can be removed later.
 * unbind clears the fields and listeners and may run only once.
 */
package cn.raldefen.manage.mvp.ui.turnin;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

public class TurnInDomainDetailActivity_ViewBinding implements Unbinder {
  private TurnInDomainDetailActivity target;

  private View button2View;

  private View button1View;

  @UiThread
  public TurnInDomainDetailActivity_ViewBinding(TurnInDomainDetailActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TurnInDomainDetailActivity_ViewBinding(final TurnInDomainDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.textViewDomain = Utils.findRequiredViewAsType(source, R.id.turnindomaindetail_tv_domain, "field 'textViewDomain'", TextView.class);
    target.textViewStatus = Utils.findRequiredViewAsType(source, R.id.turndomaindetail_tv_status, "field 'textViewStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.turnin_bt_2, "field 'button2' and method 'onViewClicked'");
    target.button2 = Utils.castView(view, R.id.turnin_bt_2, "field 'button2'", Button.class);
    button2View = view;
    // DebouncingOnClickListener filters rapid repeated clicks. A fast double tap therefore does
    // not start two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.turnin_bt_1, "field 'button1' and method 'onViewClicked'");
    target.button1 = Utils.castView(view, R.id.turnin_bt_1, "field 'button1'", Button.class);
    button1View = view;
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
    TurnInDomainDetailActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewDomain = null;
    target.textViewStatus = null;
    target.button2 = null;
    target.button1 = null;

    // Removing the listeners stops the views from holding references to the activity through the
    // click callbacks.
    button2View.setOnClickListener(null);
    button2View = null;
    button1View.setOnClickListener(null);
    button1View = null;
  }
}
