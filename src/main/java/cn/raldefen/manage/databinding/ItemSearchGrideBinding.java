/*
 * Binds item_search_gride: a LinearLayout root holding a line image and a RecyclerView under the
 * id search_view. bind, called directly or through inflate, resolves both views in order and
 * throws an error naming the first id that is missing.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class ItemSearchGrideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView lineImage;

  @NonNull
  public final RecyclerView searchRecyclerView;

  private ItemSearchGrideBinding(@NonNull LinearLayout rootView, @NonNull ImageView lineImage,
      @NonNull RecyclerView searchRecyclerView) {
    this.rootView = rootView;
    this.lineImage = lineImage;
    this.searchRecyclerView = searchRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchGrideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params apply and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchGrideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. When attachToParent is true, addView does
    // the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_gride, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchGrideBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with its id set for the error message.
    int id;
    // line is checked before search_view, so a layout missing both reports line.
    missingId: {
      id = R.id.line;
      ImageView lineImage = ViewBindings.findChildViewById(rootView, id);
      if (lineImage == null) {
        break missingId;
      }

      id = R.id.search_view;
      // A view under search_view that is not a RecyclerView causes a ClassCastException at this
      // assignment rather than a null result.
      RecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast fails if the root is not a LinearLayout.
      return new ItemSearchGrideBinding((LinearLayout) rootView, lineImage, searchRecyclerView);
    }
    // Turns the failing integer id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
