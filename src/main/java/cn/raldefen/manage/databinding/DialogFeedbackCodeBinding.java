/*
 * Wraps the dialog_feedback_code layout in a typed holder for seven views: three text views, two
 * images, a button and an edit field. Both inflate overloads inflate the layout detached,
 * optionally add the root to the parent, and call bind(). bind() checks the seven ids in a fixed
 * order and returns a fully filled holder or throws, naming the first missing id. Nothing in the
 * holder changes after construction.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

/**
 * Holds the views of R.layout.dialog_feedback_code. Every field is set once in the constructor and
 * is never null, because bind() builds no instance while any view is absent.
 */
public final class DialogFeedbackCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView codeImage;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView retryText;

  @NonNull
  public final EditText smsEdit;

  private DialogFeedbackCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelText,
      @NonNull ImageView closeIcon, @NonNull ImageView codeImage, @NonNull TextView errorText,
      @NonNull Button nextButton, @NonNull TextView retryText, @NonNull EditText smsEdit) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.closeIcon = closeIcon;
    this.codeImage = codeImage;
    this.errorText = errorText;
    this.nextButton = nextButton;
    this.retryText = retryText;
    this.smsEdit = smsEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout params for the root even though it is not attached.
    // attachToRoot stays false so the returned view is the layout root that bind() needs.
    View root = inflater.inflate(R.layout.dialog_feedback_code, parent, false);
    if (attachToParent) {
      // addView throws if parent is null, so attachToParent true needs a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackCodeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in 'id'.
    int id;
    // The seven lookups run in the order cancel_text, close_icon, code_image, error_text,
    // next_button, retry_text, sms_edit. The first null stops the rest, so a layout missing both
    // code_image and sms_edit reports only code_image.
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

      id = R.id.code_image;
      ImageView codeImage = ViewBindings.findChildViewById(rootView, id);
      if (codeImage == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.retry_text;
      TextView retryText = ViewBindings.findChildViewById(rootView, id);
      if (retryText == null) {
        break missingId;
      }

      id = R.id.sms_edit;
      EditText smsEdit = ViewBindings.findChildViewById(rootView, id);
      if (smsEdit == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogFeedbackCodeBinding((LinearLayout) rootView, cancelText, closeIcon,
          codeImage, errorText, nextButton, retryText, smsEdit);
    }
    // Reached only through a break, with id holding the missing view's id. Its resource name makes
    // the NullPointerException message readable, and no holder is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
