/*
 * Binds the five text views of a CheckNewAdapter row holder to the row's child views by id, and
 * clears them again. The constructor fills the holder fields and keeps the holder. unbind nulls
 * the fields and drops the holder, so it can succeed only once for each binding.
 */
package cn.raldefen.manage.rework.domain.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.ImageTextView;

public class CheckNewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CheckNewAdapter.ViewHolder target;

  @UiThread
  public CheckNewAdapter$ViewHolder_ViewBinding(CheckNewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup expects a view of the stated type under the given id. The quoted string names
    // the field the view belongs to.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", ImageTextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvDescrip = Utils.findRequiredViewAsType(source, R.id.tv_descrip, "field 'tvDescrip'", TextView.class);
    target.tvOperate = Utils.findRequiredViewAsType(source, R.id.tv_operate, "field 'tvOperate'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckNewAdapter.ViewHolder target = this.target;
    // The first unbind clears target, so a second call fails here instead of nulling a holder that
    // is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvType = null;
    target.tvDescrip = null;
    target.tvOperate = null;
    target.tvPrice = null;
  }
}
