/*
 * Binds layout adapter_mydomain_operation_item, whose root is a LinearLayout, exposing a check
 * box, a table row, a domain view and two text views. The root is also published as itemLayout.
 * inflate creates the row and passes it to bind. bind looks up five ids in order and either
 * returns the binding or throws, naming the first missing id.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.ImageTextView;

public final class AdapterMydomainOperationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox domainCheckBox;

  /**
   * The same object as rootView, taken from the root by a cast rather than looked up, so it cannot
   * be reported missing.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TableRow domainRow;

  @NonNull
  public final ImageTextView domainView;

  @NonNull
  public final TextView endTimeView;

  @NonNull
  public final TextView statusView;

  private AdapterMydomainOperationItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox domainCheckBox, @NonNull LinearLayout itemLayout,
      @NonNull TableRow domainRow, @NonNull ImageTextView domainView,
      @NonNull TextView endTimeView, @NonNull TextView statusView) {
    this.rootView = rootView;
    this.domainCheckBox = domainCheckBox;
    this.itemLayout = itemLayout;
    this.domainRow = domainRow;
    this.domainView = domainView;
    this.endTimeView = endTimeView;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMydomainOperationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates without a parent, so no parent layout params are applied and the row is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMydomainOperationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the row itself comes back and becomes bind's root;
    // attaching follows by hand.
    View root = inflater.inflate(R.layout.adapter_mydomain_operation_item, parent, false);
    // Callers passing true must give a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMydomainOperationItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If domain_adapter_cb and the end-time view are both missing, id is left at domain_adapter_cb
    // and that is the one named.
    missingId: {
      id = R.id.domain_adapter_cb;
      CheckBox domainCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (domainCheckBox == null) {
        break missingId;
      }

      // Assigned between lookups without touching id, so a later failure still reports the id that
      // actually failed.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.mydomainlist_adapter_tr;
      TableRow domainRow = ViewBindings.findChildViewById(rootView, id);
      if (domainRow == null) {
        break missingId;
      }

      id = R.id.mydomainlist_adapter_tv_domain;
      ImageTextView domainView = ViewBindings.findChildViewById(rootView, id);
      if (domainView == null) {
        break missingId;
      }

      id = R.id.mydomainlist_adapter_tv_endtime;
      TextView endTimeView = ViewBindings.findChildViewById(rootView, id);
      if (endTimeView == null) {
        break missingId;
      }

      id = R.id.mydomainlist_adapter_tv_status;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The same root is cast twice; a root that is not a LinearLayout would already have failed
      // at the earlier cast.
      return new AdapterMydomainOperationItemBinding((LinearLayout) rootView, domainCheckBox,
          itemLayout, domainRow, domainView, endTimeView, statusView);
    }
    // Turns the failing numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
