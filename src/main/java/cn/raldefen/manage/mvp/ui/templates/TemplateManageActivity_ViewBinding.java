/*
 * Connects the template list screen's tip text and RecyclerView to the activity's fields and
 * clears them on unbind. The one-argument constructor searches the window's decor view, so the
 * content view must be set first, and unbind throws if it is called twice.
 */
package cn.raldefen.manage.mvp.ui.templates;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

public class TemplateManageActivity_ViewBinding implements Unbinder {
  private TemplateManageActivity target;

  @UiThread
  public TemplateManageActivity_ViewBinding(TemplateManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TemplateManageActivity_ViewBinding(TemplateManageActivity target, View source) {
    this.target = target;

    // Both lookups throw IllegalStateException if the id is missing or has the wrong type, so
    // binding fails before setupRecyclerView can use rvTemplate.
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.rvTemplate = Utils.findRequiredViewAsType(source, R.id.rv_template, "field 'rvTemplate'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TemplateManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTip = null;
    target.rvTemplate = null;
  }
}
