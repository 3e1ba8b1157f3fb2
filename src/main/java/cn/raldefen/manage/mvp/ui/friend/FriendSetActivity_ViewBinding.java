/*
 * Binds FriendSetActivity's seven view fields by id within a given root and sends clicks on
 * set_remark and delete to onViewClicked through debouncing listeners. Unbind clears the fields,
 * detaches those two listeners, and throws IllegalStateException if called twice.
 */
package cn.raldefen.manage.mvp.ui.friend;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

public class FriendSetActivity_ViewBinding implements Unbinder {
  private FriendSetActivity target;

  private View setRemarkView;

  private View deleteView;

  /**
   * Looks up views under the activity's decor view, so call it only after the content view is set.
   * Each lookup is required and throws when the id is absent or the view has the wrong type.
   */
  @UiThread
  public FriendSetActivity_ViewBinding(FriendSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendSetActivity_ViewBinding(final FriendSetActivity target, View source) {
    this.target = target;

    View view;
    target.friendSetRemark = Utils.findRequiredViewAsType(source, R.id.friend_set_remark, "field 'friendSetRemark'", TextView.class);
    target.starText = Utils.findRequiredViewAsType(source, R.id.star_text, "field 'starText'", TextView.class);
    target.starCheck = Utils.findRequiredViewAsType(source, R.id.star_check, "field 'starCheck'", CheckBox.class);
    target.blackText = Utils.findRequiredViewAsType(source, R.id.black_text, "field 'blackText'", TextView.class);
    target.blackCheck = Utils.findRequiredViewAsType(source, R.id.black_check, "field 'blackCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.set_remark, "field 'setRemark' and method 'onViewClicked'");
    target.setRemark = Utils.castView(view, R.id.set_remark, "field 'setRemark'", TableRow.class);
    setRemarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.setStar = Utils.findRequiredViewAsType(source, R.id.set_star, "field 'setStar'", TableRow.class);
    // The delete view has no field in the activity. The reference is kept only so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.delete, "method 'onViewClicked'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clearing target first makes a second call throw before anything else is touched. After that,
   * the fields are nulled and both click listeners removed.
   */
  @Override
  @CallSuper
  public void unbind() {
    FriendSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.friendSetRemark = null;
    target.starText = null;
    target.starCheck = null;
    target.blackText = null;
    target.blackCheck = null;
    target.setRemark = null;
    target.setStar = null;

    setRemarkView.setOnClickListener(null);
    setRemarkView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
