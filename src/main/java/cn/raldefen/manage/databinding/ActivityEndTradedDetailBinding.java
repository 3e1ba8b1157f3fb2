/*
 * Gathers twelve child views of the tree inflated from R.layout.activity_end_traded_detail, rooted
 * in a NestedScrollView. The inflate overloads create that tree and pass its root to bind. Bind
 * resolves every id in a fixed order before the private constructor runs, so a built object never
 * holds a null field. The first missing id aborts with an exception naming it. One field has the
 * project's own ImageTextView type, and several field names do not spell their ids the same way.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.ImageTextView;

public final class ActivityEndTradedDetailBinding implements ViewBinding {
  /**
   * Bind casts the root to NestedScrollView, so a layout with any other top element fails with a
   * ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView buyer;

  /**
   * Typed as the project's ImageTextView, so the view inflated under domain_name must be that
   * class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final ImageTextView domainName;

  @NonNull
  public final TableRow domainTab;

  @NonNull
  public final LinearLayout llContentEndTradeDetail;

  @NonNull
  public final TextView price;

  /**
   * Filled from R.id.reserse_price; the field name drops the underscore, so a search by field name
   * will not find the id.
   */
  @NonNull
  public final TextView reserseprice;

  @NonNull
  public final TableRow reserseTab;

  @NonNull
  public final TextView seller;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  /**
   * Filled from R.id.trade_type, and tvEmailconfirmstate below from R.id.tv_email_confirm_state;
   * these names differ from a plain camel-case conversion of their ids.
   */
  @NonNull
  public final TextView tradetype;

  @NonNull
  public final TextView tvEmailconfirmstate;

  /**
   * Private, so only bind creates instances, and only after all twelve lookups have returned
   * views.
   */
  private ActivityEndTradedDetailBinding(@NonNull NestedScrollView rootView, @NonNull TextView buyer,
      @NonNull ImageTextView domainName, @NonNull TableRow domainTab,
      @NonNull LinearLayout llContentEndTradeDetail, @NonNull TextView price,
      @NonNull TextView reserseprice, @NonNull TableRow reserseTab, @NonNull TextView seller,
      @NonNull TextView status, @NonNull TextView time, @NonNull TextView tradetype,
      @NonNull TextView tvEmailconfirmstate) {
    this.rootView = rootView;
    this.buyer = buyer;
    this.domainName = domainName;
    this.domainTab = domainTab;
    this.llContentEndTradeDetail = llContentEndTradeDetail;
    this.price = price;
    this.reserseprice = reserseprice;
    this.reserseTab = reserseTab;
    this.seller = seller;
    this.status = status;
    this.time = time;
    this.tradetype = tradetype;
    this.tvEmailconfirmstate = tvEmailconfirmstate;
  }

  /**
   * Returns the scrolling root itself; all the other fields are descendants found inside it.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEndTradedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEndTradedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attachment is handled separately
    // below.
    View root = inflater.inflate(R.layout.activity_end_traded_detail, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws a NullPointerException at
      // this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEndTradedDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    // The first null lookup leaves this block with id still naming that view, and the code below
    // reports it.
    missingId: {
      // Lookups follow this order, so with several views missing, the earliest one listed here is
      // the one reported.
      id = R.id.buyer;
      TextView buyer = ViewBindings.findChildViewById(rootView, id);
      if (buyer == null) {
        break missingId;
      }

      id = R.id.domain_name;
      ImageTextView domainName = ViewBindings.findChildViewById(rootView, id);
      if (domainName == null) {
        break missingId;
      }

      id = R.id.domain_tab;
      TableRow domainTab = ViewBindings.findChildViewById(rootView, id);
      if (domainTab == null) {
        break missingId;
      }

      id = R.id.ll_content_end_trade_detail;
      LinearLayout llContentEndTradeDetail = ViewBindings.findChildViewById(rootView, id);
      if (llContentEndTradeDetail == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The id spelling here, reserse_price, must match the layout exactly, or bind fails on this
      // step.
      id = R.id.reserse_price;
      TextView reserseprice = ViewBindings.findChildViewById(rootView, id);
      if (reserseprice == null) {
        break missingId;
      }

      id = R.id.reserse_tab;
      TableRow reserseTab = ViewBindings.findChildViewById(rootView, id);
      if (reserseTab == null) {
        break missingId;
      }

      id = R.id.seller;
      TextView seller = ViewBindings.findChildViewById(rootView, id);
      if (seller == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.trade_type;
      TextView tradetype = ViewBindings.findChildViewById(rootView, id);
      if (tradetype == null) {
        break missingId;
      }

      id = R.id.tv_email_confirm_state;
      TextView tvEmailconfirmstate = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailconfirmstate == null) {
        break missingId;
      }

      // The root cast happens only after every child lookup has passed.
      return new ActivityEndTradedDetailBinding((NestedScrollView) rootView, buyer, domainName,
          domainTab, llContentEndTradeDetail, price, reserseprice, reserseTab, seller, status, time,
          tradetype, tvEmailconfirmstate);
    }
    // Resolves the id to a name in the form package:id/entry, for example ending in
    // id/tv_email_confirm_state if only the final lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning a binding with a null field, so callers can rely on every field
    // being set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
