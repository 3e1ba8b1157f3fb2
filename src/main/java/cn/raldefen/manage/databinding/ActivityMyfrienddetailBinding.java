/*
 * Binds thirteen children of the activity_myfrienddetail layout to final fields on an object whose
 * root is a LinearLayout. Either inflate overload inflates the layout and delegates to bind, which
 * resolves the ids one at a time in a fixed order. The private constructor runs only after every
 * lookup has succeeded. So each public field is non-null for the life of the instance, and a
 * layout missing any id fails at bind time with that id's resource name.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityMyfrienddetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView blackDetail;

  @NonNull
  public final TextView enameId;

  /**
   * The left and right buttons are separate ids, each looked up and checked on its own.
   */
  @NonNull
  public final Button left;

  @NonNull
  public final TextView myShopName;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView remark;

  @NonNull
  public final RecyclerView replayRecycler;

  @NonNull
  public final TextView reply;

  @NonNull
  public final LinearLayout replyLl;

  @NonNull
  public final Button right;

  @NonNull
  public final ImageView starFriend;

  @NonNull
  public final TableRow storeTab;

  @NonNull
  public final ImageView userIcon;

  /**
   * Private, so callers must go through bind, which guarantees every argument was found; the
   * parameters follow bind's lookup order.
   */
  private ActivityMyfrienddetailBinding(@NonNull LinearLayout root, @NonNull TextView blackDetail,
      @NonNull TextView enameId, @NonNull Button left, @NonNull TextView myShopName,
      @NonNull TextView nickName, @NonNull TextView remark, @NonNull RecyclerView replayRecycler,
      @NonNull TextView reply, @NonNull LinearLayout replyLl, @NonNull Button right,
      @NonNull ImageView starFriend, @NonNull TableRow storeTab, @NonNull ImageView userIcon) {
    this.root = root;
    this.blackDetail = blackDetail;
    this.enameId = enameId;
    this.left = left;
    this.myShopName = myShopName;
    this.nickName = nickName;
    this.remark = remark;
    this.replayRecycler = replayRecycler;
    this.reply = reply;
    this.replyLl = replyLl;
    this.right = right;
    this.starFriend = starFriend;
    this.storeTab = storeTab;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMyfrienddetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's XML layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyfrienddetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attachment, when asked for, is done by the following
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_myfrienddetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyfrienddetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.black_detail;
      // A null result means no descendant carries the id; a view of another class under the id
      // throws a ClassCastException on assignment instead.
      TextView blackDetail = ViewBindings.findChildViewById(rootView, id);
      if (blackDetail == null) {
        break missingId;
      }

      // The ids enameId and nickName are camelCase in the layout, and the fields keep those names
      // unchanged.
      id = R.id.enameId;
      TextView enameId = ViewBindings.findChildViewById(rootView, id);
      if (enameId == null) {
        break missingId;
      }

      id = R.id.left;
      Button left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.my_shop_name;
      TextView myShopName = ViewBindings.findChildViewById(rootView, id);
      if (myShopName == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.replay_recycler;
      RecyclerView replayRecycler = ViewBindings.findChildViewById(rootView, id);
      if (replayRecycler == null) {
        break missingId;
      }

      // reply and reply_ll are distinct ids, a TextView and a LinearLayout, so either one missing
      // is reported under its own name.
      id = R.id.reply;
      TextView reply = ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }

      id = R.id.reply_ll;
      LinearLayout replyLl = ViewBindings.findChildViewById(rootView, id);
      if (replyLl == null) {
        break missingId;
      }

      id = R.id.right;
      Button right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.star_friend;
      ImageView starFriend = ViewBindings.findChildViewById(rootView, id);
      if (starFriend == null) {
        break missingId;
      }

      id = R.id.store_tab;
      TableRow storeTab = ViewBindings.findChildViewById(rootView, id);
      if (storeTab == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast requires the layout root to be
      // a LinearLayout, or a ClassCastException is thrown.
      return new ActivityMyfrienddetailBinding((LinearLayout) rootView, blackDetail, enameId, left,
          myShopName, nickName, remark, replayRecycler, reply, replyLl, right, starFriend, storeTab,
          userIcon);
    }
    // Example: if remark and reply were both absent, the block breaks at remark, so only that
    // resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
