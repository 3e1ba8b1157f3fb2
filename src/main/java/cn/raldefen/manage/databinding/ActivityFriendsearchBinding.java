/*
 * Builds a typed holder for R.layout.activity_friendsearch. The first inflate overload inflates
 * the layout and hands its root to bind. bind looks up all sixteen required child views by ID and
 * passes them, with the root, to the private constructor. The lookups run in a fixed order inside
 * one labeled block, and the first one that returns null jumps out with id still set to that
 * view's ID. The method then throws a NullPointerException naming it. On success, the public final
 * fields hold the found views and getRoot returns the root.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class ActivityFriendsearchBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot. bind casts the passed view
   * to LinearLayout, so a layout with a different root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView close;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final TextView enameId;

  @NonNull
  public final RecyclerView friendRecycler;

  @NonNull
  public final LinearLayout myfriendLayout;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final LinearLayout noFriendLayout;

  @NonNull
  public final TextView noFriendTitle;

  @NonNull
  public final TextView nodataText;

  @NonNull
  public final LinearLayout nodataView;

  @NonNull
  public final EditText search;

  @NonNull
  public final TextView searchEname;

  @NonNull
  public final TableRow searchLayout;

  @NonNull
  public final ImageView userIcon;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   * The constructor itself only stores them.
   */
  private ActivityFriendsearchBinding(@NonNull LinearLayout rootView, @NonNull TextView add,
      @NonNull TextView cancel, @NonNull ImageView close, @NonNull NestedScrollView content,
      @NonNull TextView enameId, @NonNull RecyclerView friendRecycler,
      @NonNull LinearLayout myfriendLayout, @NonNull TextView nickname,
      @NonNull LinearLayout noFriendLayout, @NonNull TextView noFriendTitle,
      @NonNull TextView nodataText, @NonNull LinearLayout nodataView, @NonNull EditText search,
      @NonNull TextView searchEname, @NonNull TableRow searchLayout, @NonNull ImageView userIcon) {
    this.rootView = rootView;
    this.add = add;
    this.cancel = cancel;
    this.close = close;
    this.content = content;
    this.enameId = enameId;
    this.friendRecycler = friendRecycler;
    this.myfriendLayout = myfriendLayout;
    this.nickname = nickname;
    this.noFriendLayout = noFriendLayout;
    this.noFriendTitle = noFriendTitle;
    this.nodataText = nodataText;
    this.nodataView = nodataView;
    this.search = search;
    this.searchEname = searchEname;
    this.searchLayout = searchLayout;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes get no parent to build params from,
   * and nothing is attached.
   */
  @NonNull
  public static ActivityFriendsearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendsearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that fit parent, while
    // attachment is left to the explicit addView below. With attachToParent true the caller must
    // supply a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_friendsearch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is the one place where views are resolved, so both inflate paths and callers that
    // inflated the view themselves go through the same checks.
    return bind(root);
  }

  @NonNull
  public static ActivityFriendsearchBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. It is reassigned before each lookup, so after a break it names
    // the view that was not found.
    int id;
    // Each break leaves this block, skips the constructor and lands on the throw below. For
    // example, if add and cancel are found but close is not, id is still R.id.close when control
    // reaches the error message.
    missingId: {
      id = R.id.add;
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.enameId;
      TextView enameId = ViewBindings.findChildViewById(rootView, id);
      if (enameId == null) {
        break missingId;
      }

      id = R.id.friend_recycler;
      RecyclerView friendRecycler = ViewBindings.findChildViewById(rootView, id);
      if (friendRecycler == null) {
        break missingId;
      }

      id = R.id.myfriend_layout;
      LinearLayout myfriendLayout = ViewBindings.findChildViewById(rootView, id);
      if (myfriendLayout == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.no_friend_layout;
      LinearLayout noFriendLayout = ViewBindings.findChildViewById(rootView, id);
      if (noFriendLayout == null) {
        break missingId;
      }

      id = R.id.no_friend_title;
      TextView noFriendTitle = ViewBindings.findChildViewById(rootView, id);
      if (noFriendTitle == null) {
        break missingId;
      }

      id = R.id.nodata_text;
      TextView nodataText = ViewBindings.findChildViewById(rootView, id);
      if (nodataText == null) {
        break missingId;
      }

      id = R.id.nodata_view;
      LinearLayout nodataView = ViewBindings.findChildViewById(rootView, id);
      if (nodataView == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_ename;
      TextView searchEname = ViewBindings.findChildViewById(rootView, id);
      if (searchEname == null) {
        break missingId;
      }

      id = R.id.search_layout;
      TableRow searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast assumes the layout's root is a
      // LinearLayout.
      return new ActivityFriendsearchBinding((LinearLayout) rootView, add, cancel, close, content,
          enameId, friendRecycler, myfriendLayout, nickname, noFriendLayout, noFriendTitle,
          nodataText, nodataView, search, searchEname, searchLayout, userIcon);
    }
    // Turns the numeric ID left in id into its resource name, so the exception text shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
