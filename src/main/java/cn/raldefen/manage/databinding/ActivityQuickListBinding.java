/*
 * Binds the activity_quick_list layout, whose root is itself a RecyclerView. bind needs no lookups
 * and stores the root twice, once as the root and once as listRecycler.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.raldefen.manage.R;

public final class ActivityQuickListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView listRecycler;

  private ActivityQuickListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView listRecycler) {
    this.rootView = rootView;
    this.listRecycler = listRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_quick_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickListBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only failure checked here, and it is reported as a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // listRecycler and the root are the same object; a root that is not a RecyclerView throws
    // ClassCastException here.
    RecyclerView listRecycler = (RecyclerView) rootView;

    return new ActivityQuickListBinding((RecyclerView) rootView, listRecycler);
  }
}
