/*
 * Inflates the adapter_selleingdomainlist2 layout and binds fifteen views: its LinearLayout root,
 * stored twice, and fourteen children found by id beneath it. The children include two checkboxes,
 * two ImageTextViews, nested layouts, and price and time text. inflate creates the tree and calls
 * bind. bind resolves ids in a fixed order and passes every result to the private constructor, so
 * a binding is built only when all fourteen are present. A missing id stops bind with a
 * NullPointerException naming that id.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.ImageTextView;

public final class AdapterSelleingdomainlist2Binding implements ViewBinding {
  /**
   * Same object as contentLayout; getRoot() returns it under the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox lineCheckBox;

  @NonNull
  public final ImageView noOperationImage;

  @NonNull
  public final ImageView noOperationLineImage;

  @NonNull
  public final TextView priceTypeText;

  /**
   * Refers to the root itself, not a child, so changes made through it affect the whole item view.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout askPriceLayout;

  /**
   * The only RelativeLayout bound here; the view at selling_adapter_linnormal must be one, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout normalLayout;

  @NonNull
  public final TableRow tableRow;

  @NonNull
  public final ImageTextView askPriceDomain;

  @NonNull
  public final TextView askPriceLowText;

  @NonNull
  public final TextView bidPriceText;

  @NonNull
  public final ImageTextView domain;

  @NonNull
  public final TextView leftTimeText;

  @NonNull
  public final CheckBox domainCheckBox;

  @NonNull
  public final TextView appointIdText;

  /**
   * Private; bind is the only caller, and it passes rootView for both rootView and contentLayout.
   */
  private AdapterSelleingdomainlist2Binding(@NonNull LinearLayout rootView,
      @NonNull CheckBox lineCheckBox, @NonNull ImageView noOperationImage,
      @NonNull ImageView noOperationLineImage, @NonNull TextView priceTypeText,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout askPriceLayout,
      @NonNull RelativeLayout normalLayout, @NonNull TableRow tableRow,
      @NonNull ImageTextView askPriceDomain, @NonNull TextView askPriceLowText,
      @NonNull TextView bidPriceText, @NonNull ImageTextView domain,
      @NonNull TextView leftTimeText, @NonNull CheckBox domainCheckBox,
      @NonNull TextView appointIdText) {
    this.rootView = rootView;
    this.lineCheckBox = lineCheckBox;
    this.noOperationImage = noOperationImage;
    this.noOperationLineImage = noOperationLineImage;
    this.priceTypeText = priceTypeText;
    this.contentLayout = contentLayout;
    this.askPriceLayout = askPriceLayout;
    this.normalLayout = normalLayout;
    this.tableRow = tableRow;
    this.askPriceDomain = askPriceDomain;
    this.askPriceLowText = askPriceLowText;
    this.bidPriceText = bidPriceText;
    this.domain = domain;
    this.leftTimeText = leftTimeText;
    this.domainCheckBox = domainCheckBox;
    this.appointIdText = appointIdText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelleingdomainlist2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelleingdomainlist2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root; bind casts that root,
    // which a returned parent container would not match.
    View root = inflater.inflate(R.layout.adapter_selleingdomainlist2, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelleingdomainlist2Binding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view that was not found.
    int id;
    // If img_no_operation is missing, cb_linnormal has already been found but is discarded, since
    // nothing is stored until every lookup succeeds.
    missingId: {
      id = R.id.cb_linnormal;
      CheckBox lineCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (lineCheckBox == null) {
        break missingId;
      }

      id = R.id.img_no_operation;
      ImageView noOperationImage = ViewBindings.findChildViewById(rootView, id);
      if (noOperationImage == null) {
        break missingId;
      }

      id = R.id.img_no_operation_linnormal;
      ImageView noOperationLineImage = ViewBindings.findChildViewById(rootView, id);
      if (noOperationLineImage == null) {
        break missingId;
      }

      id = R.id.selleingdomainlistadapter_tv_pricetype;
      TextView priceTypeText = ViewBindings.findChildViewById(rootView, id);
      if (priceTypeText == null) {
        break missingId;
      }

      // Taken directly from rootView with no lookup, so it cannot cause a break and always equals
      // the root; the cast assumes the root is a LinearLayout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.selling_adapter_lin_askprice;
      LinearLayout askPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (askPriceLayout == null) {
        break missingId;
      }

      id = R.id.selling_adapter_linnormal;
      RelativeLayout normalLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalLayout == null) {
        break missingId;
      }

      id = R.id.selling_adapter_tb;
      TableRow tableRow = ViewBindings.findChildViewById(rootView, id);
      if (tableRow == null) {
        break missingId;
      }

      id = R.id.selling_adapter_tv_askpricedomain;
      ImageTextView askPriceDomain = ViewBindings.findChildViewById(rootView, id);
      if (askPriceDomain == null) {
        break missingId;
      }

      id = R.id.selling_adapter_tv_askpricelowprice;
      TextView askPriceLowText = ViewBindings.findChildViewById(rootView, id);
      if (askPriceLowText == null) {
        break missingId;
      }

      id = R.id.selling_adapter_tv_bidprice;
      TextView bidPriceText = ViewBindings.findChildViewById(rootView, id);
      if (bidPriceText == null) {
        break missingId;
      }

      id = R.id.selling_adapter_tv_domain;
      ImageTextView domain = ViewBindings.findChildViewById(rootView, id);
      if (domain == null) {
        break missingId;
      }

      id = R.id.selling_adapter_tv_lefttime;
      TextView leftTimeText = ViewBindings.findChildViewById(rootView, id);
      if (leftTimeText == null) {
        break missingId;
      }

      // domainCheckBox and lineCheckBox are separate lookups under different ids,
      // sellingdomain_adapter_cb and cb_linnormal, so each must be present independently.
      id = R.id.sellingdomain_adapter_cb;
      CheckBox domainCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (domainCheckBox == null) {
        break missingId;
      }

      id = R.id.tv_appoint_id;
      TextView appointIdText = ViewBindings.findChildViewById(rootView, id);
      if (appointIdText == null) {
        break missingId;
      }

      // This root cast repeats the one for contentLayout, so both constructor arguments are the
      // same LinearLayout instance.
      return new AdapterSelleingdomainlist2Binding((LinearLayout) rootView, lineCheckBox,
          noOperationImage, noOperationLineImage, priceTypeText, contentLayout, askPriceLayout,
          normalLayout, tableRow, askPriceDomain, askPriceLowText, bidPriceText, domain,
          leftTimeText, domainCheckBox, appointIdText);
    }
    // The message names the first missing view in lookup order, for example
    // "cn.raldefen.manage:id/cb_linnormal".
    String missingId = rootView.getResources().getResourceName(id);
    // Because lookups stop at the first miss, adding the reported id may reveal the next missing
    // one on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
