/*
 * Binds the popupwindow_domain layout to typed fields. Either inflate method builds the view tree
 * and passes its root to bind. bind finds four required descendants by id, uses the root itself as
 * both rootView and popupwindow, and hands everything to the private constructor. If any
 * descendant is missing, bind throws NullPointerException naming that id, so a returned binding
 * always holds every view. Callers read the public fields and show getRoot() as the popup content.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class PopupwindowDomainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TableRow domainTrAddfriends;

  @NonNull
  public final TableRow domainTrAddshopfollow;

  @NonNull
  public final TableRow domainTrScan;

  @NonNull
  public final LinearLayout modelmanageLinDailog;

  @NonNull
  public final LinearLayout popupwindow;

  private PopupwindowDomainBinding(@NonNull LinearLayout rootView,
      @NonNull TableRow domainTrAddfriends, @NonNull TableRow domainTrAddshopfollow,
      @NonNull TableRow domainTrScan, @NonNull LinearLayout modelmanageLinDailog,
      @NonNull LinearLayout popupwindow) {
    this.rootView = rootView;
    this.domainTrAddfriends = domainTrAddfriends;
    this.domainTrAddshopfollow = domainTrAddshopfollow;
    this.domainTrScan = domainTrScan;
    this.modelmanageLinDailog = modelmanageLinDailog;
    this.popupwindow = popupwindow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowDomainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowDomainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from the parent without adding it. The addView below then does the adding. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.popupwindow_domain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowDomainBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching. When a break leaves this block, id holds the
    // first missing view in this order, and the lines after the block turn it into the error
    // message.
    missingId: {
      id = R.id.domain_tr_addfriends;
      TableRow domainTrAddfriends = ViewBindings.findChildViewById(rootView, id);
      if (domainTrAddfriends == null) {
        break missingId;
      }

      id = R.id.domain_tr_addshopfollow;
      TableRow domainTrAddshopfollow = ViewBindings.findChildViewById(rootView, id);
      if (domainTrAddshopfollow == null) {
        break missingId;
      }

      id = R.id.domain_tr_scan;
      TableRow domainTrScan = ViewBindings.findChildViewById(rootView, id);
      if (domainTrScan == null) {
        break missingId;
      }

      id = R.id.modelmanage_lin_dailog;
      LinearLayout modelmanageLinDailog = ViewBindings.findChildViewById(rootView, id);
      if (modelmanageLinDailog == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up, so popupwindow and rootView are the same
      // object. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout popupwindow = (LinearLayout) rootView;

      return new PopupwindowDomainBinding((LinearLayout) rootView, domainTrAddfriends,
          domainTrAddshopfollow, domainTrScan, modelmanageLinDailog, popupwindow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
