/*
 * Looks up the two views PushMoreActivity marks with @BindView under a given root and assigns them
 * to its fields; unbind releases them again.
 */
package cn.raldefen.manage.mvp.ui.push;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

public class PushMoreActivity_ViewBinding implements Unbinder {
  private PushMoreActivity target;

  @UiThread
  public PushMoreActivity_ViewBinding(PushMoreActivity target) {
    // Every lookup is made under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushMoreActivity_ViewBinding(PushMoreActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.more_recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushMoreActivity target = this.target;
    // Checked first, so a second unbind throws instead of quietly touching released fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvCount = null;
  }
}
