/*
 * Binds the eleven required views of the activity_set_dns_batch layout to public fields. Either
 * inflate call creates the view tree, then bind searches it by id in a fixed order. bind
 * constructs the binding only when every view is present and otherwise throws naming the first one
 * absent. The binding keeps no other state: it is a set of final references fixed at construction,
 * with the root exposed through getRoot as a LinearLayout.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class ActivitySetDnsBatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout canotLayout;

  @NonNull
  public final RecyclerView canotSetdns;

  @NonNull
  public final LinearLayout cansetDns;

  @NonNull
  public final CheckBox dnsCheckBox;

  @NonNull
  public final TextView dnsXieyi;

  @NonNull
  public final RadioButton rbDefaultDns;

  @NonNull
  public final RadioButton rbOtherDns;

  /**
   * Each of the three RecyclerView fields, canotSetdns, recyclerView and rvDns, is bound from its
   * own id, so they are distinct views even though they share a type.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup rgDns;

  @NonNull
  public final RecyclerView rvDns;

  @NonNull
  public final Button setDNSbatchBtnSubmit;

  /**
   * Only bind calls this, passing views it has already checked for null.
   */
  private ActivitySetDnsBatchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout canotLayout, @NonNull RecyclerView canotSetdns,
      @NonNull LinearLayout cansetDns, @NonNull CheckBox dnsCheckBox, @NonNull TextView dnsXieyi,
      @NonNull RadioButton rbDefaultDns, @NonNull RadioButton rbOtherDns,
      @NonNull RecyclerView recyclerView, @NonNull RadioGroup rgDns, @NonNull RecyclerView rvDns,
      @NonNull Button setDNSbatchBtnSubmit) {
    this.rootView = rootView;
    this.canotLayout = canotLayout;
    this.canotSetdns = canotSetdns;
    this.cansetDns = cansetDns;
    this.dnsCheckBox = dnsCheckBox;
    this.dnsXieyi = dnsXieyi;
    this.rbDefaultDns = rbDefaultDns;
    this.rbOtherDns = rbOtherDns;
    this.recyclerView = recyclerView;
    this.rgDns = rgDns;
    this.rvDns = rvDns;
    this.setDNSbatchBtnSubmit = setDNSbatchBtnSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetDnsBatchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no parent LayoutParams are generated, so layout_ attributes on the XML
    // root are not applied until the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetDnsBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding by hand keeps root as the inflated LinearLayout itself.
    // Inflating with attachToRoot true would return the parent, and bind would then search the
    // wrong tree.
    View root = inflater.inflate(R.layout.activity_set_dns_batch, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetDnsBatchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The labeled block turns each failed lookup into a jump to the throw below. Lookups run in
    // the listed order, so if both dns_xieyi and rg_dns are missing only dns_xieyi is reported.
    missingId: {
      id = R.id.canot_layout;
      LinearLayout canotLayout = ViewBindings.findChildViewById(rootView, id);
      if (canotLayout == null) {
        break missingId;
      }

      id = R.id.canot_setdns;
      RecyclerView canotSetdns = ViewBindings.findChildViewById(rootView, id);
      if (canotSetdns == null) {
        break missingId;
      }

      id = R.id.canset_dns;
      LinearLayout cansetDns = ViewBindings.findChildViewById(rootView, id);
      if (cansetDns == null) {
        break missingId;
      }

      id = R.id.dns_checkBox;
      CheckBox dnsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (dnsCheckBox == null) {
        break missingId;
      }

      id = R.id.dns_xieyi;
      TextView dnsXieyi = ViewBindings.findChildViewById(rootView, id);
      if (dnsXieyi == null) {
        break missingId;
      }

      id = R.id.rb_default_dns;
      RadioButton rbDefaultDns = ViewBindings.findChildViewById(rootView, id);
      if (rbDefaultDns == null) {
        break missingId;
      }

      id = R.id.rb_other_dns;
      RadioButton rbOtherDns = ViewBindings.findChildViewById(rootView, id);
      if (rbOtherDns == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rg_dns;
      RadioGroup rgDns = ViewBindings.findChildViewById(rootView, id);
      if (rgDns == null) {
        break missingId;
      }

      id = R.id.rv_dns;
      RecyclerView rvDns = ViewBindings.findChildViewById(rootView, id);
      if (rvDns == null) {
        break missingId;
      }

      id = R.id.setDNSbatch_btn_submit;
      Button setDNSbatchBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (setDNSbatchBtnSubmit == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view. The cast still requires the layout
      // root to be a LinearLayout, otherwise a ClassCastException is thrown here.
      return new ActivitySetDnsBatchBinding((LinearLayout) rootView, canotLayout, canotSetdns,
          cansetDns, dnsCheckBox, dnsXieyi, rbDefaultDns, rbOtherDns, recyclerView, rgDns, rvDns,
          setDNSbatchBtnSubmit);
    }
    // id still holds the constant of the failed lookup at this point, so the resource name
    // resolved here is exactly the missing view's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
