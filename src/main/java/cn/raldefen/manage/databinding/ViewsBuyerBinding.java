/*
 * Binds the views_buyer layout, keeping its LinearLayout root plus two TextViews and three
 * TableRows found by id. inflate creates the tree and passes it to bind; bind can also be used
 * alone on an existing tree, and fails with a NullPointerException naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class ViewsBuyerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView offerText;

  @NonNull
  public final TableRow offerRow;

  @NonNull
  public final TextView onTradingText;

  @NonNull
  public final TableRow onTradingRow;

  @NonNull
  public final TableRow onOverRow;

  private ViewsBuyerBinding(@NonNull LinearLayout rootView, @NonNull TextView offerText,
      @NonNull TableRow offerRow, @NonNull TextView onTradingText,
      @NonNull TableRow onTradingRow, @NonNull TableRow onOverRow) {
    this.rootView = rootView;
    this.offerText = offerText;
    this.offerRow = offerRow;
    this.onTradingText = onTradingText;
    this.onTradingRow = onTradingRow;
    this.onOverRow = onOverRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewsBuyerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewsBuyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gets the parent only for layout params, with attachment left to the next step, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.views_buyer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewsBuyerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here before searching, so after a break the message below reports
    // exactly the view that was not found; for example, if buyer_offer and buyer_offerDomain exist
    // but buyer_onTrading does not, that id is named and the later two are never searched.
    int id;
    missingId: {
      id = R.id.buyer_offer;
      TextView offerText = ViewBindings.findChildViewById(rootView, id);
      if (offerText == null) {
        break missingId;
      }

      id = R.id.buyer_offerDomain;
      TableRow offerRow = ViewBindings.findChildViewById(rootView, id);
      if (offerRow == null) {
        break missingId;
      }

      id = R.id.buyer_onTrading;
      TextView onTradingText = ViewBindings.findChildViewById(rootView, id);
      if (onTradingText == null) {
        break missingId;
      }

      id = R.id.buyer_onTradingDomian;
      TableRow onTradingRow = ViewBindings.findChildViewById(rootView, id);
      if (onTradingRow == null) {
        break missingId;
      }

      id = R.id.buyer_onoverDomain;
      TableRow onOverRow = ViewBindings.findChildViewById(rootView, id);
      if (onOverRow == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ViewsBuyerBinding((LinearLayout) rootView, offerText, offerRow, onTradingText,
          onTradingRow, onOverRow);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
