/*
 * Wraps a view tree inflated from item_selling_one_price and exposes its five named children,
 * including tv_appoint_id, as final public fields beside a private ConstraintLayout root. Callers
 * either inflate, which creates the tree and delegates to bind, or call bind on a tree they
 * already hold. bind resolves the children in a fixed order and either builds the binding with all
 * five or throws.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.lib_common.widget.CheckTextView;
import cn.raldefen.manage.R;
import cn.raldefen.manage.views.ImageTextView;

public final class ItemSellingOnePriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final CheckTextView ivCheck;

  @NonNull
  public final TextView tvAppointId;

  @NonNull
  public final ImageTextView tvDomain;

  @NonNull
  public final TextView tvPrice;

  private ItemSellingOnePriceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
      @NonNull CheckTextView ivCheck, @NonNull TextView tvAppointId,
      @NonNull ImageTextView tvDomain, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivCheck = ivCheck;
    this.tvAppointId = tvAppointId;
    this.tvDomain = tvDomain;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSellingOnePriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSellingOnePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards with addView, so the view handed to bind is the
    // layout root either way.
    View root = inflater.inflate(R.layout.item_selling_one_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSellingOnePriceBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in the order iv_arrow, iv_check, tv_appoint_id, tv_domain, tv_price, and
    // the first null one ends the block with its ID still in id.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_check;
      CheckTextView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_appoint_id;
      TextView tvAppointId = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointId == null) {
        break missingId;
      }

      id = R.id.tv_domain;
      ImageTextView tvDomain = ViewBindings.findChildViewById(rootView, id);
      if (tvDomain == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other type fails this cast.
      return new ItemSellingOnePriceBinding((ConstraintLayout) rootView, ivArrow, ivCheck,
          tvAppointId, tvDomain, tvPrice);
    }
    // Turns the numeric ID into its resource name, so the message shows a form like
    // package:id/tv_domain instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
