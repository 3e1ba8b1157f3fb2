/*
 * Binds item_unmark_domain, a swipeable row whose SwipeItemLayout root contains a delete button,
 * an item ConstraintLayout, an arrow image, a CheckTextView from the common library, an
 * ImageTextView and two text views. Every inflate path ends in bind, which resolves the seven
 * children in a fixed order and builds the binding only when all are present. The binding holds no
 * state beyond these references.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.lib_common.widget.CheckTextView;
import cn.raldefen.manage.R;
import cn.raldefen.manage.rework.views.SwipeItemLayout;
import cn.raldefen.manage.views.ImageTextView;

public final class ItemUnmarkDomainBinding implements ViewBinding {
  @NonNull
  private final SwipeItemLayout rootView;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final CheckTextView check;

  @NonNull
  public final ImageTextView domain;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView type;

  private ItemUnmarkDomainBinding(@NonNull SwipeItemLayout rootView, @NonNull Button deleteButton,
      @NonNull ConstraintLayout item, @NonNull ImageView arrow, @NonNull CheckTextView check,
      @NonNull ImageTextView domain, @NonNull TextView price, @NonNull TextView type) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.item = item;
    this.arrow = arrow;
    this.check = check;
    this.domain = domain;
    this.price = price;
    this.type = type;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnmarkDomainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnmarkDomainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_unmark_domain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnmarkDomainBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_delete;
      // The lookup searches below the root, never the root itself, so the SwipeItemLayout cannot
      // satisfy any of these ids.
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.cl_item;
      ConstraintLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.iv_check;
      // The view under iv_check must be a CheckTextView; any other class fails the implicit cast
      // with ClassCastException rather than breaking out.
      CheckTextView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.tv_domain;
      ImageTextView domain = ViewBindings.findChildViewById(rootView, id);
      if (domain == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The root cast requires a SwipeItemLayout at the top of the layout; getRoot() then returns
      // it with that type.
      return new ItemUnmarkDomainBinding((SwipeItemLayout) rootView, deleteButton, item, arrow,
          check, domain, price, type);
    }
    // For example, a layout lacking tv_price but having the five earlier ids reaches here with id
    // set to R.id.tv_price, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
