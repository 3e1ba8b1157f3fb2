/*
 * Wraps the item_chat_come_ws layout in typed references. inflate builds the tree, optionally
 * attaches it, and calls bind, which looks up an avatar view, a message image, an included time
 * layout and a message TextView in that order. It also exposes the ConstraintLayout root twice, as
 * rootView and as contentLayout. The included time layout is returned as an ItemChatTimeBinding.
 * The first missing child ends bind with a NullPointerException naming it.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.CircleCornerImageView;

public final class ItemChatComeWsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleCornerImageView ivChatIconLeft;

  @NonNull
  public final ImageView ivChatLeftMessage;

  /**
   * This holds the included time layout as its own binding, so its children are reached through
   * this object.
   */
  @NonNull
  public final ItemChatTimeBinding layoutTimeCome;

  /**
   * This is the root view itself, not a separate child, so it shares state with getRoot.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView tvChatLeftMessage;

  private ItemChatComeWsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleCornerImageView ivChatIconLeft, @NonNull ImageView ivChatLeftMessage,
      @NonNull ItemChatTimeBinding layoutTimeCome, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView tvChatLeftMessage) {
    this.rootView = rootView;
    this.ivChatIconLeft = ivChatIconLeft;
    this.ivChatLeftMessage = ivChatLeftMessage;
    this.layoutTimeCome = layoutTimeCome;
    this.contentLayout = contentLayout;
    this.tvChatLeftMessage = tvChatLeftMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatComeWsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatComeWsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true, addView below needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_chat_come_ws, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatComeWsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Each failed lookup breaks out with id set to that lookup. For instance, if the avatar and
    // message image resolve but layout_time_come does not, the message names
    // R.id.layout_time_come, and tv_chat_leftMessage is never searched.
    missingId: {
      id = R.id.iv_chatIconLeft;
      CircleCornerImageView ivChatIconLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivChatIconLeft == null) {
        break missingId;
      }

      id = R.id.iv_chat_leftMessage;
      ImageView ivChatLeftMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivChatLeftMessage == null) {
        break missingId;
      }

      id = R.id.layout_time_come;
      View layoutTimeCome = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeCome == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so ItemChatTimeBinding.bind always gets a
      // found view here.
      ItemChatTimeBinding binding_layoutTimeCome = ItemChatTimeBinding.bind(layoutTimeCome);

      // This cast has no lookup and cannot break. A root of another type fails here with
      // ClassCastException before tv_chat_leftMessage is checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.tv_chat_leftMessage;
      TextView tvChatLeftMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvChatLeftMessage == null) {
        break missingId;
      }

      return new ItemChatComeWsBinding((ConstraintLayout) rootView, ivChatIconLeft, ivChatLeftMessage,
          binding_layoutTimeCome, contentLayout, tvChatLeftMessage);
    }
    // The int id becomes a package-qualified name for the message. An id unknown to these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
