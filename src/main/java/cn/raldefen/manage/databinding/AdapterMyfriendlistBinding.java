/*
 * Holds direct references to the required views of a swipeable row whose root is a
 * SwipeItemLayout, and exposes that root a second time as swipeView. inflate builds the tree and
 * passes it to bind. bind looks up the six child views in order and throws a NullPointerException
 * naming the first one it cannot find. The resulting object keeps the same view instances for its
 * lifetime.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.rework.views.SwipeItemLayout;

public final class AdapterMyfriendlistBinding implements ViewBinding {
  @NonNull
  private final SwipeItemLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final TextView enameId;

  @NonNull
  public final ImageView friendIcon;

  @NonNull
  public final TextView friendName;

  @NonNull
  public final Button left;

  @NonNull
  public final Button right;

  /**
   * Refers to the same object as rootView, because bind assigns both from the one root view.
   */
  @NonNull
  public final SwipeItemLayout swipeView;

  private AdapterMyfriendlistBinding(@NonNull SwipeItemLayout rootView,
      @NonNull RelativeLayout content, @NonNull TextView enameId, @NonNull ImageView friendIcon,
      @NonNull TextView friendName, @NonNull Button left, @NonNull Button right,
      @NonNull SwipeItemLayout swipeView) {
    this.rootView = rootView;
    this.content = content;
    this.enameId = enameId;
    this.friendIcon = friendIcon;
    this.friendName = friendName;
    this.left = left;
    this.right = right;
    this.swipeView = swipeView;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyfriendlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyfriendlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root from the parent's
    // layout params. The addView call below does the attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_myfriendlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyfriendlistBinding bind(@NonNull View rootView) {
    int id;
    // id always records the ID of the lookup in progress. So if the friend_name lookup fails, the
    // break reports friend_name and not an earlier or later view.
    missingId: {
      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.enameId;
      TextView enameId = ViewBindings.findChildViewById(rootView, id);
      if (enameId == null) {
        break missingId;
      }

      id = R.id.friend_icon;
      ImageView friendIcon = ViewBindings.findChildViewById(rootView, id);
      if (friendIcon == null) {
        break missingId;
      }

      id = R.id.friend_name;
      TextView friendName = ViewBindings.findChildViewById(rootView, id);
      if (friendName == null) {
        break missingId;
      }

      id = R.id.left;
      Button left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.right;
      Button right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      // swipeView is taken from the root instead of being looked up, because
      // ViewBindings.findChildViewById searches only the descendants of rootView and would never
      // return the root itself. A root that is not a SwipeItemLayout throws ClassCastException
      // here.
      SwipeItemLayout swipeView = (SwipeItemLayout) rootView;

      return new AdapterMyfriendlistBinding((SwipeItemLayout) rootView, content, enameId,
          friendIcon, friendName, left, right, swipeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
