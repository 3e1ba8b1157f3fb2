/*
 * Binds R.layout.dialog_register_checkemail_layout to typed fields, using the same seven ids and
 * view types as DialogPushTipBinding: three nested LinearLayouts, two buttons and two text views
 * under a LinearLayout root. inflate builds the tree and calls bind, which resolves every child or
 * throws naming the first one missing. The resulting object is immutable and simply holds the
 * views for the caller.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class DialogRegisterCheckemailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnView;

  @NonNull
  public final TextView content1;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final Button negative;

  @NonNull
  public final Button positive;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout topView;

  /**
   * Private, so every instance comes from bind with all seven views already confirmed non-null.
   */
  private DialogRegisterCheckemailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnView, @NonNull TextView content1, @NonNull LinearLayout contentView,
      @NonNull Button negative, @NonNull Button positive, @NonNull TextView title,
      @NonNull LinearLayout topView) {
    this.rootView = rootView;
    this.btnView = btnView;
    this.content1 = content1;
    this.contentView = contentView;
    this.negative = negative;
    this.positive = positive;
    this.title = title;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegisterCheckemailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only with attachToParent false; a true flag with a null parent fails at
   * addView.
   */
  @NonNull
  public static DialogRegisterCheckemailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's root instead of parent, which keeps bind working
    // on the right view while parent still sets layout params.
    View root = inflater.inflate(R.layout.dialog_register_checkemail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegisterCheckemailLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return, so the code after
    // it runs only on a missing view.
    missingId: {
      id = R.id.btn_view;
      LinearLayout btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.content1;
      TextView content1 = ViewBindings.findChildViewById(rootView, id);
      if (content1 == null) {
        break missingId;
      }

      // This id is contentView in camel case, unlike the snake_case ids around it, and must match
      // the layout exactly.
      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.negative;
      Button negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.positive;
      Button positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      // A view found under this id but not a TextView fails with ClassCastException from the
      // generic lookup, not with the missing-view error.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_view;
      LinearLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, after all lookups have
      // passed.
      return new DialogRegisterCheckemailLayoutBinding((LinearLayout) rootView, btnView, content1,
          contentView, negative, positive, title, topView);
    }
    // For example, if everything but top_view is found, id is R.id.top_view and the message ends
    // with package:id/top_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
