/*
 * Gives typed access to the four child views of the adapter_validatelist layout, whose root is a
 * SwipeItemLayout. Both inflate overloads create the layout and pass its root to bind. bind finds
 * each required child by id before the private constructor stores them, so a finished binding
 * never holds a null view. A caller that inflated the layout some other way can call bind directly
 * on that root.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class AdapterValidatelistBinding implements ViewBinding {
  @NonNull
  private final cn.raldefen.manage.rework.views.SwipeItemLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnResend;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvStatus;

  private AdapterValidatelistBinding(
      @NonNull cn.raldefen.manage.rework.views.SwipeItemLayout rootView, @NonNull Button btnDelete,
      @NonNull Button btnResend, @NonNull TextView tvEmail, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnResend = btnResend;
    this.tvEmail = tvEmail;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public cn.raldefen.manage.rework.views.SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterValidatelistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters from, so the root's
    // layout_ attributes from the XML are not turned into parameters. They are only applied once
    // some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterValidatelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters of that container's type.
    // Attaching stays false here because inflating with attach set to true returns the parent
    // instead of the root. bind needs the root itself, so any attaching is done by addView below.
    View root = inflater.inflate(R.layout.adapter_validatelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterValidatelistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_resend;
      Button btnResend = ViewBindings.findChildViewById(rootView, id);
      if (btnResend == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast runs only after all four children were found. It throws ClassCastException if the
      // layout's root is not a SwipeItemLayout.
      return new AdapterValidatelistBinding((cn.raldefen.manage.rework.views.SwipeItemLayout) rootView,
          btnDelete, btnResend, tvEmail, tvStatus);
    }
    // Here id holds the lookup that failed. For example, if btn_delete is found but btn_resend is
    // not, the message names btn_resend, and tv_email and tv_status are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
