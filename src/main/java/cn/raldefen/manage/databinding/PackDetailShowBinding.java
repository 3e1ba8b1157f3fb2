/*
 * Binds the pack_detail_show layout, whose LinearLayout root also serves as the public layout
 * field, plus one ForScrollListView. bind casts the root first, then looks up pack_listview, and
 * throws a NullPointerException naming that id if it is absent.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.ForScrollListView;

public final class PackDetailShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ForScrollListView packListview;

  private PackDetailShowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull ForScrollListView packListview) {
    this.rootView = rootView;
    this.layout = layout;
    this.packListview = packListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PackDetailShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackDetailShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pack_detail_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackDetailShowBinding bind(@NonNull View rootView) {
    // layout is the root itself, not a child, so layout and getRoot() return the same object. The
    // cast runs before any lookup, so a wrong root type fails with ClassCastException even when
    // the list view exists.
    LinearLayout layout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.pack_listview;
      ForScrollListView packListview = ViewBindings.findChildViewById(rootView, id);
      if (packListview == null) {
        break missingId;
      }

      return new PackDetailShowBinding((LinearLayout) rootView, layout, packListview);
    }
    // Only pack_listview can lead here, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
