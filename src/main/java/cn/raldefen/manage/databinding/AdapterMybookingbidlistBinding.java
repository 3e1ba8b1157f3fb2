/*
 * Binds layout adapter_mybookingbidlist, whose root is a ConstraintLayout, holding a barrier, a
 * divider and eight text-style views as final fields. Both inflate overloads route the inflated
 * row into bind. bind resolves ten ids in a fixed order and returns a binding only if all are
 * present; otherwise it throws with the first missing id. Every field is set once in the private
 * constructor, so a binding always refers to one inflated row.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.lib_common.widget.roundview.HKaiRoundTextView;
import cn.raldefen.manage.R;
import cn.raldefen.manage.views.ImageTextView;

public final class AdapterMybookingbidlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper that lays out against the views it references; it is required like
   * the other views, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Typed as plain View, so any view type under id line satisfies bind.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView bidStatusView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final ImageTextView domainView;

  @NonNull
  public final TextView emailStateView;

  @NonNull
  public final HKaiRoundTextView externalView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView priceTitleView;

  @NonNull
  public final TextView typeView;

  private AdapterMybookingbidlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull View lineView, @NonNull TextView bidStatusView,
      @NonNull TextView dateView, @NonNull ImageTextView domainView,
      @NonNull TextView emailStateView, @NonNull HKaiRoundTextView externalView,
      @NonNull TextView priceView, @NonNull TextView priceTitleView, @NonNull TextView typeView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.lineView = lineView;
    this.bidStatusView = bidStatusView;
    this.dateView = dateView;
    this.domainView = domainView;
    this.emailStateView = emailStateView;
    this.externalView = externalView;
    this.priceView = priceView;
    this.priceTitleView = priceTitleView;
    this.typeView = typeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMybookingbidlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the row gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMybookingbidlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the row rather than the parent, which is the view
    // bind must receive.
    View root = inflater.inflate(R.layout.adapter_mybookingbidlist, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMybookingbidlistBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The barrier is checked first, so if it and tv_type are both missing, the message names the
    // barrier's id, not tv_type.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.tv_bid_status;
      TextView bidStatusView = ViewBindings.findChildViewById(rootView, id);
      if (bidStatusView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.tv_domain;
      ImageTextView domainView = ViewBindings.findChildViewById(rootView, id);
      if (domainView == null) {
        break missingId;
      }

      id = R.id.tv_email_state;
      TextView emailStateView = ViewBindings.findChildViewById(rootView, id);
      if (emailStateView == null) {
        break missingId;
      }

      id = R.id.tv_external;
      HKaiRoundTextView externalView = ViewBindings.findChildViewById(rootView, id);
      if (externalView == null) {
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

      id = R.id.tv_type;
      TextView typeView = ViewBindings.findChildViewById(rootView, id);
      if (typeView == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a ConstraintLayout, even after
      // all ten lookups have succeeded.
      return new AdapterMybookingbidlistBinding((ConstraintLayout) rootView, barrier, lineView,
          bidStatusView, dateView, domainView, emailStateView, externalView, priceView,
          priceTitleView, typeView);
    }
    // Only reached by a break; id holds the first unresolved id, which is turned into its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
