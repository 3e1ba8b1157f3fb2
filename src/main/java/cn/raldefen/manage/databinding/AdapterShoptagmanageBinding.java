/*
 * Holds the views of one adapter_shoptagmanage row, a LinearLayout root with the isShow and
 * tagName TextViews. inflate produces the view tree and delegates to bind, which finds both
 * children or throws naming the first one it could not find.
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

public final class AdapterShoptagmanageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView isShow;

  @NonNull
  public final TextView tagName;

  private AdapterShoptagmanageBinding(@NonNull LinearLayout rootView, @NonNull TextView isShow,
      @NonNull TextView tagName) {
    this.rootView = rootView;
    this.isShow = isShow;
    this.tagName = tagName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShoptagmanageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShoptagmanageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only, because attachToRoot is false; addView attaches
    // the row when asked and throws on a null parent.
    View root = inflater.inflate(R.layout.adapter_shoptagmanage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShoptagmanageBinding bind(@NonNull View rootView) {
    int id;
    // is_show is resolved before tag_name, so when both are absent the message names is_show.
    missingId: {
      id = R.id.is_show;
      TextView isShow = ViewBindings.findChildViewById(rootView, id);
      if (isShow == null) {
        break missingId;
      }

      id = R.id.tag_name;
      TextView tagName = ViewBindings.findChildViewById(rootView, id);
      if (tagName == null) {
        break missingId;
      }

      return new AdapterShoptagmanageBinding((LinearLayout) rootView, isShow, tagName);
    }
    // Reports a missing child as a NullPointerException carrying the full resource name, not the
    // raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
