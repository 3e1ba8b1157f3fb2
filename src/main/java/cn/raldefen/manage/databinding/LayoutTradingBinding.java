/*
 * Binds layout_trading to typed fields below a LinearLayout root: two included layouts, each
 * wrapped in its own binding, plus a RecyclerView and a SmartRefreshLayout. inflate creates the
 * tree and calls bind, which resolves the error include, the no-data include, the list and the
 * refresh layout in that order. The first absent id ends the block and is reported by resource
 * name in a NullPointerException.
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

public final class LayoutTradingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the view with id layout_error_myBid; its own children are reached through this nested
   * binding.
   */
  @NonNull
  public final LayoutNetstatserrorBinding errorBinding;

  /**
   * Wraps the view with id layout_nodata_myBid in the same way.
   */
  @NonNull
  public final LayoutNodatatipBinding noDataBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private LayoutTradingBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutNetstatserrorBinding errorBinding, @NonNull LayoutNodatatipBinding noDataBinding,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.errorBinding = errorBinding;
    this.noDataBinding = noDataBinding;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTradingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTradingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_trading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTradingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.layout_error_myBid;
      // The include is fetched as a plain View and bound immediately, so any exception from
      // LayoutNetstatserrorBinding.bind propagates before the later ids are checked.
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      LayoutNetstatserrorBinding binding_layoutError = LayoutNetstatserrorBinding.bind(layoutError);

      id = R.id.layout_nodata_myBid;
      View layoutNodata = ViewBindings.findChildViewById(rootView, id);
      if (layoutNodata == null) {
        break missingId;
      }
      LayoutNodatatipBinding binding_layoutNodata = LayoutNodatatipBinding.bind(layoutNodata);

      id = R.id.rv_myBid;
      RecyclerView rvMyBid = ViewBindings.findChildViewById(rootView, id);
      if (rvMyBid == null) {
        break missingId;
      }

      id = R.id.srl_myBid;
      SmartRefreshLayout srlMyBid = ViewBindings.findChildViewById(rootView, id);
      if (srlMyBid == null) {
        break missingId;
      }

      // The locals keep the id-based names rvMyBid and srlMyBid, while the fields use recyclerView
      // and refreshLayout. The root cast runs last, after all four lookups.
      return new LayoutTradingBinding((LinearLayout) rootView, binding_layoutError,
          binding_layoutNodata, rvMyBid, srlMyBid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
