/*
 * Binds the views of the item_template_manage row, whose root is a SwipeItemLayout containing two
 * buttons, a ConstraintLayout and four text views. Callers inflate through one of the two
 * overloads or pass an already inflated row to bind; both routes end in bind, which looks up the
 * eight children in a fixed order and stops at the first one that is absent. The resulting object
 * only hands out the views it was built with and keeps no other state, so one binding can serve a
 * row for as long as that view lives.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.rework.views.SwipeItemLayout;

public final class ItemTemplateManageBinding implements ViewBinding {
  @NonNull
  private final SwipeItemLayout rootView;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final Button optionButton;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView org;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView type;

  private ItemTemplateManageBinding(@NonNull SwipeItemLayout rootView, @NonNull Button deleteButton,
      @NonNull Button optionButton, @NonNull ConstraintLayout item, @NonNull TextView count,
      @NonNull TextView name, @NonNull TextView org, @NonNull TextView status,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.optionButton = optionButton;
    this.item = item;
    this.count = count;
    this.name = name;
    this.org = org;
    this.status = status;
    this.type = type;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateManageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_template_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateManageBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Lookups run in this order, so when several views are missing the exception names only the
    // first, for example btn_template_delete before tv_template_type.
    missingId: {
      id = R.id.btn_template_delete;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.btn_template_option;
      Button optionButton = ViewBindings.findChildViewById(rootView, id);
      if (optionButton == null) {
        break missingId;
      }

      id = R.id.cl_item;
      ConstraintLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.tv_template_count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.tv_template_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_template_org;
      TextView org = ViewBindings.findChildViewById(rootView, id);
      if (org == null) {
        break missingId;
      }

      id = R.id.tv_template_status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_template_type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      return new ItemTemplateManageBinding((SwipeItemLayout) rootView, deleteButton, optionButton,
          item, count, name, org, status, type);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message names the
    // exact entry that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
