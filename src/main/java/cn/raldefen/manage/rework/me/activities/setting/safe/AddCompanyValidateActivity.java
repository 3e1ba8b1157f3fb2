/*
 * Collects a company's verification details (name, certificate image, type, number and expiry,
 * legal person, email, region and address, postcode, and a mobile or landline number) and submits
 * them through the presenter. Certificate types arrive in getCpTypeSuccess and feed a bottom
 * dialog, the email list is loaded straight from the domain API, and region parts come back from
 * two picker activities in onActivityResult. submit() validates the form in order, then chains
 * server checks through presenter callbacks, re-entering itself after each passed check. The save
 * itself is sent from onActivityResult on request 9999, built from these fields and mAreaModel.
 */
package cn.raldefen.manage.rework.me.activities.setting.safe;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import butterknife.BindView;
import butterknife.OnClick;

import cn.raldefen.lib_view.xdialog.TDialog;
import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.user.userinfo.AreaCountryActivity;
import cn.raldefen.manage.activity.user.userinfo.AreaTownActivity;
import cn.raldefen.manage.activity.user.userinfo.TakePhotoActivity;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.mydomain.VerifyEmailListEntity;
import cn.raldefen.manage.model.user.userinfo.AreaModel;
import cn.raldefen.manage.mvp.mvpview.me.setting.AddCompanyVdView;
import cn.raldefen.manage.mvp.presenter.me.setting.AddCompanyVdPresenter;
import cn.raldefen.manage.network.ConfigLoader;
import cn.raldefen.manage.rework.me.adapters.CompanyAuthGridAdapter;
import cn.raldefen.manage.rework.me.models.CompanyType;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;
import cn.raldefen.manage.rework.views.TimeWheelViewBuilder;
import cn.raldefen.manage.rework.views.picker.WheelViewBuild;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.ImageCompressUtils;
import cn.raldefen.manage.utils.ImageLoadUtils;
import cn.raldefen.manage.utils.PhoneUtils;
import cn.raldefen.manage.views.CountDownTextView;

import com.blankj.utilcode.util.KeyboardUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Picked images come back through the overridden onPhotoReady, and presenter results come back
 * through the AddCompanyVdView callbacks below.
 */
public class AddCompanyValidateActivity extends TakePhotoActivity<AddCompanyVdPresenter> implements AddCompanyVdView {

    @BindView(R.id.rg_phone)
    RadioGroup rgPhone;
    @BindView(R.id.rb_phone)
    RadioButton rbPhone;
    @BindView(R.id.rb_tel)
    RadioButton rbTel;
    @BindView(R.id.edt_sms_code)
    EditText edtSmsCode;
    @BindView(R.id.tv_count_down)
    CountDownTextView tvCountDown;
    @BindView(R.id.ll_personnl_idcard)
    RelativeLayout llPersonnlIdcard;
    /**
     * Shared progress dialog for upload and save. It is shown before those presenter calls and
     * dismissed in uploadImgSuccess, submitSuccess and onError.
     */
    private Dialog loadingDialog;
    /**
     * Token captured in onCreate before any restore. onResume puts it back into UserInfo.TOKEN
     * when that static is empty.
     */
    private String savedToken;
    private static final int DEFAULT_REQUEST_CODE = 23;
    // 1 表示上传证件图片
    private int index = 1;
    @BindView(R.id.addcompany_bt_submit)
    Button buttonSubmit;
    /**
     * 企业名称
     */
    @BindView(R.id.addcompanyvalidate_ed_companyname)
    EditText editTextCompanyName;
    /**
     * 为公司上传图片
     */
    @BindView(R.id.addcompanyvalidate_img)
    TextView selectTextView;
    @BindView(R.id.img_id)
    ImageView imgId;
    @BindView(R.id.img_paper_select)
    ImageView imgPaperSelect;
    /**
     * Only carried through the saved-state bundle under "Position"; nothing else here reads it.
     */
    private int selectedPosition = 0;
    /**
     * 证件类型
     */
    @BindView(R.id.tv_paper_type)
    TextView tvPaper;
    @BindView(R.id.addcompanyvalidate_ed_lisencecode)
    EditText editTextLicenseCode;
    /**
     * 证件到期日期选择
     */
    @BindView(R.id.tv_company_expdate)
    TextView tvCompanyExDate;
    @BindView(R.id.edit_user_name)
    EditText editUserName;

