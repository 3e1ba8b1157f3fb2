/*
 * Gives typed access to the three children of the adapter_holland_sure_item layout, a
 * ConstraintLayout with a CheckBox and two TextViews. inflate builds the tree and passes it to
 * bind, which finds each child by id and only then calls the private constructor, so every field
 * of a returned object is set.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class AdapterHollandSureItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final TextView tvDomain;

  @NonNull
  public final TextView tvPrice;

  private AdapterHollandSureItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSelect, @NonNull TextView tvDomain, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.tvDomain = tvDomain;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHollandSureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHollandSureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root; parent
    // still supplies LayoutParams, and the addView call afterwards does the attaching when asked.
    View root = inflater.inflate(R.layout.adapter_holland_sure_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHollandSureItemBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its id.
    int id;
    missingId: {
      id = R.id.cb_select;
      // R.id values are shared across the app, so ids such as tv_domain and tv_price, which also
      // appear in other layouts, are told apart only by which root is searched.
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.tv_domain;
      TextView tvDomain = ViewBindings.findChildViewById(rootView, id);
      if (tvDomain == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout passes every child check but fails this cast with
      // ClassCastException, not the NullPointerException below.
      return new AdapterHollandSureItemBinding((ConstraintLayout) rootView, cbSelect, tvDomain,
          tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
