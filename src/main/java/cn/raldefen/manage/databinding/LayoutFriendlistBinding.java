/*
 * Binds the layout_friendlist layout, a LinearLayout root holding two ImageView-or-text controls,
 * a RecyclerView, a LinearLayout, a TableRow, an EditText and several TextViews. inflate creates
 * the tree and passes its root to bind. bind resolves all nine children in order, so a returned
 * instance has every field non-null. Callers keep the binding and read its public fields instead
 * of repeating findViewById lookups.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class LayoutFriendlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to R.id.close, not an iv_ id; tvCount, tvNoData and tvSearch likewise carry a prefix
   * their ids (count, no_data, search) lack, so look up the layout by the id used in bind, not by
   * the field name.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCount;

  /**
   * This class sets no adapter or layout manager on the list; code holding the binding has to
   * attach them before any items can show.
   */
  @NonNull
  public final RecyclerView friendList;

  @NonNull
  public final LinearLayout newFriend;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final EditText searchEd;

  @NonNull
  public final TableRow searchLayout;

  @NonNull
  public final TextView tvTip;

  private LayoutFriendlistBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvCount, @NonNull RecyclerView friendList,
      @NonNull LinearLayout newFriend, @NonNull TextView tvNoData, @NonNull TextView tvSearch,
      @NonNull EditText searchEd, @NonNull TableRow searchLayout, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvCount = tvCount;
    this.friendList = friendList;
    this.newFriend = newFriend;
    this.tvNoData = tvNoData;
    this.tvSearch = tvSearch;
    this.searchEd = searchEd;
    this.searchLayout = searchLayout;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFriendlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFriendlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind always receives the layout's own root whether or not
    // it gets added; with attachToParent true a null parent makes the addView call throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_friendlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFriendlistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and the first absent id stops the scan: if close exists but
      // count does not, the exception names count even when later ids are also missing.
      id = R.id.close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.friend_list;
      RecyclerView friendList = ViewBindings.findChildViewById(rootView, id);
      if (friendList == null) {
        break missingId;
      }

      id = R.id.new_friend;
      LinearLayout newFriend = ViewBindings.findChildViewById(rootView, id);
      if (newFriend == null) {
        break missingId;
      }

      id = R.id.no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.search_ed;
      EditText searchEd = ViewBindings.findChildViewById(rootView, id);
      if (searchEd == null) {
        break missingId;
      }

      id = R.id.search_layout;
      TableRow searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new LayoutFriendlistBinding((LinearLayout) rootView, ivClose, tvCount, friendList,
          newFriend, tvNoData, tvSearch, searchEd, searchLayout, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
