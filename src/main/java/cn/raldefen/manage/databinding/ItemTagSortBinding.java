/*
 * Binds the item_tag_sort layout, a LinearLayout root with a single required TextView found by ID
 * tag_name. inflate builds the tree and passes it to bind, which returns a binding only when that
 * view exists.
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

public final class ItemTagSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tagName;

  private ItemTagSortBinding(@NonNull LinearLayout rootView, @NonNull TextView tagName) {
    this.rootView = rootView;
    this.tagName = tagName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; addView attaches it afterwards when asked, and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_tag_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagSortBinding bind(@NonNull View rootView) {
    TextView tagName = ViewBindings.findChildViewById(rootView, R.id.tag_name);
    // A single required view needs no labeled block; its absence throws at once with the resource
    // name.
    if (tagName == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tag_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // ClassCastException here if the root is not a LinearLayout.
    return new ItemTagSortBinding((LinearLayout) rootView, tagName);
  }
}