    @BindView(R.id.ed_city_company)
    TextView edCity;
    @BindView(R.id.ed_email_company)
    TextView edEmail;
    @BindView(R.id.ed_street_company)
    TextView edStreet;
    @BindView(R.id.ed_address)
    EditText edAddress;
    @BindView(R.id.addidentityvalidate_ed_zipcode)
    EditText edtZipCode;
    @BindView(R.id.addidentityvalidate_ed_tele)
    EditText edtTel;
    @BindView(R.id.ll_sms_code)
    View llSmsCode;
    /**
     * Id of the chosen certificate type. 0 means none was chosen, and submit() rejects that;
     * showAuthTypeDialog sets it as soon as the dialog binds.
     */
    private int certificateType;
    /**
     * Null until uploadImgSuccess stores the returned path, and submit() stops on null.
     */
    private String certificateImageUrl;
    /**
     * Maps each type name from getCpTypeSuccess to its id, base types first and then other types,
     * so a repeated name keeps the later id.
     */
    private ArrayMap<String, Integer> nameToId = new ArrayMap<>();
    private ArrayList<String> baseAuthNames=new ArrayList<>();
    private ArrayList<String> otherAuthName = new ArrayList<>();
    /**
     * Null until getCpTypeSuccess receives base types; showDialogAction does nothing while it is
     * null.
     */
    private List<CompanyType.DataBean.BaseTypesBean> baseAuthList;
    private List<CompanyType.DataBean.OtherTypesBean> otherAuthList = new ArrayList<>();
    /**
     * Email picked in showEmailSelectDialogView. submit() requires it to be non-empty, and the
     * save sends it.
     */
    private String emailStr = null;
    /**
     * Stays null if the email list is empty or fails to load.
     */
    private String[] emailArrays;
    private String mCompanyId = null;
    /**
     * One-shot pass flags set by getCheckBlack: isCheckBlack for the company name (type 10) and
     * isCheckPhone for the mobile number. submit() clears each after using it, so a later submit
     * checks again.
     */
    boolean isCheckBlack = false;
    boolean isCheckPhone=false;
    /**
     * Holds the chosen region. onActivityResult fills it from the two picker activities, and the
     * save joins its parts into the address.
     */
    private AreaModel mAreaModel = new AreaModel();
    /**
     * Tracks whether the type dialog is open and its arrow rotated; the dialog's dismiss listener
     * resets it.
     */
    private boolean dialogOpenState = false;

    @Override
    public AddCompanyVdPresenter createPresenter() {
        return new AddCompanyVdPresenter();
    }

    public void setCertificateImageUrl(String certificateImageUrl) {
        this.certificateImageUrl = certificateImageUrl;
    }

    public void setCertificateType(int certificateType) {
        this.certificateType = certificateType;
    }

