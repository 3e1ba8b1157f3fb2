/*
 * Holds typed references to the views of the activity_template_modify layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, and bind can also be called directly on a view
 * tree that was already inflated. bind looks up twenty-eight child views by ID in a fixed order
 * and builds the object only once every one is found. As a result, every public field is assigned
 * exactly once and is non-null for the life of the binding. The first ID that is absent stops
 * binding with a NullPointerException naming that resource.
 */
package cn.raldefen.manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.CountDownTextView;

/**
 * Every field is final and set only by the private constructor, so the only way to get an instance
 * is through bind.
 */
public final class ActivityTemplateModifyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose LinearLayout return type narrows the View
   * required by ViewBinding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtTele;

  @NonNull
  public final Button btnConfirmModify;

  @NonNull
  public final EditText edtCompanyUserName;

  @NonNull
  public final EditText edtSmsCode;

  @NonNull
  public final EditText etAddressCn;

  @NonNull
  public final EditText etAddressEn;

  @NonNull
  public final EditText etEnterpriseEn;

  @NonNull
  public final EditText etFax;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etZip;

  @NonNull
  public final TableRow llPersonalTel;

  @NonNull
  public final TableRow llSelectPhone;

  @NonNull
  public final TableRow llSmsCode;

  @NonNull
  public final TableRow llAddressCn;

  @NonNull
  public final TableRow llAddressEn;

  @NonNull
  public final TableRow llArea;

  @NonNull
  public final LinearLayout llModifyEnterprise;

  @NonNull
  public final RadioButton rbPhone;

  @NonNull
  public final RadioButton rbTel;

  @NonNull
  public final RadioGroup rgPhone;

  @NonNull
  public final TableRow trPerson;

  @NonNull
  public final CountDownTextView tvCountDown;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvEmailModify;

  @NonNull
  public final TextView tvEnterpriseModifyCn;

  @NonNull
  public final TextView tvPersonModify;

  @NonNull
  public final TextView tvType;

  /**
   * Private so that instances come only from bind after every lookup has succeeded; it stores the
   * references without checking them and relies on bind for the non-null guarantee.
   */
  private ActivityTemplateModifyBinding(@NonNull LinearLayout rootView, @NonNull EditText edtTele,
      @NonNull Button btnConfirmModify, @NonNull EditText edtCompanyUserName,
      @NonNull EditText edtSmsCode, @NonNull EditText etAddressCn, @NonNull EditText etAddressEn,
      @NonNull EditText etEnterpriseEn, @NonNull EditText etFax, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull EditText etZip, @NonNull TableRow llPersonalTel,
      @NonNull TableRow llSelectPhone, @NonNull TableRow llSmsCode, @NonNull TableRow llAddressCn,
      @NonNull TableRow llAddressEn, @NonNull TableRow llArea,
      @NonNull LinearLayout llModifyEnterprise, @NonNull RadioButton rbPhone,
      @NonNull RadioButton rbTel, @NonNull RadioGroup rgPhone, @NonNull TableRow trPerson,
      @NonNull CountDownTextView tvCountDown, @NonNull TextView tvArea,
      @NonNull TextView tvEmailModify, @NonNull TextView tvEnterpriseModifyCn,
      @NonNull TextView tvPersonModify, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.edtTele = edtTele;
    this.btnConfirmModify = btnConfirmModify;
    this.edtCompanyUserName = edtCompanyUserName;
    this.edtSmsCode = edtSmsCode;
    this.etAddressCn = etAddressCn;
    this.etAddressEn = etAddressEn;
    this.etEnterpriseEn = etEnterpriseEn;
    this.etFax = etFax;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etZip = etZip;
    this.llPersonalTel = llPersonalTel;
    this.llSelectPhone = llSelectPhone;
    this.llSmsCode = llSmsCode;
    this.llAddressCn = llAddressCn;
    this.llAddressEn = llAddressEn;
    this.llArea = llArea;
    this.llModifyEnterprise = llModifyEnterprise;
    this.rbPhone = rbPhone;
    this.rbTel = rbTel;
    this.rgPhone = rgPhone;
    this.trPerson = trPerson;
    this.tvCountDown = tvCountDown;
    this.tvArea = tvArea;
    this.tvEmailModify = tvEmailModify;
    this.tvEnterpriseModifyCn = tvEnterpriseModifyCn;
    this.tvPersonModify = tvPersonModify;
    this.tvType = tvType;
  }

  /**
   * Returns the same view that was passed to bind, not a copy or a new inflation.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container to build layout params from and the
   * root's XML layout size attributes are not turned into params.
   */
  @NonNull
  public static ActivityTemplateModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot always false and then adds the root to parent itself if requested,
   * so the returned root is always the layout itself and never the parent. parent must be non-null
   * when attachToParent is true, or addView throws.
   */
  @NonNull
  public static ActivityTemplateModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent even when not attaching lets the inflater build layout params that match the
    // container's type.
    View root = inflater.inflate(R.layout.activity_template_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind both finds the children and checks that the tree is complete, so an inflated layout
    // that lacks a required ID fails here.
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains these IDs. The root must be a LinearLayout, but that cast
   * runs only after all lookups pass, so a missing child is reported before a wrong root type.
   */
  @NonNull
  public static ActivityTemplateModifyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // A successful pass returns from inside the labelled block, so the code after it runs only
    // when a break has left id holding the ID that failed.
    missingId: {
      // id is reassigned before each lookup so it always names the view being searched for. For
      // example, if the fourth lookup for edt_sms_code returns null, id still holds
      // R.id.edt_sms_code when the message is built.
      id = R.id.addidentityvalidate_ed_tele;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its generic
      // result is cast to the declared type, so a view with this ID but an incompatible class
      // fails with ClassCastException rather than the missing-view error.
      EditText edtTele = ViewBindings.findChildViewById(rootView, id);
      if (edtTele == null) {
        break missingId;
      }

      id = R.id.btn_templateConfirmModify;
      Button btnConfirmModify = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmModify == null) {
        break missingId;
      }

      id = R.id.edit_company_user_name;
      EditText edtCompanyUserName = ViewBindings.findChildViewById(rootView, id);
      if (edtCompanyUserName == null) {
        break missingId;
      }

      id = R.id.edt_sms_code;
      EditText edtSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (edtSmsCode == null) {
        break missingId;
      }

      id = R.id.et_templateAddressCn;
      EditText etAddressCn = ViewBindings.findChildViewById(rootView, id);
      if (etAddressCn == null) {
        break missingId;
      }

      id = R.id.et_templateAddressEn;
      EditText etAddressEn = ViewBindings.findChildViewById(rootView, id);
      if (etAddressEn == null) {
        break missingId;
      }

      id = R.id.et_templateEnterprise_en;
      EditText etEnterpriseEn = ViewBindings.findChildViewById(rootView, id);
      if (etEnterpriseEn == null) {
        break missingId;
      }

      id = R.id.et_templateFax;
      EditText etFax = ViewBindings.findChildViewById(rootView, id);
      if (etFax == null) {
        break missingId;
      }

      id = R.id.et_templateName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_templatePhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_templateZip;
      EditText etZip = ViewBindings.findChildViewById(rootView, id);
      if (etZip == null) {
        break missingId;
      }

      id = R.id.ll_personal_tel;
      TableRow llPersonalTel = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalTel == null) {
        break missingId;
      }

      id = R.id.ll_select_phone;
      TableRow llSelectPhone = ViewBindings.findChildViewById(rootView, id);
      if (llSelectPhone == null) {
        break missingId;
      }

      id = R.id.ll_sms_code;
      TableRow llSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (llSmsCode == null) {
        break missingId;
      }

      id = R.id.ll_templateAddressCn;
      TableRow llAddressCn = ViewBindings.findChildViewById(rootView, id);
      if (llAddressCn == null) {
        break missingId;
      }

      id = R.id.ll_templateAddressEn;
      TableRow llAddressEn = ViewBindings.findChildViewById(rootView, id);
      if (llAddressEn == null) {
        break missingId;
      }

      id = R.id.ll_templateArea;
      TableRow llArea = ViewBindings.findChildViewById(rootView, id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.ll_templateModify_enterprise;
      // The nested LinearLayout is a child found by ID and is a different object from the root
      // LinearLayout returned by getRoot.
      LinearLayout llModifyEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (llModifyEnterprise == null) {
        break missingId;
      }

      id = R.id.rb_phone;
      RadioButton rbPhone = ViewBindings.findChildViewById(rootView, id);
      if (rbPhone == null) {
        break missingId;
      }

      id = R.id.rb_tel;
      RadioButton rbTel = ViewBindings.findChildViewById(rootView, id);
      if (rbTel == null) {
        break missingId;
      }

      id = R.id.rg_phone;
      RadioGroup rgPhone = ViewBindings.findChildViewById(rootView, id);
      if (rgPhone == null) {
        break missingId;
      }

      id = R.id.tr_templatePerson;
      TableRow trPerson = ViewBindings.findChildViewById(rootView, id);
      if (trPerson == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      // The view with this ID must be an instance of CountDownTextView, or the implicit cast
      // fails.
      CountDownTextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_TemplateArea;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_templateEmail_modify;
      TextView tvEmailModify = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailModify == null) {
        break missingId;
      }

      id = R.id.tv_templateEnterprise_modify_cn;
      TextView tvEnterpriseModifyCn = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseModifyCn == null) {
        break missingId;
      }

      id = R.id.tv_templatePerson_modify;
      TextView tvPersonModify = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonModify == null) {
        break missingId;
      }

      id = R.id.tv_templateType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups returned non-null. The constructor arguments
      // are positional, so swapping two arguments of the same type would still compile but bind
      // the wrong fields.
      return new ActivityTemplateModifyBinding((LinearLayout) rootView, edtTele, btnConfirmModify,
          edtCompanyUserName, edtSmsCode, etAddressCn, etAddressEn, etEnterpriseEn, etFax, etName,
          etPhone, etZip, llPersonalTel, llSelectPhone, llSmsCode, llAddressCn, llAddressEn, llArea,
          llModifyEnterprise, rbPhone, rbTel, rgPhone, trPerson, tvCountDown, tvArea, tvEmailModify,
          tvEnterpriseModifyCn, tvPersonModify, tvType);
    }
    // Turns the numeric ID left by the failed lookup into its full resource name, in
    // package:type/entry form, so the message points at the view in the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because later IDs are never checked; adding one
    // missing view may reveal the next one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
