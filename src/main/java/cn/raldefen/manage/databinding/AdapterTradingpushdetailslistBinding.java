/*
 * Binds an adapter_tradingpushdetailslist row with a LinearLayout root, exposed again as layout,
 * plus an ImageTextView and a TextView. inflate creates the tree and calls bind, which resolves
 * the two child ids and throws naming the first one not found.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.ImageTextView;

public final class AdapterTradingpushdetailslistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageTextView domainList;

  @NonNull
  public final TextView tvEnddate;

  private AdapterTradingpushdetailslistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull ImageTextView domainList,
      @NonNull TextView tvEnddate) {
    this.rootView = rootView;
    this.layout = layout;
    this.domainList = domainList;
    this.tvEnddate = tvEnddate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTradingpushdetailslistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTradingpushdetailslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for its layout params but not attached; attachToParent
    // triggers the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_tradingpushdetailslist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTradingpushdetailslistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // layout is the root cast rather than a looked-up child, so it needs no id and cannot take
      // the missing-id path. A non-LinearLayout root fails here with ClassCastException before any
      // child is searched.
      LinearLayout layout = (LinearLayout) rootView;

      // This id is spelled pushDetails_tv_domianList, and the layout must use exactly that
      // spelling for the lookup to succeed.
      id = R.id.pushDetails_tv_domianList;
      ImageTextView domainList = ViewBindings.findChildViewById(rootView, id);
      if (domainList == null) {
        break missingId;
      }

      id = R.id.tv_enddate;
      TextView tvEnddate = ViewBindings.findChildViewById(rootView, id);
      if (tvEnddate == null) {
        break missingId;
      }

      return new AdapterTradingpushdetailslistBinding((LinearLayout) rootView, layout, domainList,
          tvEnddate);
    }
    // Reached only through a break, each of which follows an assignment to id, so id names the
    // child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
