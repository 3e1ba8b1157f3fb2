/*
 * Wraps the layout_nodatatip layout, holding a nodata_img ImageView and a nodata_text TextView.
 * Callers use an inflate overload or pass an existing root to bind. bind is the single path that
 * checks both ids. It returns the holder only if both are found and otherwise throws a
 * NullPointerException naming the missing resource.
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

public final class LayoutNodatatipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView nodataImg;

  @NonNull
  public final TextView nodataText;

  private LayoutNodatatipBinding(@NonNull LinearLayout rootView, @NonNull ImageView nodataImg,
      @NonNull TextView nodataText) {
    this.rootView = rootView;
    this.nodataImg = nodataImg;
    this.nodataText = nodataText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNodatatipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNodatatipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The root is attached afterwards by addView when
    // attachToParent is set, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_nodatatip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNodatatipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The image is looked up before the text. If the layout had neither view, the exception
      // would name nodata_img.
      id = R.id.nodata_img;
      ImageView nodataImg = ViewBindings.findChildViewById(rootView, id);
      if (nodataImg == null) {
        break missingId;
      }

      id = R.id.nodata_text;
      TextView nodataText = ViewBindings.findChildViewById(rootView, id);
      if (nodataText == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root class, even
      // with both children present.
      return new LayoutNodatatipBinding((LinearLayout) rootView, nodataImg, nodataText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
