/*
 * Wraps the view_imagetext layout: a LinearLayout root holding an ImageView and a TextView that
 * are found by id. Inflate builds the tree and calls bind. Bind resolves img and txt, reuses the
 * root itself as the linearLayout field, and throws a NullPointerException naming the first id it
 * cannot find.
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

/**
 * Binding for the view_imagetext layout.
 *
 * Wraps the XML elements with the same ids of the layout file.
 * Gives access to all views with an id: `binding.someId`
 */
public final class ViewImagetextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView txt;

  /**
   * Bind passes the same object as rootView and linearLayout.
   */
  private ViewImagetextBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout linearLayout, @NonNull TextView txt) {
    this.rootView = rootView;
    this.img = img;
    this.linearLayout = linearLayout;
    this.txt = txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImagetextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImagetextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies LayoutParams here; when attachToParent is true, it must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.view_imagetext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImagetextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The root is not searched for; it is cast directly, so rootView and linearLayout end up as
      // the same LinearLayout.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      return new ViewImagetextBinding((LinearLayout) rootView, img, linearLayout, txt);
    }
    // Reached only after a break, with id holding img or txt, whichever failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
