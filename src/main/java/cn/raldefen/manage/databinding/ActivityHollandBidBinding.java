/*
 * Binds the activity_holland_bid layout, a LinearLayout root, to typed final fields. These are a
 * login button, a no-login layout, a batch operation layout, a buy button, a select-all check box,
 * a RecyclerView and a SmartRefreshLayout from the scwang library. inflate builds the tree and
 * calls bind, which resolves the seven children by id in a fixed order. bind throws a
 * NullPointerException naming the first missing id, so a binding is never built with a null field.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The constructor is private and every field is final, so the set of bound views is fixed once
 * bind returns.
 */
public final class ActivityHollandBidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final LinearLayout batchOperationLayout;

  @NonNull
  public final Button buyButton;

  @NonNull
  public final RecyclerView listView;

  /**
   * The view under holland_refresh must be a SmartRefreshLayout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout noLoginLayout;

  @NonNull
  public final CheckBox selectAllCheckBox;

  private ActivityHollandBidBinding(@NonNull LinearLayout rootView, @NonNull Button loginButton,
      @NonNull LinearLayout batchOperationLayout, @NonNull Button buyButton,
      @NonNull RecyclerView listView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout noLoginLayout, @NonNull CheckBox selectAllCheckBox) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.batchOperationLayout = batchOperationLayout;
    this.buyButton = buyButton;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.noLoginLayout = noLoginLayout;
    this.selectAllCheckBox = selectAllCheckBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHollandBidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHollandBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, provides layout params only. Attaching is done manually so the layout's
    // own root is what bind receives.
    View root = inflater.inflate(R.layout.activity_holland_bid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child surfaces here as the exception from bind.
    return bind(root);
  }

  @NonNull
  public static ActivityHollandBidBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Example: if holland_list is absent, the first three lookups succeed and the break leaves id
    // equal to R.id.holland_list. The message then names it, and the three found views are
    // discarded.
    missingId: {
      id = R.id.btn_login;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.holland_batch_operation;
      LinearLayout batchOperationLayout = ViewBindings.findChildViewById(rootView, id);
      if (batchOperationLayout == null) {
        break missingId;
      }

      id = R.id.holland_btn_buy;
      Button buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.holland_list;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.holland_refresh;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.ll_nologin;
      LinearLayout noLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (noLoginLayout == null) {
        break missingId;
      }

      // Last lookup. If it fails, id holds R.id.scholland_cb_all and all six views already found
      // are dropped.
      id = R.id.scholland_cb_all;
      CheckBox selectAllCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectAllCheckBox == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and is reached only after all seven
      // lookups succeed.
      return new ActivityHollandBidBinding((LinearLayout) rootView, loginButton,
          batchOperationLayout, buyButton, listView, refreshLayout, noLoginLayout,
          selectAllCheckBox);
    }
    // Turns the failed id into its resource name for the message. getResourceName throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
