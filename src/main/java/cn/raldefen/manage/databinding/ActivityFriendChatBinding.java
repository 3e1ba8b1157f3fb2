/*
 * Binds the activity_friend_chat layout, whose LinearLayout root holds a message list, an input
 * box, an emoji gallery, a send button and a refresh layout. inflate builds the layout and passes
 * its root to bind, which looks up the seven children in order and fails on the first that is
 * absent. Only a binding whose children are all present is ever constructed.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.EmoGallery;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityFriendChatBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so the layout's top-level view has
   * to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView chatContentView;

  @NonNull
  public final EditText chatInput;

  @NonNull
  public final EmoGallery emoGallery;

  @NonNull
  public final TextView express;

  @NonNull
  public final TextView more;

  /**
   * Unlike the friend list screen, the refresh layout here is a child of the root, so it is looked
   * up by ID and can be reported as missing.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Button send;

  /**
   * Private, so that only bind creates instances after checking every view.
   */
  private ActivityFriendChatBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView chatContentView, @NonNull EditText chatInput,
      @NonNull EmoGallery emoGallery, @NonNull TextView express, @NonNull TextView more,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull Button send) {
    this.rootView = rootView;
    this.chatContentView = chatContentView;
    this.chatInput = chatInput;
    this.emoGallery = emoGallery;
    this.express = express;
    this.more = more;
    this.refreshLayout = refreshLayout;
    this.send = send;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout parameters at this step. Attaching is left to addView so
    // that the returned root is the layout's own root.
    View root = inflater.inflate(R.layout.activity_friend_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendChatBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Each check breaks out with id set to the ID it just tried. For example, if express and send
    // are both absent, express comes first in the order and is named in the error.
    missingId: {
      id = R.id.chat_content_view;
      RecyclerView chatContentView = ViewBindings.findChildViewById(rootView, id);
      if (chatContentView == null) {
        break missingId;
      }

      id = R.id.chat_input;
      EditText chatInput = ViewBindings.findChildViewById(rootView, id);
      if (chatInput == null) {
        break missingId;
      }

      id = R.id.emoGallery;
      // EmoGallery is the app's own view type, so a view with this ID of any other class fails
      // with ClassCastException rather than through the break.
      EmoGallery emoGallery = ViewBindings.findChildViewById(rootView, id);
      if (emoGallery == null) {
        break missingId;
      }

      id = R.id.express;
      TextView express = ViewBindings.findChildViewById(rootView, id);
      if (express == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.send;
      Button send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens last, after all seven children were found.
      return new ActivityFriendChatBinding((LinearLayout) rootView, chatContentView, chatInput,
          emoGallery, express, more, refreshLayout, send);
    }
    // Reached only through a break. It turns the failed ID into its full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
