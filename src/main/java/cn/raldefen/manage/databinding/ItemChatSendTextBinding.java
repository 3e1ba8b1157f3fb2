/*
 * Binds the item_chat_send_text layout, a RelativeLayout row, into typed fields for six looked-up
 * child views plus the root under two names. inflate builds the tree and passes it to bind, while
 * bind can also wrap a tree inflated elsewhere. Lookups run in a fixed order, and the first id not
 * found ends the search with a NullPointerException naming it. As a result, the constructor only
 * ever receives non-null views.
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

public final class ItemChatSendTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView blackText;

  @NonNull
  public final RelativeLayout rootAlias;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final TextView message;

  @NonNull
  public final ProgressBar sendingProgress;

  @NonNull
  public final ImageView userIcon;

  private ItemChatSendTextBinding(@NonNull RelativeLayout rootView, @NonNull TextView blackText,
      @NonNull RelativeLayout rootAlias, @NonNull TextView createTime,
      @NonNull ImageView errorIcon, @NonNull TextView message,
      @NonNull ProgressBar sendingProgress, @NonNull ImageView userIcon) {
    this.rootView = rootView;
    this.blackText = blackText;
    this.rootAlias = rootAlias;
    this.createTime = createTime;
    this.errorIcon = errorIcon;
    this.message = message;
    this.sendingProgress = sendingProgress;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatSendTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root keeps only the layout params declared in its own XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSendTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row takes its layout params from parent but is added only by the branch below. A null
    // parent with attachToParent true therefore fails on addView.
    View root = inflater.inflate(R.layout.item_chat_send_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSendTextBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The labelled block gives every failed lookup one shared throw site after it.
    missingId: {
      id = R.id.black_text;
      TextView blackText = ViewBindings.findChildViewById(rootView, id);
      if (blackText == null) {
        break missingId;
      }

      // rootAlias is the root itself, not a found child; a root that is not a RelativeLayout
      // throws ClassCastException here.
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

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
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

      return new ItemChatSendTextBinding((RelativeLayout) rootView, blackText, rootAlias,
          createTime, errorIcon, message, sendingProgress, userIcon);
    }
    // id still holds the lookup that failed, for example R.id.sending if message was found but the
    // progress bar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
