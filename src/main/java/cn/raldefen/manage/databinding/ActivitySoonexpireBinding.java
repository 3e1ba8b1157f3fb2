/*
 * Collects seven views of the activity_soonexpire layout under a ConstraintLayout root: a title
 * background, a guideline, a SmartRefreshLayout, a button, a RecyclerView and two text views.
 * inflate produces the view tree and hands it to bind. bind resolves every view by id and builds
 * the binding, or throws at the first id it cannot find. Every field is final and set only by that
 * one constructor call, so a binding never holds a partial set of views.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySoonexpireBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so any widget type under bg_title satisfies the lookup.
   */
  @NonNull
  public final View titleBackground;

  /**
   * A Guideline only positions other ConstraintLayout children and draws nothing, yet it is still
   * required: if it is missing, bind throws.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Button toChargeButton;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView domainText;

  private ActivitySoonexpireBinding(@NonNull ConstraintLayout rootView,
      @NonNull View titleBackground, @NonNull Guideline guideline,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull Button toChargeButton,
      @NonNull RecyclerView list, @NonNull TextView dateText, @NonNull TextView domainText) {
    this.rootView = rootView;
    this.titleBackground = titleBackground;
    this.guideline = guideline;
    this.refreshLayout = refreshLayout;
    this.toChargeButton = toChargeButton;
    this.list = list;
    this.dateText = dateText;
    this.domainText = domainText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySoonexpireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoonexpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached; only the explicit addView below attaches it, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_soonexpire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySoonexpireBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Seven lookups in order: bg_title, guideline1, refresh, soonexpire_bt_tocharge,
    // soonexpire_lv, tv_date, tv_domain. If tv_date were the first absent one, id would hold
    // tv_date when control leaves the block.
    missingId: {
      id = R.id.bg_title;
      View titleBackground = ViewBindings.findChildViewById(rootView, id);
      if (titleBackground == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.soonexpire_bt_tocharge;
      Button toChargeButton = ViewBindings.findChildViewById(rootView, id);
      if (toChargeButton == null) {
        break missingId;
      }

      id = R.id.soonexpire_lv;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_domain;
      TextView domainText = ViewBindings.findChildViewById(rootView, id);
      if (domainText == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new ActivitySoonexpireBinding((ConstraintLayout) rootView, titleBackground, guideline,
          refreshLayout, toChargeButton, list, dateText, domainText);
    }
    // The resource name lookup runs only on failure, so a successful bind never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
