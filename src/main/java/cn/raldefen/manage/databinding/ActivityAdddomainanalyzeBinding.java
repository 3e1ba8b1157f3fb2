/*
 * Gives typed access to the activity_adddomainanalyze layout: seventeen buttons, text fields,
 * labels and table rows under a root LinearLayout. Either inflate overload creates the hierarchy
 * and hands its root to bind, or a caller passes an existing root to bind directly. bind resolves
 * every id in turn and builds the instance only when all of them are present; otherwise it throws,
 * naming the first id it could not find. Instances hold plain references and no other state.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class ActivityAdddomainanalyzeBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after its cast to LinearLayout, and returned unchanged by
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button analyCancel;

  @NonNull
  public final Button analyDelete;

  @NonNull
  public final Button analyOperation;

  @NonNull
  public final Button analySave;

  @NonNull
  public final TextView analyStatus;

  @NonNull
  public final Button analyUpdate;

  @NonNull
  public final TextView dnsWarn;

  @NonNull
  public final EditText edTTL;

  @NonNull
  public final EditText hostname;

  /**
   * The TableRow itself is bound, not only its contents, so the whole row can be handled through
   * this field.
   */
  @NonNull
  public final TableRow mxTab;

  @NonNull
  public final EditText mxprority;

  /**
   * recordline and recordtype are bound as TextViews, while recordvalue is an EditText, so only
   * the last has the EditText type.
   */
  @NonNull
  public final TextView recordline;

  @NonNull
  public final TextView recordtype;

  @NonNull
  public final EditText recordvalue;

  @NonNull
  public final TableRow tabAdd;

  @NonNull
  public final TableRow tabFix;

  @NonNull
  public final TableRow tabStatus;

  /**
   * Called only from bind after every view has been checked; the arguments are stored in the same
   * order as the fields.
   */
  private ActivityAdddomainanalyzeBinding(@NonNull LinearLayout rootView,
      @NonNull Button analyCancel, @NonNull Button analyDelete, @NonNull Button analyOperation,
      @NonNull Button analySave, @NonNull TextView analyStatus, @NonNull Button analyUpdate,
      @NonNull TextView dnsWarn, @NonNull EditText edTTL, @NonNull EditText hostname,
      @NonNull TableRow mxTab, @NonNull EditText mxprority, @NonNull TextView recordline,
      @NonNull TextView recordtype, @NonNull EditText recordvalue, @NonNull TableRow tabAdd,
      @NonNull TableRow tabFix, @NonNull TableRow tabStatus) {
    this.rootView = rootView;
    this.analyCancel = analyCancel;
    this.analyDelete = analyDelete;
    this.analyOperation = analyOperation;
    this.analySave = analySave;
    this.analyStatus = analyStatus;
    this.analyUpdate = analyUpdate;
    this.dnsWarn = dnsWarn;
    this.edTTL = edTTL;
    this.hostname = hostname;
    this.mxTab = mxTab;
    this.mxprority = mxprority;
    this.recordline = recordline;
    this.recordtype = recordtype;
    this.recordvalue = recordvalue;
    this.tabAdd = tabAdd;
    this.tabFix = tabFix;
    this.tabStatus = tabStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root is returned detached and has no container
   * layout params.
   */
  @NonNull
  public static ActivityAdddomainanalyzeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ActivityAdddomainanalyzeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the call returns the layout root and not the parent;
    // the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_adddomainanalyze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry these ids, but the final cast also requires rootView
   * itself to be a LinearLayout.
   */
  @NonNull
  public static ActivityAdddomainanalyzeBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the error.
    int id;
    // A break jumps past the return at the end of this block to the error code below, with id
    // still naming the view that failed.
    missingId: {
      id = R.id.analy_cancel;
      Button analyCancel = ViewBindings.findChildViewById(rootView, id);
      if (analyCancel == null) {
        break missingId;
      }

      id = R.id.analy_delete;
      Button analyDelete = ViewBindings.findChildViewById(rootView, id);
      if (analyDelete == null) {
        break missingId;
      }

      id = R.id.analy_operation;
      Button analyOperation = ViewBindings.findChildViewById(rootView, id);
      if (analyOperation == null) {
        break missingId;
      }

      id = R.id.analy_save;
      Button analySave = ViewBindings.findChildViewById(rootView, id);
      if (analySave == null) {
        break missingId;
      }

      id = R.id.analy_status;
      TextView analyStatus = ViewBindings.findChildViewById(rootView, id);
      if (analyStatus == null) {
        break missingId;
      }

      id = R.id.analy_update;
      Button analyUpdate = ViewBindings.findChildViewById(rootView, id);
      if (analyUpdate == null) {
        break missingId;
      }

      id = R.id.dns_warn;
      TextView dnsWarn = ViewBindings.findChildViewById(rootView, id);
      if (dnsWarn == null) {
        break missingId;
      }

      id = R.id.ed_TTL;
      EditText edTTL = ViewBindings.findChildViewById(rootView, id);
      if (edTTL == null) {
        break missingId;
      }

      id = R.id.hostname;
      EditText hostname = ViewBindings.findChildViewById(rootView, id);
      if (hostname == null) {
        break missingId;
      }

      id = R.id.mx_tab;
      TableRow mxTab = ViewBindings.findChildViewById(rootView, id);
      if (mxTab == null) {
        break missingId;
      }

      id = R.id.mxprority;
      EditText mxprority = ViewBindings.findChildViewById(rootView, id);
      if (mxprority == null) {
        break missingId;
      }

      id = R.id.recordline;
      TextView recordline = ViewBindings.findChildViewById(rootView, id);
      if (recordline == null) {
        break missingId;
      }

      id = R.id.recordtype;
      TextView recordtype = ViewBindings.findChildViewById(rootView, id);
      if (recordtype == null) {
        break missingId;
      }

      id = R.id.recordvalue;
      EditText recordvalue = ViewBindings.findChildViewById(rootView, id);
      if (recordvalue == null) {
        break missingId;
      }

      id = R.id.tab_add;
      TableRow tabAdd = ViewBindings.findChildViewById(rootView, id);
      if (tabAdd == null) {
        break missingId;
      }

      id = R.id.tab_fix;
      TableRow tabFix = ViewBindings.findChildViewById(rootView, id);
      if (tabFix == null) {
        break missingId;
      }

      id = R.id.tab_status;
      TableRow tabStatus = ViewBindings.findChildViewById(rootView, id);
      if (tabStatus == null) {
        break missingId;
      }

      // All seventeen lookups succeeded; returning inside the block skips the error path.
      return new ActivityAdddomainanalyzeBinding((LinearLayout) rootView, analyCancel, analyDelete,
          analyOperation, analySave, analyStatus, analyUpdate, dnsWarn, edTTL, hostname, mxTab,
          mxprority, recordline, recordtype, recordvalue, tabAdd, tabFix, tabStatus);
    }
    // The name is resolved only after a failure and has package:type/entry form, for example one
    // ending in :id/ed_TTL if that field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; the views later in the sequence are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
