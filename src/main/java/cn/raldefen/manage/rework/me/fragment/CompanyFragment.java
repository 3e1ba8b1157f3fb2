/*
 * Collects a company's certification details, uploads a certificate photo and submits both through
 * CompanyAuthPresenter, which answers through the CompanyAuthView callbacks. initView reads the
 * email, enameId and token from the host activity's intent and asks for the certificate types;
 * getCpTypeSuccess stores them for the type picker dialog, which sets certType. Area pickers are
 * started for results and fill the shared area model. Submitting validates the form, then runs
 * either an SMS-code check or goOperateValidateWithTips directly, marking pendingSubmit; a request
 * 9999 result with that flag set sends the form, and submitSuccess shows a closing dialog.
 */
package cn.raldefen.manage.rework.me.fragment;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import butterknife.BindView;
import butterknife.OnClick;

import cn.raldefen.lib_view.xdialog.TDialog;
import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.MainActivity;
import cn.raldefen.manage.activity.user.userinfo.AreaCountryActivity;
import cn.raldefen.manage.activity.user.userinfo.AreaTownActivity;
import cn.raldefen.manage.model.user.userinfo.AreaModel;
import cn.raldefen.manage.mvp.mvpview.me.setting.CompanyAuthView;
import cn.raldefen.manage.mvp.presenter.me.setting.CompanyAuthPresenter;
import cn.raldefen.manage.rework.base.BaseMVPFragment;
import cn.raldefen.manage.rework.friend.activity.enameservice.EnameQuestionActivity;
import cn.raldefen.manage.rework.me.activities.setting.safe.AccountAuthActivity;
import cn.raldefen.manage.rework.me.adapters.CompanyAuthGridAdapter;
import cn.raldefen.manage.rework.me.models.CompanyType;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.ImageCompressUtils;
import cn.raldefen.manage.utils.ImageLoadUtils;
import cn.raldefen.manage.utils.PhoneUtils;
import cn.raldefen.manage.views.CountDownTextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompanyFragment extends BaseMVPFragment<CompanyAuthPresenter> implements CompanyAuthView {
    @BindView(R.id.addcompanyvalidate_ed_companyname)
    EditText edtCompanyName;
    @BindView(R.id.img_id)
    ImageView imgId;
    @BindView(R.id.tv_paper_type)
    TextView tvType;
    @BindView(R.id.img_paper_select)
    ImageView imgSelect;
    @BindView(R.id.addcompanyvalidate_ed_lisencecode)
    EditText edtLisenceCode;
    @BindView(R.id.edit_company_user_name)
    EditText editCompanyUserName;
    @BindView(R.id.ed_city_company)
    TextView edCity;
    @BindView(R.id.ed_street_company)
    TextView edStreet;
    @BindView(R.id.ed_address)
    EditText edAddress;
    @BindView(R.id.addidentityvalidate_ed_zipcode)
    EditText edtZipCode;
    @BindView(R.id.addidentityvalidate_ed_tele)
    EditText edtTel;
    @BindView(R.id.ed_email_company)
    TextView edtEmail;
    @BindView(R.id.addcompany_bt_submit)
    Button btnSubmit;
    @BindView(R.id.addcompanyvalidate_img)
    TextView tvSelectImg;
    @BindView(R.id.rb_phone)
    RadioButton rbPhone;
    @BindView(R.id.rb_tel)
    RadioButton rbTel;
    @BindView(R.id.rg_phone)
    RadioGroup rgPhone;
    @BindView(R.id.edt_sms_code)
    EditText edtSmsCode;
    @BindView(R.id.ll_sms_code)
    View llSmsCode;
    @BindView(R.id.tv_count_down)
    CountDownTextView tvCountDown;

    private boolean isExpand = false;// 类型下拉框布局是否展开true展开

    /**
     * Stays null until getCpTypeSuccess delivers base types; toggleTypeDropdown treats null as not
     * loaded yet, and showTypeDialog reads indexes 0 and 1, so the list needs at least two
     * entries.
     */
    private List<CompanyType.DataBean.BaseTypesBean> baseTypes;
    /**
     * Starts empty rather than null, so the dialog's loops and grid adapter still work when no
     * other types arrive; replaced by the server list when one is present.
     */
    private List<CompanyType.DataBean.OtherTypesBean> otherTypes = new ArrayList<>();

    // 从 CompanyType 中获取企业的证件类型对应的 类型ID
    private final ArrayMap<String, Integer> typeIdMap = new ArrayMap<>();
    // 从表中读取的证件类型
    private final ArrayList<String> base_type = new ArrayList<>();
    private final ArrayList<String> other_type = new ArrayList<>();
    /**
     * Read from the host activity's intent in initView; token goes with the captcha, SMS check,
     * validation and submit requests and to the town picker, enameId with the image upload.
     */
    private String enameId;
    private String token;
    private String email;
    /**
     * Created in initView and nulled in onDestroy; uploadCertificate and the 9999 result show it
     * without a null check, so they rely on initView having run first.
     */
    private Dialog progressDialog;
    /**
     * Accumulates the picked country, province, city, town and street; submission joins these into
     * one comma-separated address.
     */
    private final AreaModel area = new AreaModel();
    // 拥有的证件类型
    private int certType;
    // 相关的证件类型图片存储路径
    private String certificatePath;

    /**
     * Keeps the base and other lists only when the server sent them, then fills the name lists and
     * the name-to-id map from the same data; a later duplicate name replaces the earlier id in
     * typeIdMap.
     */
    @Override
    public void getCpTypeSuccess(CompanyType t) {
        if (t.getData().getBaseTypes() != null) {
            baseTypes = t.getData().getBaseTypes();
        }
        if (t.getData().getOtherTypes() != null) {
            otherTypes = t.getData().getOtherTypes();
        }

        if (t.getData().getBaseTypes() != null) {
            for (CompanyType.DataBean.BaseTypesBean b : t.getData().getBaseTypes()) {
                base_type.add(b.getName());
            }
        }

        if (t.getData().getOtherTypes() != null) {
            for (CompanyType.DataBean.OtherTypesBean p : t.getData().getOtherTypes()) {
                other_type.add(p.getName());
            }
        }

        // 证件类型和其id对应的 map
        if (t.getData().getBaseTypes() != null) {
            for (CompanyType.DataBean.BaseTypesBean b : t.getData().getBaseTypes()) {
                typeIdMap.put(b.getName(), b.getId());
            }
        }

        if (t.getData().getOtherTypes() != null) {
            for (CompanyType.DataBean.OtherTypesBean p : t.getData().getOtherTypes()) {
                typeIdMap.put(p.getName(), p.getId());
            }
        }
    }

    /**
     * Reached after presenter.checkSmsCode succeeds on the mobile path; it makes the same
     * goOperateValidateWithTips call that the landline path makes directly, so both paths share
     * the remaining steps.
     */
    @Override
    public void getSmsCheckSuccess() {
        // 跳转到安全验证
        presenter.goOperateValidateWithTips(token, "U301", "U301", "operateProtecConfig", "", "", false);
    }

    /**
     * The countdown starts only once the server confirms the code was sent, so a failed request
     * does not start it.
     */
    @Override
    public void getSmsSuccess(String msg) {
        CommonFunction.showToast(msg);
        tvCountDown.startCountdown();
    }

    @Override
    public RxAppCompatActivity getmContext() {
        // Casts the fragment's context, so the host must be an RxAppCompatActivity.
        return (RxAppCompatActivity) getContext();
    }

    @Override
    public void initRootViewData() {
        setLayoutView(R.layout.layout_company_auth);
        initView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result from AreaCountryActivity (request 128, result 129): the region is stored and the
        // country, province and city names are shown run together with no separator.
        if (requestCode == 128 && resultCode == 129) {
            area.setCountryCode(data.getStringExtra("country_code"));
            area.setCountryName(data.getStringExtra("country_name"));
            area.setProvince(data.getStringExtra("province_name"));
            area.setCity(data.getStringExtra("city_name"));

            edCity.setText(area.getCountryName() + area.getProvince() + area.getCity());

            // 清空
            area.setStreet("");
            // Town and street belonged to the old city, so they are cleared along with the street
            // text; validateAndSubmit then stops at the empty street field until a new one is
            // picked.
            area.setTown("");
            edStreet.setText("");

        } else if (requestCode == 134 && resultCode == -1) {

            // Result from AreaTownActivity (request 134, RESULT_OK which is -1): town and street
            // are shown as one string, town first.
            area.setTown(data.getStringExtra("town_key"));
            area.setStreet(data.getStringExtra("street_key"));

            edStreet.setText(String.format("%s%s", area.getTown(), area.getStreet()));
        } else if (requestCode == 9999 && resultCode == -1) {
            // Request 9999 returning RESULT_OK ends the security validation; pendingSubmit lets
            // only a submission started by validateAndSubmit be sent, and clearing it first keeps
            // a repeated result from sending it twice.
            if (pendingSubmit) {
                pendingSubmit = false;
                progressDialog.show();
                String orgName = edtCompanyName.getText().toString().trim();
                String legalName = editCompanyUserName.getText().toString().trim();

                // Postal code and phone travel in the extra map rather than as named arguments.
                Map<String, Object> map = new HashMap<>();
                map.put("postCode", edtZipCode.getText().toString().trim());
                map.put("phone", edtTel.getText().toString().trim());

                // The address argument joins country code, province, city, town, street and the
                // typed address with commas, e.g. X, P, C, T, S and "Rm 1" give "X,P,C,T,S,Rm 1";
                // the argument before it is passed as null.
                presenter.submitCompany(
                        token,
                        orgName,
                        legalName,
                        certificatePath,
                        edtLisenceCode.getText().toString().trim(),
                        certType,
                        email,
                        null,
                        area.getCountryCode() + "," + area.getProvince() + "," + area.getCity() + "," + area.getTown() + "," + area.getStreet() + "," + edAddress.getText().toString().trim(),
                        map);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (progressDialog != null) {
            // Dismisses and drops the dialog reference when the fragment is destroyed.
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void onError(String msg, int code) {
        // Shared failure path for every presenter request, so the loading dialog is hidden
        // whichever call failed.
        super.onError(msg, code);
        CommonFunction.showToast(msg);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @OnClick({R.id.tv_count_down, R.id.addcompanyvalidate_img, R.id.img_paper_select, R.id.addcompany_bt_submit, R.id.ll_type_certificate, R.id.img_id, R.id.ed_city_company, R.id.ed_street_company})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addcompany_bt_submit:
                validateAndSubmit();
                break;

            case R.id.addcompanyvalidate_img:
            case R.id.img_id:
                // maxSizeKb is a static setting, so the 2 * 1024 = 2048 KB limit also holds for
                // later compressions elsewhere; the cast requires the host to be
                // AccountAuthActivity.
                ImageCompressUtils.maxSizeKb = 2 * 1024;
                ((AccountAuthActivity) getActivity()).showPhotoSourceDialog();
                break;

            case R.id.ed_city_company:
                // Request code 128 matches the area branch of onActivityResult.
                Intent areaIntent = new Intent(requireActivity(), AreaCountryActivity.class);
                startActivityForResult(areaIntent, 128);
                break;
            case R.id.ed_street_company:
                // The town picker needs the chosen province and city, so it is blocked until the
                // area picker has returned a city.
                if (area.getCity().isEmpty()) {
                    CommonFunction.showToast("请先选择省份城市");
                    return;
                }
                Intent townIntent = new Intent(requireActivity(), AreaTownActivity.class);
                townIntent.putExtra("province", area.getProvince());
                townIntent.putExtra("city", area.getCity());
                townIntent.putExtra("token", token);
                startActivityForResult(townIntent, 134);
                break;
            case R.id.ll_type_certificate:
            case R.id.img_paper_select:
                toggleTypeDropdown();
                break;
            case R.id.tv_count_down:
                // A captcha is requested only for a valid mobile number; getSmsSuccess then starts
                // the countdown.
                String tel = edtTel.getText().toString().trim();
                if (!PhoneUtils.isMobileNumber(tel)){
                    CommonFunction.showToast("请输入正确的联系电话");
                    return;
                }
                presenter.sendCaptcha(token,tel);
                break;
            default:
                break;
        }
    }

    @Override
    public void submitSuccess(String msg) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // Records the success event before showing the result dialog.
        CommonFunction.recordEvent(getActivity(), "add_company_success");

        // The dialog cannot be closed by tapping outside, and both buttons start a new screen and
        // finish the host activity, so the user does not come back to this form.
        new TDialog.Builder(getFragmentManager())
                .setCancelableOutside(false)
                .setLayoutRes(R.layout.dialog_id_failed_layout)
                .setScreenWidthAspect(getActivity(), 0.7f)
                .addOnClickListener(R.id.tv_visitor, R.id.tv_to_kefu)
                .setOnViewClickListener((viewHolder, view1, tDialog) -> {
                    switch (view1.getId()) {
                        case R.id.tv_visitor:
                            // 去主界面
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            intent.putExtra("toActivity", "toActivity");
                            startActivity(intent);
                            requireActivity().finish();
                            break;

                        case R.id.tv_to_kefu:
                            tDialog.dismiss();
                            // 跳转至客服界面
                            Intent intent1 = new Intent(getActivity(), EnameQuestionActivity.class);
                            startActivity(intent1);
                            requireActivity().finish();
                            break;
                    }
                })
                .setOnBindViewListener(viewHolder -> {
                    TextView view1 = viewHolder.getView(R.id.tv_idfailed_tip);
                    String checktip = "提交成功，我们将在1-3个工作日内审核完成，请耐心等待";
                    SpannableString spannableString = new SpannableString(checktip);
                    // Span indexes 9 to 12, end excluded, cover the characters "1-3" of the
                    // message, which are drawn in #ff7800.
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ff7800")), 9, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    view1.setText(spannableString);
                })
                .create()
                .show();
    }

    @Override
    public CompanyAuthPresenter createPresenter() {
        return new CompanyAuthPresenter();
    }

    @Override
    public void uploadImgSuccess(String msg, File tempFile, String path) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        CommonFunction.showToast(msg);
        // The photo preview replaces the placeholder text, and path, the uploaded copy, becomes
        // certificatePath, which validateAndSubmit requires to be non-null.
        ImageLoadUtils.loadImageFile(getActivity(),tempFile, imgId);
        tvSelectImg.setVisibility(View.GONE);
        // 获取并保存证件类型图片上传后的路径
        setCertificatePath(path);
    }

    /**
     * Called by the host activity once a photo is chosen; the loading dialog stays up until
     * uploadImgSuccess or onError hides it.
     */
    public void onFileSelected(File tempFile) {
        uploadCertificate(tempFile);
    }

    private void uploadCertificate(File tempFile) {
        progressDialog.show();
        presenter.uploadCompanyImage(tempFile,enameId);
    }

    /**
     * Set just before the SMS check or the security validation starts, and consumed by the 9999
     * result, which sends the form only while it is true.
     */
    private boolean pendingSubmit = false;

    /**
     * 先进行安全验证 安全验证通过后 再提交认证信息
     */
    private void validateAndSubmit() {
        // Fields are checked in form order, and only the first failing one is reported before
        // returning.
        KeyboardUtils.hideSoftInput(requireActivity());

        if (TextUtils.isEmpty(edtCompanyName.getText().toString().trim())) {
            CommonFunction.showToast("请输入公司名称");
            return;
        } else if (certificatePath == null) {
            CommonFunction.showToast("请上传证件图片");
            return;
        }  else if (certType == 0) {
            CommonFunction.showToast("请选择证件类型");
            return;
        } else if (TextUtils.isEmpty(edtLisenceCode.getText().toString().trim())) {
            CommonFunction.showToast("请输入证件号码");
            return;
        } else if (TextUtils.isEmpty(editCompanyUserName.getText().toString().trim())) {
            CommonFunction.showToast("请输入法人信息");
            return;
        } else if (TextUtils.isEmpty(edCity.getText().toString().trim())) {
            CommonFunction.showToast("请选择省份城市");
            return;
        } else if (TextUtils.isEmpty(edStreet.getText().toString().trim())) {
            CommonFunction.showToast("请选择区/县-街道");
            return;
        } else if (TextUtils.isEmpty(edAddress.getText().toString().trim())) {
            CommonFunction.showToast("请输入联系地址");
            return;
        } else if (TextUtils.isEmpty(edtZipCode.getText().toString().trim())) {
            CommonFunction.showToast("请输入邮政编码");
            return;
        }

        String phone = edtTel.getText().toString().trim();

        // Mobile path: a valid mobile number and a non-empty SMS code are required; the server
        // checks the code first and validation continues in getSmsCheckSuccess, so this branch
        // always returns here.
        if (rbPhone.isChecked()){
            if (!PhoneUtils.isMobileNumber(phone)) {
                CommonFunction.showToast("请输入正确的联系电话");
                return;
            }
            if (TextUtils.isEmpty(edtSmsCode.getText().toString().trim())){
                CommonFunction.showToast("请输入验证码");
            }else {
                pendingSubmit = true;
                presenter.checkSmsCode(token,phone,edtSmsCode.getText().toString().trim());
            }
            return;
        }else {
            // Landline path: the number must be non-empty and must not match a mobile number,
            // since mobiles belong to the other option; no SMS code is involved.
            if (TextUtils.isEmpty(phone)) {
                CommonFunction.showToast("请输入企业所在地的区号+电话号码");
                return;
            }else if (PhoneUtils.isMobileNumber(phone)){
                CommonFunction.showToast("请输入正确的联系电话");
                return;
            }
        }

        // Only the landline path reaches this point, and it goes straight to security validation.
        pendingSubmit = true;
        presenter.goOperateValidateWithTips(token, "U301", "U301", "operateProtecConfig", "", "", false);
    }

    /**
     * 切换证件类型列表
     */
    private void toggleTypeDropdown() {
        // Nothing to show until getCpTypeSuccess has delivered base types.
        if (baseTypes == null) {
            return;
        }
        // Opening rotates the arrow from 0 to 180 degrees and shows the dialog; the dialog's
        // dismiss listener rotates it back and clears isExpand, so the next tap opens it again.
        if (!isExpand) {
            // 箭头旋转 0->180
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(imgSelect, "rotation", 0, 180);
            objectAnimator.start();
            isExpand = true;
            showTypeDialog();
        } else {
            // 箭头旋转 180->360
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(imgSelect, "rotation", 180, 360);
            objectAnimator.start();
            isExpand = false;
        }
    }

    private void initView() {
        // 上个界面获取email并显示
        email = getActivity().getIntent().getStringExtra("email");
        if (!TextUtils.isEmpty(email)) {
            edtEmail.setText(email);
        } else {
            edtEmail.setText("您尚未绑定邮箱");
        }

        // 上个界面获取
        enameId = getActivity().getIntent().getStringExtra("enameId");
        token = getActivity().getIntent().getStringExtra("token");

        // 加载弹框
        progressDialog = CommonFunction.createLoadingDialogWithId(getActivity(), R.string.progress_submittip);
        progressDialog.setCanceledOnTouchOutside(false);

        // 获取证件类型
        presenter.loadCompanyTypes();

        // Switching between mobile and landline clears the number, the SMS code and the countdown,
        // so values typed for one mode do not carry into the other; the SMS row is shown only for
        // mobile.
        rgPhone.setOnCheckedChangeListener((group, checkedId) -> {
            KeyboardUtils.hideSoftInput(requireActivity());
            edtTel.setText("");
            edtSmsCode.setText("");
            tvCountDown.stopCountDown();
            switch (checkedId) {
                case R.id.rb_phone:
                    llSmsCode.setVisibility(View.VISIBLE);
                    edtTel.setHint("请输入手机号码");
                    break;
                case R.id.rb_tel:
                    llSmsCode.setVisibility(View.GONE);
                    edtTel.setHint("请输入企业所在地的区号+电话号码");
                    break;
            }
        });
    }

    public void setCertificatePath(String certificatePath) {
        this.certificatePath = certificatePath;
    }

    public void setCertType(int certType) {
        this.certType = certType;
    }

    public void showTypeDialog() {
        // 证件类型名称数组
        final String[] typeName = {""};
        new TDialog.Builder(getFragmentManager())
                .setLayoutRes(R.layout.company_auth_view)
                .setCancelableOutside(true)
                .setScreenHeightAspect(getActivity(), 0.6f)
                .setScreenWidthAspect(getActivity(), 1.0f)
                .setGravity(Gravity.BOTTOM)
                .addOnClickListener(R.id.cancel, R.id.confirm)
                .setOnViewClickListener((viewHolder, view, tDialog) -> {
                    switch (view.getId()) {
                        case R.id.cancel:
                            tDialog.dismiss();
                            break;
                        case R.id.confirm:
                            // 点击之后的证件类型
                            if (!typeName[0].isEmpty()) {
                                tvType.setText(typeName[0]);
                            }
                            tDialog.dismiss();
                            break;
                    }
                })
                .setOnDismissListener(dialog -> {
                    // Runs on every dismissal, by button or outside tap: the arrow turns back, the
                    // dropdown is marked closed and the grid checks are cleared, so the next
                    // opening starts with no other type checked.
                    ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(imgSelect, "rotation", 180, 360);
                    objectAnimator.start();
                    setTypeExpanded(false);

                    // 将所有证件类型都置为false
                    for (int i = 0; i < otherTypes.size(); i++) {
                        otherTypes.get(i).setCheck(false);
                    }
                })
                .setOnBindViewListener(viewHolder -> {
                    RadioButton radioButton = viewHolder.getView(R.id.rb_organization_code_certificate);
                    RadioButton radioButton1 = viewHolder.getView(R.id.rb_business_license);
                    RadioGroup rg_normal = viewHolder.getView(R.id.rg_normal);

                    // Indexes 0 and 1 fill the two fixed radio buttons, so baseTypes must hold at
                    // least two entries.
                    radioButton.setText(baseTypes.get(0).getName());
                    radioButton1.setText(baseTypes.get(1).getName());

                    // 默认选择第一个基础证件类型
                    radioButton.setChecked(true);
                    typeName[0] = radioButton.getText().toString();
                    baseTypes.get(0).setCheck(true);
                    setCertType(baseTypes.get(0).getId());

                    GridView gridView = viewHolder.getView(R.id.other_auth_gridview);
                    CompanyAuthGridAdapter companyAuthGridAdapter = new CompanyAuthGridAdapter(otherTypes, getActivity());
                    gridView.setAdapter(companyAuthGridAdapter);
                    gridView.setOnItemClickListener((parent, view, position, id) -> {
                        // Picking a grid type unchecks both base buttons and their beans, then
                        // leaves exactly one other type checked and makes it the cert type; e.g.
                        // tapping position 2 sets certType to the id of otherTypes item 2.
                        if (radioButton.isChecked()) {
                            radioButton.setChecked(false);
                            baseTypes.get(0).setCheck(false);
                        }

                        if (radioButton1.isChecked()) {
                            radioButton1.setChecked(false);
                            baseTypes.get(1).setCheck(false);
                        }

                        // 将所有证件类型都置为false
                        for (int i = 0; i < otherTypes.size(); i++) {
                            otherTypes.get(i).setCheck(false);
                        }
                        // 设置当前选中状态
                        otherTypes.get(position).setCheck(true);
                        typeName[0] = otherTypes.get(position).getName();

                        setCertType(otherTypes.get(position).getId());
                        // Redraws the grid so the new check state is shown.
                        companyAuthGridAdapter.notifyDataSetChanged();
                    });

                    rg_normal.setOnCheckedChangeListener((group, checkedId) -> {
                        // Choosing a base type sets the name and certType from that button's bean
                        // and then clears every grid selection.
                        if (checkedId == R.id.rb_organization_code_certificate) {
                            typeName[0] = radioButton.getText().toString();
                            baseTypes.get(0).setCheck(true);
                            setCertType(baseTypes.get(0).getId());
                        } else if (checkedId == R.id.rb_business_license) {
                            typeName[0] = radioButton1.getText().toString();
                            baseTypes.get(1).setCheck(true);
                            setCertType(baseTypes.get(1).getId());
                        }
                        // 将所有证件类型都置为false
                        for (int i = 0; i < otherTypes.size(); i++) {
                            otherTypes.get(i).setCheck(false);
                        }
                        companyAuthGridAdapter.notifyDataSetChanged();
                    });
                })
                .create()
                .show();
    }

    /**
     * Called from the dialog's dismiss listener, so toggleTypeDropdown opens the dialog again on
     * the next tap.
     */
    public void setTypeExpanded(boolean expand) {
        isExpand = expand;
    }

    @Override
    public void doWhenNoOperate(String tag, String token) {}
}
