/*
 * Holds typed references into the adapter_hollandlist layout: a ConstraintLayout root with a
 * CheckBox, a custom ImageTextView and two TextViews. A binding is created by inflate, which
 * passes the new tree to bind, or by calling bind directly on a tree built elsewhere. bind checks
 * the four children in declaration order and constructs the object only when all are present.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.ImageTextView;

public final class AdapterHollandlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  /**
   * Declared as the custom ImageTextView, so the layout's tv_domain must be that class or a
   * subclass; a plain TextView with this id would make bind throw ClassCastException.
   */
  @NonNull
  public final ImageTextView tvDomain;

  @NonNull
  public final TextView tvLefttime;

  @NonNull
  public final TextView tvPrice;

  private AdapterHollandlistBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull ImageTextView tvDomain, @NonNull TextView tvLefttime, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.tvDomain = tvDomain;
    this.tvLefttime = tvLefttime;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHollandlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHollandlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for LayoutParams only; attaching is deferred so that bind gets this
    // layout's root.
    View root = inflater.inflate(R.layout.adapter_hollandlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHollandlistBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its id.
    int id;
    missingId: {
      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.tv_domain;
      ImageTextView tvDomain = ViewBindings.findChildViewById(rootView, id);
      if (tvDomain == null) {
        break missingId;
      }

      // Each found child is kept in a local until every lookup succeeds, so no partly filled
      // binding ever escapes.
      id = R.id.tv_lefttime;
      TextView tvLefttime = ViewBindings.findChildViewById(rootView, id);
      if (tvLefttime == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new AdapterHollandlistBinding((ConstraintLayout) rootView, cbSelect, tvDomain,
          tvLefttime, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
