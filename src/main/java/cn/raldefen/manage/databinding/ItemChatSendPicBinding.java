/*
 * Binds the item_chat_send_pic layout: a RelativeLayout root with a text label, a time label, an
 * error icon, a message image, a progress bar and a user icon. inflate builds the tree, optionally
 * attaches it, and passes the root to bind. bind looks up the six children by id in a fixed order
 * and exposes the root again as contentLayout. The first absent child ends bind with a
 * NullPointerException naming its id.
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

public final class ItemChatSendPicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView blackText;

  /**
   * This is the same object as rootView, cast during bind.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView createTime;

  /**
   * This field is found under R.id.error.
   */
  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final ImageView messageImage;

  /**
   * This field is found under R.id.sending.
   */
  @NonNull
  public final ProgressBar sendingProgress;

  @NonNull
  public final ImageView userIcon;

  private ItemChatSendPicBinding(@NonNull RelativeLayout rootView, @NonNull TextView blackText,
      @NonNull RelativeLayout contentLayout, @NonNull TextView createTime,
      @NonNull ImageView errorIcon, @NonNull ImageView messageImage,
      @NonNull ProgressBar sendingProgress, @NonNull ImageView userIcon) {
    this.rootView = rootView;
    this.blackText = blackText;
    this.contentLayout = contentLayout;
    this.createTime = createTime;
    this.errorIcon = errorIcon;
    this.messageImage = messageImage;
    this.sendingProgress = sendingProgress;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatSendPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSendPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; addView below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_send_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSendPicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Lookups run in field order, and each one sets id before searching. If black_text,
    // createTime, error and message resolve but sending does not, the break leaves id as
    // R.id.sending, and the thrown message ends with that id's resource name.
    missingId: {
      id = R.id.black_text;
      TextView blackText = ViewBindings.findChildViewById(rootView, id);
      if (blackText == null) {
        break missingId;
      }

      // The cast comes after the black_text lookup. A missing black_text is therefore reported
      // before a wrong root type, which would otherwise throw ClassCastException here.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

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

      id = R.id.message;
      ImageView messageImage = ViewBindings.findChildViewById(rootView, id);
      if (messageImage == null) {
        break missingId;
      }

      id = R.id.sending;
      ProgressBar sendingProgress = ViewBindings.findChildViewById(rootView, id);
      if (sendingProgress == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      return new ItemChatSendPicBinding((RelativeLayout) rootView, blackText, contentLayout,
          createTime, errorIcon, messageImage, sendingProgress, userIcon);
    }
    // getResourceName returns the package-qualified name for the failed id, or throws
    // Resources.NotFoundException if these resources do not define it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
