/*
 * Binds the adapter_apriceconfirmlist layout, whose root is a RelativeLayout, to five child views
 * found by id: a LinearLayout, an ImageView, two TextViews and an ImageTextView. The inflate
 * overloads create the root and hand it to bind. bind checks the ids in a fixed order and builds
 * the holder only when every one is found; otherwise it throws, naming the first absent id.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.ImageTextView;

public final class AdapterApriceconfirmlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found below the root, so it is a different object from rootView, which is a RelativeLayout.
   */
  @NonNull
  public final LinearLayout apriceContent;

  @NonNull
  public final ImageView apriceconfirmAdapterBottomline;

  @NonNull
  public final TextView apriceconfirmAdapterChiesenum;

  /**
   * Declared as the project's ImageTextView, so the layout must use that class or a subclass for
   * this id, or the lookup fails with a ClassCastException.
   */
  @NonNull
  public final ImageTextView apriceconfirmAdapterDomain;

  @NonNull
  public final TextView apriceconfirmAdapterPrice;

  /**
   * Reached only from bind after all five lookups succeed, which keeps every field non-null.
   */
  private AdapterApriceconfirmlistBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout apriceContent, @NonNull ImageView apriceconfirmAdapterBottomline,
      @NonNull TextView apriceconfirmAdapterChiesenum,
      @NonNull ImageTextView apriceconfirmAdapterDomain,
      @NonNull TextView apriceconfirmAdapterPrice) {
    this.rootView = rootView;
    this.apriceContent = apriceContent;
    this.apriceconfirmAdapterBottomline = apriceconfirmAdapterBottomline;
    this.apriceconfirmAdapterChiesenum = apriceconfirmAdapterChiesenum;
    this.apriceconfirmAdapterDomain = apriceconfirmAdapterDomain;
    this.apriceconfirmAdapterPrice = apriceconfirmAdapterPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterApriceconfirmlistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout parameters from the layout file are not applied until
    // the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterApriceconfirmlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself, which bind needs; attaching, if asked,
    // happens next through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_apriceconfirmlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterApriceconfirmlistBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id set.
    int id;
    // Lookups run in field order. For example, if only the price view is missing, four lookups
    // succeed and id ends as R.id.apriceconfirm_adapter_price.
    missingId: {
      id = R.id.aprice_content;
      LinearLayout apriceContent = ViewBindings.findChildViewById(rootView, id);
      if (apriceContent == null) {
        break missingId;
      }

      id = R.id.apriceconfirm_adapter_bottomline;
      ImageView apriceconfirmAdapterBottomline = ViewBindings.findChildViewById(rootView, id);
      if (apriceconfirmAdapterBottomline == null) {
        break missingId;
      }

      id = R.id.apriceconfirm_adapter_chiesenum;
      TextView apriceconfirmAdapterChiesenum = ViewBindings.findChildViewById(rootView, id);
      if (apriceconfirmAdapterChiesenum == null) {
        break missingId;
      }

      id = R.id.apriceconfirm_adapter_domain;
      ImageTextView apriceconfirmAdapterDomain = ViewBindings.findChildViewById(rootView, id);
      if (apriceconfirmAdapterDomain == null) {
        break missingId;
      }

      id = R.id.apriceconfirm_adapter_price;
      TextView apriceconfirmAdapterPrice = ViewBindings.findChildViewById(rootView, id);
      if (apriceconfirmAdapterPrice == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws after all lookups pass.
      return new AdapterApriceconfirmlistBinding((RelativeLayout) rootView, apriceContent,
          apriceconfirmAdapterBottomline, apriceconfirmAdapterChiesenum, apriceconfirmAdapterDomain,
          apriceconfirmAdapterPrice);
    }
    // Turns the failed int id into its resource name for the message; reached only by a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
