/*
 * Connects FriendSearchActivity's annotated fields to views looked up by id within a given root.
 * Clicks on close, cancel, search_layout and nodata_view are routed to the activity's
 * onViewClicked through debouncing listeners. The four clickable views are kept in fields so
 * unbind can detach their listeners. Unbind also nulls every bound field and the target, and a
 * second call throws IllegalStateException.
 */
package cn.raldefen.manage.mvp.ui.friend;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

public class FriendSearchActivity_ViewBinding implements Unbinder {
  private FriendSearchActivity target;

  /**
   * Kept only so unbind can clear the listener set on this view; the same holds for the three view
   * fields below.
   */
  private View closeView;

  private View cancelView;

  private View searchLayoutView;

  private View nodataView;

  /**
   * Uses the activity window's decor view as the lookup root, so it must be called after the
   * content view is set, or the required lookups fail.
   */
  @UiThread
  public FriendSearchActivity_ViewBinding(FriendSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendSearchActivity_ViewBinding(final FriendSearchActivity target, View source) {
    this.target = target;

    View view;
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    closeView = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so onViewClicked
    // runs once for a burst of taps on these views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.friendRecycler = Utils.findRequiredViewAsType(source, R.id.friend_recycler, "field 'friendRecycler'", RecyclerView.class);
    target.myfriendLayout = Utils.findRequiredViewAsType(source, R.id.myfriend_layout, "field 'myfriendLayout'", LinearLayout.class);
    target.searchEname = Utils.findRequiredViewAsType(source, R.id.search_ename, "field 'searchEname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_layout, "field 'searchLayout' and method 'onViewClicked'");
    target.searchLayout = Utils.castView(view, R.id.search_layout, "field 'searchLayout'", TableRow.class);
    searchLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.noFriendTitle = Utils.findRequiredViewAsType(source, R.id.no_friend_title, "field 'noFriendTitle'", TextView.class);
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", ImageView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.enameId = Utils.findRequiredViewAsType(source, R.id.enameId, "field 'enameId'", TextView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
    target.noFriendLayout = Utils.findRequiredViewAsType(source, R.id.no_friend_layout, "field 'noFriendLayout'", LinearLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", NestedScrollView.class);
    target.nodataText = Utils.findRequiredViewAsType(source, R.id.nodata_text, "field 'nodataText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nodata_view, "method 'onViewClicked'");
    nodataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears the target reference first so a repeated call fails fast. It then nulls the fields and
   * removes the listeners, letting the views and the activity be collected.
   */
  @Override
  @CallSuper
  public void unbind() {
    FriendSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search = null;
    target.close = null;
    target.cancel = null;
    target.friendRecycler = null;
    target.myfriendLayout = null;
    target.searchEname = null;
    target.searchLayout = null;
    target.noFriendTitle = null;
    target.userIcon = null;
    target.nickname = null;
    target.enameId = null;
    target.add = null;
    target.noFriendLayout = null;
    target.content = null;
    target.nodataText = null;

    closeView.setOnClickListener(null);
    closeView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    searchLayoutView.setOnClickListener(null);
    searchLayoutView = null;
    nodataView.setOnClickListener(null);
    nodataView = null;
  }
}
