/*
 * Wraps the activity_myagent layout: a LinearLayout root holding two RadioButtons, a RecyclerView,
 * a SmartRefreshLayout and an included block that its own LayoutNodatatipBinding binds. inflate
 * builds the tree and calls bind, which resolves each id in turn and builds the holder only when
 * all are present. The nested binding is created inside bind, so this binding owns it and exposes
 * it through the layoutNoData field.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMyagentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding object for the included block, not the raw View found under
   * layout_noData_myAgent.
   */
  @NonNull
  public final LayoutNodatatipBinding layoutNoData;

  @NonNull
  public final RadioButton rbLeft;

  @NonNull
  public final RadioButton rbRight;

  @NonNull
  public final RecyclerView rvMyAgent;

  @NonNull
  public final SmartRefreshLayout srlMyAgent;

  private ActivityMyagentBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutNodatatipBinding layoutNoData, @NonNull RadioButton rbLeft,
      @NonNull RadioButton rbRight, @NonNull RecyclerView rvMyAgent,
      @NonNull SmartRefreshLayout srlMyAgent) {
    this.rootView = rootView;
    this.layoutNoData = layoutNoData;
    this.rbLeft = rbLeft;
    this.rbRight = rbRight;
    this.rvMyAgent = rvMyAgent;
    this.srlMyAgent = srlMyAgent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyagentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyagentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_myagent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyagentBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.layout_noData_myAgent;
      // The included block is fetched as a plain View because its type only matters to the nested
      // binding's own bind.
      View layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from the nested bind comes ahead of a
      // missing rb_left_myAgent and leaves this method uncaught.
      LayoutNodatatipBinding binding_layoutNoData = LayoutNodatatipBinding.bind(layoutNoData);

      id = R.id.rb_left_myAgent;
      RadioButton rbLeft = ViewBindings.findChildViewById(rootView, id);
      if (rbLeft == null) {
        break missingId;
      }

      id = R.id.rb_right_myAgent;
      RadioButton rbRight = ViewBindings.findChildViewById(rootView, id);
      if (rbRight == null) {
        break missingId;
      }

      id = R.id.rv_myAgent;
      RecyclerView rvMyAgent = ViewBindings.findChildViewById(rootView, id);
      if (rvMyAgent == null) {
        break missingId;
      }

      id = R.id.srl_myAgent;
      SmartRefreshLayout srlMyAgent = ViewBindings.findChildViewById(rootView, id);
      if (srlMyAgent == null) {
        break missingId;
      }

      // The nested binding, not the raw view of the included block, goes to the constructor, which
      // matches the field type.
      return new ActivityMyagentBinding((LinearLayout) rootView, binding_layoutNoData, rbLeft,
          rbRight, rvMyAgent, srlMyAgent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
