/*
 * Binds R.layout.dialog_push_tip, a LinearLayout root, to seven typed fields: three nested
 * LinearLayouts, two buttons and two text views. The inflate overloads create the view tree and
 * pass its root to bind, which finds each child by id and builds the binding only when all are
 * present. A binding therefore exposes every view as a final, non-null field, and the root is
 * reached through getRoot.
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

public final class DialogPushTipBinding implements ViewBinding {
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
   * Private; the only caller is bind, which null-checks every argument first.
   */
  private DialogPushTipBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnView,
      @NonNull TextView content1, @NonNull LinearLayout contentView, @NonNull Button negative,
      @NonNull Button positive, @NonNull TextView title, @NonNull LinearLayout topView) {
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
  public static DialogPushTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent fails at addView, so a parent is required in
   * that case.
   */
  @NonNull
  public static DialogPushTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the dialog's own root, not parent, which is what
    // bind and getRoot need; parent only contributes layout params here.
    View root = inflater.inflate(R.layout.dialog_push_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPushTipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Lookups go btn_view, content1, contentView, negative, positive, title, top_view; when
    // several ids are absent, the earliest in this order is the one reported.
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

      // Each lookup's declared type acts as a cast, so an id bound to a view of another class
      // throws ClassCastException instead of reaching the null check.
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

      // The root itself is cast to LinearLayout and throws ClassCastException if it is of another
      // type.
      return new DialogPushTipBinding((LinearLayout) rootView, btnView, content1, contentView,
          negative, positive, title, topView);
    }
    // id is whatever was assigned just before the failed lookup, e.g. R.id.negative when btn_view,
    // content1 and contentView were found but negative was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
