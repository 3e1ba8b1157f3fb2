/*
 * Wires AddMyFriendActivity's annotated fields to views looked up under a root view, and sends
 * clicks on four of them to onViewClicked. The one-argument constructor uses the activity window's
 * decor view as that root. Each required lookup fails with an exception if the id is missing or
 * the view has the wrong type. unbind() clears the activity's fields and detaches the click
 * listeners, and may run only once.
 */
package cn.raldefen.manage.mvp.ui.friend;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

public class AddMyFriendActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind is detected.
   */
  private AddMyFriendActivity target;

  /**
   * The clickable views are kept here so unbind() can detach their listeners after the activity's
   * own fields are cleared.
   */
  private View emptyBtnView;

  private View myCodeView;

  private View searchScanView;

  private View noContentView;

  @UiThread
  public AddMyFriendActivity_ViewBinding(AddMyFriendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddMyFriendActivity_ViewBinding(final AddMyFriendActivity target, View source) {
    this.target = target;

    View view;
    target.addMyFriendEditTextId = Utils.findRequiredViewAsType(source, R.id.addMyFriend_editTextId, "field 'addMyFriendEditTextId'", EditText.class);
    // The description string names both the field and the click method, so a lookup failure says
    // which binding broke.
    view = Utils.findRequiredView(source, R.id.addMyFriend_emptyBtnId, "field 'addMyFriendEmptyBtnId' and method 'onViewClicked'");
    target.addMyFriendEmptyBtnId = Utils.castView(view, R.id.addMyFriend_emptyBtnId, "field 'addMyFriendEmptyBtnId'", ImageView.class);
    emptyBtnView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a double
    // tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchfriendMyid = Utils.findRequiredViewAsType(source, R.id.searchfriend_myid, "field 'searchfriendMyid'", TextView.class);
    view = Utils.findRequiredView(source, R.id.myCode, "field 'myCode' and method 'onViewClicked'");
    target.myCode = Utils.castView(view, R.id.myCode, "field 'myCode'", ImageView.class);
    myCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_scan, "field 'searchScan' and method 'onViewClicked'");
    target.searchScan = Utils.castView(view, R.id.search_scan, "field 'searchScan'", LinearLayout.class);
    searchScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addMyFriend_noContentViewId, "field 'addMyFriendNoContentViewId' and method 'onViewClicked'");
    // Declared as a plain View, so no cast is needed.
    target.addMyFriendNoContentViewId = view;
    noContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddMyFriendActivity target = this.target;
    // A second call to unbind() throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addMyFriendEditTextId = null;
    target.addMyFriendEmptyBtnId = null;
    target.searchfriendMyid = null;
    target.myCode = null;
    target.searchScan = null;
    target.addMyFriendNoContentViewId = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listener classes.
    emptyBtnView.setOnClickListener(null);
    emptyBtnView = null;
    myCodeView.setOnClickListener(null);
    myCodeView = null;
    searchScanView.setOnClickListener(null);
    searchScanView = null;
    noContentView.setOnClickListener(null);
    noContentView = null;
  }
}
