/*
 * Binds the item_chat_come_auto_text layout, whose ConstraintLayout root holds a single required
 * TextView. inflate builds and optionally attaches the tree, then bind finds the TextView by id
 * and pairs it with the root. A missing TextView produces a NullPointerException naming its id.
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

public final class ItemChatComeAutoTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvKefu;

  private ItemChatComeAutoTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvKefu) {
    this.rootView = rootView;
    this.tvKefu = tvKefu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatComeAutoTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatComeAutoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_come_auto_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatComeAutoTextBinding bind(@NonNull View rootView) {
    // With only one lookup, the resource name is resolved at the failure point and held as a
    // String, rather than tracking an int id across several lookups.
    String missingId;
    missingId: {
      TextView tvKefu = ViewBindings.findChildViewById(rootView, R.id.tv_kefu);
      if (tvKefu == null) {
        missingId = rootView.getResources().getResourceName(R.id.tv_kefu);
        break missingId;
      }
      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ItemChatComeAutoTextBinding((ConstraintLayout) rootView, tvKefu);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
