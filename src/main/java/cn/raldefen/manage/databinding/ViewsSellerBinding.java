/*
 * Binds the views_seller layout: bind searches the root for nine required children, five TableRows
 * and four TextViews, in a fixed order and stores them with the LinearLayout root. The inflate
 * overloads create the tree from the layout resource and then call bind, so both routes run the
 * same checks. Any absent id stops the search and raises a NullPointerException built from that
 * id's resource name.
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

public final class ViewsSellerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TableRow onOverRow;

  @NonNull
  public final TableRow onSalingRow;

  @NonNull
  public final TableRow onTradingRow;

  @NonNull
  public final TextView onWaitCheckText;

  @NonNull
  public final TableRow onWaitCheckRow;

  @NonNull
  public final TextView onWaitReSaleText;

  @NonNull
  public final TableRow onWaitReSaleRow;

  @NonNull
  public final TextView onSaleText;

  @NonNull
  public final TextView onTradingText;

  private ViewsSellerBinding(@NonNull LinearLayout rootView, @NonNull TableRow onOverRow,
      @NonNull TableRow onSalingRow, @NonNull TableRow onTradingRow,
      @NonNull TextView onWaitCheckText, @NonNull TableRow onWaitCheckRow,
      @NonNull TextView onWaitReSaleText, @NonNull TableRow onWaitReSaleRow,
      @NonNull TextView onSaleText, @NonNull TextView onTradingText) {
    this.rootView = rootView;
    this.onOverRow = onOverRow;
    this.onSalingRow = onSalingRow;
    this.onTradingRow = onTradingRow;
    this.onWaitCheckText = onWaitCheckText;
    this.onWaitCheckRow = onWaitCheckRow;
    this.onWaitReSaleText = onWaitReSaleText;
    this.onWaitReSaleRow = onWaitReSaleRow;
    this.onSaleText = onSaleText;
    this.onTradingText = onTradingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewsSellerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent there is nothing to attach to, so the tree is returned detached and the
    // root's own layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewsSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only supplies layout params, and a requested
    // attachment is done with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.views_seller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewsSellerBinding bind(@NonNull View rootView) {
    // The labeled block acts as a single exit for all nine checks: a break skips the constructor
    // call and leaves id at the failing lookup, e.g. if the first six views exist, id is
    // seller_onWaitReSaleDomain when the error is built.
    int id;
    missingId: {
      id = R.id.seller_onOverDomain;
      TableRow onOverRow = ViewBindings.findChildViewById(rootView, id);
      if (onOverRow == null) {
        break missingId;
      }

      id = R.id.seller_onSalingDomain;
      TableRow onSalingRow = ViewBindings.findChildViewById(rootView, id);
      if (onSalingRow == null) {
        break missingId;
      }

      id = R.id.seller_onTradingDomain;
      TableRow onTradingRow = ViewBindings.findChildViewById(rootView, id);
      if (onTradingRow == null) {
        break missingId;
      }

      id = R.id.seller_onWaitCheck;
      TextView onWaitCheckText = ViewBindings.findChildViewById(rootView, id);
      if (onWaitCheckText == null) {
        break missingId;
      }

      id = R.id.seller_onWaitCheckDomian;
      TableRow onWaitCheckRow = ViewBindings.findChildViewById(rootView, id);
      if (onWaitCheckRow == null) {
        break missingId;
      }

      id = R.id.seller_onWaitReSale;
      TextView onWaitReSaleText = ViewBindings.findChildViewById(rootView, id);
      if (onWaitReSaleText == null) {
        break missingId;
      }

      id = R.id.seller_onWaitReSaleDomain;
      TableRow onWaitReSaleRow = ViewBindings.findChildViewById(rootView, id);
      if (onWaitReSaleRow == null) {
        break missingId;
      }

      id = R.id.seller_onsale;
      TextView onSaleText = ViewBindings.findChildViewById(rootView, id);
      if (onSaleText == null) {
        break missingId;
      }

      id = R.id.seller_ontrading;
      TextView onTradingText = ViewBindings.findChildViewById(rootView, id);
      if (onTradingText == null) {
        break missingId;
      }

      // Casting the root means the layout must have a LinearLayout at the top; another root type
      // throws ClassCastException after all lookups passed.
      return new ViewsSellerBinding((LinearLayout) rootView, onOverRow, onSalingRow, onTradingRow,
          onWaitCheckText, onWaitCheckRow, onWaitReSaleText, onWaitReSaleRow, onSaleText,
          onTradingText);
    }
    // getResourceName gives the full resource name, so the message is the fixed text followed by
    // the package-qualified id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
