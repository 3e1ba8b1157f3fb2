/*
 * Gives typed, non-null access to the views of the activity_domainsearch layout. Inflation creates
 * the tree and passes it to bind. bind resolves each required child by id in a fixed order and
 * either throws naming the first missing one or builds the object through the private constructor.
 * All fields are final and assigned only there, so callers can use them without null checks.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.FlowTagLayout;
import cn.raldefen.manage.views.ScrollViewView;

/**
 * View Binding Class for activity_domainsearch.xml layout
 */
public final class ActivityDomainsearchBinding implements ViewBinding {
  /**
   * Private root, reached through getRoot. It is filled from bind's cast of rootView to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Each public field is a direct reference into the inflated tree. A view under the id that has
   * another type makes bind throw ClassCastException at the matching assignment.
   */
  @NonNull
  public final ImageButton btnDomainSearchSearchHistoryDelete;

  /**
   * Declared as a TextView, so the layout's domainSearch_ll_descripLayoutId must be a TextView or
   * subclass for bind to succeed.
   */
  @NonNull
  public final TextView domainSearchLlDescripLayoutId;

  /**
   * A RecyclerView from androidx. It is bound as-is, and attaching an adapter and layout manager
   * is left to the caller.
   */
  @NonNull
  public final RecyclerView domainSearchLvSearchResultList;

  @NonNull
  public final LinearLayout domainSearchNoContentLayoutId;

  @NonNull
  public final LinearLayout domainSearchSearchLayoutId;

  @NonNull
  public final EditText editDomain;

  /**
   * Declared with the project's FlowTagLayout and ScrollViewView types, so the layout must use
   * exactly these classes or subclasses at these ids.
   */
  @NonNull
  public final FlowTagLayout ftlDomainSearchSearchHistory;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDomainDelete;

  @NonNull
  public final LinearLayout llDomainSearchSearchHistory;

  @NonNull
  public final ScrollViewView svDomainSearchSearchHistory;

  @NonNull
  public final TextView tvDomainSearchSearchHistoryTitle;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private, so bind is the single entry point that creates instances, and only after every lookup
   * has returned a view.
   */
  private ActivityDomainsearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnDomainSearchSearchHistoryDelete,
      @NonNull TextView domainSearchLlDescripLayoutId,
      @NonNull RecyclerView domainSearchLvSearchResultList,
      @NonNull LinearLayout domainSearchNoContentLayoutId,
      @NonNull LinearLayout domainSearchSearchLayoutId, @NonNull EditText editDomain,
      @NonNull FlowTagLayout ftlDomainSearchSearchHistory, @NonNull ImageView ivBack,
      @NonNull ImageView ivDomainDelete, @NonNull LinearLayout llDomainSearchSearchHistory,
      @NonNull ScrollViewView svDomainSearchSearchHistory,
      @NonNull TextView tvDomainSearchSearchHistoryTitle, @NonNull TextView tvSearch) {
    this.rootLayout = rootView;
    this.btnDomainSearchSearchHistoryDelete = btnDomainSearchSearchHistoryDelete;
    this.domainSearchLlDescripLayoutId = domainSearchLlDescripLayoutId;
    this.domainSearchLvSearchResultList = domainSearchLvSearchResultList;
    this.domainSearchNoContentLayoutId = domainSearchNoContentLayoutId;
    this.domainSearchSearchLayoutId = domainSearchSearchLayoutId;
    this.editDomain = editDomain;
    this.ftlDomainSearchSearchHistory = ftlDomainSearchSearchHistory;
    this.ivBack = ivBack;
    this.ivDomainDelete = ivDomainDelete;
    this.llDomainSearchSearchHistory = llDomainSearchSearchHistory;
    this.svDomainSearchSearchHistory = svDomainSearchSearchHistory;
    this.tvDomainSearchSearchHistoryTitle = tvDomainSearchSearchHistoryTitle;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityDomainsearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDomainsearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that inflate returns the layout root itself. The parent
    // only contributes LayoutParams, and attaching happens through addView below.
    View root = inflater.inflate(R.layout.activity_domainsearch, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. Otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDomainsearchBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // Returning from inside the block skips the error path. A break leaves id set to the lookup
    // that just failed.
    missingId: {
      // The order of these lookups decides the reported id. With both edit_domain and tv_search
      // missing, the message names edit_domain, because it is checked first.
      id = R.id.btn_domainSearch_searchHistory_delete;
      ImageButton btnDomainSearchSearchHistoryDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDomainSearchSearchHistoryDelete == null) {
        break missingId;
      }

      id = R.id.domainSearch_ll_descripLayoutId;
      TextView domainSearchLlDescripLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (domainSearchLlDescripLayoutId == null) {
        break missingId;
      }

      id = R.id.domainSearch_lv_searchResultList;
      RecyclerView domainSearchLvSearchResultList = ViewBindings.findChildViewById(rootView, id);
      if (domainSearchLvSearchResultList == null) {
        break missingId;
      }

      id = R.id.domainSearch_noContentLayoutId;
      LinearLayout domainSearchNoContentLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (domainSearchNoContentLayoutId == null) {
        break missingId;
      }

      id = R.id.domainSearch_searchLayoutId;
      LinearLayout domainSearchSearchLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (domainSearchSearchLayoutId == null) {
        break missingId;
      }

      id = R.id.edit_domain;
      EditText editDomain = ViewBindings.findChildViewById(rootView, id);
      if (editDomain == null) {
        break missingId;
      }

      id = R.id.ftl_domainSearch_searchHistory;
      FlowTagLayout ftlDomainSearchSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (ftlDomainSearchSearchHistory == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_domain_delete;
      ImageView ivDomainDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDomainDelete == null) {
        break missingId;
      }

      id = R.id.ll_domainSearch_searchHistory;
      LinearLayout llDomainSearchSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (llDomainSearchSearchHistory == null) {
        break missingId;
      }

      id = R.id.sv_domainSearch_searchHistory;
      ScrollViewView svDomainSearchSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (svDomainSearchSearchHistory == null) {
        break missingId;
      }

      id = R.id.tv_domainSearch_searchHistory_title;
      TextView tvDomainSearchSearchHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDomainSearchSearchHistoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, and it requires the root of
      // activity_domainsearch to be a LinearLayout.
      return new ActivityDomainsearchBinding((LinearLayout) rootView,
          btnDomainSearchSearchHistoryDelete, domainSearchLlDescripLayoutId,
          domainSearchLvSearchResultList, domainSearchNoContentLayoutId, domainSearchSearchLayoutId,
          editDomain, ftlDomainSearchSearchHistory, ivBack, ivDomainDelete,
          llDomainSearchSearchHistory, svDomainSearchSearchHistory, tvDomainSearchSearchHistoryTitle,
          tvSearch);
    }
    // Converts the failing id to its package:type/entry resource name, so the message reads like
    // id/iv_back rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
