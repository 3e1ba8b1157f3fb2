/*
 * Edits one saved template, fetched by the id from the launching intent, as either an enterprise
 * form or a personal form. onCreate loads it through the presenter, and setTemplate fills the form
 * and requests emails plus either enterprises or identities. Those callbacks fill the pickers and
 * ask for verification records, and searchVerify may then fill and lock the area and address.
 * Submitting runs submitTemplate's checks and may detour through a number check (checkBlack, then
 * getCheckBlack) that re-enters submitTemplate, before updateTemplate and updateSuccess. The area
 * model, the template type, the picker indices and the one-shot check flag are shared across these
 * callbacks.
 */
package cn.raldefen.manage.mvp.ui.templates;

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
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.mydomain.EditTemplateEntity;
import cn.raldefen.manage.model.user.mydomain.TemplateInfoModel;
import cn.raldefen.manage.model.user.userinfo.AreaModel;
import cn.raldefen.manage.model.user.userinfo.VerifyModel;
import cn.raldefen.manage.mvp.mvpview.domain.TemplateModifyView;
import cn.raldefen.manage.mvp.presenter.domain.TemplateModifyPresenter;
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

import java.util.HashMap;
import java.util.List;

public class TemplateModifyActivity extends BaseMVPActivity<TemplateModifyPresenter> implements TemplateModifyView {

    /**
     * Compared with the type the presenter returns; it selects the enterprise layout, the
     * enterprise phone box and the enterprise-only request values.
     */
    private static final int TYPE_ENTERPRISE = 1;

    /**
     * Used only by the submit gate: a personal template is sent only after the number check has
     * passed.
     */
    private static final int TYPE_PERSONAL = 4;

    @BindView(R.id.btn_templateConfirmModify)
    Button btnTemplateConfirmModify;

    @BindView(R.id.edit_company_user_name)
    EditText editCompanyUserName;

    @BindView(R.id.et_templateAddressCn)
    EditText etTemplateAddressCn;

    @BindView(R.id.et_templateFax)
    EditText etTemplateFax;

    @BindView(R.id.et_templateName)
    EditText etTemplateName;

    @BindView(R.id.et_templatePhone)
    EditText etTemplatePhone;

    @BindView(R.id.et_templateZip)
    EditText etTemplateZip;

    @BindView(R.id.ll_templateAddressCn)
    View llTemplateAddressCn;

    @BindView(R.id.ll_templateArea)
    View llTemplateArea;

    @BindView(R.id.ll_templateModify_enterprise)
    LinearLayout llTemplateModifyEnterprise;

    @BindView(R.id.rb_phone)
    RadioButton rbPhone;

    @BindView(R.id.rb_tel)
    RadioButton rbTel;

    @BindView(R.id.rg_phone)
    RadioGroup rgPhone;

    @BindView(R.id.tr_templatePerson)
    TableRow trTemplatePerson;

    @BindView(R.id.tv_TemplateArea)
    TextView tvTemplateArea;

    @BindView(R.id.tv_templateEmail_modify)
    TextView tvTemplateEmailModify;

    @BindView(R.id.tv_templateEnterprise_modify_cn)
    TextView tvTemplateEnterpriseModifyCn;

    @BindView(R.id.tv_templatePerson_modify)
    TextView tvTemplatePersonModify;

    @BindView(R.id.et_templateEnterprise_en)
    EditText etTemplateEnterpriseEn;

    @BindView(R.id.et_templateAddressEn)
    EditText etTemplateAddressEn;

    @BindView(R.id.tv_templateType)
    TextView tvTemplateType;

    /**
     * In enterprise mode this one box holds either a mobile number or an area-code landline,
     * depending on the checked radio button; in personal mode it is hidden and etTemplatePhone is
     * used instead.
     */
    @BindView(R.id.addidentityvalidate_ed_tele)
    EditText edtCompanyTel;

    @BindView(R.id.ll_select_phone)
    View llSelectPhone;

    @BindView(R.id.ll_personal_tel)
    View llPersonalTel;

