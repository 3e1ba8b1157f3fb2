/*
 * Holds typed references to the views of the activity_undermarket layout under a LinearLayout
 * root: two HKaiRoundButtons, a RecyclerView, a SmartRefreshLayout, a CheckTextView and a
 * LinearLayout. inflate creates the tree, optionally attaches it to a parent, and passes the root
 * to bind. bind looks up the six views in declaration order. It either constructs the binding with
 * all of them or throws a NullPointerException naming the first id it could not find.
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

import cn.raldefen.lib_common.widget.CheckTextView;
import cn.raldefen.lib_common.widget.roundview.HKaiRoundButton;
import cn.raldefen.manage.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityUndermarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HKaiRoundButton btnDelete;

  @NonNull
  public final HKaiRoundButton btnRelease;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found by id under the root, unlike the activity_urllist binding, where the SmartRefreshLayout
   * is the root itself.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CheckTextView tvCheckAll;

  @NonNull
  public final LinearLayout waitLlOperation;

  private ActivityUndermarketBinding(@NonNull LinearLayout rootView,
      @NonNull HKaiRoundButton btnDelete, @NonNull HKaiRoundButton btnRelease,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CheckTextView tvCheckAll, @NonNull LinearLayout waitLlOperation) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnRelease = btnRelease;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCheckAll = tvCheckAll;
    this.waitLlOperation = waitLlOperation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUndermarketBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUndermarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the layout's root as the return value; passing true
    // would return parent instead.
    View root = inflater.inflate(R.layout.activity_undermarket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUndermarketBinding bind(@NonNull View rootView) {
    int id;
    // For example, if refreshLayout is missing, btn_delete, btn_release and recycler_view are
    // found first. id then equals R.id.refreshLayout at the break, and the message names
    // refreshLayout.
    missingId: {
      id = R.id.btn_delete;
      HKaiRoundButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_release;
      HKaiRoundButton btnRelease = ViewBindings.findChildViewById(rootView, id);
      if (btnRelease == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_check_all;
      CheckTextView tvCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckAll == null) {
        break missingId;
      }

      id = R.id.wait_ll_operation;
      LinearLayout waitLlOperation = ViewBindings.findChildViewById(rootView, id);
      if (waitLlOperation == null) {
        break missingId;
      }

      return new ActivityUndermarketBinding((LinearLayout) rootView, btnDelete, btnRelease,
          recyclerView, refreshLayout, tvCheckAll, waitLlOperation);
    }
    // The resource name, in package:id/entry form, makes the thrown message identify the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
