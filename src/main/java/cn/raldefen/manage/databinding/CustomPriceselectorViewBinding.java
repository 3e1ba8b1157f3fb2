/*
 * Binds custom_priceselector_view, a RelativeLayout root holding a title row, price radio buttons,
 * a cancel image and a wheel area with a finish button. inflate creates the view and passes it to
 * bind. bind checks eight children in a set order and reuses the root for container. The
 * constructor just stores what bind found.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class CustomPriceselectorViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAuto;

  @NonNull
  public final ImageView ivCustomCancel;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final RadioButton rbPriceless;

  @NonNull
  public final LinearLayout llPriceless;

  @NonNull
  public final RadioButton rbPriceMore;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final Button btnWheelFinish;

  @NonNull
  public final LinearLayout llWheelView;

  private CustomPriceselectorViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAuto, @NonNull ImageView ivCustomCancel,
      @NonNull RelativeLayout container, @NonNull TextView tvLine,
      @NonNull RadioButton rbPriceless, @NonNull LinearLayout llPriceless,
      @NonNull RadioButton rbPriceMore, @NonNull LinearLayout llTitle,
      @NonNull Button btnWheelFinish, @NonNull LinearLayout llWheelView) {
    this.rootView = rootView;
    this.tvAuto = tvAuto;
    this.ivCustomCancel = ivCustomCancel;
    this.container = container;
    this.tvLine = tvLine;
    this.rbPriceless = rbPriceless;
    this.llPriceless = llPriceless;
    this.rbPriceMore = rbPriceMore;
    this.llTitle = llTitle;
    this.btnWheelFinish = btnWheelFinish;
    this.llWheelView = llWheelView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPriceselectorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A missing parent leaves the root without layout parameters, so its XML sizing is not applied
    // until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPriceselectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because attaching here would make inflate return the parent, and bind
    // would then cast the parent. The parent still picks the layout parameter type.
    View root = inflater.inflate(R.layout.custom_priceselector_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPriceselectorViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order fixes which id the error names: auto_textview, custom_cancel, line,
      // pricelessbutton, pricell, pricemorebutton, title, wheelview_finish, wheelviewll.
      id = R.id.auto_textview;
      TextView tvAuto = ViewBindings.findChildViewById(rootView, id);
      if (tvAuto == null) {
        break missingId;
      }

      id = R.id.custom_cancel;
      ImageView ivCustomCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomCancel == null) {
        break missingId;
      }

      // container is the root cast, so it needs no lookup and cannot be missing. If the root is
      // not a RelativeLayout, this throws ClassCastException once auto_textview and custom_cancel
      // were found.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.line;
      // line is read as a TextView, so the layout must declare a TextView or subclass under this
      // id. Any other type throws ClassCastException.
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      // The two price radio buttons are located independently of any group. bind does not link
      // them, so it does not make their checked states exclusive.
      id = R.id.pricelessbutton;
      RadioButton rbPriceless = ViewBindings.findChildViewById(rootView, id);
      if (rbPriceless == null) {
        break missingId;
      }

      id = R.id.pricell;
      LinearLayout llPriceless = ViewBindings.findChildViewById(rootView, id);
      if (llPriceless == null) {
        break missingId;
      }

      id = R.id.pricemorebutton;
      RadioButton rbPriceMore = ViewBindings.findChildViewById(rootView, id);
      if (rbPriceMore == null) {
        break missingId;
      }

      id = R.id.title;
      // title is a LinearLayout in this layout, while ChatSendDialogBinding reads the same id as a
      // TextView. Each binding relies only on its own layout's declaration.
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.wheelview_finish;
      Button btnWheelFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnWheelFinish == null) {
        break missingId;
      }

      id = R.id.wheelviewll;
      LinearLayout llWheelView = ViewBindings.findChildViewById(rootView, id);
      if (llWheelView == null) {
        break missingId;
      }

      // rootView and container end up as the same RelativeLayout instance.
      return new CustomPriceselectorViewBinding((RelativeLayout) rootView, tvAuto, ivCustomCancel,
          container, tvLine, rbPriceless, llPriceless, rbPriceMore, llTitle, btnWheelFinish,
          llWheelView);
    }
    // id holds the first absent view. For example, with all others present and wheelviewll
    // missing, the message names wheelviewll after eight successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
