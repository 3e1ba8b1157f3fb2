/*
 * Butter Knife binding for PublicTradeResultActivity. It looks up the result RecyclerView and two
 * buttons under a root view and stores them in the activity's fields. Both buttons get debounced
 * click listeners that call onViewClicked. unbind must be called once, after the construction
 * pass. It clears the fields and detaches the listeners so the views no longer point back to the
 * activity.
 */
package cn.raldefen.manage.activity.user.mytrade;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

public class PublicTradeResultActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value marks the bindings as cleared.
   */
  private PublicTradeResultActivity target;

  private View seeDomainView;

  private View continueView;

  @UiThread
  public PublicTradeResultActivity_ViewBinding(PublicTradeResultActivity target) {
    // Uses the activity window's decor view as the search root, so the layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicTradeResultActivity_ViewBinding(final PublicTradeResultActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails at once if no view with this id exists under source or if it is not a RecyclerView. A
    // layout change is caught here and not later as a null field.
    target.rvPublicResult = Utils.findRequiredViewAsType(source, R.id.rv_public_result, "field 'rvPublicResult'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.publicresult_btn_seeDomain, "field 'btnSeeDomain' and method 'onViewClicked'");
    target.btnSeeDomain = Utils.castView(view, R.id.publicresult_btn_seeDomain, "field 'btnSeeDomain'", Button.class);
    // The raw view is kept so unbind can detach its click listener after the activity field has
    // been nulled.
    seeDomainView = view;
    // The debounced listener drops rapid repeat taps, so one quick double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.publicresult_btn_continue, "field 'btnContinue' and method 'onViewClicked'");
    target.btnContinue = Utils.castView(view, R.id.publicresult_btn_continue, "field 'btnContinue'", Button.class);
    continueView = view;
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
    PublicTradeResultActivity target = this.target;
    // A second unbind finds the target already null and throws, which shows a double-unbind bug in
    // the caller's lifecycle.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPublicResult = null;
    target.btnSeeDomain = null;
    target.btnContinue = null;

    // Detaching the listeners drops the anonymous classes' hold on target, which would otherwise
    // keep the finished activity alive.
    seeDomainView.setOnClickListener(null);
    seeDomainView = null;
    continueView.setOnClickListener(null);
    continueView = null;
  }
}
