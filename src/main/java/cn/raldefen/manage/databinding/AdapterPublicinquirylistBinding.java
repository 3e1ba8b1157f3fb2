/*
 * Binds one row under a LinearLayout root that holds nine required child views, among them two
 * edit fields, two nested linear layouts and an ImageTextView. inflate creates the tree and
 * delegates to bind. bind checks each child by ID in a fixed order and throws a
 * NullPointerException naming the first ID it cannot find. When every child is present, it returns
 * an object whose final fields point at those views for its whole lifetime.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.ImageTextView;

public final class AdapterPublicinquirylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView aptertLine;

  @NonNull
  public final ImageTextView publicAdapterInquiryDomain;

  @NonNull
  public final EditText publicAdapterInquiryEdtJianjie;

  @NonNull
  public final EditText publicAdapterInquiryEdtPrice;

  @NonNull
  public final ImageView publicAdapterInquiryImgDown;

  @NonNull
  public final ImageView publicAdapterInquiryImgError;

  @NonNull
  public final LinearLayout publicAdapterInquiryLlAll;

  @NonNull
  public final LinearLayout publicAdapterInquiryLlDetails;

  @NonNull
  public final TextView publicAdapterInquiryTvPrice;

  /**
   * Arguments arrive in the same order that bind passes them. Several share the EditText,
   * ImageView or LinearLayout types, so reordering same-typed arguments compiles but binds each
   * field to the wrong view.
   */
  private AdapterPublicinquirylistBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView aptertLine, @NonNull ImageTextView publicAdapterInquiryDomain,
      @NonNull EditText publicAdapterInquiryEdtJianjie,
      @NonNull EditText publicAdapterInquiryEdtPrice, @NonNull ImageView publicAdapterInquiryImgDown,
      @NonNull ImageView publicAdapterInquiryImgError,
      @NonNull LinearLayout publicAdapterInquiryLlAll,
      @NonNull LinearLayout publicAdapterInquiryLlDetails,
      @NonNull TextView publicAdapterInquiryTvPrice) {
    this.rootView = rootView;
    this.aptertLine = aptertLine;
    this.publicAdapterInquiryDomain = publicAdapterInquiryDomain;
    this.publicAdapterInquiryEdtJianjie = publicAdapterInquiryEdtJianjie;
    this.publicAdapterInquiryEdtPrice = publicAdapterInquiryEdtPrice;
    this.publicAdapterInquiryImgDown = publicAdapterInquiryImgDown;
    this.publicAdapterInquiryImgError = publicAdapterInquiryImgError;
    this.publicAdapterInquiryLlAll = publicAdapterInquiryLlAll;
    this.publicAdapterInquiryLlDetails = publicAdapterInquiryLlDetails;
    this.publicAdapterInquiryTvPrice = publicAdapterInquiryTvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that bind was called with, so callers can add it to a container or
    // hand it to a list holder.
    return rootView;
  }

  @NonNull
  public static AdapterPublicinquirylistBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the inflater builds no layout params for the root, so the root's
    // declared size is not applied until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPublicinquirylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but not attaching keeps the root's declared layout params. The
    // explicit addView below attaches it, and it throws NullPointerException if attachToParent is
    // true while parent is null.
    View root = inflater.inflate(R.layout.adapter_publicinquirylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPublicinquirylistBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null, so when several views are missing
    // only the first is reported. For example, if both aptert_line and
    // public_adapter_inquiry_tv_price are absent, only aptert_line appears in the message.
    missingId: {
      id = R.id.aptert_line;
      ImageView aptertLine = ViewBindings.findChildViewById(rootView, id);
      if (aptertLine == null) {
        break missingId;
      }

      id = R.id.public_adapter_inquiry_Domain;
      // The search covers only the root's descendants, so each ID must sit on a view below the
      // root LinearLayout.
      ImageTextView publicAdapterInquiryDomain = ViewBindings.findChildViewById(rootView, id);
      if (publicAdapterInquiryDomain == null) {
        break missingId;
      }

      id = R.id.public_adapter_inquiry_edt_jianjie;
      EditText publicAdapterInquiryEdtJianjie = ViewBindings.findChildViewById(rootView, id);
      if (publicAdapterInquiryEdtJianjie == null) {
        break missingId;
      }

      id = R.id.public_adapter_inquiry_edt_price;
      EditText publicAdapterInquiryEdtPrice = ViewBindings.findChildViewById(rootView, id);
      if (publicAdapterInquiryEdtPrice == null) {
        break missingId;
      }

      id = R.id.public_adapter_inquiry_img_down;
      ImageView publicAdapterInquiryImgDown = ViewBindings.findChildViewById(rootView, id);
      if (publicAdapterInquiryImgDown == null) {
        break missingId;
      }

      id = R.id.public_adapter_inquiry_img_error;
      ImageView publicAdapterInquiryImgError = ViewBindings.findChildViewById(rootView, id);
      if (publicAdapterInquiryImgError == null) {
        break missingId;
      }

      id = R.id.public_adapter_inquiry_ll_all;
      LinearLayout publicAdapterInquiryLlAll = ViewBindings.findChildViewById(rootView, id);
      if (publicAdapterInquiryLlAll == null) {
        break missingId;
      }

      id = R.id.public_adapter_inquiry_ll_details;
      LinearLayout publicAdapterInquiryLlDetails = ViewBindings.findChildViewById(rootView, id);
      if (publicAdapterInquiryLlDetails == null) {
        break missingId;
      }

      id = R.id.public_adapter_inquiry_tv_price;
      TextView publicAdapterInquiryTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (publicAdapterInquiryTvPrice == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or it throws ClassCastException.
      return new AdapterPublicinquirylistBinding((LinearLayout) rootView, aptertLine,
          publicAdapterInquiryDomain, publicAdapterInquiryEdtJianjie, publicAdapterInquiryEdtPrice,
          publicAdapterInquiryImgDown, publicAdapterInquiryImgError, publicAdapterInquiryLlAll,
          publicAdapterInquiryLlDetails, publicAdapterInquiryTvPrice);
    }
    // getResourceName gives the package-qualified name for the failing ID, so the message reads as
    // a view name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
