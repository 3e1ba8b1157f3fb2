/*
 * Wraps an adapter_turnoutdomainlist row whose root is a ConstraintLayout holding an ImageTextView
 * and a status TextView. Instances come from inflate, which ends in bind, or from bind on an
 * existing view. bind finds both children by id and throws if either is missing, so the two public
 * fields are set whenever an instance exists.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.ImageTextView;

public final class AdapterTurnoutdomainlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageTextView tvDomain;

  @NonNull
  public final TextView tvStatus;

  private AdapterTurnoutdomainlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextView tvDomain, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvDomain = tvDomain;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTurnoutdomainlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTurnoutdomainlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here; when attachToParent is true the row is attached by addView
    // instead, which throws on a null parent.
    View root = inflater.inflate(R.layout.adapter_turnoutdomainlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTurnoutdomainlistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tuendomain_tv_domain is checked first, so it is the one named when both ids are missing.
      id = R.id.tuendomain_tv_domain;
      ImageTextView tvDomain = ViewBindings.findChildViewById(rootView, id);
      if (tvDomain == null) {
        break missingId;
      }

      id = R.id.tuendomain_tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // This binding's root is a ConstraintLayout, so a layout whose top view is any other type
      // fails this cast even though both children were found.
      return new AdapterTurnoutdomainlistBinding((ConstraintLayout) rootView, tvDomain, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
