/*
 * Looks up the result list and the refresh layout of the search screen by resource id and assigns
 * them to its fields, and unbind sets both back to null. With only the activity given, lookups
 * start at its window decor view; a missing or wrongly typed view makes construction throw.
 */
package cn.raldefen.manage.mvp.ui.domain;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TreasureSearchActivity_ViewBinding implements Unbinder {
  private TreasureSearchActivity target;

  @UiThread
  public TreasureSearchActivity_ViewBinding(TreasureSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TreasureSearchActivity_ViewBinding(TreasureSearchActivity target, View source) {
    this.target = target;

    target.rvTreasureSearch = Utils.findRequiredViewAsType(source,
        R.id.rv_treasure_search, "field 'rvTreasureSearch'", RecyclerView.class);
    target.srlTreasureSearch = Utils.findRequiredViewAsType(source,
        R.id.srl_treasure_search, "field 'srlTreasureSearch'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TreasureSearchActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTreasureSearch = null;
    target.srlTreasureSearch = null;
  }
}
