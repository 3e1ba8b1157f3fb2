/*
 * Binds the item_chat_receiver_pic layout: a RelativeLayout root holding a time TextView, a
 * message ImageView and a user ImageView. inflate builds the tree, optionally attaches it, and
 * passes the root to bind. bind casts the root first, then finds the three children by id and
 * returns them in one holder. Any absent child makes bind throw a NullPointerException naming its
 * id.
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

public final class ItemChatReceiverPicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the root view itself, exposed a second time under this name.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView createTime;

  /**
   * This field is found under R.id.message, not under an id matching its field name.
   */
  @NonNull
  public final ImageView messageImage;

  @NonNull
  public final ImageView userIcon;

  private ItemChatReceiverPicBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull TextView createTime,
      @NonNull ImageView messageImage, @NonNull ImageView userIcon) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.createTime = createTime;
    this.messageImage = messageImage;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatReceiverPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatReceiverPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is manual below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_receiver_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatReceiverPicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // The root cast comes first, so a root that is not a RelativeLayout fails with
    // ClassCastException before any child lookup. After that, the first null lookup breaks out
    // with its id. If createTime resolves but message does not, R.id.message is reported.
    missingId: {
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.createTime;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.message;
      ImageView messageImage = ViewBindings.findChildViewById(rootView, id);
      if (messageImage == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      return new ItemChatReceiverPicBinding((RelativeLayout) rootView, contentLayout, createTime,
          messageImage, userIcon);
    }
    // getResourceName gives a package-qualified name for the failed id, or throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
