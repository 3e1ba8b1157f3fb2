/*
 * Holds typed references to the views of R.layout.dialog_accountupdate_sendemail_tip, a
 * LinearLayout tree with two buttons, a ClearEditText, a title and three nested LinearLayouts.
 * Either inflate overload inflates the layout and hands the root to bind. bind resolves all seven
 * IDs in a fixed order and builds the binding only when every one is present. Otherwise it throws
 * with the resource name of the first gap, so callers can read the public fields without null
 * checks.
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

public final class DialogAccountupdateSendemailTipBinding implements ViewBinding {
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
   * Only bind calls this, after checking that each argument is non-null.
   */
  private DialogAccountupdateSendemailTipBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSend, @NonNull LinearLayout btnView, @NonNull LinearLayout contentView,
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
  public static DialogAccountupdateSendemailTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountupdateSendemailTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root that bind expects. With
    // attachToParent true, the root is added to parent by hand after it has taken parent's layout
    // params.
    View root = inflater.inflate(R.layout.dialog_accountupdate_sendemail_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountupdateSendemailTipBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and a break leaves id on the first ID that failed, which the
    // code after the block turns into the error message.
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
      // The generic lookup is cast to the variable's type. So a view of some other class under
      // ed_email throws ClassCastException here, not at a later use.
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

      // Casting the root means a View that is not a LinearLayout fails here, even when all child
      // IDs were found.
      return new DialogAccountupdateSendemailTipBinding((LinearLayout) rootView, btnSend, btnView,
          contentView, edEmail, negative, title, topView);
    }
    // Reached only through a break. Example: if btn_send and btn_view exist but contentView is
    // missing, the message names R.id.contentView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
