/*
 * Binds the item_chat_receiver_text layout: a RelativeLayout root with a time TextView, a message
 * TextView and a user ImageView. inflate builds the tree, optionally attaches it, and calls bind.
 * bind casts the root and finds each child by id in turn. A single holder returns them all, and
 * any missing child leads to a NullPointerException naming its id.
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

public final class ItemChatReceiverTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the root view itself under a second name, not a looked-up child.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView createTime;

  /**
   * This field is found under R.id.message_text.
   */
  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageView userIcon;

  private ItemChatReceiverTextBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull TextView createTime,
      @NonNull TextView messageText, @NonNull ImageView userIcon) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.createTime = createTime;
    this.messageText = messageText;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatReceiverTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to provide layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatReceiverTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is manual below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_receiver_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatReceiverTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Casting the root first means a non-RelativeLayout root fails with ClassCastException before
    // any child is checked. Each lookup then sets id before searching. If createTime and
    // message_text resolve but user_icon does not, R.id.user_icon is what the exception names.
    missingId: {
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.createTime;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      return new ItemChatReceiverTextBinding((RelativeLayout) rootView, contentLayout, createTime,
          messageText, userIcon);
    }
    // getResourceName resolves the failed id to a package-qualified name, or throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
