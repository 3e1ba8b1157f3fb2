/*
 * Binds the griditem_domain_custom layout to typed fields: a RelativeLayout root with add and
 * delete icons, an image, an inner RelativeLayout and a text view. The inflate overloads create
 * the view and delegate to bind, which looks up each child by id and throws on the first one it
 * does not find. The itemRoot field is the root itself, not a child, so itemRoot and getRoot
 * return the same object.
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

public final class GriditemDomainCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final RelativeLayout itemRl;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final RelativeLayout itemRoot;

  @NonNull
  public final TextView textItem;

  private GriditemDomainCustomBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addIcon,
      @NonNull ImageView deleteIcon, @NonNull RelativeLayout itemRl, @NonNull ImageView ivItem,
      @NonNull RelativeLayout itemRoot, @NonNull TextView textItem) {
    this.rootView = rootView;
    this.addIcon = addIcon;
    this.deleteIcon = deleteIcon;
    this.itemRl = itemRl;
    this.ivItem = ivItem;
    this.itemRoot = itemRoot;
    this.textItem = textItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GriditemDomainCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GriditemDomainCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach set to false lets the inflater make layout params for the root
    // that suit parent, without adding the root to it. The addView below does the attaching and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.griditem_domain_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GriditemDomainCustomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.add_icon;
      ImageView addIcon = ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.delete_icon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.item_rl;
      RelativeLayout itemRl = ViewBindings.findChildViewById(rootView, id);
      if (itemRl == null) {
        break missingId;
      }

      id = R.id.iv_item;
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      // No lookup here, because findChildViewById searches only below the root. The item root is
      // therefore rootView itself, taken by cast, and a root that is not a RelativeLayout fails
      // with ClassCastException.
      RelativeLayout itemRoot = (RelativeLayout) rootView;

      id = R.id.text_item;
      TextView textItem = ViewBindings.findChildViewById(rootView, id);
      if (textItem == null) {
        break missingId;
      }

      return new GriditemDomainCustomBinding((RelativeLayout) rootView, addIcon, deleteIcon,
          itemRl, ivItem, itemRoot, textItem);
    }
    // Reached only through a break, with id holding the last lookup tried. getResourceName turns
    // it into a readable name, so a missing text_item gives a message ending in id/text_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
