/*
 * Binds the popupwindow_chatcopy layout, a LinearLayout root holding one TextView with id
 * pop_copyTextId. Both inflate overloads route through bind, which requires that single view and
 * throws a NullPointerException naming it when it is absent.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class PopupwindowChatcopyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to id pop_copyTextId. It is the only child field, so a successful bind guarantees it is
   * non-null.
   */
  @NonNull
  public final TextView popCopyTextId;

  private PopupwindowChatcopyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView popCopyTextId) {
    this.rootView = rootView;
    this.popCopyTextId = popCopyTextId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowChatcopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowChatcopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.popupwindow_chatcopy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowChatcopyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pop_copyTextId;
      TextView popCopyTextId = ViewBindings.findChildViewById(rootView, id);
      if (popCopyTextId == null) {
        break missingId;
      }

      return new PopupwindowChatcopyBinding((LinearLayout) rootView, popCopyTextId);
    }
    // Reached only when pop_copyTextId is missing, as it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
