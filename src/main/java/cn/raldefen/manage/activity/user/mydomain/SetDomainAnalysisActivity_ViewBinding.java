/*
 * Finds the domain, analyze and URL text views in the activity's view tree, stores them in the
 * activity's fields, and sends clicks on the analyze and URL views to the activity's single
 * onClick method. The one-argument constructor uses the window's decor view as the search root, so
 * it works only once the activity's content view is set. unbind undoes the work in reverse: it
 * clears the target, nulls the three fields and detaches both listeners.
 */
package cn.raldefen.manage.activity.user.mydomain;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

public class SetDomainAnalysisActivity_ViewBinding implements Unbinder {
  private SetDomainAnalysisActivity target;

  /**
   * Kept here as well as in the activity field so that unbind can still detach the listener after
   * the activity's fields have been nulled.
   */
  private View analyzeView;

  private View urlView;

  @UiThread
  public SetDomainAnalysisActivity_ViewBinding(SetDomainAnalysisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetDomainAnalysisActivity_ViewBinding(final SetDomainAnalysisActivity target,
      View source) {
    this.target = target;

    View view;
    target.setDomain = Utils.findRequiredViewAsType(source, R.id.set_domain, "field 'setDomain'", TextView.class);
    // findRequiredView throws if the id is not in the layout; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.set_anaylze, "field 'setAnaylze' and method 'onClick'");
    target.setAnaylze = Utils.castView(view, R.id.set_anaylze, "field 'setAnaylze'", TextView.class);
    analyzeView = view;
    // The debouncing listener ignores a click that arrives while an earlier click from the same
    // burst is still being handled, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_url, "field 'setUrl' and method 'onClick'");
    target.setUrl = Utils.castView(view, R.id.set_url, "field 'setUrl'", TextView.class);
    urlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetDomainAnalysisActivity target = this.target;
    // The target is cleared before anything else, so a second unbind call always fails here
    // instead of dereferencing the nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setDomain = null;
    target.setAnaylze = null;
    target.setUrl = null;

    analyzeView.setOnClickListener(null);
    analyzeView = null;
    urlView.setOnClickListener(null);
    urlView = null;
  }
}
