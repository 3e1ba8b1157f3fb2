/*
 * Binds the activity_accountdetail layout to typed fields. inflate builds the view tree and passes
 * its root to bind. bind looks up five required views by id and hands them, with the root cast to
 * LinearLayout, to the private constructor. The view found at base_lin_nodatatip is wrapped in its
 * own LayoutNodatatipBinding instead of being kept as a plain View. The first id that cannot be
 * found stops binding with a NullPointerException, so an instance exists only when every field was
 * found.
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
import cn.raldefen.manage.views.ClearEditText;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityAccountdetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutNodatatipBinding baseLinNodatatip;

  @NonNull
  public final ImageView layoutEdClear;

  @NonNull
  public final ClearEditText layoutEdKeyword;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityAccountdetailBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutNodatatipBinding baseLinNodatatip, @NonNull ImageView layoutEdClear,
      @NonNull ClearEditText layoutEdKeyword, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.baseLinNodatatip = baseLinNodatatip;
    this.layoutEdClear = layoutEdClear;
    this.layoutEdKeyword = layoutEdKeyword;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the new root as the return value. The parent, if any, only supplies
    // layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_accountdetail, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountdetailBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.base_lin_nodatatip;
      View baseLinNodatatip = ViewBindings.findChildViewById(rootView, id);
      if (baseLinNodatatip == null) {
        break missingId;
      }
      LayoutNodatatipBinding binding_baseLinNodatatip = LayoutNodatatipBinding.bind(baseLinNodatatip);

      id = R.id.layout_ed_clear;
      ImageView layoutEdClear = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdClear == null) {
        break missingId;
      }

      id = R.id.layout_ed_keyword;
      ClearEditText layoutEdKeyword = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdKeyword == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type fails here with ClassCastException, not
      // with the missing-view error.
      return new ActivityAccountdetailBinding((LinearLayout) rootView, binding_baseLinNodatatip,
          layoutEdClear, layoutEdKeyword, recyclerView, refreshLayout);
    }
    // Reached only through a break, so id holds the lookup that failed: if only refresh_layout is
    // absent, the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
