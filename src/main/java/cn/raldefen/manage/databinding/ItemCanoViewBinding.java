/*
 * Turns the item_cano_view layout into a holder of typed view references. inflate builds the view
 * tree, optionally adds it to a parent, and passes the root to bind. bind finds a CheckBox and an
 * ImageTextView by id and keeps them with the LinearLayout root, so callers read public final
 * fields instead of repeating lookups. bind succeeds only when the root is a LinearLayout and both
 * children exist; otherwise it throws.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.ImageTextView;

public final class ItemCanoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox canCartBox;

  @NonNull
  public final ImageTextView tvDomain;

  private ItemCanoViewBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox canCartBox, @NonNull ImageTextView tvDomain) {
    this.rootView = rootView;
    this.canCartBox = canCartBox;
    this.tvDomain = tvDomain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCanoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCanoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching happens by hand below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_cano_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCanoViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // A break skips the return and falls through to the throw with id still holding the failed
    // lookup. If canCart_box is found but tv_domain is not, the message names R.id.tv_domain.
    missingId: {
      id = R.id.canCart_box;
      CheckBox canCartBox = ViewBindings.findChildViewById(rootView, id);
      if (canCartBox == null) {
        break missingId;
      }

      id = R.id.tv_domain;
      ImageTextView tvDomain = ViewBindings.findChildViewById(rootView, id);
      if (tvDomain == null) {
        break missingId;
      }

      // The cast throws ClassCastException rather than the missing-view error when the root is not
      // a LinearLayout.
      return new ItemCanoViewBinding((LinearLayout) rootView, canCartBox, tvDomain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
