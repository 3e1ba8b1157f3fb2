/*
 * Holds the views of the layout_turninlist layout: two nested bindings for the network-error and
 * no-data children, a RecyclerView and a SmartRefreshLayout. inflate creates the tree and
 * delegates to bind. bind checks the four ids in order and either returns a complete binding or
 * throws, naming the first missing id.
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

public final class LayoutTurninlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding around the child with id commonpulllistview_layout_neterror2, built inside bind
   * before the remaining ids are checked.
   */
  @NonNull
  public final LayoutNetstatserrorBinding netStatusError;

  @NonNull
  public final LayoutNodatatipBinding noDataTip;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private LayoutTurninlistBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutNetstatserrorBinding netStatusError, @NonNull LayoutNodatatipBinding noDataTip,
      @NonNull RecyclerView contentList, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.netStatusError = netStatusError;
    this.noDataTip = noDataTip;
    this.contentList = contentList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTurninlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null; the root is inflated without attaching and
   * added afterwards with addView.
   */
  @NonNull
  public static LayoutTurninlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_turninlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTurninlistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // On a break, id still holds the failing lookup. If commonpulllistview_layout_nodata2 is
    // absent, the message names it and content and refresh are never searched.
    missingId: {
      id = R.id.commonpulllistview_layout_neterror2;
      View netStatusError = ViewBindings.findChildViewById(rootView, id);
      if (netStatusError == null) {
        break missingId;
      }
      LayoutNetstatserrorBinding binding_netStatusError = LayoutNetstatserrorBinding.bind(netStatusError);

      id = R.id.commonpulllistview_layout_nodata2;
      View noDataTip = ViewBindings.findChildViewById(rootView, id);
      if (noDataTip == null) {
        break missingId;
      }
      LayoutNodatatipBinding binding_noDataTip = LayoutNodatatipBinding.bind(noDataTip);

      id = R.id.content;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all four children were found.
      return new LayoutTurninlistBinding((LinearLayout) rootView, binding_netStatusError,
          binding_noDataTip, contentList, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
