/*
 * Binds the recycler view of HollandPayResultActivity from its layout, searching the window's
 * decor view when no source is given, and clears it again on unbind.
 */
package cn.raldefen.manage.mvp.ui.domain;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

public class HollandPayResultActivity_ViewBinding implements Unbinder {
  private HollandPayResultActivity target;

  @UiThread
  public HollandPayResultActivity_ViewBinding(HollandPayResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HollandPayResultActivity_ViewBinding(HollandPayResultActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HollandPayResultActivity target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