    /**
     * Needs baseAuthList with at least two entries, set in getCpTypeSuccess(). Otherwise binding
     * the dialog fails.
     */
    public void showAuthTypeDialog() {
        // One-element array so the lambdas below can change the chosen title. Confirm copies it to
        // tvPaper only when it is non-empty.
        final String[] title = {""};
        new TDialog.Builder(getSupportFragmentManager())
                .setLayoutRes(R.layout.company_auth_view)
                .setCancelableOutside(true)
                .setScreenHeightAspect(this, 0.6f)
                .setScreenWidthAspect(this, 1.0f)
                .setGravity(Gravity.BOTTOM)
                .addOnClickListener(R.id.cancel, R.id.confirm)
                .setOnViewClickListener((viewHolder, view, tDialog) -> {
                    switch (view.getId()) {
                        case R.id.cancel:
                            tDialog.dismiss();
                            break;
                        case R.id.confirm:
                            // Confirm only sets the label. certificateType was already updated by
                            // whichever selection fired last, so a cancel keeps that id as well.
                            if (!title[0].isEmpty()) tvPaper.setText(title[0]);
                            tDialog.dismiss();
                            break;
                    }
                })
                .setOnDismissListener(dialogInterface -> {
                    // Rotates the arrow from 180 back to 360 degrees and clears the open flag,
                    // whatever closed the dialog.
                    ObjectAnimator.ofFloat(imgPaperSelect, "rotation", 180f, 360f).start();
                    setDialogOpenState(false);
                    // Other-type checks are cleared so the grid starts unchecked next time;
                    // base-type check flags are not touched here.
                    for (int i = 0; i < otherAuthList.size(); i++) {
                        otherAuthList.get(i).setCheck(false);
                    }
                })
                .setOnBindViewListener(viewHolder -> {

                    // Only the first two base types get radio buttons, which is why at least two
                    // entries are needed.
                    RadioButton first = viewHolder.getView(R.id.rb_organization_code_certificate);
                    RadioButton second = viewHolder.getView(R.id.rb_business_license);
                    RadioGroup fRG = viewHolder.getView(R.id.rg_normal);
                    first.setText(baseAuthList.get(0).getName());
                    second.setText(baseAuthList.get(1).getName());
                    // Binding preselects the first base type, so certificateType holds its id from
                    // the moment the dialog opens, even if it is then cancelled.
                    first.setChecked(true);
                    title[0] = first.getText().toString();
                    baseAuthList.get(0).setCheck(true);
                    setCertificateType(baseAuthList.get(0).getId());
                    GridView gridView = viewHolder.getView(R.id.other_auth_gridview);
                    CompanyAuthGridAdapter authGridAdapter = new CompanyAuthGridAdapter(otherAuthList, AddCompanyValidateActivity.this);
                    gridView.setAdapter(authGridAdapter);
                    // A grid pick unchecks both radio buttons and every other type, then checks
                    // only this item and makes its id the certificate type.
                    gridView.setOnItemClickListener((parent, view, position, id) -> {
                        if (first.isChecked()) {
                            first.setChecked(false);
                            baseAuthList.get(0).setCheck(false);
                        }
                        if (second.isChecked()) {
                            second.setChecked(false);
                            baseAuthList.get(1).setCheck(false);
                        }
                        for (int i = 0; i < otherAuthList.size(); i++) {
                            otherAuthList.get(i).setCheck(false);
                        }
                        otherAuthList.get(position).setCheck(true);
                        title[0] = otherAuthList.get(position).getName();
                        setCertificateType(otherAuthList.get(position).getId());
                        authGridAdapter.notifyDataSetChanged();
                    });
                    // A radio pick makes that base type current, clears all grid checks and
                    // refreshes the grid.
                    fRG.setOnCheckedChangeListener((group, checkedId) -> {
                        if (checkedId == R.id.rb_organization_code_certificate) {
                            title[0] = first.getText().toString();
                            baseAuthList.get(0).setCheck(true);
                            setCertificateType(baseAuthList.get(0).getId());
                        } else if (checkedId == R.id.rb_business_license) {
                            title[0] = second.getText().toString();
                            baseAuthList.get(1).setCheck(true);
                            setCertificateType(baseAuthList.get(1).getId());
                        }

                        for (int i = 0; i < otherAuthList.size(); i++) {
                            otherAuthList.get(i).setCheck(false);
                        }

                        authGridAdapter.notifyDataSetChanged();
                    });
                })
                .create()
                .show();
    }

    public void setDialogOpenState(boolean dialogOpenState) {
        this.dialogOpenState = dialogOpenState;
    }

    /**
     * Callback for checkBlack, where is = true means the value is rejected. Type 10 is the company
     * name; any other type is treated as the phone. On a pass, the matching flag is set and
     * submit() runs again to get past that step.
     */
    @Override
    public void getCheckBlack(boolean is, int type) {
        dismissDialog();
        if (is) {
            if (type == 10)
                CommonFunction.showToast("该公司名称不支持使用，请更换公司名称");
            else {
                CommonFunction.showToast("该号码不支持使用，请更换号码");
            }
        } else {
            if (type == 10)
                isCheckBlack = true;
            else
                isCheckPhone = true;
            submit();
        }
    }

