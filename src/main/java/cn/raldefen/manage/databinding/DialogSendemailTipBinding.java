/*
 * Binds R.layout.dialog_sendemail_tip, a LinearLayout root, to seven typed fields, among them a
 * ClearEditText for input and two buttons. Either inflate overload builds the tree and calls bind,
 * which finds each child by id in a fixed order. Only when all are present is the immutable
 * binding built; otherwise an exception names the first missing id.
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
import cn.raldefen.manage.views.ClearEditText;

public final class DialogSendemailTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final LinearLayout btnView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final ClearEditText edEmail;

  @NonNull
  public final Button negative;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout topView;

  /**
   * Private; bind is the sole caller and has rejected any null view before this runs.
   */
  private DialogSendemailTipBinding(@NonNull LinearLayout rootView, @NonNull Button btnSend,
      @NonNull LinearLayout btnView, @NonNull LinearLayout contentView,
      @NonNull ClearEditText edEmail, @NonNull Button negative, @NonNull TextView title,
      @NonNull LinearLayout topView) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.btnView = btnView;
    this.contentView = contentView;
    this.edEmail = edEmail;
    this.negative = negative;
    this.title = title;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendemailTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a real parent, since parent.addView is called on it.
   */
  @NonNull
  public static DialogSendemailTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the dialog root rather than parent; parent still
    // supplies layout params, and attaching happens in the next step when asked.
    View root = inflater.inflate(R.layout.dialog_sendemail_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendemailTipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Lookups run btn_send, btn_view, contentView, ed_email, negative, title, top_view; the first
    // null breaks out, and later ids are not checked.
    missingId: {
      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btn_view;
      LinearLayout btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.ed_email;
      // The variable's type sets the generic cast, so an ed_email view that is not a ClearEditText
      // throws ClassCastException here.
      ClearEditText edEmail = ViewBindings.findChildViewById(rootView, id);
      if (edEmail == null) {
        break missingId;
      }

      id = R.id.negative;
      Button negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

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

      // The root cast throws ClassCastException for any root that is not a LinearLayout.
      return new DialogSendemailTipBinding((LinearLayout) rootView, btnSend, btnView, contentView,
          edEmail, negative, title, topView);
    }
    // id holds the failing lookup: with btn_send missing, the message names btn_send even if other
    // ids are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
