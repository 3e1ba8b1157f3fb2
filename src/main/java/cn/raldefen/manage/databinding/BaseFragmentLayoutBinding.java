/*
 * Binds base_fragment_layout, a LinearLayout root holding an action bar, a content area and three
 * text views. inflate creates the view and passes it to bind. bind resolves five children by id
 * and then reuses the root for the rootLayout field. Any one absent child stops binding with a
 * NullPointerException naming it.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class BaseFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout actionBar;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvFriendNum;

  @NonNull
  public final LinearLayout rootLayout;

  private BaseFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout actionBar, @NonNull LinearLayout content,
      @NonNull TextView tvFriend, @NonNull TextView tvTitle, @NonNull TextView tvFriendNum,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.content = content;
    this.tvFriend = tvFriend;
    this.tvTitle = tvTitle;
    this.tvFriendNum = tvFriendNum;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not converted to layout parameters at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so this returns the LinearLayout root, which bind must receive. Attaching,
    // when asked for, is done by addView.
    View root = inflater.inflate(R.layout.base_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, which decides which id the error reports when several are
      // absent. For example, if both base_fragment_title and firend_num are gone, only
      // base_fragment_title is named.
      id = R.id.base_fragment_actionBar;
      RelativeLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.base_fragment_content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.base_fragment_friend;
      TextView tvFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvFriend == null) {
        break missingId;
      }

      id = R.id.base_fragment_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // tvFriendNum reads the id spelled firend_num, so the layout must declare that exact
      // spelling.
      id = R.id.firend_num;
      TextView tvFriendNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendNum == null) {
        break missingId;
      }

      // rootLayout is the root cast rather than a looked-up child, so it cannot be missing. It
      // refers to the same object that getRoot returns.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // A root that is not a LinearLayout throws ClassCastException at the cast above, after all
      // five lookups succeeded.
      return new BaseFragmentLayoutBinding((LinearLayout) rootView, actionBar, content, tvFriend,
          tvTitle, tvFriendNum, rootLayout);
    }
    // id still holds whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