    @BindView(R.id.edt_sms_code)
    EditText edtSmsCode;

    @BindView(R.id.tv_count_down)
    CountDownTextView tvCountDown;

    @BindView(R.id.ll_sms_code)
    View llSmsCode;

    /**
     * Read from the "ModelId" intent extra; passed to loadTemplate and sent back with the update.
     */
    private String modelId;

    /**
     * Set by setTemplate after the type branch; read by the SMS button and by submitTemplate to
     * pick the phone box and the request values.
     */
    private int templateType;//1：企业，4：个人

    /**
     * Holds the country code, province and city that submitTemplate sends. Both the area picker
     * result and searchVerify write to it, while tvTemplateArea only displays it.
     */
    private final AreaModel area = new AreaModel();

    /**
     * Current positions in the email, identity and enterprise lists; each picker opens at its
     * index and updates it when the user chooses.
     */
    private int emailIndex = 0;
    private int personIndex = 0;
    private int enterpriseIndex = 0;
    /**
     * One-shot permission for submitTemplate to skip the number check; getCheckBlack sets it when
     * the number is accepted, and it is cleared as soon as the update is sent.
     */
    boolean blackCheckPassed = false;

    /**
     * 编辑框获取焦点时候让光标选择最后的位置
     */
    public static class SelectEndOnFocusListener implements View.OnFocusChangeListener {

        EditText editText;

        public SelectEndOnFocusListener(EditText editText) {
            this.editText = editText;
        }

        /**
         * Acts only on gaining focus with non-empty text, placing the caret after the last
         * character; losing focus or an empty box leaves the selection alone.
         */
        @Override
        public void onFocusChange(View view, boolean b) {
            String text = editText.getText().toString();
            if (b && !TextUtils.isEmpty(text)) {
                editText.setSelection(text.length());
            }
        }
    }


    @Override
    public TemplateModifyPresenter createPresenter() {
        return new TemplateModifyPresenter();
    }

    /**
     * A refresh reloads the whole template, so setTemplate overwrites the loaded fields with
     * server values.
     */
    @Override
    protected void Refresh() {
        super.Refresh();
        initData();
    }

    /**
     * A true blackTip means the number is refused: a toast is shown and the flag stays false, so
     * the next submit runs the check again. Otherwise the flag is set and submitTemplate runs
     * again, re-reading every field, and this time reaches updateTemplate. In both cases the
     * loading dialog from submitTemplate is closed first.
     */
    @Override
    public void getCheckBlack(Boolean blackTip) {
        dismissDialog();
        if (blackTip) {
            CommonFunction.showToast("该号码不支持使用，请更换号码");
        } else {
            blackCheckPassed = true;
            submitTemplate();
        }
    }

