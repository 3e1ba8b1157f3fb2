/*
 * Gives typed access to the adapter_login_id layout, a RelativeLayout holding a TextView and an
 * ImageView. inflate creates the tree and hands it to bind. bind looks up login_id_textview and
 * then login_userid_clear, and constructs the binding only when both exist.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class AdapterLoginIdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * clearButton is bound to the view with id login_userid_clear, so the field name and the id
   * differ; search the layout by the id.
   */
  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final TextView loginIdText;

  /**
   * Takes the text view before the button, the reverse of the field order. Because the two types
   * differ, a swapped call fails to compile rather than mixing up the fields.
   */
  private AdapterLoginIdBinding(@NonNull RelativeLayout rootView, @NonNull TextView loginIdText,
      @NonNull ImageView clearButton) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.loginIdText = loginIdText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLoginIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLoginIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_login_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLoginIdBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its id.
    int id;
    missingId: {
      id = R.id.login_id_textview;
      TextView loginIdText = ViewBindings.findChildViewById(rootView, id);
      if (loginIdText == null) {
        break missingId;
      }

      id = R.id.login_userid_clear;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      // The cast to RelativeLayout fails with ClassCastException if the layout's root is of
      // another type.
      return new AdapterLoginIdBinding((RelativeLayout) rootView, loginIdText, clearButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
