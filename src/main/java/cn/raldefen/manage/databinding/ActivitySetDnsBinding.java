/*
 * Binds the nine required views of the activity_set_dns layout to public fields. Either inflate
 * creates the tree and passes its root to bind. bind looks each view up by id and builds the
 * binding only when all are found. A failed lookup ends in a NullPointerException naming the
 * missing id. Callers read the views through the public final fields and the root through getRoot.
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
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class ActivitySetDnsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox dnsCheckBox;

  @NonNull
  public final TextView dnsXieyi;

  @NonNull
  public final RadioButton rbDefaultDns;

  @NonNull
  public final RadioButton rbOtherDns;

  @NonNull
  public final RadioGroup rgDns;

  @NonNull
  public final RecyclerView rvDns;

  @NonNull
  public final Button setDNSBtnSubmit;

  @NonNull
  public final TextView setdnsTvDomain;

  /**
   * Typed as TableRow, so the layout must use a TableRow, or a subclass, under xieyi_row.
   */
  @NonNull
  public final TableRow xieyiRow;

  /**
   * Called only from bind after every argument has passed its null check.
   */
  private ActivitySetDnsBinding(@NonNull LinearLayout rootView, @NonNull CheckBox dnsCheckBox,
      @NonNull TextView dnsXieyi, @NonNull RadioButton rbDefaultDns,
      @NonNull RadioButton rbOtherDns, @NonNull RadioGroup rgDns, @NonNull RecyclerView rvDns,
      @NonNull Button setDNSBtnSubmit, @NonNull TextView setdnsTvDomain,
      @NonNull TableRow xieyiRow) {
    this.rootView = rootView;
    this.dnsCheckBox = dnsCheckBox;
    this.dnsXieyi = dnsXieyi;
    this.rbDefaultDns = rbDefaultDns;
    this.rbOtherDns = rbOtherDns;
    this.rgDns = rgDns;
    this.rvDns = rvDns;
    this.setDNSBtnSubmit = setDNSBtnSubmit;
    this.setdnsTvDomain = setdnsTvDomain;
    this.xieyiRow = xieyiRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetDnsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the root gets no LayoutParams from a container at
    // inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetDnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root itself. Adding it to parent by
    // hand afterwards gives the same attached result while bind still receives the right root.
    View root = inflater.inflate(R.layout.activity_set_dns, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetDnsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Ids such as dns_checkBox and rg_dns are the same constants used by the batch DNS binding.
    // The search is confined to this rootView, so the shared ids do not pick up views from another
    // layout.
    missingId: {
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

      id = R.id.setDNS_btn_submit;
      Button setDNSBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (setDNSBtnSubmit == null) {
        break missingId;
      }

      id = R.id.setdns_tv_domain;
      TextView setdnsTvDomain = ViewBindings.findChildViewById(rootView, id);
      if (setdnsTvDomain == null) {
        break missingId;
      }

      // Last check. If only xieyi_row is absent, id is R.id.xieyi_row when control breaks out, and
      // the message names it.
      id = R.id.xieyi_row;
      TableRow xieyiRow = ViewBindings.findChildViewById(rootView, id);
      if (xieyiRow == null) {
        break missingId;
      }

      // The cast to LinearLayout happens after all lookups succeed; a different root type fails
      // here with ClassCastException.
      return new ActivitySetDnsBinding((LinearLayout) rootView, dnsCheckBox, dnsXieyi, rbDefaultDns,
          rbOtherDns, rgDns, rvDns, setDNSBtnSubmit, setdnsTvDomain, xieyiRow);
    }
    // getResourceName yields package:id/entry, which makes the thrown message identify the view
    // precisely.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
