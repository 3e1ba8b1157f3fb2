/*
 * Holds typed references to sixteen required views of one row under a LinearLayout root: two table
 * rows, two edit fields, two image views, two nested linear layouts, one ImageTextView and seven
 * text views. inflate builds the tree and delegates to bind. bind resolves the children in a fixed
 * sequence and either returns a complete instance or throws a NullPointerException naming the
 * first missing ID. Every field is final, so a binding keeps the same view objects for as long as
 * it lives and callers change only the views' contents.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.ImageTextView;

public final class AdapterPublicapricelistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two TableRow fields are required children, so the layout must contain both or bind fails.
   */
  @NonNull
  public final TableRow adapterPublicTabPriceBidding;

  @NonNull
  public final TableRow adapterPublicTabSpecial;

  @NonNull
  public final TextView adapterPublicTvPriceType;

  @NonNull
  public final TextView adapterPublicTvPriceTypeTop;

  @NonNull
  public final ImageTextView publicAdapterApriceDomain;

  /**
   * The two EditText fields are the only input views in this binding. Their text is held by the
   * views themselves, not by this object, so it lasts only as long as the inflated row.
   */
  @NonNull
  public final EditText publicAdapterApriceEdtJianjie;

  @NonNull
  public final EditText publicAdapterApriceEdtPrice;

  @NonNull
  public final ImageView publicAdapterApriceImgDown;

  @NonNull
  public final ImageView publicAdapterApriceImgError;

  @NonNull
  public final LinearLayout publicAdapterApriceLlAll;

  @NonNull
  public final LinearLayout publicAdapterApriceLlDetails;

  @NonNull
  public final TextView publicAdapterApriceTvEndtTime;

  @NonNull
  public final TextView publicAdapterApriceTvPrice;

  @NonNull
  public final TextView publicAdapterApriceTvSpecial;

  @NonNull
  public final TextView publicAdapterApriceTvStartTime;

  @NonNull
  public final TextView publicAdapterApriceTvTime;

  /**
   * Takes one argument per field, in the same order that bind passes them. Many parameters share
   * the TextView, EditText, ImageView or LinearLayout types, so swapping two of the same type
   * still compiles but silently binds each field to the other view.
   */
  private AdapterPublicapricelistBinding(@NonNull LinearLayout rootView,
      @NonNull TableRow adapterPublicTabPriceBidding, @NonNull TableRow adapterPublicTabSpecial,
      @NonNull TextView adapterPublicTvPriceType, @NonNull TextView adapterPublicTvPriceTypeTop,
      @NonNull ImageTextView publicAdapterApriceDomain,
      @NonNull EditText publicAdapterApriceEdtJianjie, @NonNull EditText publicAdapterApriceEdtPrice,
      @NonNull ImageView publicAdapterApriceImgDown, @NonNull ImageView publicAdapterApriceImgError,
      @NonNull LinearLayout publicAdapterApriceLlAll,
      @NonNull LinearLayout publicAdapterApriceLlDetails,
      @NonNull TextView publicAdapterApriceTvEndtTime,
      @NonNull TextView publicAdapterApriceTvPrice, @NonNull TextView publicAdapterApriceTvSpecial,
      @NonNull TextView publicAdapterApriceTvStartTime, @NonNull TextView publicAdapterApriceTvTime) {
    this.rootView = rootView;
    this.adapterPublicTabPriceBidding = adapterPublicTabPriceBidding;
    this.adapterPublicTabSpecial = adapterPublicTabSpecial;
    this.adapterPublicTvPriceType = adapterPublicTvPriceType;
    this.adapterPublicTvPriceTypeTop = adapterPublicTvPriceTypeTop;
    this.publicAdapterApriceDomain = publicAdapterApriceDomain;
    this.publicAdapterApriceEdtJianjie = publicAdapterApriceEdtJianjie;
    this.publicAdapterApriceEdtPrice = publicAdapterApriceEdtPrice;
    this.publicAdapterApriceImgDown = publicAdapterApriceImgDown;
    this.publicAdapterApriceImgError = publicAdapterApriceImgError;
    this.publicAdapterApriceLlAll = publicAdapterApriceLlAll;
    this.publicAdapterApriceLlDetails = publicAdapterApriceLlDetails;
    this.publicAdapterApriceTvEndtTime = publicAdapterApriceTvEndtTime;
    this.publicAdapterApriceTvPrice = publicAdapterApriceTvPrice;
    this.publicAdapterApriceTvSpecial = publicAdapterApriceTvSpecial;
    this.publicAdapterApriceTvStartTime = publicAdapterApriceTvStartTime;
    this.publicAdapterApriceTvTime = publicAdapterApriceTvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root LinearLayout, which is the view to insert into a container; all the child
    // fields live inside it.
    return rootView;
  }

  @NonNull
  public static AdapterPublicapricelistBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater cannot build layout params for the root, so the root's own
    // width and height attributes are not applied until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPublicapricelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params for the root. Adding
    // the view to the parent is left to the explicit step below.
    View root = inflater.inflate(R.layout.adapter_publicapricelist, parent, false);
    // A true attachToParent needs a non-null parent here, or addView throws NullPointerException
    // before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPublicapricelistBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID into id first and breaks out of this block on a null result, so
    // the error path always knows which view failed. If public_adapter_aprice_img_down is found
    // but public_adapter_aprice_img_error is not, id holds R.id.public_adapter_aprice_img_error
    // and the exception names that view. The remaining lookups are never attempted, so only the
    // first missing view is reported even when several are absent.
    missingId: {
      id = R.id.adapter_public_tab_price_bidding;
      // findChildViewById searches the root's descendants, so each ID here must belong to a view
      // below the root. Giving one of these IDs to the root LinearLayout itself would not satisfy
      // the lookup.
      TableRow adapterPublicTabPriceBidding = ViewBindings.findChildViewById(rootView, id);
      if (adapterPublicTabPriceBidding == null) {
        break missingId;
      }

      id = R.id.adapter_public_tab_special;
      TableRow adapterPublicTabSpecial = ViewBindings.findChildViewById(rootView, id);
      if (adapterPublicTabSpecial == null) {
        break missingId;
      }

      id = R.id.adapter_public_tv_priceType;
      TextView adapterPublicTvPriceType = ViewBindings.findChildViewById(rootView, id);
      if (adapterPublicTvPriceType == null) {
        break missingId;
      }

      id = R.id.adapter_public_tv_priceType_top;
      TextView adapterPublicTvPriceTypeTop = ViewBindings.findChildViewById(rootView, id);
      if (adapterPublicTvPriceTypeTop == null) {
        break missingId;
      }

      id = R.id.public_adapter_aprice_Domain;
      ImageTextView publicAdapterApriceDomain = ViewBindings.findChildViewById(rootView, id);
      if (publicAdapterApriceDomain == null) {
        break missingId;
      }

      id = R.id.public_adapter_aprice_edt_jianjie;
      EditText publicAdapterApriceEdtJianjie = ViewBindings.findChildViewById(rootView, id);
      if (publicAdapterApriceEdtJianjie == null) {
        break missingId;
      }

      id = R.id.public_adapter_aprice_edt_price;
      EditText publicAdapterApriceEdtPrice = ViewBindings.findChildViewById(rootView, id);
      if (publicAdapterApriceEdtPrice == null) {
        break missingId;
      }

      id = R.id.public_adapter_aprice_img_down;
      ImageView publicAdapterApriceImgDown = ViewBindings.findChildViewById(rootView, id);
      if (publicAdapterApriceImgDown == null) {
        break missingId;
      }

      id = R.id.public_adapter_aprice_img_error;
      ImageView publicAdapterApriceImgError = ViewBindings.findChildViewById(rootView, id);
      if (publicAdapterApriceImgError == null) {
        break missingId;
      }

      id = R.id.public_adapter_aprice_ll_all;
      LinearLayout publicAdapterApriceLlAll = ViewBindings.findChildViewById(rootView, id);
      if (publicAdapterApriceLlAll == null) {
        break missingId;
      }

      id = R.id.public_adapter_aprice_ll_details;
      LinearLayout publicAdapterApriceLlDetails = ViewBindings.findChildViewById(rootView, id);
      if (publicAdapterApriceLlDetails == null) {
        break missingId;
      }

      id = R.id.public_adapter_aprice_tv_endtTime;
      TextView publicAdapterApriceTvEndtTime = ViewBindings.findChildViewById(rootView, id);
      if (publicAdapterApriceTvEndtTime == null) {
        break missingId;
      }

      id = R.id.public_adapter_aprice_tv_price;
      TextView publicAdapterApriceTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (publicAdapterApriceTvPrice == null) {
        break missingId;
      }

      id = R.id.public_adapter_aprice_tv_special;
      TextView publicAdapterApriceTvSpecial = ViewBindings.findChildViewById(rootView, id);
      if (publicAdapterApriceTvSpecial == null) {
        break missingId;
      }

      id = R.id.public_adapter_aprice_tv_startTime;
      TextView publicAdapterApriceTvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (publicAdapterApriceTvStartTime == null) {
        break missingId;
      }

      id = R.id.public_adapter_aprice_tv_time;
      TextView publicAdapterApriceTvTime = ViewBindings.findChildViewById(rootView, id);
      if (publicAdapterApriceTvTime == null) {
        break missingId;
      }

      // All sixteen lookups succeeded to reach this line. The cast still needs the root to be a
      // LinearLayout, or it throws ClassCastException.
      return new AdapterPublicapricelistBinding((LinearLayout) rootView,
          adapterPublicTabPriceBidding, adapterPublicTabSpecial, adapterPublicTvPriceType,
          adapterPublicTvPriceTypeTop, publicAdapterApriceDomain, publicAdapterApriceEdtJianjie,
          publicAdapterApriceEdtPrice, publicAdapterApriceImgDown, publicAdapterApriceImgError,
          publicAdapterApriceLlAll, publicAdapterApriceLlDetails, publicAdapterApriceTvEndtTime,
          publicAdapterApriceTvPrice, publicAdapterApriceTvSpecial, publicAdapterApriceTvStartTime,
          publicAdapterApriceTvTime);
    }
    // getResourceName converts the numeric ID into its package-qualified name, so the thrown
    // message shows something readable such as id/public_adapter_aprice_tv_time instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
