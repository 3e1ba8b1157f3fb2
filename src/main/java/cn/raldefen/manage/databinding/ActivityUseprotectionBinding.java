/*
 * Wraps the activity_useprotection layout, a RelativeLayout root holding an ImageView and a
 * RecyclerView, in a holder with typed fields. Inflating goes through bind, which fills the fields
 * only after both children are found.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class ActivityUseprotectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to the view with id useprotect_img; the field name does not follow the id.
   */
  @NonNull
  public final ImageView image;

  /**
   * Bound to the view with id useprotect_rv.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ActivityUseprotectionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.image = image;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUseprotectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUseprotectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching happens separately below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_useprotection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUseprotectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If useprotect_img is missing, the block breaks with id left at that value and
      // useprotect_rv is never looked up, so the exception below names useprotect_img.
      id = R.id.useprotect_img;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.useprotect_rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityUseprotectionBinding((RelativeLayout) rootView, image, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
