/*
 * Binds one list row of layout adapter_myattentdomaintradelist to typed fields, so an adapter
 * reaches its seven child views without repeated lookups. Both inflate overloads lead into bind.
 * bind looks up each required id under the root and either builds the holder or throws, naming the
 * first id it could not find. The root must be a SwipeItemLayout, and every field is final, so a
 * binding stays tied to the one row it was built from.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.rework.views.SwipeItemLayout;
import cn.raldefen.manage.views.ImageTextView;

public final class AdapterMyattentdomaintradelistBinding implements ViewBinding {
  @NonNull
  private final SwipeItemLayout rootView;

  @NonNull
  public final ConstraintLayout adapterLayout;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final ImageTextView domainView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView priceTitleView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView typeView;

  private AdapterMyattentdomaintradelistBinding(@NonNull SwipeItemLayout rootView,
      @NonNull ConstraintLayout adapterLayout, @NonNull Button deleteButton,
      @NonNull ImageTextView domainView, @NonNull TextView priceView,
      @NonNull TextView priceTitleView, @NonNull TextView statusView, @NonNull TextView typeView) {
    this.rootView = rootView;
    this.adapterLayout = adapterLayout;
    this.deleteButton = deleteButton;
    this.domainView = domainView;
    this.priceView = priceView;
    this.priceTitleView = priceTitleView;
    this.statusView = statusView;
    this.typeView = typeView;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyattentdomaintradelistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the row is inflated without parent layout params and is never
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyattentdomaintradelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so inflate returns the
    // row itself rather than the parent and bind gets the row as its root; attaching happens on
    // the next step.
    View root = inflater.inflate(R.layout.adapter_myattentdomaintradelist, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so callers that pass
    // true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyattentdomaintradelistBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Ids are checked in a fixed order: if tv_price and tv_type are both missing, id still holds
    // tv_price when the block is left, and the message names tv_price.
    missingId: {
      id = R.id.adapter_ll;
      ConstraintLayout adapterLayout = ViewBindings.findChildViewById(rootView, id);
      if (adapterLayout == null) {
        break missingId;
      }

      id = R.id.delete;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.tv_domain;
      ImageTextView domainView = ViewBindings.findChildViewById(rootView, id);
      if (domainView == null) {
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

      id = R.id.tv_type;
      TextView typeView = ViewBindings.findChildViewById(rootView, id);
      if (typeView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a SwipeItemLayout, even when
      // all seven children were found.
      return new AdapterMyattentdomaintradelistBinding((SwipeItemLayout) rootView, adapterLayout,
          deleteButton, domainView, priceView, priceTitleView, statusView, typeView);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name, so the
    // message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
