/*
 * Binds the login_dialog_id_failed_layout resource to typed fields. inflate builds the view tree
 * and hands its root to bind, which finds a plain View and four TextViews by ID. bind then stores
 * them with the ConstraintLayout root in a holder whose fields are final. Both inflate overloads
 * end in bind, so a layout that lacks any required child fails the same way whichever entry point
 * is used.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class LoginDialogIdFailedLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvIdFailedTitle;

  @NonNull
  public final TextView tvIdfailedTip;

  @NonNull
  public final TextView tvToAuth;

  @NonNull
  public final TextView tvVisitor;

  /**
   * Private, so instances come only from bind, which calls this after every lookup returned
   * non-null; the public fields therefore never hold null.
   */
  private LoginDialogIdFailedLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull TextView tvIdFailedTitle, @NonNull TextView tvIdfailedTip,
      @NonNull TextView tvToAuth, @NonNull TextView tvVisitor) {
    this.rootView = rootView;
    this.line = line;
    this.tvIdFailedTitle = tvIdFailedTitle;
    this.tvIdfailedTip = tvIdfailedTip;
    this.tvToAuth = tvToAuth;
    this.tvVisitor = tvVisitor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginDialogIdFailedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the inflated root gets no layout params from a container until
    // something adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginDialogIdFailedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated for it. Attaching is
    // left to the explicit addView below, so the View returned here is always the layout's own
    // root and not the parent, which bind would then try to cast.
    View root = inflater.inflate(R.layout.login_dialog_id_failed_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginDialogIdFailedLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its ID left in `id` for the error message.
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_id_failed_title;
      TextView tvIdFailedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdFailedTitle == null) {
        break missingId;
      }

      id = R.id.tv_idfailed_tip;
      TextView tvIdfailedTip = ViewBindings.findChildViewById(rootView, id);
      if (tvIdfailedTip == null) {
        break missingId;
      }

      id = R.id.tv_to_auth;
      TextView tvToAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvToAuth == null) {
        break missingId;
      }

      id = R.id.tv_visitor;
      TextView tvVisitor = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitor == null) {
        break missingId;
      }

      // The layout's root must itself be a ConstraintLayout; any other root class fails this cast
      // with ClassCastException rather than the NullPointerException below.
      return new LoginDialogIdFailedLayoutBinding((ConstraintLayout) rootView, line,
          tvIdFailedTitle, tvIdfailedTip, tvToAuth, tvVisitor);
    }
    // Turns the ID that caused the break into its full resource name, so a missing tv_to_auth
    // yields a message ending in the package-qualified id name for tv_to_auth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
