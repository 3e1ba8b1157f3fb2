/*
 * Binds the template management layout, whose top view is a ConstraintLayout, to an object holding
 * its RecyclerView and its tip TextView. inflate loads the layout without attaching it and passes
 * it to bind, which requires both views and throws an exception naming the first one it cannot
 * find.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class ActivityTemplateManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView templateList;

  @NonNull
  public final TextView tipTextView;

  private ActivityTemplateManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView templateList, @NonNull TextView tipTextView) {
    this.rootView = rootView;
    this.templateList = templateList;
    this.tipTextView = tipTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemplateManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplateManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, attachToRoot is false so that root is the layout's own
    // ConstraintLayout, which bind then casts.
    View root = inflater.inflate(R.layout.activity_template_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplateManageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // rv_template is checked before tv_tip, so when both are missing the message names
    // rv_template, and when only tv_tip is missing it names tv_tip.
    missingId: {
      id = R.id.rv_template;
      RecyclerView templateList = ViewBindings.findChildViewById(rootView, id);
      if (templateList == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tipTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipTextView == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException even when both children exist.
      return new ActivityTemplateManageBinding((ConstraintLayout) rootView, templateList,
          tipTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
