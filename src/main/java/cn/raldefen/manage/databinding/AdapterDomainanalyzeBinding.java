/*
 * Wraps one inflated row layout and keeps direct references to its eleven required child views
 * plus its root. Either inflate overload builds the view hierarchy and hands it to bind. bind
 * looks up each child in a fixed order and throws on the first one that is absent. A caller that
 * already holds the row view can call bind directly, and the resulting object never changes after
 * construction.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class AdapterDomainanalyzeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView hostnameText;

  @NonNull
  public final TextView lineTypeText;

  @NonNull
  public final TextView recordValueText;

  @NonNull
  public final TextView recordTypeText;

  @NonNull
  public final ImageView lineImage;

  @NonNull
  public final TableRow lineTab;

  @NonNull
  public final TableRow nameTab;

  @NonNull
  public final TableRow recordValueTab;

  @NonNull
  public final TableRow recordTab;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView extraText;

  /**
   * Only bind calls this, after every lookup returned a view, which is what makes the NonNull
   * annotations hold.
   */
  private AdapterDomainanalyzeBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout container, @NonNull TextView hostnameText,
      @NonNull TextView lineTypeText, @NonNull TextView recordValueText,
      @NonNull TextView recordTypeText, @NonNull ImageView lineImage, @NonNull TableRow lineTab,
      @NonNull TableRow nameTab, @NonNull TableRow recordValueTab, @NonNull TableRow recordTab,
      @NonNull TextView statusText, @NonNull TextView extraText) {
    this.root = root;
    this.container = container;
    this.hostnameText = hostnameText;
    this.lineTypeText = lineTypeText;
    this.recordValueText = recordValueText;
    this.recordTypeText = recordTypeText;
    this.lineImage = lineImage;
    this.lineTab = lineTab;
    this.nameTab = nameTab;
    this.recordValueTab = recordValueTab;
    this.recordTab = recordTab;
    this.statusText = statusText;
    this.extraText = extraText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdapterDomainanalyzeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the view gets no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDomainanalyzeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout root and not the
    // parent. The parent still supplies layout params. Attaching is done by hand below, so a true
    // attachToParent needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.adapter_domainanalyze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDomainanalyzeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Runs before any lookup: a root that is not a RelativeLayout throws ClassCastException
      // instead of the missing-view exception.
      RelativeLayout container = (RelativeLayout) rootView;

      // Each step stores the id before its lookup, so after a break, id names the view that was
      // absent.
      id = R.id.domainanalyze_tv_hostname;
      // findChildViewById searches rootView's descendants and returns null when no view carries
      // this id.
      TextView hostnameText = ViewBindings.findChildViewById(rootView, id);
      if (hostnameText == null) {
        break missingId;
      }

      id = R.id.domainanalyze_tv_lintype;
      TextView lineTypeText = ViewBindings.findChildViewById(rootView, id);
      if (lineTypeText == null) {
        break missingId;
      }

      id = R.id.domainanalyze_tv_recodevalue;
      TextView recordValueText = ViewBindings.findChildViewById(rootView, id);
      if (recordValueText == null) {
        break missingId;
      }

      id = R.id.domainanalyze_tv_recordtype;
      TextView recordTypeText = ViewBindings.findChildViewById(rootView, id);
      if (recordTypeText == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView lineImage = ViewBindings.findChildViewById(rootView, id);
      if (lineImage == null) {
        break missingId;
      }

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

      id = R.id.record_value_tab;
      TableRow recordValueTab = ViewBindings.findChildViewById(rootView, id);
      if (recordValueTab == null) {
        break missingId;
      }

      id = R.id.recordtab;
      TableRow recordTab = ViewBindings.findChildViewById(rootView, id);
      if (recordTab == null) {
        break missingId;
      }

      id = R.id.status;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView extraText = ViewBindings.findChildViewById(rootView, id);
      if (extraText == null) {
        break missingId;
      }

      return new AdapterDomainanalyzeBinding((RelativeLayout) rootView, container, hostnameText,
          lineTypeText, recordValueText, recordTypeText, lineImage, lineTab, nameTab,
          recordValueTab, recordTab, statusText, extraText);
    }
    // Example: if all views before the status lookup exist but R.id.status does not, id holds
    // R.id.status here. The message then ends with that id's resource name in package:id/status
    // form. Later lookups never run, so only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
