/*
 * Connects the template-creation screen's views to fields on the activity and sends four of them
 * to its click handler. The constructor looks up each required view by resource id under the
 * source view, casts it to the field's type and stores it on the target. The personal and company
 * radio buttons, the submit button and the countdown text also get a debouncing click listener
 * that calls target.onViewClicked. Those four views are also kept here so that unbind can detach
 * their listeners. unbind clears the target reference and every bound field, and a second call
 * throws.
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

public class TemplateCreateActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value means the bindings are already
   * released, which is how unbind detects a repeated call.
   */
  private TemplateCreateActivity target;

  /**
   * Each of the four view fields holds a view that received a click listener. unbind needs these
   * references to remove the listeners, because after unbind the target's fields are already null.
   */
  private View viewRadioButtonPersonal;

  private View viewRadioButtonCompany;

  private View viewButtonSubmit;

  private View viewTvCountDown;

  @UiThread
  public TemplateCreateActivity_ViewBinding(TemplateCreateActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this constructor runs or the lookups below will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TemplateCreateActivity_ViewBinding(final TemplateCreateActivity target, View source) {
    this.target = target;

    View view;
    target.editTextModelName = Utils.findRequiredViewAsType(source, R.id.addchnmodel_ed_modelname, "field 'editTextModelName'", EditText.class);
    // Clickable views are fetched untyped first and cast separately, so the same raw View can both
    // fill the typed field and keep the click listener.
    view = Utils.findRequiredView(source, R.id.addchnmodel_rb_peronal, "field 'radioButtonPersonal' and method 'onViewClicked'");
    target.radioButtonPersonal = Utils.castView(view, R.id.addchnmodel_rb_peronal, "field 'radioButtonPersonal'", RadioButton.class);
    viewRadioButtonPersonal = view;
    // ButterKnife's debouncing listener ignores a repeated click that arrives before the previous
    // one has finished being posted, which guards against double taps on actions like submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners call the same method, so the view argument is the only thing that
        // tells the handler which control was tapped.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.addchnmodel_rb_company, "field 'radioButtonCompany' and method 'onViewClicked'");
    target.radioButtonCompany = Utils.castView(view, R.id.addchnmodel_rb_company, "field 'radioButtonCompany'", RadioButton.class);
    viewRadioButtonCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textViewCompany = Utils.findRequiredViewAsType(source, R.id.addchnmodel_tv_company, "field 'textViewCompany'", TextView.class);
    target.companyEnglishEt = Utils.findRequiredViewAsType(source, R.id.addchnmodel_tv_company_english, "field 'companyEnglishEt'", EditText.class);
    target.companyLayout = Utils.findRequiredViewAsType(source, R.id.addmodel_ll_company, "field 'companyLayout'", LinearLayout.class);
    target.textViewUserName = Utils.findRequiredViewAsType(source, R.id.addchnmodel_tv_username, "field 'textViewUserName'", TextView.class);
    target.textViewEmail = Utils.findRequiredViewAsType(source, R.id.addchnmodel_tv_email, "field 'textViewEmail'", TextView.class);
    target.editTextArea = Utils.findRequiredViewAsType(source, R.id.addchnmodel_tv_area, "field 'editTextArea'", TextView.class);
    target.editTextAddress = Utils.findRequiredViewAsType(source, R.id.addchnmodel_ed_address, "field 'editTextAddress'", EditText.class);
    target.editTextAddressEnglish = Utils.findRequiredViewAsType(source, R.id.addchnmodel_ed_address_english, "field 'editTextAddressEnglish'", EditText.class);
    target.editTextZipCode = Utils.findRequiredViewAsType(source, R.id.addchnmodel_ed_zipcode, "field 'editTextZipCode'", EditText.class);
    target.editTextTele = Utils.findRequiredViewAsType(source, R.id.addchnmodel_ed_tele, "field 'editTextTele'", EditText.class);
    target.editTextFax = Utils.findRequiredViewAsType(source, R.id.addchnmodel_ed_fax, "field 'editTextFax'", EditText.class);
    view = Utils.findRequiredView(source, R.id.adddomisticmodel_bt_submit, "field 'buttonSubmit' and method 'onViewClicked'");
    target.buttonSubmit = Utils.castView(view, R.id.adddomisticmodel_bt_submit, "field 'buttonSubmit'", Button.class);
    viewButtonSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPersonTip = Utils.findRequiredViewAsType(source, R.id.tv_person_tip, "field 'tvPersonTip'", TextView.class);
    target.trIdentity = Utils.findRequiredViewAsType(source, R.id.addchnmodel_tr_identity, "field 'trIdentity'", TableRow.class);
    target.editCompanyUserName = Utils.findRequiredViewAsType(source, R.id.addchnmodel_tv_company_user_name, "field 'editCompanyUserName'", EditText.class);
    // Bound without a cast, so this field only needs to be a View. The same is true of
    // llSelectPhone, llSmsCode and the three template layout rows below.
    target.llPersonalTel = Utils.findRequiredView(source, R.id.ll_personal_tel, "field 'llPersonalTel'");
    target.rbPhone = Utils.findRequiredViewAsType(source, R.id.rb_phone, "field 'rbPhone'", RadioButton.class);
    target.rbTel = Utils.findRequiredViewAsType(source, R.id.rb_tel, "field 'rbTel'", RadioButton.class);
    // The countdown text is clickable as well as a bound CountDownTextView, and its taps go to the
    // same handler as the buttons.
    view = Utils.findRequiredView(source, R.id.tv_count_down, "field 'tvCountDown' and method 'onViewClicked'");
    target.tvCountDown = Utils.castView(view, R.id.tv_count_down, "field 'tvCountDown'", CountDownTextView.class);
    viewTvCountDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edtSmsCode = Utils.findRequiredViewAsType(source, R.id.edt_sms_code, "field 'edtSmsCode'", EditText.class);
    target.rgPhone = Utils.findRequiredViewAsType(source, R.id.rg_phone, "field 'rgPhone'", RadioGroup.class);
    target.llSelectPhone = Utils.findRequiredView(source, R.id.ll_select_phone, "field 'llSelectPhone'");
    target.edtCompanyTel = Utils.findRequiredViewAsType(source, R.id.addidentityvalidate_ed_tele, "field 'edtCompanyTel'", EditText.class);
    target.llSmsCode = Utils.findRequiredView(source, R.id.ll_sms_code, "field 'llSmsCode'");
    target.llTemplateAddressCn = Utils.findRequiredView(source, R.id.ll_templateAddressCn, "field 'llTemplateAddressCn'");
    target.llTemplateArea = Utils.findRequiredView(source, R.id.ll_templateArea, "field 'llTemplateArea'");
    target.llTemplateStreet = Utils.findRequiredView(source, R.id.ll_templateStreet, "field 'llTemplateStreet'");
    target.tvStreet = Utils.findRequiredViewAsType(source, R.id.addchnmodel_tv_street, "field 'tvStreet'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the target to a local and then clearing the field before any other work means a
    // second unbind call hits the null check and throws, rather than nulling fields twice.
    TemplateCreateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextModelName = null;
    target.radioButtonPersonal = null;
    target.radioButtonCompany = null;
    target.textViewCompany = null;
    target.companyEnglishEt = null;
    target.companyLayout = null;
    target.textViewUserName = null;
    target.textViewEmail = null;
    target.editTextArea = null;
    target.editTextAddress = null;
    target.editTextAddressEnglish = null;
    target.editTextZipCode = null;
    target.editTextTele = null;
    target.editTextFax = null;
    target.buttonSubmit = null;
    target.tvPersonTip = null;
    target.trIdentity = null;
    target.editCompanyUserName = null;
    target.llPersonalTel = null;
    target.rbPhone = null;
    target.rbTel = null;
    target.tvCountDown = null;
    target.edtSmsCode = null;
    target.rgPhone = null;
    target.llSelectPhone = null;
    target.edtCompanyTel = null;
    target.llSmsCode = null;
    target.llTemplateAddressCn = null;
    target.llTemplateArea = null;
    target.llTemplateStreet = null;
    target.tvStreet = null;

    // Removing each listener drops the anonymous classes that capture the activity, so the views
    // no longer hold a path back to it.
    viewRadioButtonPersonal.setOnClickListener(null);
    viewRadioButtonPersonal = null;
    viewRadioButtonCompany.setOnClickListener(null);
    viewRadioButtonCompany = null;
    viewButtonSubmit.setOnClickListener(null);
    viewButtonSubmit = null;
    viewTvCountDown.setOnClickListener(null);
    viewTvCountDown = null;
  }
}
