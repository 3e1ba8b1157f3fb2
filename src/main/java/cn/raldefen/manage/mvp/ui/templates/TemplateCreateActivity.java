/*
 * Runs a form for creating a template as either a personal account (accountType 4) or a company
 * account (accountType 1), with AddTemplatePresenter doing the loading and submitting. On start
 * the presenter loads emails and identities, and company data is loaded when the company option is
 * first chosen; the view callbacks fill the pickers and preselect the first entry. Choosing an
 * identity or company calls searchVerify2, and searchVerify then either unlocks the address fields
 * or fills and locks them from a stored record. Country and town values come back from picker
 * activities through onActivityResult into areaModel. Submitting validates the fields in order,
 * and for mobile numbers it first runs a blacklist check whose callback, getCheckBlack, calls
 * submitTemplate again.
 */
package cn.raldefen.manage.mvp.ui.templates;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.user.userinfo.AreaCountryActivity;
import cn.raldefen.manage.activity.user.userinfo.AreaTownActivity;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.mydomain.EditTemplateEntity;
import cn.raldefen.manage.model.user.mydomain.VerifyCompanyListEntity;
import cn.raldefen.manage.model.user.mydomain.VerifyIdentityEntity;
import cn.raldefen.manage.model.user.userinfo.AreaModel;
import cn.raldefen.manage.model.user.userinfo.VerifyModel;
import cn.raldefen.manage.mvp.mvpview.domain.AddTemplateView;
import cn.raldefen.manage.mvp.presenter.domain.AddTemplatePresenter;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.me.activities.setting.safe.AddCompanyValidateActivity;
import cn.raldefen.manage.rework.me.activities.setting.safe.AddEmailVlidateActivity;
import cn.raldefen.manage.rework.me.activities.setting.safe.AddIdentityValidateActivity;
import cn.raldefen.manage.rework.views.picker.WheelViewBuild;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.PhoneUtils;
import cn.raldefen.manage.views.CountDownTextView;
import cn.raldefen.manage.views.MyAlertDialog;

