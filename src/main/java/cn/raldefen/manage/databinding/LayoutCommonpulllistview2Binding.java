/*
 * Binds the layout_commonpulllistview2 layout: a LinearLayout root holding a RecyclerView, a
 * SmartRefreshLayout and two included layouts, each wrapped in its own binding type. The inflate
 * overloads hand the root to bind. bind finds each view in a fixed order and stops at the first
 * absent one, throwing with its resource name.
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

public final class LayoutCommonpulllistview2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a raw view: bind wraps the included layout's root with LayoutNetstatserrorBinding.bind, so
   * callers reach its inner views through this object. noDataLayout below is built the same way.
   */
  @NonNull
  public final LayoutNetstatserrorBinding netErrorLayout;

  @NonNull
  public final LayoutNodatatipBinding noDataLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private LayoutCommonpulllistview2Binding(@NonNull LinearLayout rootView,
      @NonNull LayoutNetstatserrorBinding netErrorLayout,
      @NonNull LayoutNodatatipBinding noDataLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.netErrorLayout = netErrorLayout;
    this.noDataLayout = noDataLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonpulllistview2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonpulllistview2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root rather than parent, and bind needs
    // that root as its starting point.
    View root = inflater.inflate(R.layout.layout_commonpulllistview2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonpulllistview2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.commonpulllistview_layout_neterror2;
      View netErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (netErrorLayout == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so anything it throws surfaces ahead of the
      // checks for the views further down.
      LayoutNetstatserrorBinding binding_netErrorLayout = LayoutNetstatserrorBinding.bind(netErrorLayout);

      id = R.id.commonpulllistview_layout_nodata2;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      LayoutNodatatipBinding binding_noDataLayout = LayoutNodatatipBinding.bind(noDataLayout);

      // The RecyclerView is found under R.id.content and the refresh layout under R.id.refresh;
      // the field names do not follow these ids.
      id = R.id.content;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new LayoutCommonpulllistview2Binding((LinearLayout) rootView, binding_netErrorLayout,
          binding_noDataLayout, recyclerView, refreshLayout);
    }
    // id still holds the last id tried, which is the absent one. getResourceName turns it into a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
