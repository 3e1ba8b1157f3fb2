/*
 * Inflates the item_custom_tab layout, or wraps one already inflated, and exposes its LinearLayout
 * root and two TextViews. Every path into an instance goes through bind. Bind casts the root, then
 * requires tag_name and then tag_num, and throws a NullPointerException naming whichever is
 * missing first.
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

public final class ItemCustomTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child; bind sets it to the root view, so it is identical to what getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tagName;

  @NonNull
  public final TextView tagNum;

  private ItemCustomTabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView tagName, @NonNull TextView tagNum) {
    this.rootView = rootView;
    this.container = container;
    this.tagName = tagName;
    this.tagNum = tagNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, and is added to parent only on request, so bind
    // always receives the layout root.
    View root = inflater.inflate(R.layout.item_custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Cast first, so a root of another type fails with a ClassCastException before either child
      // is checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tag_name;
      TextView tagName = ViewBindings.findChildViewById(rootView, id);
      if (tagName == null) {
        break missingId;
      }

      id = R.id.tag_num;
      TextView tagNum = ViewBindings.findChildViewById(rootView, id);
      if (tagNum == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null views.
      return new ItemCustomTabBinding((LinearLayout) rootView, container, tagName, tagNum);
    }
    // If tag_name is absent, tag_num is never checked, and the message names tag_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
