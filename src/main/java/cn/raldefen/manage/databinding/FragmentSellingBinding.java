/*
 * Binds the fragment_selling layout, whose LinearLayout root contains three round buttons, a
 * domain edit field, an operation bar, a refresh layout, a RecyclerView, a check-all text and a
 * tip text. Either inflate overload turns the layout resource into a view tree and passes it to
 * bind, and bind can also be called on a tree the caller already has. bind resolves the nine
 * children one by one and builds the binding only after all are found, so every public field of a
 * returned instance is non-null. The fields are final and the class holds no other state.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.lib_common.widget.CheckTextView;
import cn.raldefen.lib_common.widget.CustomEditText;
import cn.raldefen.lib_common.widget.roundview.HKaiRoundButton;
import cn.raldefen.manage.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentSellingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields are plain final references into the bound tree; only the constructor sets
   * them and nothing reassigns them.
   */
  @NonNull
  public final HKaiRoundButton modifyButton;

  @NonNull
  public final HKaiRoundButton removeButton;

  @NonNull
  public final HKaiRoundButton tagButton;

  @NonNull
  public final CustomEditText domainEditText;

  @NonNull
  public final LinearLayout operationLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CheckTextView checkAllText;

  @NonNull
  public final TextView tipText;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private FragmentSellingBinding(@NonNull LinearLayout rootView,
      @NonNull HKaiRoundButton modifyButton, @NonNull HKaiRoundButton removeButton,
      @NonNull HKaiRoundButton tagButton, @NonNull CustomEditText domainEditText,
      @NonNull LinearLayout operationLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull CheckTextView checkAllText,
      @NonNull TextView tipText) {
    this.rootView = rootView;
    this.modifyButton = modifyButton;
    this.removeButton = removeButton;
    this.tagButton = tagButton;
    this.domainEditText = domainEditText;
    this.operationLayout = operationLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.checkAllText = checkAllText;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so XML layout parameters on the root are not applied and the caller must
   * supply them when it adds the root to a container.
   */
  @NonNull
  public static FragmentSellingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSellingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the return value is the new root and not the parent; when
    // attachToParent is true the root is added to parent below, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_selling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSellingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The nine lookups run in a fixed order and stop at the first miss: if edit_domain is
      // missing, ll_operation and later ids are never looked up and the message names edit_domain.
      id = R.id.btn_modify;
      HKaiRoundButton modifyButton = ViewBindings.findChildViewById(rootView, id);
      if (modifyButton == null) {
        break missingId;
      }

      id = R.id.btn_remove;
      HKaiRoundButton removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.btn_tag;
      HKaiRoundButton tagButton = ViewBindings.findChildViewById(rootView, id);
      if (tagButton == null) {
        break missingId;
      }

      id = R.id.edit_domain;
      CustomEditText domainEditText = ViewBindings.findChildViewById(rootView, id);
      if (domainEditText == null) {
        break missingId;
      }

      id = R.id.ll_operation;
      LinearLayout operationLayout = ViewBindings.findChildViewById(rootView, id);
      if (operationLayout == null) {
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

      id = R.id.tv_check_all;
      CheckTextView checkAllText = ViewBindings.findChildViewById(rootView, id);
      if (checkAllText == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException even
      // after all nine children are found.
      return new FragmentSellingBinding((LinearLayout) rootView, modifyButton, removeButton,
          tagButton, domainEditText, operationLayout, recyclerView, refreshLayout, checkAllText,
          tipText);
    }
    // id still holds the failed lookup, and getResourceName turns it into the package:type/entry
    // string appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
