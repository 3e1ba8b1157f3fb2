/*
 * Binds the activity's view fields by resource ID and routes clicks on the left, right, reply and
 * store-tab views to onViewClicked; unbind reverses this. The constructor looks up each view under
 * the source view and throws if a required one is missing. unbind may run only once, because it
 * clears target and throws on a second call.
 */
package cn.raldefen.manage.mvp.ui.friend;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;

public class MyFriendDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings were already released.
   */
  private MyFriendDetailActivity target;

  /**
   * The four click views are kept so unbind can remove their listeners.
   */
  private View leftView;

  private View rightView;

  private View replyView;

  private View storeTabView;

  @UiThread
  public MyFriendDetailActivity_ViewBinding(MyFriendDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFriendDetailActivity_ViewBinding(final MyFriendDetailActivity target, View source) {
    this.target = target;

    View view;
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", ImageView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.enameId = Utils.findRequiredViewAsType(source, R.id.enameId, "field 'enameId'", TextView.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.nickName, "field 'nickName'", TextView.class);
    target.starFriend = Utils.findRequiredViewAsType(source, R.id.star_friend, "field 'starFriend'", ImageView.class);
    target.replayRecycler = Utils.findRequiredViewAsType(source, R.id.replay_recycler, "field 'replayRecycler'", RecyclerView.class);
    target.replyLl = Utils.findRequiredViewAsType(source, R.id.reply_ll, "field 'replyLl'", LinearLayout.class);
    // The view is fetched once and then serves both the cast field and the click listener.
    view = Utils.findRequiredView(source, R.id.left, "field 'left' and method 'onViewClicked'");
    target.left = Utils.castView(view, R.id.left, "field 'left'", Button.class);
    leftView = view;
    // DebouncingOnClickListener ignores further clicks until its posted reset runs, so a rapid
    // double tap starts only one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
    target.right = Utils.castView(view, R.id.right, "field 'right'", Button.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.blackDetail = Utils.findRequiredViewAsType(source, R.id.black_detail, "field 'blackDetail'", TextView.class);
    target.myShopName = Utils.findRequiredViewAsType(source, R.id.my_shop_name, "field 'myShopName'", TextView.class);
    // reply and store_tab have no field; they are looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.reply, "method 'onViewClicked'");
    replyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_tab, "method 'onViewClicked'");
    storeTabView = view;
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
    MyFriendDetailActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userIcon = null;
    target.remark = null;
    target.enameId = null;
    target.nickName = null;
    target.starFriend = null;
    target.replayRecycler = null;
    target.replyLl = null;
    target.left = null;
    target.right = null;
    target.blackDetail = null;
    target.myShopName = null;

    // Removing the listeners drops the views' references to the activity held by the anonymous
    // listener classes.
    leftView.setOnClickListener(null);
    leftView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    replyView.setOnClickListener(null);
    replyView = null;
    storeTabView.setOnClickListener(null);
    storeTabView = null;
  }
}