import com.blankj.utilcode.util.KeyboardUtils;
import com.github.stuxuhai.jpinyin.PinyinException;
import com.github.stuxuhai.jpinyin.PinyinFormat;
import com.github.stuxuhai.jpinyin.PinyinHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TemplateCreateActivity extends BaseMVPActivity<AddTemplatePresenter> implements AddTemplateView {
  /**
   * Holds the chosen country code and name, province, city, town and street. onActivityResult and
   * searchVerify write it, and submitTemplate reads it; the town picker refuses to open until a
   * city is set here.
   */
  private final AreaModel areaModel = new AreaModel();
  /**
   * Filled by setIdentify with addAll. It is read together with identityIndex when the personal
   * option is re-selected, and reloaded only while it is empty.
   */
  private final List<VerifyIdentityEntity.DataBean.ListBean> identityList = new ArrayList<>();
  /**
   * Filled by setEnterprise and read together with companyIndex when the company option is
   * re-selected; loadEnterprises runs only while it is empty.
   */
  private final List<VerifyCompanyListEntity.DataBean.VerifyCompanyList> companyList = new ArrayList<>();
  @BindView(R.id.addchnmodel_tr_identity)
  TableRow trIdentity;
  @BindView(R.id.addchnmodel_ed_modelname)
  EditText editTextModelName;
  @BindView(R.id.addchnmodel_tv_email)
  TextView textViewEmail;
  @BindView(R.id.addchnmodel_tv_username)
  TextView textViewUserName;
  @BindView(R.id.addchnmodel_tv_company_user_name)
  EditText editCompanyUserName;
  @BindView(R.id.addchnmodel_tv_company)
  TextView textViewCompany;
  @BindView(R.id.addchnmodel_tv_company_english)
  EditText companyEnglishEt;
  @BindView(R.id.addchnmodel_rb_peronal)
  RadioButton radioButtonPersonal;
  @BindView(R.id.addchnmodel_rb_company)
  RadioButton radioButtonCompany;
  @BindView(R.id.addmodel_ll_company)
  LinearLayout companyLayout;
  @BindView(R.id.addchnmodel_ed_address_english)
  EditText editTextAddressEnglish;
  @BindView(R.id.addchnmodel_ed_address)
  EditText editTextAddress;
  @BindView(R.id.addchnmodel_tv_area)
  TextView editTextArea;
  @BindView(R.id.addchnmodel_ed_zipcode)
  EditText editTextZipCode;
  @BindView(R.id.addchnmodel_ed_tele)
  EditText editTextTele;
  @BindView(R.id.addchnmodel_ed_fax)
  EditText editTextFax;
  @BindView(R.id.adddomisticmodel_bt_submit)
  Button buttonSubmit;
  @BindView(R.id.addidentityvalidate_ed_tele)
  EditText edtCompanyTel;

  @BindView(R.id.addchnmodel_tv_street)
  TextView tvStreet;

  // Wheel picker state
  private int emailIndex = 0;
  /**
   * Positions of the current choice in each list, used as the wheel's starting selection and to
   * pick the list entry again when the account type is switched back.
   */
  private int identityIndex = 0;
  private int companyIndex = 0;
  /**
   * Starts as personalType and is set to 4 or 1 by the radio handlers; submitTemplate and the SMS
   * button compare it against the two constants below.
   */
  private int accountType = 4;
  private static final int companyType = 1;
  private static final int personalType = 4;
  /**
   * Set to true only by getCheckBlack when the number is not blacklisted, so the re-entered
   * submitTemplate skips the check; submitTemplate resets it after sending.
   */
  boolean blackCheckPassed = false;

  @BindView(R.id.ll_templateAddressCn)
  View llTemplateAddressCn;

  @BindView(R.id.ll_templateStreet)
  View llTemplateStreet;

  @BindView(R.id.ll_templateArea)
  View llTemplateArea;

  @BindView(R.id.rb_phone)
  RadioButton rbPhone;
  @BindView(R.id.rb_tel)
  RadioButton rbTel;

  @BindView(R.id.ll_sms_code)
  View llSmsCode;

  @BindView(R.id.tv_person_tip)
  TextView tvPersonTip;

  @BindView(R.id.edt_sms_code)
  EditText edtSmsCode;

  @BindView(R.id.tv_count_down)
  CountDownTextView tvCountDown;

  @BindView(R.id.ll_personal_tel)
  View llPersonalTel;

  @BindView(R.id.rg_phone)
  RadioGroup rgPhone;

  @BindView(R.id.ll_select_phone)
  View llSelectPhone;


  /**
   * Opens a non-cancelable prompt whose positive button leads to company verification; the
   * negative button only closes the dialog.
   */
  private void showCompanyVerifyDialog() {
    new MyAlertDialog.Builder(this)
        .setTitle("提示").setCancelable(false)
        .setMessage("请先完成企业认证再进行添加模板！")
        .setPositiveButton("去认证", this::goCompanyValidate)
        .setNegativeButton("取消", TemplateCreateActivity::onCompanyDialogCancel)
        .create()
        .show();
  }

  /**
   * Needs the views already bound, which is why onCreate calls it after setLayoutWiewKnife.
   */
  private void setupListeners() {
    this.editTextFax.setOnFocusChangeListener(new SelectEndOnFocusListener(this.editTextFax));
    this.editTextZipCode.setOnFocusChangeListener(new SelectEndOnFocusListener(this.editTextZipCode));
    this.companyEnglishEt.setMovementMethod(ScrollingMovementMethod.getInstance());
    this.editTextAddress.setMovementMethod(ScrollingMovementMethod.getInstance());
    // Rebuilds the English address on every change to the Chinese address, so anything typed by
    // hand into editTextAddressEnglish is replaced on the next edit.
    this.editTextAddress.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
          String address = TemplateCreateActivity.this.editTextAddress.getText().toString();
          String street = TemplateCreateActivity.this.tvStreet.getText().toString();
          // Joins the street text and the address text, then converts them to toneless pinyin with
          // a space between syllables, so the street part always comes before the typed address.
          String pinyin = PinyinHelper.convertToPinyinString(street + address, " ", PinyinFormat.WITHOUT_TONE);
          TemplateCreateActivity.this.editTextAddressEnglish.setText(pinyin);
        } catch (PinyinException e) {
          e.printStackTrace();
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    this.editTextArea.setOnClickListener(this::startCountrySelect);
    this.tvStreet.setOnClickListener(this::startTownSelect);
    this.rgPhone.setOnCheckedChangeListener(this::onPhoneTypeChanged);
  }

  // --- Dialog callbacks ---

  private void goIdentityValidate(DialogInterface dialog, int which) {
    startActivity(new Intent(this, AddIdentityValidateActivity.class));
  }

  private static void onIdentityDialogCancel(DialogInterface dialog, int which) {
  }

  private void goCompanyValidate(DialogInterface dialog, int which) {
    startActivity(new Intent(this, AddCompanyValidateActivity.class));
  }

  private static void onCompanyDialogCancel(DialogInterface dialog, int which) {
  }

  private void startCountrySelect(View v) {
    Intent intent = new Intent(this, AreaCountryActivity.class);
    // Request code 128 must match the first branch of onActivityResult, which also requires result
    // code 129 before reading the extras.
    this.startActivityForResult(intent, 128);
  }

  private void startTownSelect(View v) {
    // The town picker needs the province and city as extras, so it is blocked until a country
    // result or a verification record has set the city.
    if (this.areaModel.getCity().isEmpty()) {
      CommonFunction.showToast("请先选择省份城市");
      return;
    }

    Intent intent = new Intent(this, AreaTownActivity.class);
    intent.putExtra("province", this.areaModel.getProvince());
    intent.putExtra("city", this.areaModel.getCity());
    // Request code 134 is matched in onActivityResult together with RESULT_OK.
    this.startActivityForResult(intent, 134);
  }

  /**
   * Clears the company number and the SMS code and stops any running countdown, so a code
   * requested for the previous kind of number is not carried over. Only the mobile choice shows
   * the SMS code row.
   */
  private void onPhoneTypeChanged(RadioGroup group, int checkedId) {
    KeyboardUtils.hideSoftInput(TemplateCreateActivity.this);
    edtCompanyTel.setText("");
    edtSmsCode.setText("");
    tvCountDown.stopCountDown();
    if (checkedId == R.id.rb_phone) {
      llSmsCode.setVisibility(View.VISIBLE);
      edtCompanyTel.setHint("请输入手机号码");
    } else if (checkedId == R.id.rb_tel) {
      llSmsCode.setVisibility(View.GONE);
      edtCompanyTel.setHint("请输入企业所在地的区号+电话号码");
    }
  }

  // --- Wheel Picker ---

  private void goEmailValidate(DialogInterface dialog, int which) {
    startActivity(new Intent(this, AddEmailVlidateActivity.class));
  }

  private static void onEmailDialogCancel(DialogInterface dialog, int which) {
  }

  /**
   * Stores the position so the wheel reopens on the same entry.
   */
  private void onEmailSelected(List emails, int which) {
    this.emailIndex = which;
    this.textViewEmail.setText((CharSequence) emails.get(which));
  }

  private void showEmailPicker(List emails, View v) {
    // The list comes from setEmail as List<String>, so every element fits into the String array.
    String[] items = (String[]) emails.toArray(new String[0]);
    new WheelViewBuild(this)
        .setShowView(this.textViewEmail, R.drawable.icon_gragup, R.drawable.icon_gragdown)
        .setSingleChoiceItems(items, this.emailIndex, which -> {
          this.onEmailSelected(emails, which);
        })
        .show();
  }

  /**
   * Used as the array generator for Stream.toArray, sized to the stream's element count.
   */
  private static String[] createCompanyNameArray(int length) {
    return new String[length];
  }

  private static String[] createEnCompanyNameArray(int length) {
    return new String[length];
  }

  /**
   * The English name is taken from the parallel array at the same index, because both arrays were
   * built from the same enterprise list in the same order. The progress dialog stays up until
   * searchVerify or onError dismisses it.
   */
  private void onCompanySelected(String[] CNItems, String[] ENItems, int which) {
    this.companyIndex = which;
    this.textViewCompany.setText(CNItems[which]);
    this.companyEnglishEt.setText(ENItems[which]);
    this.showDialog();
    this.presenter.searchVerify2(CNItems[which]);
  }

  private void showCompanyPicker(String[] CNItems, String[] ENItems, View v) {
    new WheelViewBuild(this)
        .setShowView(this.textViewCompany, R.drawable.icon_gragup, R.drawable.icon_gragdown)
        .setSingleChoiceItems(CNItems, this.companyIndex, which -> {
          this.onCompanySelected(CNItems, ENItems, which);
        })
        .show();
  }

  private void onCompanyFieldClicked(View v) {
    this.showCompanyVerifyDialog();
  }

  private void onIdentityFieldClicked(View v) {
    this.showIdentityVerifyDialog();
  }

  private static String[] createIdentityNameArray(int length) {
    return new String[length];
  }

  /**
   * Same flow as a company choice: the verification lookup runs on the chosen identity name, and
   * searchVerify then decides whether the address stays editable.
   */
  private void onIdentitySelected(String[] items, int which) {
    this.identityIndex = which;
    this.textViewUserName.setText(items[which]);
    this.showDialog();
    this.presenter.searchVerify2(items[which]);
  }

  private void showIdentityPicker(String[] items, View v) {
    new WheelViewBuild(this)
        .setShowView(this.textViewUserName, R.drawable.icon_gragup, R.drawable.icon_gragdown)
        .setSingleChoiceItems(items, this.identityIndex, which -> {
          this.onIdentitySelected(items, which);
        })
        .show();
  }

  // --- Address helpers ---

  private void setAddressEditable(boolean editable) {
    this.editTextArea.setEnabled(editable);
    this.llTemplateArea.setBackgroundColor(editable ? Color.TRANSPARENT : Color.parseColor("#f1f8fd"));
    this.llTemplateStreet.setBackgroundColor(editable ? Color.TRANSPARENT : Color.parseColor("#f1f8fd"));
    this.tvStreet.setEnabled(editable);
    this.editTextAddress.setFocusable(editable);
    this.editTextAddress.setFocusableInTouchMode(editable);
    this.llTemplateAddressCn.setBackgroundColor(editable ? Color.TRANSPARENT : Color.parseColor("#f1f8fd"));
  }

  // --- Form submission ---

  private void submitTemplate() {
    String modelName = this.editTextModelName.getText().toString().trim();
    if (modelName.isEmpty()) {
      CommonFunction.showToast("请输入模板名称");
      return;
    }

    String userName = this.editCompanyUserName.getText().toString().trim();
    // The legal representative is required only while the company section is visible, that is, for
    // company accounts.
    if (this.companyLayout.getVisibility() == View.VISIBLE && TextUtils.isEmpty(userName)) {
      CommonFunction.showToast("请填写法人信息");
      return;
    }

    String countryName = this.editTextArea.getText().toString().trim();
    if (countryName.isEmpty()) {
      CommonFunction.showToast("请选择省份城市");
      return;
    }

    String streetCn = this.tvStreet.getText().toString().trim();
    if (streetCn.isEmpty()) {
      CommonFunction.showToast("请选择区/县-街道");
      return;
    }

    String address = this.editTextAddress.getText().toString().trim();
    if (address.isEmpty()) {
      CommonFunction.showToast("请输入地址");
      return;
    }

    String zipCode = this.editTextZipCode.getText().toString().trim();
    if (zipCode.isEmpty()) {
      CommonFunction.showToast("请输入邮政编码");
      return;
    }

    String phoneNumber;
    String smsCode = "";

    // A personal account always uses a mobile number from editTextTele and always needs an SMS
    // code.
    if (this.accountType == personalType) {
      phoneNumber = this.editTextTele.getText().toString().trim();
      if (!PhoneUtils.isMobileNumber(phoneNumber)) {
        CommonFunction.showToast("请输入正确的联系电话");
        return;
      }
      smsCode = this.edtSmsCode.getText().toString().trim();
      if (TextUtils.isEmpty(smsCode)) {
        CommonFunction.showToast("请输入验证码");
        return;
      }
    } else {
      phoneNumber = this.edtCompanyTel.getText().toString().trim();
      // For a company account the number comes from edtCompanyTel. The mobile choice needs a valid
      // mobile number plus an SMS code; the landline choice must be non-empty and must not be a
      // mobile number, and sends an empty code.
      if (rbPhone.isChecked()) {
        if (!PhoneUtils.isMobileNumber(phoneNumber)) {
          CommonFunction.showToast("请输入正确的联系电话");
          return;
        }
        smsCode = this.edtSmsCode.getText().toString().trim();
        if (TextUtils.isEmpty(smsCode)) {
          CommonFunction.showToast("请输入验证码");
          return;
        }
      } else {
        if (TextUtils.isEmpty(phoneNumber)) {
          CommonFunction.showToast("请输入企业所在地的区号+电话号码");
          return;
        }
        if (PhoneUtils.isMobileNumber(phoneNumber)) {
          CommonFunction.showToast("请输入正确的电话号码");
          return;
        }
        // Writes the trimmed number back into the field so that it shows exactly what is
        // submitted.
        this.edtCompanyTel.setText(phoneNumber);
        smsCode = "";
      }
    }

    String username = this.textViewUserName.getText().toString().trim();
    if (this.trIdentity.getVisibility() == View.VISIBLE && TextUtils.isEmpty(username)) {
      this.showIdentityVerifyDialog();
      return;
    }

    String targetUsername = this.textViewCompany.getText().toString().trim();
    if (this.companyLayout.getVisibility() == View.VISIBLE && TextUtils.isEmpty(targetUsername)) {
      this.showCompanyVerifyDialog();
      return;
    }

    String emailName = this.textViewEmail.getText().toString();
    String countryCode = this.areaModel.getCountryCode();
    String streetEn = this.companyEnglishEt.getText().toString();
    // Although named province, this local holds areaModel.getCity(). In the submit call it is
    // passed right after areaModel.getProvince().
    String province = this.areaModel.getCity();

    String fax = this.editTextFax.getText().toString().trim();

    String addressPinyin, townPinyin, streetPinyin;
    try {
      PinyinFormat fmt = PinyinFormat.WITHOUT_TONE;
      addressPinyin = PinyinHelper.convertToPinyinString(address, " ", fmt);

      // Town and street pinyin come from areaModel rather than from the tvStreet text, so they
      // reflect the last picker or verification result.
      townPinyin = PinyinHelper.convertToPinyinString(this.areaModel.getTown(), " ", fmt);
      streetPinyin = PinyinHelper.convertToPinyinString(this.areaModel.getStreet(), " ", fmt);
    } catch (PinyinException e1) {
      // Unlike the text watcher, a conversion failure here is rethrown unchecked, which stops the
      // submission.
      throw new RuntimeException(e1);
    }

    // The progress dialog is shown before both branches below. getCheckBlack, onError or
    // submitSuccess later dismisses it.
    this.showDialog();

    // The blacklist check applies when it has not yet passed and the number is a mobile: always
    // for personal accounts, and for companies only with rbPhone checked. Example: on the first
    // tap checkBlack is sent and the method returns; getCheckBlack(false) sets the flag and calls
    // back in, this branch is skipped, the form is submitted and the flag is cleared.
    if ((!blackCheckPassed && accountType == personalType) || (!blackCheckPassed && rbPhone.isChecked())) {
      HashMap<String, Object> map = new HashMap<>();
      map.put("type", 7);
      map.put("content", phoneNumber);
      presenter.checkBlack(map);
      return;
    }

    // For personal accounts the company name and English company name are sent empty, and the
    // person field is the identity name. For company accounts it is the typed legal
    // representative.
    this.presenter.submitTemplate(
        accountType,
        accountType == companyType ? targetUsername : "",
        emailName,
        modelName,
        accountType == companyType ? userName : username,
        address,
        addressPinyin,
        accountType == companyType ? streetEn : "",
        countryCode,
        this.areaModel.getProvince(),
        province,
        zipCode,
        phoneNumber,
        fax,
        smsCode,
        this.areaModel.getTown(),
        this.areaModel.getStreet(),
        townPinyin,
        streetPinyin
    );
    // Forces a fresh blacklist check on the next tap.
    blackCheckPassed = false; // reset after each attempt
  }

  /**
   * Mirrors the company prompt, but leads to identity verification. submitTemplate calls it when
   * the identity row is visible and empty, and so does a tap on an empty identity field.
   */
  public void showIdentityVerifyDialog() {
    new MyAlertDialog.Builder(this)
        .setTitle("提示").setCancelable(false)
        .setMessage("请先完成身份认证再进行添加模板！")
        .setPositiveButton("去认证", this::goIdentityValidate)
        .setNegativeButton("取消", TemplateCreateActivity::onIdentityDialogCancel)
        .create()
        .show();
  }

  @Override
  public AddTemplatePresenter createPresenter() {
    return new AddTemplatePresenter();
  }

  @Override
  public void getCheckBlack(Boolean isBlack) {
    dismissDialog();
    if (isBlack) {
      CommonFunction.showToast("该号码不支持使用，请更换号码");
    } else {
      blackCheckPassed = true;
      submitTemplate();
    }
  }

  @Override
  public void getSmsSuccess(String info) {
    CommonFunction.showToast(info);
    tvCountDown.startCountdown();
  }

  /**
   * Only emails and identities load at start, matching the initial personal accountType;
   * enterprises wait for the company option.
   */
  public void initData() {
    this.presenter.loadEmails();
    this.presenter.loadIdentities();
  }


  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // A new city makes the old town and street invalid, so they are cleared along with the street
    // label and the English address. The area text joins country name, province and city without
    // separators.
    if (requestCode == 128 && resultCode == 129) {
      this.areaModel.setCountryCode(data.getStringExtra("country_code"));
      this.areaModel.setCountryName(data.getStringExtra("country_name"));
      this.areaModel.setProvince(data.getStringExtra("province_name"));
      this.areaModel.setCity(data.getStringExtra("city_name"));
      this.editTextArea.setText(String.format("%s%s%s", this.areaModel.getCountryName(), this.areaModel.getProvince(), this.areaModel.getCity()));
      this.areaModel.setStreet("");
      this.areaModel.setTown("");
      this.tvStreet.setText("");
      this.editTextAddressEnglish.setText("");
    } else if (requestCode == 134 && resultCode == Activity.RESULT_OK) {
      // The "town_key" extra becomes the town and "street_key" becomes the street.
      String town = data.getStringExtra("town_key");
      // The address watcher only fires when the Chinese address changes, so the English address is
      // rebuilt here from the new street label plus the existing address.
      String street = data.getStringExtra("street_key");
      this.areaModel.setTown(town);
      this.areaModel.setStreet(street);
      this.tvStreet.setText(String.format("%s%s", this.areaModel.getTown(), this.areaModel.getStreet()));
      try {
        final String address = editTextAddress.getText().toString();
        final String streetText = this.tvStreet.getText().toString();
        final String pinyin = PinyinHelper.convertToPinyinString(streetText + address, " ", PinyinFormat.WITHOUT_TONE);
        this.editTextAddressEnglish.setText(pinyin);
      } catch (PinyinException e) {
        e.printStackTrace();
      }
    }

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Binds the layout views; every listener and view access below depends on this running first.
    this.setLayoutWiewKnife(R.layout.activity_template_create);
    this.setTitle(R.string.modelmanage_addChina);
    this.showBackButton(true);
    this.setupListeners();

    // Runs after the listeners are set, so the presenter callbacks find the fields ready.
    this.initData();
  }

  @Override
  public void onError(String msg, int action) {
    // Closes the progress dialog opened before a verification, blacklist or submit request, so a
    // failed request does not leave it showing.
    super.onError(msg, action);
    this.dismissDialog();
  }

  @Override
  protected void onResume() {
    super.onResume();

    // Closes the form whenever the activity resumes without a login token.
    if (UserInfo.TOKEN.isEmpty()) {
      this.finish();
    }
  }

  /**
   * Handles the submit button, both account radio buttons and the SMS send button.
   */
  @OnClick({R.id.adddomisticmodel_bt_submit, R.id.addchnmodel_rb_peronal, R.id.addchnmodel_rb_company, R.id.tv_count_down})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.adddomisticmodel_bt_submit:
        this.submitTemplate();
        break;
      case R.id.addchnmodel_rb_peronal:
        // The radio click handlers check isChecked, so they act only when the button ends up
        // selected.
        if (this.radioButtonPersonal.isChecked()) {
          this.accountType = 4;
          this.companyLayout.setVisibility(View.GONE);
          this.trIdentity.setVisibility(View.VISIBLE);
          llPersonalTel.setVisibility(View.VISIBLE);
          llSelectPhone.setVisibility(View.GONE);
          edtCompanyTel.setVisibility(View.GONE);
          edtCompanyTel.setText("");
          edtSmsCode.setText("");
          // With identities already loaded, the verification lookup runs again for the previously
          // chosen identity, so the address lock matches that identity again after leaving company
          // mode.
          if (this.identityList.isEmpty()) {
            this.presenter.loadIdentities();
          } else {
            String username = this.identityList.get(this.identityIndex).getName();
            this.textViewUserName.setText(username);
            this.showDialog();
            this.presenter.searchVerify2(username);
          }
          // The personal layout always shows the SMS code row, because personal accounts always
          // submit with a mobile number.
          llSmsCode.setVisibility(View.VISIBLE);
        }
        break;
      case R.id.addchnmodel_rb_company:
        if (this.radioButtonCompany.isChecked()) {
          this.accountType = 1;
          // Defaults companies to the mobile choice. The checked-change listener fires only if
          // rbPhone was not already checked; when it fires, it clears the number and code and
          // shows the SMS row.
          rbPhone.setChecked(true);
          this.companyLayout.setVisibility(View.VISIBLE);
          this.trIdentity.setVisibility(View.GONE);
          llPersonalTel.setVisibility(View.GONE);
          llSelectPhone.setVisibility(View.VISIBLE);
          edtCompanyTel.setVisibility(View.VISIBLE);
          editTextTele.setText("");
          edtSmsCode.setText("");
          // The first switch to company mode loads the enterprises; setEnterprise then preselects
          // the first one and verifies it.
          if (this.companyList.isEmpty()) {
            this.presenter.loadEnterprises();
          } else {
            String Name = this.companyList.get(this.companyIndex).getCompanyName();
            this.textViewCompany.setText(Name);
            this.showDialog();
            this.presenter.searchVerify2(Name);
          }
        }
        break;
      case R.id.tv_count_down:
        // The number is taken from the field that matches the account type, and must be a mobile
        // number before a code is requested.
        String phone;
        if (accountType == personalType) {
          phone = editTextTele.getText().toString().trim();
        } else {
          phone = edtCompanyTel.getText().toString().trim();
        }

        if (!PhoneUtils.isMobileNumber(phone)) {
          CommonFunction.showToast("请输入正确的联系电话");
          return;
        }
        this.presenter.sendSmsCaptcha(phone);
        break;
    }
  }

  @Override
  public void searchVerify(List<VerifyModel> modelResultEntity) {
    this.dismissDialog();
    if (modelResultEntity == null || modelResultEntity.isEmpty()) {
      this.setAddressEditable(true);
    } else {
      VerifyModel item = modelResultEntity.get(0);
      if (!item.getIsNew()) {
        this.areaModel.setCountryCode("");
        this.areaModel.setCountryName("");
        this.areaModel.setProvince("");
        this.areaModel.setCity("");
        this.areaModel.setStreet("");
        this.areaModel.setTown("");
        this.editTextArea.setText("");
        this.tvStreet.setText("");
        this.editTextAddress.setText("");
        this.setAddressEditable(true);
      } else {
        this.setAddressEditable(false);
        String rawAddress = item.getAddress();
        if (TextUtils.isEmpty(rawAddress)) {
          this.areaModel.setCountryCode("");
          this.areaModel.setCountryName("");
          this.areaModel.setProvince("");
          this.areaModel.setCity("");
          this.areaModel.setStreet("");
          this.areaModel.setTown("");
          this.editTextArea.setText("");
          this.editTextAddress.setText("");
          this.tvStreet.setText("");
        } else {
          // Example: "CN,P,C,T,S,D" gives country CN shown as 中国, province P, city C, town T,
          // street S and address D. "CN,P,C,D" leaves town and street empty with address D.
          // "CN,P,C" makes the address C. With fewer than three parts, the index error is
          // swallowed and the earlier fields keep whatever was set.
          String[] modelAddressSplit = rawAddress.split(",");

          try {
            this.areaModel.setCountryCode(modelAddressSplit[0]);
            this.areaModel.setCountryName(modelAddressSplit[0].equalsIgnoreCase("CN") ? "中国" : modelAddressSplit[0]);
            this.areaModel.setProvince(modelAddressSplit[1]);
            this.areaModel.setCity(modelAddressSplit[2]);

            if (modelAddressSplit.length <= 4) {
              this.areaModel.setTown("");
              this.areaModel.setStreet("");
            } else {
              this.areaModel.setTown(modelAddressSplit[3]);
              this.areaModel.setStreet(modelAddressSplit[4]);
            }

            this.editTextArea.setText(String.format("%s%s%s", this.areaModel.getCountryName(),
                this.areaModel.getProvince(),
                this.areaModel.getCity()));
            this.tvStreet.setText(String.format("%s%s", this.areaModel.getTown(),
                this.areaModel.getStreet()));
            // The detail address is always the last part, whatever the number of parts.
            this.editTextAddress.setText(modelAddressSplit[modelAddressSplit.length - 1]);
          } catch (Exception exception) {
          }
        }
      }
    }
  }

  @Override
  public void setEmail(List<String> emails) {
    if (emails.isEmpty()) {
      new MyAlertDialog.Builder(this)
          .setTitle("提示").setCancelable(false)
          .setMessage("您还没邮箱认证，请完成认证后再添加模板！")
          .setPositiveButton("确认", this::goEmailValidate)
          .setNegativeButton("取消", TemplateCreateActivity::onEmailDialogCancel)
          .create().show();
    } else {
      this.textViewEmail.setText(emails.get(0));
      this.textViewEmail.setOnClickListener(v -> this.showEmailPicker(emails, v));
    }
  }

  @Override
  public void setEnterprise(List<VerifyCompanyListEntity.DataBean.VerifyCompanyList> enterprises) {
    if (!enterprises.isEmpty()) {
      this.companyList.addAll(enterprises);
      String[] CNItems = enterprises.stream().map(VerifyCompanyListEntity.DataBean.VerifyCompanyList::getCompanyName).toArray(TemplateCreateActivity::createCompanyNameArray);
      String[] ENItems = enterprises.stream().map(VerifyCompanyListEntity.DataBean.VerifyCompanyList::getEnCompanyName).toArray(TemplateCreateActivity::createEnCompanyNameArray);

      this.textViewCompany.setText(CNItems[0]);
      this.companyEnglishEt.setText(ENItems[0]);
      this.presenter.searchVerify2(CNItems[0]);

      this.textViewCompany.setOnClickListener(v -> this.showCompanyPicker(CNItems, ENItems, v));
    } else {
      this.textViewCompany.setOnClickListener(this::onCompanyFieldClicked);
    }

  }

  @Override
  public void setIdentify(List<VerifyIdentityEntity.DataBean.ListBean> identifies) {
    if (!identifies.isEmpty()) {
      this.identityList.addAll(identifies);
      String[] identifyItems = identifies.stream().map(VerifyIdentityEntity.DataBean.ListBean::getName).toArray(TemplateCreateActivity::createIdentityNameArray);
      this.textViewUserName.setText(identifyItems[0]);

      this.presenter.searchVerify2(identifyItems[0]);

      this.textViewUserName.setOnClickListener(v -> this.showIdentityPicker(identifyItems, v));
    } else {
      this.textViewUserName.setOnClickListener(this::onIdentityFieldClicked);
    }

  }

  @Override
  public void submitSuccess(EditTemplateEntity editTemplateEntity) {
    this.dismissDialog();

    if (editTemplateEntity.getData() != null) {
      CommonFunction.showToast(editTemplateEntity.getData().getMsgX());
      if (editTemplateEntity.getData().isFlag()) {
        CommonFunction.recordEvent(this, "addModel");
        this.finish();
      }
    } else {
      CommonFunction.showToastResource(R.string.serverDataError);
    }
  }

  /**
   * Moves the cursor to the end of a non-empty field when it gains focus, so typing continues
   * after the existing text; it is used for the fax and zip code fields.
   */
  public static class SelectEndOnFocusListener implements View.OnFocusChangeListener {
    EditText editText;

    public SelectEndOnFocusListener(EditText editText) {
      this.editText = editText;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
      String text = editText.getText().toString();
      if (hasFocus && !TextUtils.isEmpty(text)) {
        this.editText.setSelection(text.length());
      }
    }
  }

}
