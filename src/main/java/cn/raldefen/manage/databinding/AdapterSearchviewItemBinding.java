/*
 * Inflates the adapter_searchview_item layout and binds its LinearLayout root and its single
 * TextView, found under the id item_checkbox. inflate delegates to bind, which returns a binding
 * only when that view exists and otherwise throws a NullPointerException naming the id.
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

public final class AdapterSearchviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkboxText;

  private AdapterSearchviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkboxText) {
    this.rootView = rootView;
    this.checkboxText = checkboxText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_searchview_item, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchviewItemBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the labelled block just routes a missing item_checkbox to the shared error
    // path below.
    missingId: {
      id = R.id.item_checkbox;
      TextView checkboxText = ViewBindings.findChildViewById(rootView, id);
      if (checkboxText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so getRoot() and the cast agree on its type.
      return new AdapterSearchviewItemBinding((LinearLayout) rootView, checkboxText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
