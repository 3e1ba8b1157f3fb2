/*
 * Binds the popu_detail layout: a LinearLayout root, a Button, an ImageView and three TextViews.
 * bind searches btn_operation, detail_close and detail_operate, casts the root into the layout
 * field, then searches detatil_title and detatil_warn. The instance is built only when all five
 * children are found. Field names do not always match ids: titleText and warnText come from
 * detatil_title and detatil_warn.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class PopuDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOperation;

  @NonNull
  public final ImageView detailClose;

  @NonNull
  public final TextView detailOperate;

  /**
   * The root itself, identical to what getRoot() returns.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView warnText;

  /**
   * Private, so every instance comes from bind with all views already checked; callers cannot
   * supply a partial set.
   */
  private PopuDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnOperation,
      @NonNull ImageView detailClose, @NonNull TextView detailOperate,
      @NonNull LinearLayout layout, @NonNull TextView titleText, @NonNull TextView warnText) {
    this.rootView = rootView;
    this.btnOperation = btnOperation;
    this.detailClose = detailClose;
    this.detailOperate = detailOperate;
    this.layout = layout;
    this.titleText = titleText;
    this.warnText = warnText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popu_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.btn_operation;
      Button btnOperation = ViewBindings.findChildViewById(rootView, id);
      if (btnOperation == null) {
        break missingId;
      }

      id = R.id.detail_close;
      ImageView detailClose = ViewBindings.findChildViewById(rootView, id);
      if (detailClose == null) {
        break missingId;
      }

      id = R.id.detail_operate;
      TextView detailOperate = ViewBindings.findChildViewById(rootView, id);
      if (detailOperate == null) {
        break missingId;
      }

      // The cast sits after three lookups, so a root that is not a LinearLayout passes those
      // checks and fails here with ClassCastException, before the title and warn views are
      // searched.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.detatil_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.detatil_warn;
      TextView warnText = ViewBindings.findChildViewById(rootView, id);
      if (warnText == null) {
        break missingId;
      }

      return new PopuDetailBinding((LinearLayout) rootView, btnOperation, detailClose,
          detailOperate, layout, titleText, warnText);
    }
    // For example, when the first three children exist but detatil_title does not, id still holds
    // detatil_title's id, and its resource name is placed after the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
