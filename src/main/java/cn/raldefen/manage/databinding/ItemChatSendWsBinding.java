/*
 * Binds the item_chat_send_ws layout, whose root is a ConstraintLayout, to typed fields for its
 * message text, images, progress bar, error icon and a nested time header. bind finds each child
 * by id in order and breaks to a single throw site on the first absent one. The time header is not
 * held as a plain view: its found view is handed to ItemChatTimeBinding.bind. Building this
 * binding therefore also depends on that layout's own required view.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.CircleCornerImageView;

public final class ItemChatSendWsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView errorIcon;

  /**
   * Declared as CircleCornerImageView, so the view found under iv_chatRight must be of that class
   * or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CircleCornerImageView rightImage;

  @NonNull
  public final ImageView rightMessageImage;

  /**
   * Nested binding for the included time header, built from the view with id layout_time_send.
   */
  @NonNull
  public final ItemChatTimeBinding timeBinding;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ConstraintLayout rootAlias;

  @NonNull
  public final TextView rightMessage;

  private ItemChatSendWsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView errorIcon,
      @NonNull CircleCornerImageView rightImage, @NonNull ImageView rightMessageImage,
      @NonNull ItemChatTimeBinding timeBinding, @NonNull ProgressBar progress,
      @NonNull ConstraintLayout rootAlias, @NonNull TextView rightMessage) {
    this.rootView = rootView;
    this.errorIcon = errorIcon;
    this.rightImage = rightImage;
    this.rightMessageImage = rightMessageImage;
    this.timeBinding = timeBinding;
    this.progress = progress;
    this.rootAlias = rootAlias;
    this.rightMessage = rightMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatSendWsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSendWsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by the branch below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_chat_send_ws, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSendWsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_chatError;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.iv_chatRight;
      CircleCornerImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.iv_chatRightMessage;
      ImageView rightMessageImage = ViewBindings.findChildViewById(rootView, id);
      if (rightMessageImage == null) {
        break missingId;
      }

      id = R.id.layout_time_send;
      // Found as a plain View because its only use is to feed the nested binding.
      View layoutTimeSend = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeSend == null) {
        break missingId;
      }
      // If the header is not a LinearLayout or lacks tv_talkTime, the nested bind throws by itself
      // and this method's label never sees it. In that case the message names tv_talkTime rather
      // than layout_time_send.
      ItemChatTimeBinding timeBinding = ItemChatTimeBinding.bind(layoutTimeSend);

      id = R.id.pr_chatProgressBar;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Same ConstraintLayout as rootView; no lookup happens for it, and any other root type
      // throws ClassCastException here.
      ConstraintLayout rootAlias = (ConstraintLayout) rootView;

      id = R.id.tv_chatRightMessage;
      TextView rightMessage = ViewBindings.findChildViewById(rootView, id);
      if (rightMessage == null) {
        break missingId;
      }

      return new ItemChatSendWsBinding((ConstraintLayout) rootView, errorIcon, rightImage,
          rightMessageImage, timeBinding, progress, rootAlias, rightMessage);
    }
    // id still names the last lookup attempted, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
