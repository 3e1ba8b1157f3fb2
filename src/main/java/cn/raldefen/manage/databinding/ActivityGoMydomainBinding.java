/*
 * Binds R.layout.activity_go_mydomain to a holder with a RecyclerView, a SmartRefreshLayout, four
 * text views, a TableRow, a CheckTextView and a nested LayoutNodatatipBinding. bind resolves the
 * nine IDs in order. The view under layout_nodata_mydomain is found as a plain View and wrapped by
 * LayoutNodatatipBinding.bind before the lookups continue. The first ID that yields null ends the
 * block and is reported in a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.lib_common.widget.CheckTextView;
import cn.raldefen.manage.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityGoMydomainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pushButton;

  /**
   * Holds the binding made from the view found under layout_nodata_mydomain rather than that view
   * itself. This class keeps no separate field for the raw view.
   */
  @NonNull
  public final LayoutNodatatipBinding nodataLayout;

  @NonNull
  public final TextView batchMore;

  @NonNull
  public final TextView batchCharge;

  @NonNull
  public final TextView batchPublicTrade;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView domainList;

  @NonNull
  public final TableRow domainOperation;

  /**
   * CheckTextView comes from the lib_common widget package, and the view under tv_check_all must
   * be of that type for bind's assignment to succeed.
   */
  @NonNull
  public final CheckTextView checkAll;

  private ActivityGoMydomainBinding(@NonNull LinearLayout rootView, @NonNull TextView pushButton,
      @NonNull LayoutNodatatipBinding nodataLayout, @NonNull TextView batchMore,
      @NonNull TextView batchCharge, @NonNull TextView batchPublicTrade,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView domainList,
      @NonNull TableRow domainOperation, @NonNull CheckTextView checkAll) {
    this.rootView = rootView;
    this.pushButton = pushButton;
    this.nodataLayout = nodataLayout;
    this.batchMore = batchMore;
    this.batchCharge = batchCharge;
    this.batchPublicTrade = batchPublicTrade;
    this.refresh = refresh;
    this.domainList = domainList;
    this.domainOperation = domainOperation;
    this.checkAll = checkAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoMydomainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoMydomainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here. attachToParent true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.activity_go_mydomain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoMydomainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_mydomain_push;
      TextView pushButton = ViewBindings.findChildViewById(rootView, id);
      if (pushButton == null) {
        break missingId;
      }

      id = R.id.layout_nodata_mydomain;
      // Found as a plain View and null-checked like the others before being wrapped, so a missing
      // include is reported with the name of layout_nodata_mydomain.
      View layoutNodataMydomain = ViewBindings.findChildViewById(rootView, id);
      if (layoutNodataMydomain == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception it raises comes before later IDs such
      // as mydomainBatch_more are checked.
      LayoutNodatatipBinding nodataLayout = LayoutNodatatipBinding.bind(layoutNodataMydomain);

      id = R.id.mydomainBatch_more;
      TextView batchMore = ViewBindings.findChildViewById(rootView, id);
      if (batchMore == null) {
        break missingId;
      }

      id = R.id.mydomainbatch_charge;
      TextView batchCharge = ViewBindings.findChildViewById(rootView, id);
      if (batchCharge == null) {
        break missingId;
      }

      id = R.id.mydomainbatch_publicTrade;
      TextView batchPublicTrade = ViewBindings.findChildViewById(rootView, id);
      if (batchPublicTrade == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_domainList;
      RecyclerView domainList = ViewBindings.findChildViewById(rootView, id);
      if (domainList == null) {
        break missingId;
      }

      id = R.id.tr_DomainOperation;
      TableRow domainOperation = ViewBindings.findChildViewById(rootView, id);
      if (domainOperation == null) {
        break missingId;
      }

      id = R.id.tv_check_all;
      CheckTextView checkAll = ViewBindings.findChildViewById(rootView, id);
      if (checkAll == null) {
        break missingId;
      }

      // Receives the wrapped nodataLayout binding in place of the raw included view. The root cast
      // assumes a LinearLayout root.
      return new ActivityGoMydomainBinding((LinearLayout) rootView, pushButton, nodataLayout,
          batchMore, batchCharge, batchPublicTrade, refresh, domainList, domainOperation, checkAll);
    }
    // Converts whichever ID was current at the break into its resource name for the message, for
    // example R.id.refresh when refresh alone is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
