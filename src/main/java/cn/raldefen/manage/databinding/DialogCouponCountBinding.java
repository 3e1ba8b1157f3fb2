/*
 * Wraps the dialog_coupon_count layout in a typed holder for a text view, an edit field and two
 * buttons. Inflation always goes through bind(), which checks the four ids one after another. It
 * either returns a holder with every field filled or throws with the name of the first id it could
 * not find, so no caller gets a partial holder. getRoot() returns the LinearLayout under which the
 * views were found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

/**
 * Holds the views of R.layout.dialog_coupon_count. Every field is set once in the constructor and
 * is never null, because bind() builds no instance while any view is absent.
 */
public final class DialogCouponCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView availableText;

  @NonNull
  public final EditText countEdit;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  private DialogCouponCountBinding(@NonNull LinearLayout rootView, @NonNull TextView availableText,
      @NonNull EditText countEdit, @NonNull Button negativeButton, @NonNull Button positiveButton) {
    this.rootView = rootView;
    this.availableText = availableText;
    this.countEdit = countEdit;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the root stays detached and carries
    // no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_coupon_count, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, where parent must be non-null or addView throws.
      // The root is added after inflation, so bind() still gets the layout's root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponCountBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.available_text;
      TextView availableText = ViewBindings.findChildViewById(rootView, id);
      if (availableText == null) {
        break missingId;
      }

      id = R.id.count_edit;
      EditText countEdit = ViewBindings.findChildViewById(rootView, id);
      if (countEdit == null) {
        break missingId;
      }

      id = R.id.negative_button;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positive_button;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogCouponCountBinding((LinearLayout) rootView, availableText, countEdit,
          negativeButton, positiveButton);
    }
    // id still holds the last id assigned before the break. For example, with available_text and
    // count_edit present but negative_button absent, it is R.id.negative_button, and that resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
