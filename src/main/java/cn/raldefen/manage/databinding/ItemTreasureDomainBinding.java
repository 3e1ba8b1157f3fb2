/*
 * Binds item_treasure_domain, a LinearLayout row with two text views. Unlike the other bindings it
 * exposes the root twice, once through getRoot and once as the layout field. bind casts the root,
 * finds the description and domain views in order, and throws naming the first one absent.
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

public final class ItemTreasureDomainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView domain;

  private ItemTreasureDomainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView desc, @NonNull TextView domain) {
    this.rootView = rootView;
    this.layout = layout;
    this.desc = desc;
    this.domain = domain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTreasureDomainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTreasureDomainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_treasure_domain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTreasureDomainBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      // The root itself becomes the layout field without any id lookup, so this step cannot break
      // out; a root that is not a LinearLayout throws ClassCastException here, before any child is
      // searched.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.tv_item_desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tv_item_domain;
      TextView domain = ViewBindings.findChildViewById(rootView, id);
      if (domain == null) {
        break missingId;
      }

      // rootView and layout refer to the same object, so getRoot() and the layout field return the
      // same view.
      return new ItemTreasureDomainBinding((LinearLayout) rootView, layout, desc, domain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
