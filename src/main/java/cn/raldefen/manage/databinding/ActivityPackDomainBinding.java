/*
 * Wraps the pack-domain layout, exposing its LinearLayout root, a ListView and a TableRow. inflate
 * builds the view tree from the layout resource and hands it to bind. bind can also wrap a tree
 * inflated elsewhere, and it throws if either child is missing, so a returned binding never holds
 * a null view.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

/**
 * Binds the `activity_pack_domain` layout.
 */
public final class ActivityPackDomainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ListView packDomainList;

  @NonNull
  public final TableRow packDomainTab;

  private ActivityPackDomainBinding(@NonNull LinearLayout rootLayout,
      @NonNull ListView packDomainList, @NonNull TableRow packDomainTab) {
    this.rootLayout = rootLayout;
    this.packDomainList = packDomainList;
    this.packDomainTab = packDomainTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityPackDomainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPackDomainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; the parent only supplies layout parameters, and the
    // addView below attaches when asked.
    View root = inflater.inflate(R.layout.activity_pack_domain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPackDomainBinding bind(@NonNull View rootView) {
      int id;
      // Lookups run list first, then tab; if the list is missing, the exception names
      // R.id.pack_domain_list and the tab is never searched.
      missingId: {
        id = R.id.pack_domain_list;
        ListView packDomainList = ViewBindings.findChildViewById(rootView, id);
        if (packDomainList == null) {
          break missingId;
        }

        id = R.id.tab_pack_domain;
        TableRow packDomainTab = ViewBindings.findChildViewById(rootView, id);
        if (packDomainTab == null) {
          break missingId;
        }

        // Requires the layout root to be a LinearLayout, or this throws ClassCastException.
        return new ActivityPackDomainBinding((LinearLayout) rootView, packDomainList,
            packDomainTab);
      }
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
  }
}
