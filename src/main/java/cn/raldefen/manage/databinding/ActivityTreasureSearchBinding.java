/*
 * Binds the activity_treasure_search layout to a RecyclerView and a SmartRefreshLayout under a
 * LinearLayout root. inflate builds the tree and passes its root to bind. bind requires both
 * children, checked in order, before the private constructor runs.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityTreasureSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTreasureSearch;

  @NonNull
  public final SmartRefreshLayout srlTreasureSearch;

  private ActivityTreasureSearchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTreasureSearch, @NonNull SmartRefreshLayout srlTreasureSearch) {
    this.rootView = rootView;
    this.rvTreasureSearch = rvTreasureSearch;
    this.srlTreasureSearch = srlTreasureSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTreasureSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTreasureSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only through addView below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_treasure_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTreasureSearchBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // If rv_treasure_search is absent, the search stops there and srl_treasure_search is never
    // checked, so only the first gap is named.
    missingId: {
      id = R.id.rv_treasure_search;
      RecyclerView rvTreasureSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvTreasureSearch == null) {
        break missingId;
      }

      id = R.id.srl_treasure_search;
      SmartRefreshLayout srlTreasureSearch = ViewBindings.findChildViewById(rootView, id);
      if (srlTreasureSearch == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new ActivityTreasureSearchBinding((LinearLayout) rootView, rvTreasureSearch,
          srlTreasureSearch);
    }
    // Turns the id left by the break into a full resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
