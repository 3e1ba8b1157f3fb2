/*
 * Binds layout_shop_two: a LinearLayout root, exposed both through getRoot and as rootLayout, with
 * a required ImageView shop_icon and TextView shop_name. inflate creates the tree and hands it to
 * bind. bind looks up the icon and then the name, throwing with the resource name of whichever is
 * missing first.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class LayoutShopTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView shopIcon;

  @NonNull
  public final TextView shopName;

  private LayoutShopTwoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull ImageView shopIcon, @NonNull TextView shopName) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.shopIcon = shopIcon;
    this.shopName = shopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the parent only provides layout parameters; the addView below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_shop_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopTwoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported.
    int id;
    missingId: {
      // Cast ahead of the lookups, so a wrong root type surfaces as ClassCastException before any
      // missing id.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.shop_icon;
      ImageView shopIcon = ViewBindings.findChildViewById(rootView, id);
      if (shopIcon == null) {
        break missingId;
      }

      id = R.id.shop_name;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      return new LayoutShopTwoBinding((LinearLayout) rootView, rootLayout, shopIcon, shopName);
    }
    // If both children are missing, only shop_icon is named, since the icon check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
