/*
 * Binds the auth_gridview_item layout: a ConstraintLayout root holding one required RadioButton.
 * inflate creates the view, and bind checks for the button before building the binding.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class AuthGridviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rbAuthOther;

  private AuthGridviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rbAuthOther) {
    this.rootView = rootView;
    this.rbAuthOther = rbAuthOther;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthGridviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no layout parameters from a parent, since none is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthGridviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns this item's root. An attached inflate would return the
    // parent, and bind would cast that parent.
    View root = inflater.inflate(R.layout.auth_gridview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthGridviewItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rb_auth_other;
      RadioButton rbAuthOther = ViewBindings.findChildViewById(rootView, id);
      if (rbAuthOther == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout. It is
      // reached only when rb_auth_other was found.
      return new AuthGridviewItemBinding((ConstraintLayout) rootView, rbAuthOther);
    }
    // Only one lookup exists, so when this runs, id is always rb_auth_other.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
