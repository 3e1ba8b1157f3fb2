/*
 * Wraps the layout_pay_bottom layout, holding a close ImageView and a RecyclerView. The inflate
 * overloads inflate the layout and delegate to bind. bind locates both children by id and
 * constructs the holder only when both exist. Otherwise it throws a NullPointerException naming
 * the first absent id.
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

public final class LayoutPayBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClosePayBottom;

  @NonNull
  public final RecyclerView rvPayBottom;

  private LayoutPayBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClosePayBottom, @NonNull RecyclerView rvPayBottom) {
    this.rootView = rootView;
    this.ivClosePayBottom = ivClosePayBottom;
    this.rvPayBottom = rvPayBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation. The root is attached solely by addView
    // below, when attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.layout_pay_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The close button is checked first, so with both views missing the error names
      // iv_close_pay_bottom.
      id = R.id.iv_close_pay_bottom;
      ImageView ivClosePayBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePayBottom == null) {
        break missingId;
      }

      id = R.id.rv_pay_bottom;
      // Only the reference is stored. This class sets no adapter or layout manager on the list, so
      // the caller must set them.
      RecyclerView rvPayBottom = ViewBindings.findChildViewById(rootView, id);
      if (rvPayBottom == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if the layout's root is of another
      // class.
      return new LayoutPayBottomBinding((LinearLayout) rootView, ivClosePayBottom, rvPayBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
