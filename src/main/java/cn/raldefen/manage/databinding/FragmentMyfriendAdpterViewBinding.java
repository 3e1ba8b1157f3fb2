/*
 * Holds typed references to each view of the fragment_myfriend_adpter_view layout, whose root is a
 * SwipeItemLayout. A caller gets an instance from inflate, which builds the layout from the
 * resource and hands the new tree to bind, or by calling bind directly on a tree built elsewhere.
 * bind looks up sixteen child views by id in a fixed order and runs the private constructor only
 * when all of them are found, so a returned binding never holds a null field. Once built, the
 * binding is just a set of final references and keeps no other state.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.rework.views.SwipeItemLayout;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the root view through
 * getRoot without knowing this concrete layout type.
 */
public final class FragmentMyfriendAdpterViewBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which narrows the return type to
   * SwipeItemLayout.
   */
  @NonNull
  private final SwipeItemLayout rootView;

  /**
   * Each public view field is final and set once by the constructor from a lookup in bind, and
   * each refers to a view below rootView in the same tree.
   */
  @NonNull
  public final ConstraintLayout clNotification;

  @NonNull
  public final Button delete;

  @NonNull
  public final ImageView friendIcon;

  @NonNull
  public final RelativeLayout friendItem;

  @NonNull
  public final ImageView friendMessageCount;

  @NonNull
  public final TextView friendMessageCountId;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final TextView serverContent;

  @NonNull
  public final TableRow serverIcon;

  @NonNull
  public final ImageView serverLine;

  @NonNull
  public final TableRow serverTabRow;

  @NonNull
  public final TextView serverTime;

  @NonNull
  public final Button setTop;

  @NonNull
  public final TextView tilteName;

  @NonNull
  public final TextView tvGotoSetting;

  @NonNull
  public final TextView tvNotification;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor itself does nothing but store them.
   */
  private FragmentMyfriendAdpterViewBinding(@NonNull SwipeItemLayout rootView,
      @NonNull ConstraintLayout clNotification, @NonNull Button delete,
      @NonNull ImageView friendIcon, @NonNull RelativeLayout friendItem,
      @NonNull ImageView friendMessageCount, @NonNull TextView friendMessageCountId,
      @NonNull ImageView messageIcon, @NonNull TextView serverContent,
      @NonNull TableRow serverIcon, @NonNull ImageView serverLine, @NonNull TableRow serverTabRow,
      @NonNull TextView serverTime, @NonNull Button setTop, @NonNull TextView tilteName,
      @NonNull TextView tvGotoSetting, @NonNull TextView tvNotification) {
    this.rootView = rootView;
    this.clNotification = clNotification;
    this.delete = delete;
    this.friendIcon = friendIcon;
    this.friendItem = friendItem;
    this.friendMessageCount = friendMessageCount;
    this.friendMessageCountId = friendMessageCountId;
    this.messageIcon = messageIcon;
    this.serverContent = serverContent;
    this.serverIcon = serverIcon;
    this.serverLine = serverLine;
    this.serverTabRow = serverTabRow;
    this.serverTime = serverTime;
    this.setTop = setTop;
    this.tilteName = tilteName;
    this.tvGotoSetting = tvGotoSetting;
    this.tvNotification = tvNotification;
  }

  /**
   * Returns the same root object on every call, and the covariant return type lets callers use
   * SwipeItemLayout methods without a cast.
   */
  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot apply the root's XML layout parameters, so the caller
   * must supply them when it adds the root to a container.
   */
  @NonNull
  public static FragmentMyfriendAdpterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyfriendAdpterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the return value is the new root rather than the parent; a
    // given parent then only supplies layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_myfriend_adpter_view, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, but the root must be a SwipeItemLayout or the cast at the end throws
   * ClassCastException, and that cast happens only after all sixteen children have been found.
   */
  @NonNull
  public static FragmentMyfriendAdpterViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // findChildViewById searches the views below rootView, so an id on the root itself does not
      // match; the checks run in this order and the first failure wins, so if both delete and
      // friend_icon are absent the message names delete.
      id = R.id.cl_notification;
      ConstraintLayout clNotification = ViewBindings.findChildViewById(rootView, id);
      if (clNotification == null) {
        break missingId;
      }

      id = R.id.delete;
      Button delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.friend_icon;
      ImageView friendIcon = ViewBindings.findChildViewById(rootView, id);
      if (friendIcon == null) {
        break missingId;
      }

      id = R.id.friend_item;
      RelativeLayout friendItem = ViewBindings.findChildViewById(rootView, id);
      if (friendItem == null) {
        break missingId;
      }

      id = R.id.friendMessage_messageCount;
      ImageView friendMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (friendMessageCount == null) {
        break missingId;
      }

      id = R.id.friendMessage_messageCountId;
      TextView friendMessageCountId = ViewBindings.findChildViewById(rootView, id);
      if (friendMessageCountId == null) {
        break missingId;
      }

      id = R.id.message_icon;
      ImageView messageIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.server_content;
      TextView serverContent = ViewBindings.findChildViewById(rootView, id);
      if (serverContent == null) {
        break missingId;
      }

      id = R.id.server_icon;
      TableRow serverIcon = ViewBindings.findChildViewById(rootView, id);
      if (serverIcon == null) {
        break missingId;
      }

      id = R.id.server_line;
      ImageView serverLine = ViewBindings.findChildViewById(rootView, id);
      if (serverLine == null) {
        break missingId;
      }

      id = R.id.server_tabRow;
      TableRow serverTabRow = ViewBindings.findChildViewById(rootView, id);
      if (serverTabRow == null) {
        break missingId;
      }

      id = R.id.server_time;
      TextView serverTime = ViewBindings.findChildViewById(rootView, id);
      if (serverTime == null) {
        break missingId;
      }

      id = R.id.setTop;
      Button setTop = ViewBindings.findChildViewById(rootView, id);
      if (setTop == null) {
        break missingId;
      }

      id = R.id.tilteName;
      TextView tilteName = ViewBindings.findChildViewById(rootView, id);
      if (tilteName == null) {
        break missingId;
      }

      id = R.id.tv_goto_setting;
      TextView tvGotoSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoSetting == null) {
        break missingId;
      }

      id = R.id.tv_notification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so all constructor arguments are non-null
      // here.
      return new FragmentMyfriendAdpterViewBinding((SwipeItemLayout) rootView, clNotification,
          delete, friendIcon, friendItem, friendMessageCount, friendMessageCountId, messageIcon,
          serverContent, serverIcon, serverLine, serverTabRow, serverTime, setTop, tilteName,
          tvGotoSetting, tvNotification);
    }
    // Reached only through a break, with id still set to the lookup that failed; getResourceName
    // gives the full package:type/entry name, for example one ending in id/server_time when that
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
