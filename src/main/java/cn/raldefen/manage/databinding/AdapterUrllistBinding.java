/*
 * Binds an adapter_urllist row with a RelativeLayout root, also exposed as layout, three TableRows
 * and five TextViews. inflate produces the tree and hands it to bind. bind checks the eight child
 * ids in a fixed order and returns only when all are present, throwing with the first missing id's
 * name otherwise. The TableRow and TextView fields are distinct lookups, and no relation between
 * them is enforced here.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class AdapterUrllistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, made public so callers can reach the root as a field instead of
   * through getRoot.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TableRow lineTab;

  @NonNull
  public final TableRow nameTab;

  @NonNull
  public final TableRow recordTab;

  @NonNull
  public final TextView urlDomain;

  @NonNull
  public final TextView urlForward;

  @NonNull
  public final TextView urlStatus;

  @NonNull
  public final TextView urlTtl;

  @NonNull
  public final TextView urlType;

  private AdapterUrllistBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layout,
      @NonNull TableRow lineTab, @NonNull TableRow nameTab, @NonNull TableRow recordTab,
      @NonNull TextView urlDomain, @NonNull TextView urlForward, @NonNull TextView urlStatus,
      @NonNull TextView urlTtl, @NonNull TextView urlType) {
    this.rootView = rootView;
    this.layout = layout;
    this.lineTab = lineTab;
    this.nameTab = nameTab;
    this.recordTab = recordTab;
    this.urlDomain = urlDomain;
    this.urlForward = urlForward;
    this.urlStatus = urlStatus;
    this.urlTtl = urlTtl;
    this.urlType = urlType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterUrllistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUrllistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false yields layout params sized for that
    // container; the row joins it only through addView when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_urllist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUrllistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // layout is taken by casting the root, not by id, so it cannot be reported missing, but a
      // root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout layout = (RelativeLayout) rootView;

      // Lookups run linetab, nametab, recordtab, then the five url_ ids. The first null ends the
      // block, so if for example both url_ttl and linetab are absent, the message names linetab.
      id = R.id.linetab;
      TableRow lineTab = ViewBindings.findChildViewById(rootView, id);
      if (lineTab == null) {
        break missingId;
      }

      id = R.id.nametab;
      TableRow nameTab = ViewBindings.findChildViewById(rootView, id);
      if (nameTab == null) {
        break missingId;
      }

      id = R.id.recordtab;
      TableRow recordTab = ViewBindings.findChildViewById(rootView, id);
      if (recordTab == null) {
        break missingId;
      }

      id = R.id.url_domain;
      TextView urlDomain = ViewBindings.findChildViewById(rootView, id);
      if (urlDomain == null) {
        break missingId;
      }

      id = R.id.url_forward;
      TextView urlForward = ViewBindings.findChildViewById(rootView, id);
      if (urlForward == null) {
        break missingId;
      }

      id = R.id.url_status;
      TextView urlStatus = ViewBindings.findChildViewById(rootView, id);
      if (urlStatus == null) {
        break missingId;
      }

      id = R.id.url_ttl;
      TextView urlTtl = ViewBindings.findChildViewById(rootView, id);
      if (urlTtl == null) {
        break missingId;
      }

      id = R.id.url_type;
      TextView urlType = ViewBindings.findChildViewById(rootView, id);
      if (urlType == null) {
        break missingId;
      }

      return new AdapterUrllistBinding((RelativeLayout) rootView, layout, lineTab, nameTab,
          recordTab, urlDomain, urlForward, urlStatus, urlTtl, urlType);
    }
    // id still holds the id that produced the null, because the break comes right after that
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
