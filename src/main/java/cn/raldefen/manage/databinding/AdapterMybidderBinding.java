/*
 * Wraps layout adapter_mybidder, whose root is a ConstraintLayout, exposing a divider view and six
 * text views as final fields. inflate creates the row and hands it to bind. bind finds each child
 * by id in a fixed order and either returns the binding or throws at the first id it cannot find.
 * Callers then fill the text views through these fields and add the row via getRoot.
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

public final class AdapterMybidderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts any kind of view under id line and callers get only View
   * methods on it.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView domainView;

  @NonNull
  public final TextView emailStatusView;

  @NonNull
  public final TextView emailTipView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView priceTitleView;

  @NonNull
  public final TextView statusView;

  private AdapterMybidderBinding(@NonNull ConstraintLayout rootView, @NonNull View lineView,
      @NonNull TextView domainView, @NonNull TextView emailStatusView,
      @NonNull TextView emailTipView, @NonNull TextView priceView,
      @NonNull TextView priceTitleView, @NonNull TextView statusView) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.domainView = domainView;
    this.emailStatusView = emailStatusView;
    this.emailTipView = emailTipView;
    this.priceView = priceView;
    this.priceTitleView = priceTitleView;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMybidderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the row has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMybidderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the row as inflate's return value, which bind needs as its root; any
    // attaching is done by the next step.
    View root = inflater.inflate(R.layout.adapter_mybidder, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMybidderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If tv_email_tip and tv_status are both missing, the search stops at tv_email_tip, so that is
    // the id named in the message.
    missingId: {
      id = R.id.line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.tv_domain;
      TextView domainView = ViewBindings.findChildViewById(rootView, id);
      if (domainView == null) {
        break missingId;
      }

      id = R.id.tv_email_status;
      TextView emailStatusView = ViewBindings.findChildViewById(rootView, id);
      if (emailStatusView == null) {
        break missingId;
      }

      id = R.id.tv_email_tip;
      TextView emailTipView = ViewBindings.findChildViewById(rootView, id);
      if (emailTipView == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView priceTitleView = ViewBindings.findChildViewById(rootView, id);
      if (priceTitleView == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all seven
      // lookups have passed.
      return new AdapterMybidderBinding((ConstraintLayout) rootView, lineView, domainView,
          emailStatusView, emailTipView, priceView, priceTitleView, statusView);
    }
    // getResourceName gives the full resource name for the failing id, so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
