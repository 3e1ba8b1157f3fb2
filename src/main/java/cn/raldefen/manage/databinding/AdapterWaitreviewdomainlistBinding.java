/*
 * Binds the adapter_waitreviewdomainlist layout, a SwipeItemLayout row with a delete button, an
 * ImageTextView and three text views. inflate creates the view and delegates to bind. bind checks
 * the required children in a fixed order and stops at the first one absent. The root is exposed
 * twice, through getRoot and through the public layout field.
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
import cn.raldefen.manage.views.ImageTextView;

public final class AdapterWaitreviewdomainlistBinding implements ViewBinding {
  @NonNull
  private final cn.raldefen.manage.rework.views.SwipeItemLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final cn.raldefen.manage.rework.views.SwipeItemLayout layout;

  @NonNull
  public final ImageTextView tvDomain;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubmitTime;

  @NonNull
  public final TextView tvTradeType;

  private AdapterWaitreviewdomainlistBinding(
      @NonNull cn.raldefen.manage.rework.views.SwipeItemLayout rootView, @NonNull Button btnDelete,
      @NonNull cn.raldefen.manage.rework.views.SwipeItemLayout layout,
      @NonNull ImageTextView tvDomain, @NonNull TextView tvStatus,
      @NonNull TextView tvSubmitTime, @NonNull TextView tvTradeType) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.layout = layout;
    this.tvDomain = tvDomain;
    this.tvStatus = tvStatus;
    this.tvSubmitTime = tvSubmitTime;
    this.tvTradeType = tvTradeType;
  }

  @Override
  @NonNull
  public cn.raldefen.manage.rework.views.SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWaitreviewdomainlistBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout parameters until whatever container receives it
    // supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWaitreviewdomainlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the call returns the row's root rather than the parent. The
    // parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.adapter_waitreviewdomainlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWaitreviewdomainlistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The btnDelete field is filled from the id named delete, not btn_delete as in the validate
      // list row. The lookup is generic and assigns without a check, so a view of another type
      // under this id throws ClassCastException.
      id = R.id.delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // This is the root itself, cast rather than looked up, so it cannot be reported missing. A
      // root that is not a SwipeItemLayout fails here with ClassCastException after the delete
      // lookup has succeeded.
      cn.raldefen.manage.rework.views.SwipeItemLayout layout = (cn.raldefen.manage.rework.views.SwipeItemLayout) rootView;

      id = R.id.waitreview_tv_domain;
      ImageTextView tvDomain = ViewBindings.findChildViewById(rootView, id);
      if (tvDomain == null) {
        break missingId;
      }

      id = R.id.waitreview_tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.waitreview_tv_submittime;
      TextView tvSubmitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitTime == null) {
        break missingId;
      }

      id = R.id.waitreview_tv_tradetype;
      TextView tvTradeType = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeType == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so rootView and layout end up as
      // the same object.
      return new AdapterWaitreviewdomainlistBinding(
          (cn.raldefen.manage.rework.views.SwipeItemLayout) rootView, btnDelete, layout, tvDomain,
          tvStatus, tvSubmitTime, tvTradeType);
    }
    // id names the first absent view in this order: delete, then domain, status, submit time,
    // trade type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
