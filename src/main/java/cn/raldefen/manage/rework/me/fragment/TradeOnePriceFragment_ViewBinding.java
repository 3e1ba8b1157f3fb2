/*
 * Finds the list and the refresh layout in the inflated root view and assigns them to the
 * fragment's fields. It fails at once if either id is missing or holds another type. unbind clears
 * both fields and throws IllegalStateException on a second call.
 */
package cn.raldefen.manage.rework.me.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TradeOnePriceFragment_ViewBinding implements Unbinder {
  private TradeOnePriceFragment target;

  @UiThread
  public TradeOnePriceFragment_ViewBinding(TradeOnePriceFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeOnePriceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so a repeated unbind is caught by the check above.
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
