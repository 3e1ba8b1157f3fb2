/*
 * Binds the popupwidow_mydomainbatch layout, a LinearLayout root with five TextViews whose ids
 * share the popupwindow_mydomainbatch_ prefix: cancel, dns, group, jiexi and model. Either inflate
 * overload hands the new tree to bind, which checks the five in that order and builds the instance
 * only when all exist. Otherwise a NullPointerException names the first missing id.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class PopupwidowMydomainbatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to popupwindow_mydomainbatch_cancel; this field name drops the shared prefix, as do the
   * four below.
   */
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView dns;

  @NonNull
  public final TextView group;

  @NonNull
  public final TextView jiexi;

  @NonNull
  public final TextView model;

  private PopupwidowMydomainbatchBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView dns, @NonNull TextView group, @NonNull TextView jiexi,
      @NonNull TextView model) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.dns = dns;
    this.group = group;
    this.jiexi = jiexi;
    this.model = model;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwidowMydomainbatchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root keeps no parent layout params until it is placed
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwidowMydomainbatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popupwidow_mydomainbatch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwidowMydomainbatchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // Lookup order fixes which id is reported when several are missing: cancel is checked first,
      // so its absence is named even if dns is missing too.
      id = R.id.popupwindow_mydomainbatch_cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.popupwindow_mydomainbatch_dns;
      TextView dns = ViewBindings.findChildViewById(rootView, id);
      if (dns == null) {
        break missingId;
      }

      id = R.id.popupwindow_mydomainbatch_group;
      TextView group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.popupwindow_mydomainbatch_jiexi;
      TextView jiexi = ViewBindings.findChildViewById(rootView, id);
      if (jiexi == null) {
        break missingId;
      }

      id = R.id.popupwindow_mydomainbatch_model;
      TextView model = ViewBindings.findChildViewById(rootView, id);
      if (model == null) {
        break missingId;
      }

      // All five children are non-null here. The cast needs the root to be a LinearLayout, or it
      // throws ClassCastException.
      return new PopupwidowMydomainbatchBinding((LinearLayout) rootView, cancel, dns, group, jiexi,
          model);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
