/*
 * Binds company_auth_view, a LinearLayout root holding cancel and confirm text views, a grid, a
 * picker area and a radio group with two buttons. inflate creates the view and passes it to bind.
 * bind resolves seven children in a fixed order and uses the root itself for the container field.
 * The constructor only stores references, so every field is set exactly once.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;

public final class CompanyAuthViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final GridView gridOtherAuth;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout pickerRl;

  @NonNull
  public final RadioButton rbBusinessLicense;

  @NonNull
  public final RadioButton rbOrganizationCodeCertificate;

  @NonNull
  public final RadioGroup rgNormal;

  private CompanyAuthViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull GridView gridOtherAuth,
      @NonNull LinearLayout container, @NonNull RelativeLayout pickerRl,
      @NonNull RadioButton rbBusinessLicense, @NonNull RadioButton rbOrganizationCodeCertificate,
      @NonNull RadioGroup rgNormal) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.gridOtherAuth = gridOtherAuth;
    this.container = container;
    this.pickerRl = pickerRl;
    this.rbBusinessLicense = rbBusinessLicense;
    this.rbOrganizationCodeCertificate = rbOrganizationCodeCertificate;
    this.rgNormal = rgNormal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyAuthViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Called without a parent, the root has no layout parameters until it is attached elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyAuthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so this returns the LinearLayout root that bind needs. Attaching, when
    // wanted, follows through addView.
    View root = inflater.inflate(R.layout.company_auth_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyAuthViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // cancel and confirm are read as TextViews here. The same ids are Buttons in
      // ChatSendDialogBinding, so the type comes from each layout, not the id. A mismatched view
      // type throws ClassCastException on assignment.
      id = R.id.cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.other_auth_gridview;
      GridView gridOtherAuth = ViewBindings.findChildViewById(rootView, id);
      if (gridOtherAuth == null) {
        break missingId;
      }

      // container is the root cast, not a lookup, so it can never be missing. Because it comes
      // after three lookups, an absent cancel is reported before a wrong root type would raise
      // ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.picker_rl;
      RelativeLayout pickerRl = ViewBindings.findChildViewById(rootView, id);
      if (pickerRl == null) {
        break missingId;
      }

      id = R.id.rb_business_license;
      // The two radio buttons and rg_normal are found independently from the root. The code does
      // not check that the buttons sit inside rg_normal.
      RadioButton rbBusinessLicense = ViewBindings.findChildViewById(rootView, id);
      if (rbBusinessLicense == null) {
        break missingId;
      }

      id = R.id.rb_organization_code_certificate;
      RadioButton rbOrganizationCodeCertificate = ViewBindings.findChildViewById(rootView, id);
      if (rbOrganizationCodeCertificate == null) {
        break missingId;
      }

      id = R.id.rg_normal;
      RadioGroup rgNormal = ViewBindings.findChildViewById(rootView, id);
      if (rgNormal == null) {
        break missingId;
      }

      // The first argument casts the root again, so rootView and container refer to one object.
      return new CompanyAuthViewBinding((LinearLayout) rootView, tvCancel, tvConfirm, gridOtherAuth,
          container, pickerRl, rbBusinessLicense, rbOrganizationCodeCertificate, rgNormal);
    }
    // id names the first lookup that failed. For example, if picker_rl is absent, the message
    // names picker_rl even when the radio views are missing too, since their lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
