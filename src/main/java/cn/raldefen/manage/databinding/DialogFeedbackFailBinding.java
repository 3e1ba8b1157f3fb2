/*
 * Wraps the dialog_feedback_fail layout in a typed holder for a text view, an image and a button.
 * inflate() calls bind(), which looks up cancel_text, close_icon and contact_button in that order.
 * The holder is built only when all three are present; otherwise bind() throws with the resource
 * name of the first missing id.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

/**
 * Holds the views of R.layout.dialog_feedback_fail. Every field is set once in the constructor and
 * is never null, because bind() builds no instance while any view is absent.
 */
public final class DialogFeedbackFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final Button contactButton;

  private DialogFeedbackFailBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelText,
      @NonNull ImageView closeIcon, @NonNull Button contactButton) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.closeIcon = closeIcon;
    this.contactButton = contactButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself. The cast to
    // LinearLayout in bind() depends on receiving that root and not the parent.
    View root = inflater.inflate(R.layout.dialog_feedback_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackFailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in 'id'.
    int id;
    // If close_icon is missing, id is R.id.close_icon at the break, and contact_button is never
    // looked up.
    missingId: {
      id = R.id.cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.contact_button;
      Button contactButton = ViewBindings.findChildViewById(rootView, id);
      if (contactButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogFeedbackFailBinding((LinearLayout) rootView, cancelText, closeIcon,
          contactButton);
    }
    // The message carries the type/entry name; for example, it ends with id/contact_button when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
