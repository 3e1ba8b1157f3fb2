/*
 * Connects the views of TemplateModifyActivity's layout to its fields, and routes taps on three of
 * them to the activity's onViewClicked, which receives the tapped view so it can tell them apart.
 * The constructor finds each id in the source view, checks its type and stores it on the target;
 * the three clickable views are also kept here. unbind reverses this: it drops the target, clears
 * every field and detaches the three listeners. It may run only once per binding.
 */
package cn.raldefen.manage.mvp.ui.templates;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.raldefen.manage.R;
import cn.raldefen.manage.views.CountDownTextView;

/**
 * Binds the views of TemplateModifyActivity onto its fields. Clicks on the confirm button, the area
 * row and the countdown text all go to onViewClicked; their views are kept so unbind can detach
 * the listeners.
 */
public class TemplateModifyActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks a binding that has already
   * been undone.
   */
  private TemplateModifyActivity target;
  /**
   * These three are kept only so unbind can remove their click listeners; the target's own fields
   * are cleared separately.
   */
  private View viewBtnTemplateConfirmModify;
  private View viewTvTemplateArea;
  private View viewTvCountDown;

  @UiThread
  public TemplateModifyActivity_ViewBinding(TemplateModifyActivity target) {
    // Uses the window's decor view as the source, so any id in the activity's whole view tree can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TemplateModifyActivity_ViewBinding(final TemplateModifyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this field and method if the id is missing from
    // the source.
    view = Utils.findRequiredView(source, R.id.btn_templateConfirmModify, "field 'btnTemplateConfirmModify' and method 'onViewClicked'");
    // castView checks that the found view is a Button before it is stored.
    target.btnTemplateConfirmModify = Utils.castView(view, R.id.btn_templateConfirmModify, "field 'btnTemplateConfirmModify'", Button.class);
    viewBtnTemplateConfirmModify = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each lookup below needs its id present and of the named type, or construction fails with
    // that field's name in the message.
    target.editCompanyUserName = Utils.findRequiredViewAsType(source, R.id.edit_company_user_name, "field 'editCompanyUserName'", EditText.class);
    target.etTemplateAddressCn = Utils.findRequiredViewAsType(source, R.id.et_templateAddressCn, "field 'etTemplateAddressCn'", EditText.class);
    target.etTemplateFax = Utils.findRequiredViewAsType(source, R.id.et_templateFax, "field 'etTemplateFax'", EditText.class);
    target.etTemplateName = Utils.findRequiredViewAsType(source, R.id.et_templateName, "field 'etTemplateName'", EditText.class);
    target.etTemplatePhone = Utils.findRequiredViewAsType(source, R.id.et_templatePhone, "field 'etTemplatePhone'", EditText.class);
    target.etTemplateZip = Utils.findRequiredViewAsType(source, R.id.et_templateZip, "field 'etTemplateZip'", EditText.class);
    // Some rows are held only as plain View, so in the activity only View methods can be used on
    // them.
    target.llTemplateAddressCn = Utils.findRequiredViewAsType(source, R.id.ll_templateAddressCn, "field 'llTemplateAddressCn'", View.class);
    target.llTemplateArea = Utils.findRequiredViewAsType(source, R.id.ll_templateArea, "field 'llTemplateArea'", View.class);
    target.llTemplateModifyEnterprise = Utils.findRequiredViewAsType(source, R.id.ll_templateModify_enterprise, "field 'llTemplateModifyEnterprise'", LinearLayout.class);
    target.rbPhone = Utils.findRequiredViewAsType(source, R.id.rb_phone, "field 'rbPhone'", RadioButton.class);
    target.rbTel = Utils.findRequiredViewAsType(source, R.id.rb_tel, "field 'rbTel'", RadioButton.class);
    target.rgPhone = Utils.findRequiredViewAsType(source, R.id.rg_phone, "field 'rgPhone'", RadioGroup.class);
    target.trTemplatePerson = Utils.findRequiredViewAsType(source, R.id.tr_templatePerson, "field 'trTemplatePerson'", TableRow.class);
    view = Utils.findRequiredView(source, R.id.tv_TemplateArea, "field 'tvTemplateArea' and method 'onViewClicked'");
    target.tvTemplateArea = Utils.castView(view, R.id.tv_TemplateArea, "field 'tvTemplateArea'", TextView.class);
    viewTvTemplateArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTemplateEmailModify = Utils.findRequiredViewAsType(source, R.id.tv_templateEmail_modify, "field 'tvTemplateEmailModify'", TextView.class);
    target.tvTemplateEnterpriseModifyCn = Utils.findRequiredViewAsType(source, R.id.tv_templateEnterprise_modify_cn, "field 'tvTemplateEnterpriseModifyCn'", TextView.class);
    target.tvTemplatePersonModify = Utils.findRequiredViewAsType(source, R.id.tv_templatePerson_modify, "field 'tvTemplatePersonModify'", TextView.class);
    target.etTemplateEnterpriseEn = Utils.findRequiredViewAsType(source, R.id.et_templateEnterprise_en, "field 'etTemplateEnterpriseEn'", EditText.class);
    target.etTemplateAddressEn = Utils.findRequiredViewAsType(source, R.id.et_templateAddressEn, "field 'etTemplateAddressEn'", EditText.class);
    target.tvTemplateType = Utils.findRequiredViewAsType(source, R.id.tv_templateType, "field 'tvTemplateType'", TextView.class);
    // The id does not follow the field's name; the description string is what names the field in
    // any error.
    target.edtCompanyTel = Utils.findRequiredViewAsType(source, R.id.addidentityvalidate_ed_tele, "field 'edtCompanyTel'", EditText.class);
    target.llSelectPhone = Utils.findRequiredViewAsType(source, R.id.ll_select_phone, "field 'llSelectPhone'", View.class);
    target.llPersonalTel = Utils.findRequiredViewAsType(source, R.id.ll_personal_tel, "field 'llPersonalTel'", View.class);
    target.edtSmsCode = Utils.findRequiredViewAsType(source, R.id.edt_sms_code, "field 'edtSmsCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_count_down, "field 'tvCountDown' and method 'onViewClicked'");
    // Cast to CountDownTextView, the app's own countdown view, so the activity can use its extra
    // methods.
    target.tvCountDown = Utils.castView(view, R.id.tv_count_down, "field 'tvCountDown'", CountDownTextView.class);
    viewTvCountDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llSmsCode = Utils.findRequiredViewAsType(source, R.id.ll_sms_code, "field 'llSmsCode'", View.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TemplateModifyActivity target = this.target;
    // A second unbind throws this exception instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call fails at the check above.
    this.target = null;

    // Nulling each field lets the activity drop its references to the views it no longer has.
    target.btnTemplateConfirmModify = null;
    target.editCompanyUserName = null;
    target.etTemplateAddressCn = null;
    target.etTemplateFax = null;
    target.etTemplateName = null;
    target.etTemplatePhone = null;
    target.etTemplateZip = null;
    target.llTemplateAddressCn = null;
    target.llTemplateArea = null;
    target.llTemplateModifyEnterprise = null;
    target.rbPhone = null;
    target.rbTel = null;
    target.rgPhone = null;
    target.trTemplatePerson = null;
    target.tvTemplateArea = null;
    target.tvTemplateEmailModify = null;
    target.tvTemplateEnterpriseModifyCn = null;
    target.tvTemplatePersonModify = null;
    target.etTemplateEnterpriseEn = null;
    target.etTemplateAddressEn = null;
    target.tvTemplateType = null;
    target.edtCompanyTel = null;
    target.llSelectPhone = null;
    target.llPersonalTel = null;
    target.edtSmsCode = null;
    target.tvCountDown = null;
    target.llSmsCode = null;

    // Each listener holds a reference to target. Removing the listeners stops the views from
    // keeping the activity reachable through them.
    viewBtnTemplateConfirmModify.setOnClickListener(null);
    viewBtnTemplateConfirmModify = null;
    viewTvTemplateArea.setOnClickListener(null);
    viewTvTemplateArea = null;
    viewTvCountDown.setOnClickListener(null);
    viewTvCountDown = null;
  }
}
