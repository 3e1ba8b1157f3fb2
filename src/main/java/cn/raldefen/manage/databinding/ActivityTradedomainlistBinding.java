/*
 * Binds the activity_tradedomainlist layout. Its views cover a search field with a clear image, a
 * refreshable list and an empty-state group, all under a LinearLayout root. inflate delegates to
 * bind, which resolves the seven children in a fixed order and builds the immutable holder only
 * when all are present. Otherwise bind throws a NullPointerException naming the first missing ID.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityTradedomainlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final ImageView imgNoData;

  @NonNull
  public final TextView tvNoData;

  /**
   * SmartRefreshLayout is a third-party class; the view with ID refresh must be an instance of it,
   * or the implicit cast in bind fails.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityTradedomainlistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNoData, @NonNull ImageView imgNoData, @NonNull TextView tvNoData,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView imgClear,
      @NonNull EditText etSearch, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.imgNoData = imgNoData;
    this.tvNoData = tvNoData;
    this.refreshLayout = refreshLayout;
    this.imgClear = imgClear;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradedomainlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from its XML size attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradedomainlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is the layout itself; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_tradedomainlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradedomainlistBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // A null result from any lookup breaks out of this block with id still set to the ID that was
    // not found.
    missingId: {
      // The empty-state views are required like the others, so a layout variant without them
      // cannot be bound.
      id = R.id.ll_noData_tradeDomainList;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.nodata_img;
      ImageView imgNoData = ViewBindings.findChildViewById(rootView, id);
      if (imgNoData == null) {
        break missingId;
      }

      id = R.id.nodata_text;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The ID is a generic name, refresh; findChildViewById returns the first descendant carrying
      // it, so a second view with the same ID elsewhere in the tree could be picked instead.
      id = R.id.refresh;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tradeDomainList_edtid_clear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.tradeDomainList_et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.tradeDomainList_lv;
      // The field name and the resource ID differ, so edit the XML entry tradeDomainList_lv, not a
      // recyclerView ID.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Arguments are positional, and two of them are ImageViews, so swapping imgNoData and
      // imgClear would compile but bind the wrong views.
      return new ActivityTradedomainlistBinding((LinearLayout) rootView, llNoData, imgNoData,
          tvNoData, refreshLayout, imgClear, etSearch, recyclerView);
    }
    // Resolves the failed ID to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
