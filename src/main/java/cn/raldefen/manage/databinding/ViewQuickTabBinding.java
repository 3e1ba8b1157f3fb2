/*
 * Binds the view_quick_tab layout: inflate builds the view tree and hands it to bind, which looks
 * up four required child views by id and keeps them, with the LinearLayout root, in final fields.
 * Callers either inflate a fresh tree or bind one that already exists, and both routes end with
 * the same lookups.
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
import cn.raldefen.manage.views.FlowTagLayout;

public final class ViewQuickTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView quickClose;

  @NonNull
  public final TextView quickList;

  @NonNull
  public final LinearLayout quickNotSet;

  @NonNull
  public final FlowTagLayout flowLayout;

  private ViewQuickTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView quickClose,
      @NonNull TextView quickList, @NonNull LinearLayout quickNotSet,
      @NonNull FlowTagLayout flowLayout) {
    this.rootView = rootView;
    this.quickClose = quickClose;
    this.quickList = quickList;
    this.quickNotSet = quickNotSet;
    this.flowLayout = flowLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuickTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuickTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make layout params for it; attaching is done
    // by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_quick_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuickTabBinding bind(@NonNull View rootView) {
    // id holds the id tried last, so when a lookup fails and the block is left, the error names
    // the first absent view in the order quick_close, quick_list, quick_notSet, set_flowlayout.
    int id;
    missingId: {
      id = R.id.quick_close;
      ImageView quickClose = ViewBindings.findChildViewById(rootView, id);
      if (quickClose == null) {
        break missingId;
      }

      id = R.id.quick_list;
      TextView quickList = ViewBindings.findChildViewById(rootView, id);
      if (quickList == null) {
        break missingId;
      }

      id = R.id.quick_notSet;
      LinearLayout quickNotSet = ViewBindings.findChildViewById(rootView, id);
      if (quickNotSet == null) {
        break missingId;
      }

      id = R.id.set_flowlayout;
      FlowTagLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws a
      // ClassCastException instead of the missing-view error.
      return new ViewQuickTabBinding((LinearLayout) rootView, quickClose, quickList, quickNotSet,
          flowLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
