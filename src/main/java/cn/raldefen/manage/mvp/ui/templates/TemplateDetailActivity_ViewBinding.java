/*
 * Connects the template-detail screen's single container view to the activity's llTemplate field
 * and clears it again on unbind. The one-argument constructor searches the window's decor view, so
 * the content view must be set first.
 */
package cn.raldefen.manage.mvp.ui.templates;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

public class TemplateDetailActivity_ViewBinding implements Unbinder {
  private TemplateDetailActivity target;

  @UiThread
  public TemplateDetailActivity_ViewBinding(TemplateDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TemplateDetailActivity_ViewBinding(TemplateDetailActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if the layout has no ll_template LinearLayout, so a missing
    // container fails at binding time.
    target.llTemplate = Utils.findRequiredViewAsType(source, R.id.ll_template, "field 'llTemplate'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TemplateDetailActivity target = this.target;
    // Clearing target before nulling fields makes a second unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTemplate = null;
  }
}
