/*
 * Wraps the layout_nodata layout around its one required TextView. Both inflate overloads produce
 * the root and pass it to bind. bind finds turnout_nodata by id and either returns the holder or
 * throws a NullPointerException naming the id.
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

public final class LayoutNodataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView turnoutNodata;

  private LayoutNodataBinding(@NonNull LinearLayout rootView, @NonNull TextView turnoutNodata) {
    this.rootView = rootView;
    this.turnoutNodata = turnoutNodata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNodataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets the parent's layout params without being attached. addView below attaches it
    // only on request.
    View root = inflater.inflate(R.layout.layout_nodata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNodataBinding bind(@NonNull View rootView) {
    // With only one view to find, there is no labelled block. The failure is thrown inline and the
    // id's resource name is resolved only when the view is absent.
    int id = R.id.turnout_nodata;
    TextView turnoutNodata = ViewBindings.findChildViewById(rootView, id);
    if (turnoutNodata == null) {
      throw new NullPointerException("Missing required view with ID: "
              .concat(rootView.getResources().getResourceName(id)));
    }
    // Requires a LinearLayout root. Another root class throws ClassCastException here.
    return new LayoutNodataBinding((LinearLayout) rootView, turnoutNodata);
  }
}
