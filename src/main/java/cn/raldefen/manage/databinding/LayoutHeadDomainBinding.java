/*
 * Binds the layout_head_domain layout, a LinearLayout root with one ImageView and two TextViews.
 * inflate builds the views and passes the root to bind. bind looks up iv_refresh_header,
 * tv_refresh_title and tv_refresh_update in order. It returns an instance when all three are
 * present and otherwise throws NullPointerException naming the first absent id.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class LayoutHeadDomainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRefreshHeader;

  @NonNull
  public final TextView tvRefreshTitle;

  @NonNull
  public final TextView tvRefreshUpdate;

  private LayoutHeadDomainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRefreshHeader, @NonNull TextView tvRefreshTitle,
      @NonNull TextView tvRefreshUpdate) {
    this.rootView = rootView;
    this.ivRefreshHeader = ivRefreshHeader;
    this.tvRefreshTitle = tvRefreshTitle;
    this.tvRefreshUpdate = tvRefreshUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadDomainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadDomainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Creates a new view tree on each call, so two inflate calls give two independent bindings
    // whose fields point to different views.
    View root = inflater.inflate(R.layout.layout_head_domain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadDomainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_refresh_header;
      ImageView ivRefreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshHeader == null) {
        break missingId;
      }

      id = R.id.tv_refresh_title;
      TextView tvRefreshTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshTitle == null) {
        break missingId;
      }

      id = R.id.tv_refresh_update;
      TextView tvRefreshUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshUpdate == null) {
        break missingId;
      }

      return new LayoutHeadDomainBinding((LinearLayout) rootView, ivRefreshHeader, tvRefreshTitle,
          tvRefreshUpdate);
    }
    // Reached only through a break, so id here is always the one whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