    @Override
    public void getCpTypeSuccess(CompanyType companyType) {
        // Each list is replaced only when the server sends it, so a missing list keeps the earlier
        // one. Names are appended on each call, not replaced.
        if (companyType.getData().getBaseTypes() != null) {
            baseAuthList = companyType.getData().getBaseTypes();
        }
        if (companyType.getData().getOtherTypes() != null) {
            otherAuthList = companyType.getData().getOtherTypes();
        }

        if (companyType.getData().getBaseTypes() != null) {
            for (CompanyType.DataBean.BaseTypesBean item : companyType.getData().getBaseTypes()) {
                baseAuthNames.add(item.getName());
            }
        }
        if (companyType.getData().getOtherTypes() != null) {
            for (CompanyType.DataBean.OtherTypesBean item : companyType.getData().getOtherTypes()) {
                otherAuthName.add(item.getName());
            }
        }
        if (companyType.getData().getBaseTypes() != null) {
            for (CompanyType.DataBean.BaseTypesBean item : companyType.getData().getBaseTypes()) {
                nameToId.put(item.getName(), item.getId());
            }
        }
        if (companyType.getData().getOtherTypes() != null) {
            for (CompanyType.DataBean.OtherTypesBean item : companyType.getData().getOtherTypes()) {
                nameToId.put(item.getName(), item.getId());
            }
        }
    }

    @Override
    public void getSmsCheckSuccess() {
        // Reached after presenter.checkSmsCode succeeds. The landline path in submit() makes the
        // same call directly, with no SMS step.
        presenter.goOperateValidateWithTips(UserInfo.TOKEN,"U301","U301", "operateProtecConfig", "", "", false);
    }

    @Override
    public void getSmsSuccess(String msg) {
        CommonFunction.showToast(msg);
        // The countdown starts only once the server reports that the code was sent.
        tvCountDown.startCountdown();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 9999 with RESULT_OK sends the save. The address joins country code, province, city,
        // town, street and typed address with commas: for example CN, Guangdong, Shenzhen,
        // Nanshan, Yuehai and Room 5 give "CN,Guangdong,Shenzhen,Nanshan,Yuehai,Room 5".
        if (requestCode == 9999 && resultCode == RESULT_OK) {
            loadingDialog.show();
            String companyName = editTextCompanyName.getText().toString().trim();
            String userName = editUserName.getText().toString().trim();
            String address = edAddress.getText().toString().trim();
            String contactAddress = mAreaModel.getTown() + "," + mAreaModel.getStreet() + "," + address;
            String companyLicenseCode = editTextLicenseCode.getText().toString().trim();
            String postCode = edtZipCode.getText().toString().trim();
            String tel = edtTel.getText().toString().trim();
            String expDate = tvCompanyExDate.getText().toString();
            presenter.saveCompany(companyName, userName, certificateImageUrl, companyLicenseCode, certificateType, emailStr, mCompanyId, mAreaModel.getCountryCode() + "," + mAreaModel.getProvince() + "," + mAreaModel.getCity() + "," + contactAddress, postCode, tel, expDate);
        } else if (requestCode == 128 && resultCode == 129) {
            mAreaModel.setCountryCode(data.getStringExtra("country_code"));
            mAreaModel.setCountryName(data.getStringExtra("country_name"));
            mAreaModel.setProvince(data.getStringExtra("province_name"));
            mAreaModel.setCity(data.getStringExtra("city_name"));
            edCity.setText(mAreaModel.getCountryName() + mAreaModel.getProvince() + mAreaModel.getCity());
            mAreaModel.setStreet("");
            mAreaModel.setTown("");
            edStreet.setText("");
        } else if (requestCode == 134 && resultCode == RESULT_OK) {
            String town = data.getStringExtra("town_key");
            String street = data.getStringExtra("street_key");
            mAreaModel.setTown(town);
            mAreaModel.setStreet(street);
            edStreet.setText(String.format("%s%s", town, street));
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_addcompanyvalidate);
        setTitle(R.string.adcompany_title);
        showBackButton(true);
        setCropEnabled(false);
        loadingDialog = CommonFunction.createLoadingDialogWithId(this, R.string.progress_submittip);
        loadingDialog.setCanceledOnTouchOutside(false);
        savedToken = UserInfo.TOKEN;
        // With a saved state and an empty token, the login fields come back from the bundle and
        // preferences, and then ConfigLoader.refreshUserAccount() runs.
        if (savedInstanceState != null && savedToken.isEmpty()) {
            UserInfo.TOKEN = savedInstanceState.getString("TOKEN");
            UserInfo.AllMoney = savedInstanceState.getString("Money");
            UserInfo.NickName = savedInstanceState.getString("NickName");
            selectedPosition = savedInstanceState.getInt("Position");
            UserInfo.EXPIRES_IN = String.valueOf(CommonFunction.getPreferences().getLong(AppConstants.saveTimeKey, 0L));
            UserInfo.EnameId = CommonFunction.getPreferences().getString(AppConstants.loginIdKey, "");
            ConfigLoader.refreshUserAccount();
        }
        initView();
    }

