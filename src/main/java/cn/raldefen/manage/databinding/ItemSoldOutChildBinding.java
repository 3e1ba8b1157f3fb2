/*
 * Binds the item_sold_out_child layout: a RelativeLayout root holding two required TextViews for a
 * name and a price. inflate creates the tree and hands it to bind. bind looks both views up and
 * either returns a complete binding or throws, so a binding never holds a null field.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class ItemSoldOutChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvSoldOutChildName;

  @NonNull
  public final TextView tvSoldOutChildPrice;

  private ItemSoldOutChildBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvSoldOutChildName, @NonNull TextView tvSoldOutChildPrice) {
    this.rootView = rootView;
    this.tvSoldOutChildName = tvSoldOutChildName;
    this.tvSoldOutChildPrice = tvSoldOutChildPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSoldOutChildBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSoldOutChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; if attachToParent is set the root is added to parent right after,
    // which throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.item_sold_out_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSoldOutChildBinding bind(@NonNull View rootView) {
    int id;
    // If tv_sold_out_child_name is missing, the price view is never looked up and the error names
    // the name view.
    missingId: {
      id = R.id.tv_sold_out_child_name;
      TextView tvSoldOutChildName = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldOutChildName == null) {
        break missingId;
      }

      id = R.id.tv_sold_out_child_price;
      TextView tvSoldOutChildPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldOutChildPrice == null) {
        break missingId;
      }

      return new ItemSoldOutChildBinding((RelativeLayout) rootView, tvSoldOutChildName,
          tvSoldOutChildPrice);
    }
    // Resolves the int ID to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
