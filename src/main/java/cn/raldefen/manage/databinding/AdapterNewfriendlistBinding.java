/*
 * Binds a swipeable row that places a ConstraintLayout inside a SwipeItemLayout root, and exposes
 * eight required child views, including a Barrier. bind looks up each child by ID in a fixed
 * order. It either returns a fully populated instance or throws a NullPointerException naming the
 * first ID it could not find. inflate only builds the tree and delegates to bind, and no field
 * changes after construction.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.rework.views.SwipeItemLayout;

public final class AdapterNewfriendlistBinding implements ViewBinding {
  @NonNull
  private final SwipeItemLayout rootView;

  /**
   * The Barrier only guides constraints, but it is still a View and is required like every other
   * child, so a layout without it fails binding.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  private AdapterNewfriendlistBinding(@NonNull SwipeItemLayout rootView,
      @NonNull Barrier barrier, @NonNull Button btnAccept, @NonNull ConstraintLayout content,
      @NonNull ImageView ivAvatar, @NonNull TextView tvDelete, @NonNull TextView tvMessage,
      @NonNull TextView tvName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnAccept = btnAccept;
    this.content = content;
    this.ivAvatar = ivAvatar;
    this.tvDelete = tvDelete;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNewfriendlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNewfriendlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the root's declared layout params.
    // Attaching is left to the addView call below, which throws if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.adapter_newfriendlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNewfriendlistBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor call and lands on the error path
    // with id set to the lookup that failed. With barrier and btn_accept found but content absent,
    // id is R.id.content.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_accept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups succeed, and the cast needs the root to
      // be a SwipeItemLayout. The arguments follow the constructor's order. Four of them are
      // TextViews, so reordering those would still compile but would bind the wrong views.
      return new AdapterNewfriendlistBinding((SwipeItemLayout) rootView, barrier, btnAccept,
          content, ivAvatar, tvDelete, tvMessage, tvName, tvStatus);
    }
    // getResourceName turns the numeric ID into its package-qualified name so the message is
    // readable. For example, with tv_status absent the message ends in id/tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
