/*
 * Holds typed references to the alert image, checkbox, divider, domain view and tip text of the
 * adapter_confirmycompany layout, whose root is a ConstraintLayout. Both inflate overloads end in
 * bind. bind finds the five required children in a fixed order and builds a holder only if none is
 * missing. A missing child stops binding with a NullPointerException that carries the resource
 * name of its id.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.ImageTextView;

public final class AdapterConfirmycompanyBinding implements ViewBinding {
  /**
   * The ConstraintLayout bind received, returned as is by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adapterPublicconfirmAlert;

  @NonNull
  public final CheckBox adapterPublicconfirmCheckBoxId;

  @NonNull
  public final ImageView adapterPublicconfirmDeviderId;

  @NonNull
  public final ImageTextView adapterPublicconfirmDomainNameId;

  @NonNull
  public final TextView tvTip;

  /**
   * Only bind constructs instances, and only after all five lookups succeed, so none of the public
   * fields is null.
   */
  private AdapterConfirmycompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView adapterPublicconfirmAlert,
      @NonNull CheckBox adapterPublicconfirmCheckBoxId,
      @NonNull ImageView adapterPublicconfirmDeviderId,
      @NonNull ImageTextView adapterPublicconfirmDomainNameId, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.adapterPublicconfirmAlert = adapterPublicconfirmAlert;
    this.adapterPublicconfirmCheckBoxId = adapterPublicconfirmCheckBoxId;
    this.adapterPublicconfirmDeviderId = adapterPublicconfirmDeviderId;
    this.adapterPublicconfirmDomainNameId = adapterPublicconfirmDomainNameId;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterConfirmycompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterConfirmycompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params but never lets the inflater attach; addView
    // below does that only on request, and then parent has to be non-null.
    View root = inflater.inflate(R.layout.adapter_confirmycompany, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterConfirmycompanyBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block carrying its own id in id, so no later lookup
    // runs.
    missingId: {
      id = R.id.adapter_publicconfirm_alert;
      ImageView adapterPublicconfirmAlert = ViewBindings.findChildViewById(rootView, id);
      if (adapterPublicconfirmAlert == null) {
        break missingId;
      }

      // The checkbox lookup comes second; if the alert image is also missing, the message names
      // the alert instead.
      id = R.id.adapter_publicconfirm_checkBoxId;
      CheckBox adapterPublicconfirmCheckBoxId = ViewBindings.findChildViewById(rootView, id);
      if (adapterPublicconfirmCheckBoxId == null) {
        break missingId;
      }

      id = R.id.adapter_publicconfirm_deviderId;
      ImageView adapterPublicconfirmDeviderId = ViewBindings.findChildViewById(rootView, id);
      if (adapterPublicconfirmDeviderId == null) {
        break missingId;
      }

      id = R.id.adapter_publicconfirm_domainNameId;
      ImageTextView adapterPublicconfirmDomainNameId = ViewBindings.findChildViewById(rootView, id);
      if (adapterPublicconfirmDomainNameId == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new AdapterConfirmycompanyBinding((ConstraintLayout) rootView,
          adapterPublicconfirmAlert, adapterPublicconfirmCheckBoxId, adapterPublicconfirmDeviderId,
          adapterPublicconfirmDomainNameId, tvTip);
    }
    // For example, if only tv_tip is absent, the four earlier lookups pass, id ends as
    // R.id.tv_tip, and its full resource name closes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