    /**
     * The countdown starts only after the presenter reports the code was sent, not when the button
     * is tapped.
     */
    @Override
    public void getSmsSuccess(String msg) {
        CommonFunction.showToast(msg);
        tvCountDown.startCountdown();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 128 is the one onViewClicked uses to open AreaCountryActivity, and 129 is
        // the only result accepted; any other result leaves the area unchanged. The label is the
        // plain join of the three names, so country "A", province "B" and city "C" show "ABC".
        if (requestCode == 128) {
            if (resultCode == 129) {
                area.setCountryCode(data.getStringExtra("country_code"));
                area.setCountryName(data.getStringExtra("country_name"));
                area.setProvince(data.getStringExtra("province_name"));
                area.setCity(data.getStringExtra("city_name"));
                tvTemplateArea.setText(String.format("%s%s%s", area.getCountryName(), area.getProvince(), area.getCity()));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_template_modify);
        setTitle(R.string.modeldetail_title);
        showBackButton(true);
        modelId = getIntent().getStringExtra("ModelId");
        // The edit listeners are attached before the template is requested, so they are already in
        // place when loaded values are written into the boxes.
        initEditViews();
        initData();
    }

    private void initEditViews() {
        // With horizontal scrolling off and no line limit, the Chinese address wraps onto as many
        // lines as it needs.
        etTemplateAddressCn.setHorizontallyScrolling(false);
        etTemplateAddressCn.setMaxLines(Integer.MAX_VALUE);
        //编辑框获取焦点时候让光标选择最后的位置
        etTemplateFax.setOnFocusChangeListener(new SelectEndOnFocusListener(etTemplateFax));
        etTemplateZip.setOnFocusChangeListener(new SelectEndOnFocusListener(etTemplateZip));
        etTemplateEnterpriseEn.setMovementMethod(ScrollingMovementMethod.getInstance());
        etTemplateAddressCn.setMovementMethod(ScrollingMovementMethod.getInstance());
        etTemplateAddressCn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            // Every change to the Chinese address rewrites the English address as toneless pinyin
            // with space-separated syllables, so an English edit is lost on the next Chinese
            // change. This includes text set by code, such as the address that searchVerify fills
            // in.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                    String str = etTemplateAddressCn.getText().toString();
                    etTemplateAddressEn.setText(PinyinHelper.convertToPinyinString(str, " ", PinyinFormat.WITHOUT_TONE));
                } catch (PinyinException e) {
                    // A failed conversion is only logged, and the English address keeps its
                    // previous text.
                    e.printStackTrace();
                }
            }


            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        etTemplateAddressEn.setHorizontallyScrolling(false);
        etTemplateAddressEn.setMaxLines(Integer.MAX_VALUE);
        //编辑框获取焦点时候让光标选择最后的位置
        etTemplateAddressEn.setOnFocusChangeListener(new SelectEndOnFocusListener(etTemplateAddressEn));
        etTemplateAddressEn.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Switching between mobile and landline clears the number and the SMS code and stops any
        // countdown, so nothing typed or sent in one mode carries into the other. Mobile shows the
        // SMS code row; landline hides it and changes the hint to ask for an area code plus a
        // number.
        rgPhone.setOnCheckedChangeListener((group, checkedId) -> {
            KeyboardUtils.hideSoftInput(this);
            edtCompanyTel.setText("");
            edtSmsCode.setText("");
            tvCountDown.stopCountDown();
            switch (checkedId) {
                case R.id.rb_phone:
                    llSmsCode.setVisibility(View.VISIBLE);
                    edtCompanyTel.setHint("请输入手机号码");
                    break;
                case R.id.rb_tel:
                    llSmsCode.setVisibility(View.GONE);
                    edtCompanyTel.setHint("请输入企业所在地的区号+电话号码");
                    break;
            }
        });

    }


    /**
     * The loading dialog opened here is closed by setTemplate when the template arrives.
     */
    private void initData() {
        showDialog();
        presenter.loadTemplate(modelId);
    }

    @Override
    public void setTemplate(TemplateInfoModel templateInfoModel) {
        // Closes the load dialog and hides the network-error layout, then requests the email list
        // before branching on the type.
        dismissDialog();
        isShowNetStatErrorLayout(false);

        presenter.loadEmails(templateInfoModel.getEmail());

        // Enterprise: shows the enterprise section and the phone-type selector, hides the personal
        // row and the personal phone box, and requests enterprises using the saved Chinese and
        // English organisation names.
        if (templateInfoModel.getTemplateType() == TYPE_ENTERPRISE) {
            tvTemplateType.setText("企业模板");
            llTemplateModifyEnterprise.setVisibility(View.VISIBLE);
            trTemplatePerson.setVisibility(View.GONE);
            presenter.loadEnterprises(templateInfoModel.getOrg(), templateInfoModel.getEnOrg());

            llPersonalTel.setVisibility(View.GONE);
            llSelectPhone.setVisibility(View.VISIBLE);
            edtCompanyTel.setVisibility(View.VISIBLE);

            editCompanyUserName.setText(templateInfoModel.getName());
            // A saved number that is present but not a mobile number checks the landline button.
            // That fires the radio listener, which clears edtCompanyTel, so the number must be
            // written after this check. An empty or mobile number leaves the radio group as it is.
            if (!TextUtils.isEmpty(templateInfoModel.getPhone())) {
                if (!PhoneUtils.isMobileNumber(templateInfoModel.getPhone())) {
                    rbTel.setChecked(true);
                }
            }
            edtCompanyTel.setText(templateInfoModel.getPhone());
        } else {
            // Personal: identities are requested with the first and last name joined without a
            // space, so "A" and "B" become "AB". The single box etTemplatePhone is shown instead
            // of the selector.
            tvTemplateType.setText("个人模板");
            trTemplatePerson.setVisibility(View.VISIBLE);
            presenter.loadIdentities(String.format("%s%s", templateInfoModel.getFirstName(), templateInfoModel.getLastName()));

            llPersonalTel.setVisibility(View.VISIBLE);
            llSelectPhone.setVisibility(View.GONE);
            edtCompanyTel.setVisibility(View.GONE);
        }
        // Both phone boxes receive the saved phone, and fax, post code and template name are
        // filled for either type. The area and address are not set here; they come from
        // searchVerify or the area picker.
        templateType = templateInfoModel.getTemplateType();
        etTemplateFax.setText(templateInfoModel.getFax());
        etTemplatePhone.setText(templateInfoModel.getPhone());
        etTemplateZip.setText(templateInfoModel.getPostCode());
        etTemplateName.setText(templateInfoModel.getTempUserName());
    }

    @OnClick({R.id.btn_templateConfirmModify, R.id.tv_TemplateArea, R.id.tv_count_down})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_TemplateArea:
                Intent areaIntent = new Intent(TemplateModifyActivity.this, AreaCountryActivity.class);
                startActivityForResult(areaIntent, 128);
                break;
            case R.id.btn_templateConfirmModify:
                submitTemplate();
                break;
            // Reads the enterprise box for enterprise templates and the personal box otherwise. A
            // code is sent only when the trimmed value passes PhoneUtils.isMobileNumber; anything
            // else gets a toast.
            case R.id.tv_count_down:
                String phone;
                if (templateType == TYPE_ENTERPRISE) {
                    phone = edtCompanyTel.getText().toString().trim();
                } else {
                    phone = etTemplatePhone.getText().toString().trim();
                }
                if (PhoneUtils.isMobileNumber(phone)) {
                    presenter.sendSmsCaptcha(phone);
                } else {
                    CommonFunction.showToast("请输入正确的联系电话");
                }
                break;
        }
    }

    /**
     * Checks fields in a fixed order and stops at the first failure with a toast: template name,
     * legal-person name (only when the enterprise section is visible), area label, Chinese
     * address, post code, then the phone rules for the type. Fax, email and English address are
     * not required.
     */
    private void submitTemplate() {
        String templateName = etTemplateName.getText().toString().trim();
        if (TextUtils.isEmpty(templateName)) {
            CommonFunction.showToast("请输入模板名称");
            return;
        }
        String org = editCompanyUserName.getText().toString().trim();
        if (llTemplateModifyEnterprise.getVisibility() == View.VISIBLE && TextUtils.isEmpty(org)) {
            CommonFunction.showToast("请填写法人信息");
            return;
        }

        String area_name = tvTemplateArea.getText().toString().trim();
        if (TextUtils.isEmpty(area_name)) {
            CommonFunction.showToast("请选择省份城市");
            return;
        }
        String address = etTemplateAddressCn.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            CommonFunction.showToast("请输入地址");
            return;
        }
        String postCode = etTemplateZip.getText().toString().trim();
        if (TextUtils.isEmpty(postCode)) {
            CommonFunction.showToast("请输入邮政编码");
            return;
        }
        String phone;
        String code = "";
        // Enterprise with mobile checked needs a valid mobile number and a non-empty SMS code.
        // Enterprise with landline needs a non-empty value that is not a mobile number, and the
        // trimmed value is written back to the box.
        if (templateType == TYPE_ENTERPRISE) {
            phone = edtCompanyTel.getText().toString().trim();
            if (rbPhone.isChecked()) {
                if (!PhoneUtils.isMobileNumber(phone)) {
                    CommonFunction.showToast("请输入正确的联系电话");
                    return;
                }
                code = edtSmsCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    CommonFunction.showToast("请输入验证码");
                    return;
                }
            } else {
                if (TextUtils.isEmpty(phone)) {
                    CommonFunction.showToast("请输入企业所在地的区号+电话号码");
                    return;
                }
                if (PhoneUtils.isMobileNumber(phone)) {
                    CommonFunction.showToast("请输入正确的电话号码");
                    return;
                }
                edtCompanyTel.setText(phone);
            }
        } else {
            // Personal templates need a mobile number and an SMS code in every case.
            phone = etTemplatePhone.getText().toString().trim();
            if (!PhoneUtils.isMobileNumber(phone)) {
                CommonFunction.showToast("请输入正确的联系电话");
                return;
            }
            code = edtSmsCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                CommonFunction.showToast("请输入验证码");
                return;
            }
        }
        // The enterprise name stays empty when setEnterprise received an empty list; instead of
        // submitting, a dialog offers enterprise verification.
        if (llTemplateModifyEnterprise.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(tvTemplateEnterpriseModifyCn.getText().toString().trim())) {
                showEnterpriseVerifyDialog();
                return;
            }
        }
        // Country, province and city come from the area model, so the text of the area label
        // itself is never sent.
        String email = tvTemplateEmailModify.getText().toString();
        String eng_address = etTemplateAddressEn.getText().toString();
        String country = area.getCountryCode();
        String identity = tvTemplatePersonModify.getText().toString();
        String enterpriseCn = tvTemplateEnterpriseModifyCn.getText().toString();
        String enterpriseEn = etTemplateEnterpriseEn.getText().toString();
        String province = area.getProvince();
        String city = area.getCity();
        String fax = etTemplateFax.getText().toString().trim();
        // Closed by getCheckBlack on the check path or by updateSuccess on the update path.
        showDialog();
        // The update is sent directly only for an enterprise landline or once blackCheckPassed is
        // set. A personal template, or an enterprise with mobile checked, first sends the number
        // to checkBlack with type 7, and getCheckBlack re-enters this method. Example: personal,
        // flag false, so the first clause is false and the check runs; after approval the flag is
        // true, the update is sent and the flag is cleared.
        if ((blackCheckPassed || templateType != TYPE_PERSONAL) && (blackCheckPassed || !rbPhone.isChecked())) {
            blackCheckPassed = false;
            // An enterprise sends the legal-person name in the name slot plus both enterprise
            // names; a personal template sends the selected identity there and blanks for both
            // enterprise names.
            presenter.updateTemplate(String.valueOf(templateType), templateType == TYPE_ENTERPRISE ? enterpriseCn : "",
                    email, templateName,
                    templateType == TYPE_ENTERPRISE ? org : identity, address, eng_address,
                    templateType == TYPE_ENTERPRISE ? enterpriseEn : "", country,
                    province, city, postCode, phone, fax, modelId, code);
        } else {
            HashMap<String, Object> map = new HashMap<>();
            map.put("type", 7);
            map.put("content", phone);
            presenter.checkBlack(map);
        }
    }

    /**
     * Cannot be cancelled with back; confirming opens AddCompanyValidateActivity, and the form
     * stays open underneath.
     */
    private void showEnterpriseVerifyDialog() {
        new MyAlertDialog.Builder(this)
                .setTitle("提示")
                .setCancelable(false)
                .setMessage("请先完成企业认证再进行添加模板！")
                .setPositiveButton("去认证", this::goEnterpriseVerify)
                .setNegativeButton("取消", TemplateModifyActivity::cancelDialog)
                .create().show();
    }

    private void goEnterpriseVerify(DialogInterface dialogInterface, int i) {
        startActivity(new Intent(TemplateModifyActivity.this, AddCompanyValidateActivity.class));
    }

    private static void cancelDialog(DialogInterface dialogInterface, int i) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the screen resumes, including on return from a verification screen, an empty
        // login token closes it.
        if (TextUtils.isEmpty(UserInfo.TOKEN)) {
            finish();
        }
    }

    /**
     * Only the first verification record is used. With no records, the area and address are
     * unlocked but keep their current text. A record marked new locks them and fills them from its
     * address, or clears them if that address is empty. A record not marked new clears the area
     * and address and unlocks them.
     */
    @Override
    public void searchVerify(List<VerifyModel> verifyModels) {
        if (verifyModels == null || verifyModels.isEmpty()) {
            setAreaEnabled(true);
        } else {
            VerifyModel verify = verifyModels.get(0);
            if (verify.getIsNew()) {
                setAreaEnabled(false);
                String address = verify.getAddress();
                if (TextUtils.isEmpty(address)) {
                    area.setCountryCode("");
                    area.setCountryName("");
                    area.setProvince("");
                    area.setCity("");
                    tvTemplateArea.setText("");
                    etTemplateAddressCn.setText("");
                    return;
                }

                // The verified address is comma-separated as
                // country,province,city[,town,street,detail]. For example, "CN,P,C,D" shows the
                // area as "中国PC" and puts D in the address box. With five or more parts, town,
                // street and any detail are joined into the address. With exactly three parts, the
                // city is also used as the address. An exception from too few parts is swallowed,
                // and fields already set keep their new values.
                String[] addressArray = address.split(",");
                try {
                    area.setCountryCode(addressArray[0]);
                    area.setCountryName(addressArray[0].equalsIgnoreCase("CN") ? "中国" : addressArray[0]);
                    area.setProvince(addressArray[1]);
                    area.setCity(addressArray[2]);
                    tvTemplateArea.setText(String.format("%s%s%s", area.getCountryName(), area.getProvince(), area.getCity()));
                    if (addressArray.length <= 4) {
                        area.setTown("");
                        area.setStreet("");
                        etTemplateAddressCn.setText(addressArray[addressArray.length - 1]);
                    } else {
                        area.setTown(addressArray[3]);
                        area.setStreet(addressArray[4]);
                        etTemplateAddressCn.setText(addressArray[3] + addressArray[4] + (addressArray.length > 5 ? addressArray[5] : ""));
                    }
                } catch (Exception e) {

                }
            } else {
                area.setCountryCode("");
                area.setCountryName("");
                area.setProvince("");
                area.setCity("");
                tvTemplateArea.setText("");
                etTemplateAddressCn.setText("");
                setAreaEnabled(true);
            }
        }
    }

    /**
     * Locks or unlocks the area picker and the Chinese address box together. Locked rows get a
     * fixed tint background and unlocked rows a transparent one (colour value 0); the English
     * address stays editable either way.
     */
    private void setAreaEnabled(boolean enable) {
        tvTemplateArea.setEnabled(enable);
        llTemplateArea.setBackgroundColor(enable ? 0 : Color.parseColor("#f1f8fd"));
        etTemplateAddressCn.setFocusable(enable);
        etTemplateAddressCn.setFocusableInTouchMode(enable);
        llTemplateAddressCn.setBackgroundColor(enable ? 0 : Color.parseColor("#f1f8fd"));
    }

    /**
     * Writes only the label; the area model that submitTemplate sends is not changed by this call.
     */
    @Override
    public void setArea(String area) {
        tvTemplateArea.setText(area);
    }

    @Override
    public void setEmail(final String userEmail, final List<String> emailList) {
        // An empty list clears the email label and offers email verification without attaching a
        // picker. Otherwise the saved email is shown, or the first one if none is saved.
        // emailIndex moves to the saved email's position; a saved email missing from the list is
        // still shown while the index stays where it was.
        if (emailList.isEmpty()) {
            new MyAlertDialog.Builder(this)
                    .setTitle("提示")
                    .setCancelable(false)
                    .setMessage("您还没邮箱认证，请完成认证后再添加模板！")
                    .setPositiveButton("确认", this::goEmailVerify)
                    .setNegativeButton("取消", TemplateModifyActivity::cancelEmailDialog)
                    .create().show();
            tvTemplateEmailModify.setText("");
        } else {
            if (!TextUtils.isEmpty(userEmail)) {
                tvTemplateEmailModify.setText(userEmail);
                for (int i = 0; i < emailList.size(); i++) {
                    if (userEmail.equals(emailList.get(i))) {
                        emailIndex = i;
                        break;
                    }
                }
            } else {
                tvTemplateEmailModify.setText(emailList.get(0));
            }
            // The listener is replaced on every call, so the picker always uses the latest list.
            tvTemplateEmailModify.setOnClickListener(view -> showEmailPicker(emailList, view));
        }
    }

    /**
     * The wheel opens at emailIndex, and each choice updates both the index and the label.
     */
    private void showEmailPicker(List<String> emailList, View view) {
        new WheelViewBuild(TemplateModifyActivity.this)
                .setShowView(tvTemplateEmailModify, R.drawable.icon_gragup, R.drawable.icon_gragdown)
                .setSingleChoiceItems(emailList.toArray(new String[0]), emailIndex, (which) -> {
                    emailIndex = which;
                    tvTemplateEmailModify.setText(emailList.get(which));
                }).show();
    }

    private void goEmailVerify(DialogInterface dialogInterface, int i) {
        startActivity(new Intent(TemplateModifyActivity.this, AddEmailVlidateActivity.class));
    }

    private static void cancelEmailDialog(DialogInterface dialogInterface, int i) {

    }

    @Override
    public void setIdentify(String userIdentify, final List<String> identifyList) {
        // When identities exist, the saved one (or the first) is shown and personIndex follows it,
        // as in setEmail. The shown name is then sent to searchVerifyList, so searchVerify can
        // fill or lock the area for it. With none, tapping the label opens the
        // identity-verification dialog instead of a picker.
        if (!identifyList.isEmpty()) {
            if (!TextUtils.isEmpty(userIdentify)) {
                tvTemplatePersonModify.setText(userIdentify);
                for (int i = 0; i < identifyList.size(); i++) {
                    if (userIdentify.equals(identifyList.get(i))) {
                        personIndex = i;
                        break;
                    }
                }
            } else {
                tvTemplatePersonModify.setText(identifyList.get(0));
            }
            final String name = tvTemplatePersonModify.getText().toString().trim();
            presenter.searchVerifyList(name);
            tvTemplatePersonModify.setOnClickListener(view -> showPersonPicker(identifyList, view));
        } else
            tvTemplatePersonModify.setOnClickListener(this::onIdentifyFieldClick);
    }

    /**
     * Choosing another identity runs the verification search again, so searchVerify may refill or
     * clear the area and address.
     */
    private void showPersonPicker(List<String> identifyList, View view) {
        new WheelViewBuild(TemplateModifyActivity.this)
                .setShowView(tvTemplatePersonModify, R.drawable.icon_gragup, R.drawable.icon_gragdown)
                .setSingleChoiceItems(identifyList.toArray(new String[0]), personIndex, (which) -> {
                    personIndex = which;
                    tvTemplatePersonModify.setText(identifyList.get(which));
                    presenter.searchVerifyList(identifyList.get(which));
                }).show();
    }

    private void onIdentifyFieldClick(View view) {
        new MyAlertDialog.Builder(this)
                .setTitle("提示")
                .setCancelable(false)
                .setMessage("请先完成身份认证再进行添加模板！")
                .setPositiveButton("去认证", this::goIdentityVerify)
                .setNegativeButton("取消", TemplateModifyActivity::cancelIdentityDialog)
                .create().show();
    }

    private static void cancelIdentityDialog(DialogInterface dialogInterface, int i) {

    }

    /**
     * The Chinese and English lists are used in parallel: choosing index i shows Chinese item i,
     * writes English item i and runs the verification search for the Chinese name.
     */
    private void showEnterprisePicker(List<String> enterpriseCnList, List<String> enterpriseEnList, View view) {
        new WheelViewBuild(TemplateModifyActivity.this)
                .setShowView(tvTemplateEnterpriseModifyCn, R.drawable.icon_gragup, R.drawable.icon_gragdown)
                .setSingleChoiceItems(enterpriseCnList.toArray(new String[enterpriseCnList.size()]), enterpriseIndex, (which) -> {
                    enterpriseIndex = which;
                    tvTemplateEnterpriseModifyCn.setText(enterpriseCnList.get(which));
                    etTemplateEnterpriseEn.setText(enterpriseEnList.get(which));
                    presenter.searchVerifyList(enterpriseCnList.get(which));
                }).show();
    }

    @Override
    public void setEnterprise(String userEnterpriseCn, String userEnterpriseEn, final List<String> enterpriseCnList, final List<String> enterpriseEnList) {
        // A saved Chinese name is shown with the saved English name as is, even if the English one
        // is empty; with no saved name, the first pair from the lists is shown.
        if (!enterpriseCnList.isEmpty()) {
            if (TextUtils.isEmpty(userEnterpriseCn)) {
                tvTemplateEnterpriseModifyCn.setText(enterpriseCnList.get(0));
                etTemplateEnterpriseEn.setText(enterpriseEnList.get(0));
            } else {
                tvTemplateEnterpriseModifyCn.setText(userEnterpriseCn);
                etTemplateEnterpriseEn.setText(userEnterpriseEn);
            }
            String name = tvTemplateEnterpriseModifyCn.getText().toString().trim();
            presenter.searchVerifyList(name);

            // The loop runs over the English list's length while indexing the Chinese list, so the
            // two lists need equal lengths. With no break, the last matching position wins; with
            // no match, enterpriseIndex keeps its old value.
            for (int i = 0; i < enterpriseEnList.size(); i++) {
                if (userEnterpriseCn.equals(enterpriseCnList.get(i))) {
                    enterpriseIndex = i;
                }
            }
            tvTemplateEnterpriseModifyCn.setOnClickListener(view -> showEnterprisePicker(enterpriseCnList, enterpriseEnList, view));
        } else {
            tvTemplateEnterpriseModifyCn.setOnClickListener(this::onEnterpriseFieldClick);
        }
    }

    /**
     * Shown on tapping the enterprise label when setEnterprise received no enterprises.
     */
    private void onEnterpriseFieldClick(View view) {
        new MyAlertDialog.Builder(this)
                .setTitle("提示")
                .setCancelable(false)
                .setMessage("请先完成企业认证再进行添加模板！")
                .setPositiveButton("去认证", this::goCompanyVerify)
                .setNegativeButton("取消", TemplateModifyActivity::cancelCompanyDialog)
                .create().show();
    }

    private void goCompanyVerify(DialogInterface dialogInterface, int i) {
        startActivity(new Intent(TemplateModifyActivity.this, AddCompanyValidateActivity.class));
    }

    private static void cancelCompanyDialog(DialogInterface dialogInterface, int i) {

    }

    private void goIdentityVerify(DialogInterface dialogInterface, int i) {
        startActivity(new Intent(TemplateModifyActivity.this, AddIdentityValidateActivity.class));
    }

    /**
     * Only shows the network-error layout; the loading dialog is not closed here.
     */
    @Override
    public void showRetry() {
        isShowNetStatErrorLayout(true);
    }

    /**
     * Any server message is shown as a toast. The screen records a "modifyModel" event and closes
     * only when the data's flag is true, so a refused update leaves the form open for another try.
     * Missing data shows a generic server-error toast.
     */
    @Override
    public void updateSuccess(EditTemplateEntity entity) {
        dismissDialog();
        if (entity.getData() != null) {
            CommonFunction.showToast(entity.getData().getMsgX());
            if (entity.getData().isFlag()) {
                CommonFunction.recordEvent(this, "modifyModel");
                finish();
            }
        } else {
            CommonFunction.showToastResource(R.string.serverDataError);
        }
    }

}
