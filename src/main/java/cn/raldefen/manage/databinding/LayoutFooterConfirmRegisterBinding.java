/*
 * Binds the layout_footer_confirm_register layout: a ConstraintLayout root with one CheckBox and
 * two TextViews. inflate turns the resource into views and defers to bind. bind finds cb_protocol,
 * tv_hint and tv_protocol in that order and returns an instance only if all three exist. Otherwise
 * it throws NullPointerException carrying the first missing id's resource name.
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

public final class LayoutFooterConfirmRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvProtocol;

  private LayoutFooterConfirmRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbProtocol, @NonNull TextView tvHint, @NonNull TextView tvProtocol) {
    this.rootView = rootView;
    this.cbProtocol = cbProtocol;
    this.tvHint = tvHint;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFooterConfirmRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFooterConfirmRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_footer_confirm_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFooterConfirmRegisterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb_protocol;
      CheckBox cbProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      // The cast assumes the passed view is a ConstraintLayout; binding any other root type raises
      // ClassCastException here, after all three lookups have already succeeded.
      return new LayoutFooterConfirmRegisterBinding((ConstraintLayout) rootView, cbProtocol, tvHint,
          tvProtocol);
    }
    // getResourceName returns the full package:type/entry name, so a missing tv_hint yields a
    // message ending in id/tv_hint rather than the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
