/*
 * Looks up the title text, the grid, the refresh layout and the no-data layout of the category
 * list screen by resource id and assigns them to its fields; unbind clears them again. The
 * one-argument constructor searches the activity's window decor view, and a required view that is
 * missing or of the wrong type makes the lookup throw.
 */
package cn.raldefen.manage.mvp.ui.domain;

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

public class TreasureMoreActivity_ViewBinding implements Unbinder {
  private TreasureMoreActivity target;

  @UiThread
  public TreasureMoreActivity_ViewBinding(TreasureMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TreasureMoreActivity_ViewBinding(TreasureMoreActivity target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source,
        R.id.TreasureMore_tv_title, "field 'titleTextView'", TextView.class);
    target.rvTreasureMore = Utils.findRequiredViewAsType(source,
        R.id.rv_treasure_more, "field 'rvTreasureMore'", RecyclerView.class);
    target.srlTreasureMore = Utils.findRequiredViewAsType(source,
        R.id.srl_treasure_more, "field 'srlTreasureMore'", SmartRefreshLayout.class);
    target.llNodataMore = Utils.findRequiredViewAsType(source,
        R.id.ll_nodata_treasure_more, "field 'llNodataMore'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TreasureMoreActivity target = this.target;
    // Because target is nulled right after this check, calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.rvTreasureMore = null;
    target.srlTreasureMore = null;
    target.llNodataMore = null;
  }
}
