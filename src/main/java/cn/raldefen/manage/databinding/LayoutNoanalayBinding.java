/*
 * Wraps the layout_noanalay layout, holding an imm_add Button and a nodata_warn TextView. A
 * binding comes from an inflate overload or from bind on an existing root. Both routes go through
 * bind, which needs both ids present before it constructs the holder. A missing id ends in a
 * NullPointerException that gives the id's resource name.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class LayoutNoanalayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button immAdd;

  @NonNull
  public final TextView nodataWarn;

  private LayoutNoanalayBinding(@NonNull LinearLayout rootView, @NonNull Button immAdd,
      @NonNull TextView nodataWarn) {
    this.rootView = rootView;
    this.immAdd = immAdd;
    this.nodataWarn = nodataWarn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoanalayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoanalayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params only. Attaching happens below, and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_noanalay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoanalayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // imm_add is looked up before nodata_warn, so when both are absent only imm_add is reported.
      id = R.id.imm_add;
      Button immAdd = ViewBindings.findChildViewById(rootView, id);
      if (immAdd == null) {
        break missingId;
      }

      id = R.id.nodata_warn;
      TextView nodataWarn = ViewBindings.findChildViewById(rootView, id);
      if (nodataWarn == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the layout's root is another
      // class.
      return new LayoutNoanalayBinding((LinearLayout) rootView, immAdd, nodataWarn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
