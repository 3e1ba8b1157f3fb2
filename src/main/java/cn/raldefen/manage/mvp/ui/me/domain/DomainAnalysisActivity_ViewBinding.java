/*
 * Connects DomainAnalysisActivity's four view fields to views looked up by id under a root view,
 * and clears them again in unbind. The one-argument constructor uses the window's decor view as
 * root, so the layout must already be set. unbind nulls each field and may be called once.
 */
package cn.raldefen.manage.mvp.ui.me.domain;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DomainAnalysisActivity_ViewBinding implements Unbinder {
  private DomainAnalysisActivity target;

  @UiThread
  public DomainAnalysisActivity_ViewBinding(DomainAnalysisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DomainAnalysisActivity_ViewBinding(DomainAnalysisActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the id is absent or the view has a
    // different type.
    target.dnsWarn = Utils.findRequiredViewAsType(source, R.id.dns_warn, "field 'dnsWarn'", TextView.class);
    target.relWarnning = Utils.findRequiredViewAsType(source, R.id.rel_warnning, "field 'relWarnning'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DomainAnalysisActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dnsWarn = null;
    target.relWarnning = null;
    target.recyclerView = null;
    target.refresh = null;
  }
}
