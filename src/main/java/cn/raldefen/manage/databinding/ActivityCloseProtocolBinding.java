/*
 * Gives typed access to the activity_close_protocol layout: a close button, a LinearLayout, a
 * NestedScrollView and two TextViews under a ConstraintLayout root. inflate builds the view tree
 * and hands it to bind. bind finds each view by id and stops at the first one not found; otherwise
 * it builds the binding through the private constructor.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class ActivityCloseProtocolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvProtocol;

  /**
   * Takes views that are already resolved and does no lookups or checks of its own.
   */
  private ActivityCloseProtocolBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnClose, @NonNull LinearLayout llContent,
      @NonNull NestedScrollView scrollview, @NonNull TextView tvContent,
      @NonNull TextView tvProtocol) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.llContent = llContent;
    this.scrollview = scrollview;
    this.tvContent = tvContent;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root captured in bind, narrowed to ConstraintLayout by the covariant override.
    return rootView;
  }

  @NonNull
  public static ActivityCloseProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloseProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only supplies layout params. attachToParent true with a null parent ends
    // in a NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_close_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloseProtocolBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The five lookups run in field order, and a missing btn_close stops at once. A layout that
      // lacks several views therefore reports only the earliest one.
      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a different root type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityCloseProtocolBinding((ConstraintLayout) rootView, btnClose, llContent,
          scrollview, tvContent, tvProtocol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
