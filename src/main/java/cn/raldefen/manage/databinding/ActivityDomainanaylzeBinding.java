/*
 * Binds the activity_domainanaylze layout, including a SmartRefreshLayout from the scwang refresh
 * library next to a RecyclerView. inflate builds the layout detached, attaches it only on request,
 * and passes the root to bind. bind resolves dns_warn, recycler_view, refresh, rel_warnning and
 * turndomain_aleriv in that order. It stops at the first id it cannot find and throws a
 * NullPointerException naming it.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityDomainanaylzeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dnsWarn;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Pull-to-refresh container from the library; the refresh id must belong to a
   * SmartRefreshLayout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * A LinearLayout below the root, distinct from it and found by its own id.
   */
  @NonNull
  public final LinearLayout relWarnning;

  @NonNull
  public final ImageView turndomainAleriv;

  /**
   * Private; bind supplies all five views only after every lookup has succeeded.
   */
  private ActivityDomainanaylzeBinding(@NonNull LinearLayout rootView, @NonNull TextView dnsWarn,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refresh,
      @NonNull LinearLayout relWarnning, @NonNull ImageView turndomainAleriv) {
    this.rootView = rootView;
    this.dnsWarn = dnsWarn;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.relWarnning = relWarnning;
    this.turndomainAleriv = turndomainAleriv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDomainanaylzeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDomainanaylzeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root, which bind requires; attaching is done by the
    // addView below.
    View root = inflater.inflate(R.layout.activity_domainanaylze, parent, false);
    // A true attachToParent requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDomainanaylzeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.dns_warn;
      TextView dnsWarn = ViewBindings.findChildViewById(rootView, id);
      if (dnsWarn == null) {
        break missingId;
      }

      // Uses the same R.id.recycler_view as the confirm-renew binding; lookups run within one
      // root, so the same id in two layouts does not clash.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rel_warnning;
      LinearLayout relWarnning = ViewBindings.findChildViewById(rootView, id);
      if (relWarnning == null) {
        break missingId;
      }

      id = R.id.turndomain_aleriv;
      ImageView turndomainAleriv = ViewBindings.findChildViewById(rootView, id);
      if (turndomainAleriv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityDomainanaylzeBinding((LinearLayout) rootView, dnsWarn, recyclerView,
          refresh, relWarnning, turndomainAleriv);
    }
    // Names the id that ended the lookup chain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