    private void initView() {
        // The tag holds the email picker's selected index. Starting it at 0 gives the picker a
        // first selection before any pick.
        edEmail.setTag(0);
        loadEmailList();
        // Types arrive in getCpTypeSuccess; until then the type dialog cannot open.
        presenter.loadCompanyTypes();
        // Switching between mobile and landline clears the number, the code and the countdown, so
        // input for one mode is not kept for the other. Only mobile shows the SMS row.
        rgPhone.setOnCheckedChangeListener((group, checkedId) -> {
            KeyboardUtils.hideSoftInput(AddCompanyValidateActivity.this);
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

    /**
     * 加载邮箱列表
     */
    private void loadEmailList() {
        final Dialog dialog = CommonFunction.createLoadingDialogWithMessage(this, "正在加载...");
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        DomainApiClient.getDomainApi().getVerifyEmailList(AppConstants.appKey, UserInfo.TOKEN, 2, "1", "600")
                .compose(RxTransformers.applyLifecycle(AddCompanyValidateActivity.this))
                .subscribe(new DialogObserver<VerifyEmailListEntity>() {
                    @Override
                    protected void onSuccess(VerifyEmailListEntity message) {
                        dialog.dismiss();
                        // Returns early when data is null or the list is empty, which leaves
                        // emailArrays null if nothing loaded before.
                        if (message.getData() == null || message.getData().getList().isEmpty()) return;
                        emailArrays = new String[message.getData().getList().size()];
                        for (int i = 0; i < message.getData().getList().size(); i++) {
                            emailArrays[i] = message.getData().getList().get(i).getEmail();
                        }
                    }

                    @Override
                    protected void onFail(String message, int code) {
                        dialog.dismiss();
                        CommonFunction.showToast("获取邮箱列表失败");
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onError(String msg, int type) {
        super.onError(msg, type);
        // Closes the shared progress dialog after the base error handling.
        loadingDialog.dismiss();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Puts back the token captured in onCreate when the static value is empty on resume.
        if (UserInfo.TOKEN.isEmpty()) {// 当前没有TOKEN
            UserInfo.TOKEN = savedToken;
        }
    }

    @Override
    public void onRightButtonPress() {
        super.onRightButtonPress();
    }

    /**
     * 当前活动被系统干掉时，保存状态
     *
     * @param outstate 要保存的状态值
     */
    @Override
    protected void onSaveInstanceState(Bundle outstate) {
        // These keys must match the ones read back in onCreate.
        outstate.putString("TOKEN", UserInfo.TOKEN);
        outstate.putString("Money", UserInfo.AllMoney);
        outstate.putString("NickName", UserInfo.NickName);
        outstate.putInt("Position", selectedPosition);
        super.onSaveInstanceState(outstate);
    }

    @OnClick({R.id.tv_count_down, R.id.addcompany_bt_submit, R.id.img_id, R.id.addcompanyvalidate_img, R.id.tv_company_expdate, R.id.ll_type_certificate, R.id.ed_city_company, R.id.ed_street_company, R.id.ed_email_company, R.id.img_paper_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_count_down:
                // An SMS is requested only for a valid mobile number; getSmsSuccess then starts
                // the countdown.
                String phone = edtTel.getText().toString().trim();
                if (PhoneUtils.isMobileNumber(phone)) {
                    presenter.sendSmsCode(phone);
                } else {
                    CommonFunction.showToast("请输入正确的联系电话");
                }
                break;
            //提交申请
            case R.id.addcompany_bt_submit:
                submit();
                break;
            case R.id.addcompanyvalidate_img:
            case R.id.img_id:
                // Marks the next photo as the certificate image and sets the static compress
                // limits (maxSizeKb 2 * 1024 = 2048, no dimension limit) before the source dialog.
                // onPhotoReady reads index.
                index = 1;
                ImageCompressUtils.maxSizeKb = 2 * 1024;
                ImageCompressUtils.limitToMaxDimension = false;
                showPhotoSourceDialog();
                break;
            case R.id.tv_company_expdate:
                // The wheel picker writes the chosen date back through setExpireDate.
                new TimeWheelViewBuilder(this).sheShowView(tvCompanyExDate)
                        .addListener(date -> setExpireDate(date))
                        .show();
                break;
            case R.id.ll_type_certificate:
            case R.id.img_paper_select:
                showDialogAction();
                break;
            case R.id.ed_city_company:
                Intent intent = new Intent(this, AreaCountryActivity.class);
                startActivityForResult(intent, 128);
                break;
            case R.id.ed_email_company:
                showEmailSelectDialogView();
                break;
            case R.id.ed_street_company:
                // Town and street depend on province and city, so this picker opens only once a
                // city is set.
                if (mAreaModel.getCity().isEmpty()) {
                    CommonFunction.showToast("请先选择省份城市");
                    return;
                }
                Intent intent2 = new Intent(this, AreaTownActivity.class);
                intent2.putExtra("province", mAreaModel.getProvince());
                intent2.putExtra("city", mAreaModel.getCity());
                startActivityForResult(intent2, 134);
                break;
        }
    }

    private void showEmailSelectDialogView() {
        // The selected index comes from the edEmail tag, and each pick stores the new index back,
        // so reopening starts at the last choice.
        new WheelViewBuild(AddCompanyValidateActivity.this)
                .setShowView(edEmail, R.drawable.icon_gragup, R.drawable.icon_gragdown)
                .setSingleChoiceItems(emailArrays, (Integer) edEmail.getTag(), index -> {
                    edEmail.setTag(index);
                    edEmail.setText(emailArrays[index]);
                    emailStr = emailArrays[index];
                }).show();
    }

    private void setExpireDate(String date) {
        tvCompanyExDate.setText(date);
    }

    /**
     * Checks the fields in screen order and stops at the first gap with a toast. Each call then
     * runs at most one server step: the name check; then, for a mobile number, the number check or
     * the SMS check; or, for a landline, the operate validation.
     */
    private void submit() {
        try {
            if (TextUtils.isEmpty(editTextCompanyName.getText().toString().trim())) {
                CommonFunction.showToast("请输入公司名称");
                return;
            }
            if (certificateImageUrl == null) {
                CommonFunction.showToast("请上传证件图片");
                return;
            }
            if (certificateType == 0) {
                CommonFunction.showToast("请选择证件类型");
                return;
            }
            if (TextUtils.isEmpty(editTextLicenseCode.getText().toString().trim())) {
                CommonFunction.showToast("请输入证件号码");
                return;
            }
            if (TextUtils.isEmpty(tvCompanyExDate.getText().toString().trim())) {
                CommonFunction.showToast("请选择证件到期时间");
                return;
            }
            if (TextUtils.isEmpty(editUserName.getText().toString().trim())) {
                CommonFunction.showToast("请输入法人信息");
                return;
            }
            if (TextUtils.isEmpty(emailStr)) {
                CommonFunction.showToast("请选择邮箱地址");
                return;
            }
            if (TextUtils.isEmpty(edCity.getText().toString().trim())) {
                CommonFunction.showToast("请选择省份城市");
                return;
            }
            if (TextUtils.isEmpty(edStreet.getText().toString().trim())) {
                CommonFunction.showToast("请选择区/县-街道");
                return;
            }

            if (TextUtils.isEmpty(edAddress.getText().toString().trim())) {
                CommonFunction.showToast("请输入联系地址");
                return;
            }

            if (TextUtils.isEmpty(edtZipCode.getText().toString().trim())) {
                CommonFunction.showToast("请输入邮政编码");
                return;
            }

            //判断公司名字是否合法
            if (!isCheckBlack) {
                // The first pass sends the company name as type 10 and returns. getCheckBlack then
                // sets isCheckBlack and calls submit() again.
                HashMap<String, Object> params = new HashMap<>();
                params.put("type", 10);
                params.put("content", editTextCompanyName.getText().toString().trim());
                params.put("appkey", AppConstants.appKey);
                params.put("token", UserInfo.TOKEN);
                presenter.checkBlack(params);
                return;
            }
            // The flag is spent here, so a name pass covers only this one call. With a mobile
            // number, the type 7 check returns early, and its callback's re-entry finds
            // isCheckBlack false and checks the name once more before reaching checkSmsCode.
            isCheckBlack = false;
            String tele = edtTel.getText().toString().trim();
            if (rbPhone.isChecked()) {
                if (!PhoneUtils.isMobileNumber(tele)) {
                    CommonFunction.showToast("请输入正确的联系电话");
                    return;
                }
                // An empty code shows a toast but still falls through to clear isCheckPhone.
                if (TextUtils.isEmpty(edtSmsCode.getText().toString().trim())) {
                    CommonFunction.showToast("请输入验证码");
                } else {
                    if (!isCheckPhone) {
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("type", 7);
                        params.put("content", tele);
                        params.put("appkey", AppConstants.appKey);
                        params.put("token", UserInfo.TOKEN);
                        presenter.checkBlack(params);
                        return;
                    }
                    presenter.checkSmsCode(tele, edtSmsCode.getText().toString().trim());
                }
                // Cleared after checkSmsCode or after an empty code, so the next submit checks the
                // number again.
                isCheckPhone = false;
            } else {
                if (tele.isEmpty()) {
                    CommonFunction.showToast("请输入企业所在地的区号+电话号码");
                    return;
                }

                // The landline path rejects a mobile number and skips both the number check and
                // the SMS step.
                if (PhoneUtils.isMobileNumber(tele)) {
                    CommonFunction.showToast("请输入正确的电话号码");
                    return;
                }

                presenter.goOperateValidateWithTips(UserInfo.TOKEN,"U301","U301", "operateProtecConfig", "", "", false);
            }
        } catch (Throwable throwable) {
            // Any throwable from the steps above ends here and shows the image-upload retry toast,
            // whatever its cause.
            throwable.printStackTrace();
            CommonFunction.showToast("图片上传失败,请重试!");
        }
    }

    private void showDialogAction() {
        // Types load asynchronously, so a tap before they arrive is ignored.
        if (baseAuthList == null) return;
        // Taps toggle. The first rotates the arrow to 180 and opens the dialog; a tap while it is
        // open only rotates the arrow back and clears the flag.
        if (!dialogOpenState) {
            ObjectAnimator.ofFloat(imgPaperSelect, "rotation", 0f, 180f).start();
            dialogOpenState = true;
            showAuthTypeDialog();
        } else {
            ObjectAnimator.ofFloat(imgPaperSelect, "rotation", 180f, 360f).start();
            dialogOpenState = false;
        }
    }

    @Override
    public void doWhenNoOperate(String tag, String token) {
    }

    @Override
    public void uploadAuthSuccess(String msg, String path, File file) {
    }

    @Override
    public void uploadImgSuccess(String msg, File file, String path) {
        loadingDialog.dismiss();
        CommonFunction.showToast(msg);
        ImageLoadUtils.loadImageFile(AddCompanyValidateActivity.this, file, imgId);
        selectTextView.setVisibility(View.GONE);
        // The returned path, not the message, is stored as the certificate image. submit()
        // only checks that it is non-null.
        setCertificateImageUrl(path);
    }

    @Override
    public void submitSuccess(String message) {
        loadingDialog.dismiss();
        // Records the success event, then closes the screen.
        CommonFunction.recordEvent(this, "add_company_success");
        CommonFunction.showToast(message);
        finish();
    }

    @Override
    public void onPhotoReady(File rotatedImage) {
        // index 1 marks the certificate image and routes the file to uploadAuthPhoto.
        if (index == 1) {
            uploadAuthPhoto(rotatedImage);
        } else
            uploadCompanyPhoto(rotatedImage);
    }

    private void uploadCompanyPhoto(File croppedImage) {
        loadingDialog.show();
        presenter.uploadAuthImageForCompany(croppedImage);
    }

    private void uploadAuthPhoto(File croppedImage) {
        loadingDialog.show();
        // Passes the preview views along with the file; the result arrives in uploadImgSuccess.
        presenter.uploadCompanyImage(croppedImage, imgId, selectTextView);
    }

}
