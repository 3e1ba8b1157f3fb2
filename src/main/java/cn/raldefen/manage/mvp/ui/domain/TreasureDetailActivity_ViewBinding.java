/*
 * Looks up five table rows in a treasure detail screen by resource id and assigns them to that
 * activity's fields, then clears those fields again when unbind is called. A constructor takes
 * either the activity alone, using its window decor view as the search root, or an explicit root
 * view; unbind must be called at most once.
 */
package cn.raldefen.manage.mvp.ui.domain;

import android.view.View;
import android.widget.TableRow;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

public class TreasureDetailActivity_ViewBinding implements Unbinder {
  private TreasureDetailActivity target;

  @UiThread
  public TreasureDetailActivity_ViewBinding(TreasureDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TreasureDetailActivity_ViewBinding(TreasureDetailActivity target, View source) {
    this.target = target;

    target.introduct = Utils.findRequiredViewAsType(source,
        R.id.introduct, "field 'introduct'", TableRow.class);
    target.register = Utils.findRequiredViewAsType(source,
        R.id.register, "field 'register'", TableRow.class);
    target.registant = Utils.findRequiredViewAsType(source,
        R.id.registant, "field 'registant'", TableRow.class);
    target.registerTime = Utils.findRequiredViewAsType(source,
        R.id.register_time, "field 'registerTime'", TableRow.class);
    target.expireTime = Utils.findRequiredViewAsType(source,
        R.id.expire_time, "field 'expireTime'", TableRow.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TreasureDetailActivity target = this.target;
    // Nulling target right after this check means a second unbind call throws here instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.introduct = null;
    target.register = null;
    target.registant = null;
    target.registerTime = null;
    target.expireTime = null;
  }
}
