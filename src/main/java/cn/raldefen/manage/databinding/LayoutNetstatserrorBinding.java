/*
 * Wraps the layout_netstatserror layout, holding an ImageView and a refresh Button. The inflate
 * overloads produce the root view and hand it to bind. bind looks up both children by id and
 * either builds the holder or throws a NullPointerException with the resource name of the first
 * missing id.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class LayoutNetstatserrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the view with id imageView2, not from an id matching the field name. Renaming the
   * field leaves the lookup unchanged, while renaming the id in the layout requires changing the
   * lookup in bind.
   */
  @NonNull
  public final ImageView loadError;

  @NonNull
  public final Button netstatRefresh;

  private LayoutNetstatserrorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView loadError, @NonNull Button netstatRefresh) {
    this.rootView = rootView;
    this.loadError = loadError;
    this.netstatRefresh = netstatRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNetstatserrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNetstatserrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for its layout params but not attached. Attachment
    // is left to addView when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_netstatserror, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNetstatserrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This id is checked first, so if both views are missing the exception names imageView2.
      id = R.id.imageView2;
      ImageView loadError = ViewBindings.findChildViewById(rootView, id);
      if (loadError == null) {
        break missingId;
      }

      id = R.id.netstat_refresh;
      Button netstatRefresh = ViewBindings.findChildViewById(rootView, id);
      if (netstatRefresh == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A layout with a different root class throws
      // ClassCastException here.
      return new LayoutNetstatserrorBinding((LinearLayout) rootView, loadError, netstatRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
