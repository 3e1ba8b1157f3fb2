/*
 * Wraps the adapter_id_validatelist layout, whose root is a SwipeItemLayout holding three Buttons
 * and five TextViews, and exposes each child as a public final field. inflate produces the tree,
 * and bind checks all eight children by id before calling the private constructor. Because that
 * constructor is reachable only through bind, a returned binding never has a null field. When a
 * child is absent, bind throws with that child's resource name.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.rework.views.SwipeItemLayout;

public final class AdapterIdValidatelistBinding implements ViewBinding {
  /**
   * Kept as SwipeItemLayout, so getRoot returns that type and callers can use its own methods
   * without casting.
   */
  @NonNull
  private final SwipeItemLayout rootView;

  /**
   * The binding only holds references; it sets no listeners, text or visibility on any child, so
   * that is left to the code using it.
   */
  @NonNull
  public final Button btnAction;

  @NonNull
  public final Button btnAuth;

  @NonNull
  public final Button delete;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  private AdapterIdValidatelistBinding(@NonNull SwipeItemLayout rootView,
      @NonNull Button btnAction, @NonNull Button btnAuth, @NonNull Button delete,
      @NonNull TextView tvId, @NonNull TextView tvName, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnAuth = btnAuth;
    this.delete = delete;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterIdValidatelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterIdValidatelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root pick up LayoutParams suited to it, while false keeps the return
    // value the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.adapter_id_validatelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterIdValidatelistBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its id.
    int id;
    missingId: {
      // The eight lookups run in this order. If both btn_auth and tv_tip are missing, the first
      // break comes at btn_auth, so only that id is reported.
      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_auth;
      Button btnAuth = ViewBindings.findChildViewById(rootView, id);
      if (btnAuth == null) {
        break missingId;
      }

      id = R.id.delete;
      Button delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast to SwipeItemLayout throws ClassCastException for any other root type, after all
      // eight children have been found.
      return new AdapterIdValidatelistBinding((SwipeItemLayout) rootView, btnAction, btnAuth,
          delete, tvId, tvName, tvStatus, tvTime, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
