/*
 * Binds the views of the item_chat_send_share layout into one holder, so callers reach each child
 * through a typed final field instead of repeated lookups. Callers either call inflate, which
 * builds the view tree and hands it to bind, or pass an existing tree straight to bind. bind looks
 * up each required child by id in a fixed order and stops at the first one that is absent,
 * throwing with that id's resource name. The private constructor runs only when every lookup
 * succeeds. The root must be a RelativeLayout, and it is exposed both through getRoot and the
 * rootAlias field.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class ItemChatSendShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView blackText;

  @NonNull
  public final RelativeLayout content;

  /**
   * Cast from the root in bind rather than found by id, so it is never a separate child view.
   */
  @NonNull
  public final RelativeLayout rootAlias;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final ProgressBar sendingProgress;

  @NonNull
  public final ImageView shareImageview;

  @NonNull
  public final TextView shareTitle;

  @NonNull
  public final TextView summary;

  @NonNull
  public final ImageView userIcon;

  private ItemChatSendShareBinding(@NonNull RelativeLayout rootView, @NonNull TextView blackText,
      @NonNull RelativeLayout content, @NonNull RelativeLayout rootAlias,
      @NonNull TextView createTime, @NonNull ImageView errorIcon,
      @NonNull ProgressBar sendingProgress, @NonNull ImageView shareImageview,
      @NonNull TextView shareTitle, @NonNull TextView summary, @NonNull ImageView userIcon) {
    this.rootView = rootView;
    this.blackText = blackText;
    this.content = content;
    this.rootAlias = rootAlias;
    this.createTime = createTime;
    this.errorIcon = errorIcon;
    this.sendingProgress = sendingProgress;
    this.shareImageview = shareImageview;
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
  public static ItemChatSendShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSendShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // without adding the view. Because addView is called in the branch below, parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_send_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSendShareBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view it was seeking.
    // For example, if black_text is found but content is not, id holds R.id.content and the
    // exception names it.
    missingId: {
      id = R.id.black_text;
      TextView blackText = ViewBindings.findChildViewById(rootView, id);
      if (blackText == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException instead of the
      // NullPointerException below. It runs after the first two lookups, so those can still fail
      // first.
      RelativeLayout rootAlias = (RelativeLayout) rootView;

      id = R.id.createTime;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.error;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.sending;
      ProgressBar sendingProgress = ViewBindings.findChildViewById(rootView, id);
      if (sendingProgress == null) {
        break missingId;
      }

      id = R.id.share_imageview;
      ImageView shareImageview = ViewBindings.findChildViewById(rootView, id);
      if (shareImageview == null) {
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

      return new ItemChatSendShareBinding((RelativeLayout) rootView, blackText, content, rootAlias,
          createTime, errorIcon, sendingProgress, shareImageview, shareTitle, summary, userIcon);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
