/*
 * Copies the five view references of an ActionListAdapter.ViewHolder out of its inflated row view
 * and later clears them. The constructor looks up each id in the given view and fails if one is
 * missing or has another type. unbind nulls the same fields and refuses a second call.
 */
package cn.raldefen.manage.rework.discovery.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

public class ActionListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ActionListAdapter.ViewHolder target;

  @UiThread
  public ActionListAdapter$ViewHolder_ViewBinding(ActionListAdapter.ViewHolder target,
      View view) {
    this.target = target;

    // Each description string names the field, for the error raised when that id is absent from
    // the row or has the wrong view type.
    target.adapterItemTime = Utils.findRequiredViewAsType(view, R.id.adapter_item_time, "field 'adapterItemTime'", TextView.class);
    target.adapterActionImage = Utils.findRequiredViewAsType(view, R.id.adapter_action_image, "field 'adapterActionImage'", ImageView.class);
    target.adapterItemTitle = Utils.findRequiredViewAsType(view, R.id.adapter_item_title, "field 'adapterItemTitle'", TextView.class);
    target.actionLL = Utils.findRequiredViewAsType(view, R.id.action_ll, "field 'actionLL'", LinearLayout.class);
    target.actionTime = Utils.findRequiredViewAsType(view, R.id.action_time, "field 'actionTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActionListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapterItemTime = null;
    target.adapterActionImage = null;
    target.adapterItemTitle = null;
    target.actionLL = null;
    target.actionTime = null;
  }
}
