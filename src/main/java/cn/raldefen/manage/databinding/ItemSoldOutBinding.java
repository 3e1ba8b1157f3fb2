/*
 * Gives typed access to six children of the item_sold_out layout under a RelativeLayout root: a
 * nested RecyclerView, an AppCompatImageView, a LinearLayout, two TextViews and an ImageTextView.
 * Creation goes through bind, whether the tree came from inflate or from the caller, and bind
 * accepts the tree only if all six IDs resolve to views. The fields are final and public, so
 * callers read the views directly and a field never changes which view it points to.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.ImageTextView;

public final class ItemSoldOutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView itemSoldOutChildRecyclerView;

  @NonNull
  public final AppCompatImageView ivUnfoldState;

  @NonNull
  public final LinearLayout rlSoldOutParent;

  @NonNull
  public final TextView tvSoldOutDomainName;

  @NonNull
  public final TextView tvSoldOutDomainPrice;

  @NonNull
  public final ImageTextView tvSoldOutPack;

  private ItemSoldOutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView itemSoldOutChildRecyclerView, @NonNull AppCompatImageView ivUnfoldState,
      @NonNull LinearLayout rlSoldOutParent, @NonNull TextView tvSoldOutDomainName,
      @NonNull TextView tvSoldOutDomainPrice, @NonNull ImageTextView tvSoldOutPack) {
    this.rootView = rootView;
    this.itemSoldOutChildRecyclerView = itemSoldOutChildRecyclerView;
    this.ivUnfoldState = ivUnfoldState;
    this.rlSoldOutParent = rlSoldOutParent;
    this.tvSoldOutDomainName = tvSoldOutDomainName;
    this.tvSoldOutDomainPrice = tvSoldOutDomainPrice;
    this.tvSoldOutPack = tvSoldOutPack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSoldOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSoldOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; parent only supplies
    // layout params until addView below.
    View root = inflater.inflate(R.layout.item_sold_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSoldOutBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in declaration order, and the first null one breaks out with id set to
    // it. If the recycler view is missing, the error names item_sold_out_child_recycler_view even
    // when later views are missing too.
    missingId: {
      id = R.id.item_sold_out_child_recycler_view;
      RecyclerView itemSoldOutChildRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemSoldOutChildRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_unfold_state;
      AppCompatImageView ivUnfoldState = ViewBindings.findChildViewById(rootView, id);
      if (ivUnfoldState == null) {
        break missingId;
      }

      id = R.id.rl_sold_out_parent;
      // findChildViewById returns the declared type through a generic cast, so a view of another
      // class at this ID throws ClassCastException on assignment.
      LinearLayout rlSoldOutParent = ViewBindings.findChildViewById(rootView, id);
      if (rlSoldOutParent == null) {
        break missingId;
      }

      id = R.id.tv_sold_out_domain_name;
      TextView tvSoldOutDomainName = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldOutDomainName == null) {
        break missingId;
      }

      id = R.id.tv_sold_out_domain_price;
      TextView tvSoldOutDomainPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldOutDomainPrice == null) {
        break missingId;
      }

      id = R.id.tv_sold_out_pack;
      ImageTextView tvSoldOutPack = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldOutPack == null) {
        break missingId;
      }

      // ClassCastException here if the root is not a RelativeLayout.
      return new ItemSoldOutBinding((RelativeLayout) rootView, itemSoldOutChildRecyclerView,
          ivUnfoldState, rlSoldOutParent, tvSoldOutDomainName, tvSoldOutDomainPrice, tvSoldOutPack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
