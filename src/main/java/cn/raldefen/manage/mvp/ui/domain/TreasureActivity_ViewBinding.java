/*
 * Binds TreasureActivity's four view fields by id and clears them on unbind. The one-argument
 * constructor uses the window's decor view as the search root, so the activity's content must
 * already be set. Each view is required, so a missing id or a wrong type fails while binding.
 */
package cn.raldefen.manage.mvp.ui.domain;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TreasureActivity_ViewBinding implements Unbinder {
  private TreasureActivity target;

  @UiThread
  public TreasureActivity_ViewBinding(TreasureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TreasureActivity_ViewBinding(TreasureActivity target, View source) {
    this.target = target;

    target.rvTreasure = Utils.findRequiredViewAsType(source, R.id.rv_treasure, "field 'rvTreasure'", RecyclerView.class);
    target.srlTreasure = Utils.findRequiredViewAsType(source, R.id.srl_treasure, "field 'srlTreasure'", SmartRefreshLayout.class);
    target.rbTreasure = Utils.findRequiredViewAsType(source, R.id.rb_treasure, "field 'rbTreasure'", RadioGroup.class);
    target.llNodataTreasure = Utils.findRequiredViewAsType(source, R.id.ll_nodata_treasure, "field 'llNodataTreasure'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TreasureActivity target = this.target;
    // A second unbind finds target already null and throws, so the binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTreasure = null;
    target.srlTreasure = null;
    target.rbTreasure = null;
    target.llNodataTreasure = null;
  }
}
