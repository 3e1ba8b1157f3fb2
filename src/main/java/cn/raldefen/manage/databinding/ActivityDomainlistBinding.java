/*
 * Binds the activity_domainlist layout, including an included sub-layout that is wrapped in its
 * own LayoutNodatatipBinding. inflate builds the layout detached, attaches it to the parent only
 * on request, and passes the root to bind. bind resolves ten children in order. For
 * layout_nodata_domain it finds the included root as a plain View and hands it to
 * LayoutNodatatipBinding.bind, so the views inside the include are reached through that nested
 * binding. Any id missing at this level ends the search with a NullPointerException that names it.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.ClearEditText;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityDomainlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button domainListBtNext;

  @NonNull
  public final CheckBox domainListCbAll;

  @NonNull
  public final ImageView domainListEdtidClear;

  @NonNull
  public final ClearEditText domainListEtSearch;

  @NonNull
  public final LayoutNodatatipBinding layoutNodataDomain;

  @NonNull
  public final LinearLayout llDomainList;

  @NonNull
  public final RelativeLayout mydomainExpiredLayout;

  @NonNull
  public final TextView mydomainExpiredTv;

  @NonNull
  public final RecyclerView rvDomainList;

  @NonNull
  public final SmartRefreshLayout srlDomainList;

  /**
   * Private; bind passes the nested binding in place of the raw included view.
   */
  private ActivityDomainlistBinding(@NonNull LinearLayout rootView,
      @NonNull Button domainListBtNext, @NonNull CheckBox domainListCbAll,
      @NonNull ImageView domainListEdtidClear, @NonNull ClearEditText domainListEtSearch,
      @NonNull LayoutNodatatipBinding layoutNodataDomain, @NonNull LinearLayout llDomainList,
      @NonNull RelativeLayout mydomainExpiredLayout, @NonNull TextView mydomainExpiredTv,
      @NonNull RecyclerView rvDomainList, @NonNull SmartRefreshLayout srlDomainList) {
    this.rootView = rootView;
    this.domainListBtNext = domainListBtNext;
    this.domainListCbAll = domainListCbAll;
    this.domainListEdtidClear = domainListEdtidClear;
    this.domainListEtSearch = domainListEtSearch;
    this.layoutNodataDomain = layoutNodataDomain;
    this.llDomainList = llDomainList;
    this.mydomainExpiredLayout = mydomainExpiredLayout;
    this.mydomainExpiredTv = mydomainExpiredTv;
    this.rvDomainList = rvDomainList;
    this.srlDomainList = srlDomainList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDomainlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, then binds.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDomainlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root instead of the parent.
    View root = inflater.inflate(R.layout.activity_domainlist, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDomainlistBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.domainList_bt_next;
      Button domainListBtNext = ViewBindings.findChildViewById(rootView, id);
      if (domainListBtNext == null) {
        break missingId;
      }

      id = R.id.domainList_cb_all;
      CheckBox domainListCbAll = ViewBindings.findChildViewById(rootView, id);
      if (domainListCbAll == null) {
        break missingId;
      }

      id = R.id.domainList_edtid_clear;
      ImageView domainListEdtidClear = ViewBindings.findChildViewById(rootView, id);
      if (domainListEdtidClear == null) {
        break missingId;
      }

      id = R.id.domainList_et_search;
      ClearEditText domainListEtSearch = ViewBindings.findChildViewById(rootView, id);
      if (domainListEtSearch == null) {
        break missingId;
      }

      id = R.id.layout_nodata_domain;
      // Found as a plain View because the include's root type belongs to the other layout.
      View layoutNodataDomain = ViewBindings.findChildViewById(rootView, id);
      if (layoutNodataDomain == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null; if it
      // throws, none of the lookups after this point run.
      LayoutNodatatipBinding binding_layoutNodataDomain = LayoutNodatatipBinding.bind(layoutNodataDomain);

      // From here on id is reassigned, so a later failure reports one of the remaining ids.
      id = R.id.ll_domain_list;
      LinearLayout llDomainList = ViewBindings.findChildViewById(rootView, id);
      if (llDomainList == null) {
        break missingId;
      }

      id = R.id.mydomain_expired_layout;
      RelativeLayout mydomainExpiredLayout = ViewBindings.findChildViewById(rootView, id);
      if (mydomainExpiredLayout == null) {
        break missingId;
      }

      id = R.id.mydomain_expired_tv;
      TextView mydomainExpiredTv = ViewBindings.findChildViewById(rootView, id);
      if (mydomainExpiredTv == null) {
        break missingId;
      }

      id = R.id.rv_domain_list;
      RecyclerView rvDomainList = ViewBindings.findChildViewById(rootView, id);
      if (rvDomainList == null) {
        break missingId;
      }

      // Resolved last: if both rv_domain_list and srl_domain_list are absent, the message names
      // rv_domain_list.
      id = R.id.srl_domain_list;
      SmartRefreshLayout srlDomainList = ViewBindings.findChildViewById(rootView, id);
      if (srlDomainList == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityDomainlistBinding((LinearLayout) rootView, domainListBtNext,
          domainListCbAll, domainListEdtidClear, domainListEtSearch, binding_layoutNodataDomain,
          llDomainList, mydomainExpiredLayout, mydomainExpiredTv, rvDomainList, srlDomainList);
    }
    // Turns the failed id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
