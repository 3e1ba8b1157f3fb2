/*
 * Binds an adapter_useprotectlist row whose root is a SwipeItemLayout holding a Button and a
 * TextView. inflate builds the tree and calls bind, which finds both children by id and throws
 * when either is absent. getRoot returns the SwipeItemLayout itself, so callers can work with it
 * without casting.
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
import cn.raldefen.manage.rework.views.SwipeItemLayout;

public final class AdapterUseprotectlistBinding implements ViewBinding {
  @NonNull
  private final SwipeItemLayout rootView;

  /**
   * Bound to the view with id delete, a Button.
   */
  @NonNull
  public final Button deleteButton;

  @NonNull
  public final TextView contentText;

  private AdapterUseprotectlistBinding(@NonNull SwipeItemLayout rootView,
      @NonNull Button deleteButton, @NonNull TextView contentText) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterUseprotectlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUseprotectlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent supplies only layout params; the row is attached by addView
    // when attachToParent is set, and a null parent then throws.
    View root = inflater.inflate(R.layout.adapter_useprotectlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUseprotectlistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.delete;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.useprotect_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // The cast to SwipeItemLayout comes after both lookups succeed and throws ClassCastException
      // if the row's root is of any other type.
      return new AdapterUseprotectlistBinding((SwipeItemLayout) rootView, deleteButton, contentText);
    }
    // id holds delete or useprotect_content, whichever lookup returned null first, and is turned
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
