/*
 * Binds the item_chat_receiver_share layout: a RelativeLayout root with a time label, a nested
 * RelativeLayout, a share image, a title, a summary and a user icon. inflate builds the tree,
 * optionally attaches it, and hands the root to bind. bind casts the root first, then resolves the
 * six children by id in a fixed order. The first missing child stops it with a
 * NullPointerException naming that id.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class ItemChatReceiverShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView createTime;

  /**
   * This is a nested container found by id inside the root. It is distinct from contentLayout,
   * which is the root itself.
   */
  @NonNull
  public final RelativeLayout friendContent;

  /**
   * This field is found under R.id.share_imageview.
   */
  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final TextView shareTitle;

  @NonNull
  public final TextView summary;

  @NonNull
  public final ImageView userIcon;

  private ItemChatReceiverShareBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull TextView createTime,
      @NonNull RelativeLayout friendContent, @NonNull ImageView shareImage,
      @NonNull TextView shareTitle, @NonNull TextView summary, @NonNull ImageView userIcon) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.createTime = createTime;
    this.friendContent = friendContent;
    this.shareImage = shareImage;
    this.shareTitle = shareTitle;
    this.summary = summary;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatReceiverShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatReceiverShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; the manual addView below needs it to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_receiver_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatReceiverShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // The root cast runs before any lookup, so a wrong root type throws ClassCastException ahead
    // of the missing-view check. Lookups then run in field order. If everything up to share_title
    // resolves but summary is absent, id equals R.id.summary at the break, and user_icon is not
    // searched.
    missingId: {
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.createTime;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.friend_content;
      RelativeLayout friendContent = ViewBindings.findChildViewById(rootView, id);
      if (friendContent == null) {
        break missingId;
      }

      id = R.id.share_imageview;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.share_title;
      TextView shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      return new ItemChatReceiverShareBinding((RelativeLayout) rootView, contentLayout, createTime,
          friendContent, shareImage, shareTitle, summary, userIcon);
    }
    // The failing id is named as package:id/entry by getResourceName, which throws
    // Resources.NotFoundException for an id these resources lack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
