/*
 * Android screen that collects a user's real-name identity details and submits them through
 * AddIdentityPresenter. These details are surname and given name, the ID number typed twice, a
 * validity date, region, street, address, an email picked from a server list, postcode, phone with
 * SMS code, and photos of both ID sides. initData loads the email list and the identity status,
 * and getIdStatusSuccess either prefills a resubmission or shows status notices. Submitting runs
 * local checks, then blacklist checks that call back into getCheckBlack and re-enter submitForm,
 * then an SMS check whose success decides the submit path. Photo uploads store server URLs in
 * portraitUrl or nationalUrl, chosen by photoType.
 */
package cn.raldefen.manage.rework.me.activities.setting.safe;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ReplacementTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.raldefen.lib_view.camera.CameraActivity;
import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.user.userinfo.AreaCountryActivity;
import cn.raldefen.manage.activity.user.userinfo.AreaTownActivity;
import cn.raldefen.manage.activity.user.userinfo.TakePhotoActivity;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.model.user.mydomain.VerifyEmailListEntity;
import cn.raldefen.manage.model.user.mydomain.VerifyIdentityEntity;
import cn.raldefen.manage.model.user.userinfo.AddIdentityValidateModel;
import cn.raldefen.manage.model.user.userinfo.AreaModel;
import cn.raldefen.manage.model.user.userinfo.UploadValidateImageModel;
import cn.raldefen.manage.mvp.mvpview.me.setting.AddIdentVdView;
import cn.raldefen.manage.mvp.presenter.me.setting.AddIdentityPresenter;
import cn.raldefen.manage.mvp.ui.me.DepositActivity;
import cn.raldefen.manage.network.ConfigLoader;
import cn.raldefen.manage.rework.tools.easypermissions.AfterPermissionGranted;
import cn.raldefen.manage.rework.tools.easypermissions.EasyPermissions;
import cn.raldefen.manage.rework.views.IdentityPictureRuleBuilder;
import cn.raldefen.manage.rework.views.TimeWheelViewBuilder;
import cn.raldefen.manage.rework.views.picker.WheelViewBuild;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.DateUtils2;
import cn.raldefen.manage.utils.ImageEngineFactory;
import cn.raldefen.manage.utils.ImageLoadUtils;
import cn.raldefen.manage.utils.PhoneUtils;
import cn.raldefen.manage.views.ActionSheetDialog;
import cn.raldefen.manage.views.CountDownTextView;
import cn.raldefen.manage.views.MyAlertDialog;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The base class supplies the presenter field built by createPresenter, the photo hooks
 * onPhotoReady and setCropEnabled, and onError. The interfaces give the presenter's result
 * callbacks and the EasyPermissions grant and denial callbacks.
 */
public class AddIdentityValidateActivity extends TakePhotoActivity<AddIdentityPresenter> implements AddIdentVdView, EasyPermissions.PermissionCallbacks {


    public static final int REQUEST_CODE = 16;
    private static final int REQUEST_CAMERA_PERMISSION = 22;

    /**
     * Read-only full-name row, filled and shown only when a previous record prefills the form.
     */
    @BindView(R.id.addidentityvalidate_ed_name)
    EditText edFullName;
    //新的字段，组合姓字后为名
    @BindView(R.id.addidentityvalidate_ed_lastname)
    EditText edLastname;
    /**
     * edFirstname holds the surname: submitForm reads it into lastName and checks it first, and
     * prefill puts the stored name's first character here. edLastname, bound just above, takes the
     * rest of the name.
     */
    @BindView(R.id.addidentityvalidate_ed_firstname)
    EditText edFirstname;

    /**
     * The ID number and its repeat field display a lowercase x as X through maskIdentityCodes, but
     * their stored text keeps what was typed.
     */
    @BindView(R.id.addidentityvalidate_ed_identitycode)
    EditText edIdentitycode;
    @BindView(R.id.addidentityvalidate_ed_reidentitycode)
    EditText edReidentitycode;
    /**
     * Filled only by the time wheel through setTimeText, and sent as the validity date string.
     */
    @BindView(R.id.addidentityvalidate_ed_time)
    TextView edTime;
    /**
     * Shows country name, province and city joined with no separator, taken from the region picker
     * result or from prefill.
     */
    @BindView(R.id.addidentityvalidate_ed_area)
    TextView edArea;
    /**
     * Shows town and street; it is cleared whenever a new region is picked, because those belong
     * to the previous city.
     */
    @BindView(R.id.addidentityvalidate_ed_street)
    TextView edStreet;
    @BindView(R.id.addidentityvalidate_ed_address)
    EditText edAddress;
    /**
     * Its tag stores the index of the chosen email. initData starts it at 0, and showEmailPicker
     * casts it to Integer as the picker's initial choice.
     */
    @BindView(R.id.addidentityvalidate_ed_email)
    TextView edEmail;
    /**
     * Made clickable again after submitSuccess and onError.
     */
    @BindView(R.id.addidenntiity_bt_submit)
    Button btnSubmit;

    @BindView(R.id.addidentityvalidate_iv_portrait)
    ImageView ivPortrait;
    @BindView(R.id.addidentityvalidate_iv_national)
    ImageView ivNational;
    /**
     * The three notice views below are switched by getIdStatusSuccess: the first-time warning, a
     * top HTML status line, or a bottom plain reminder.
     */
    @BindView(R.id.first_commit_warn)
    TextView firstCommitWarn;
    @BindView(R.id.addidentityvalidate_tv_remin_top)
    TextView tvReminTop;
    @BindView(R.id.addidentityvalidate_tv_remin_bottom)
    TextView tvReminBottom;
    @BindView(R.id.addidentityvalidate_tv_identityRequest)
    TextView tvIdentityRequest;

    /**
     * Stays null until getEmailsSuccess gets a non-empty list; showEmailPicker treats null or
     * empty as no verified email.
     */
    private String[] emails;

    /**
     * Final and null, so every submitIdentity call passes a null remark.
     */
    private final String remark = null;

    /**
     * Collects the country code and name, province, city, town and street. Submission joins them
     * with commas in front of the typed address.
     */
    private final AreaModel area = new AreaModel();

    /**
     * Request code that onActivityResult matches for the gallery picker result.
     */
    private final int galleryRequestCode = 123;
    @BindView(R.id.tv_portrait)
    ConstraintLayout tvPortrait;
    @BindView(R.id.tv_national)
    ConstraintLayout tvNational;
    /**
     * One loading dialog shared by the status load, image uploads and submission; each result or
     * error callback dismisses it.
     */
    private Dialog progressDialog3;
    /**
     * Starts true and is set false by either prefill method; getSmsCheckSuccess uses it to choose
     * goOperate or a direct submit.
     */
    boolean firstSubmit = true;
    /**
     * Cleared before each gallery launch and replaced by the picker's result list in
     * onActivityResult.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    private String token;
    /**
     * Id of the prefilled record, or 0 for a new one; sent as the linkId parameter on submit.
     */
    private int linkId = 0;
    private String enameId;
    /**
     * Intent extra; when non-empty the screen is in resubmission mode, and identityId chooses
     * which prefill source is used.
     */
    private String reValidateData;
    private String identityId;

    /**
     * Set only by selectEmail; submitForm checks this field, not the email TextView.
     */
    private String email;
    /**
     * 1 means the portrait side and 2 the national-emblem side. It is set on tap before the
     * permission request, and read when the upload result arrives to decide which URL and image to
     * fill.
     */
    private int photoType;
    /**
     * Server URLs returned by upload; submitForm refuses to continue until both are non-empty.
     */
    private String portraitUrl;
    private String nationalUrl;

    /**
     * Tapping it requests an SMS code; the countdown starts only after getSmsSuccess.
     */
    @BindView(R.id.tv_count_down)
    CountDownTextView tvCountDown;
    /**
     * llFullName and llName are swapped by prefill so a stored name shows as one locked row
     * instead of two fields.
     */
    @BindView(R.id.ll_fullName)
    TableRow llFullName;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.edt_sms_code)
    EditText edtSmsCode;

    // 验证码，手机号，身份证号验证
    boolean pendingEmailCheck = false;
    /**
     * Set by getCheckBlack when a check passes: the first flag for type 9 (name and ID) and the
     * second for type 7 (phone). submitForm consumes each flag by resetting it to false before
     * moving on.
     */
    boolean pendingPhoneCheck = false;
    @BindView(R.id.addidentityvalidate_ed_zipcode)
    EditText edtZipCode;
    @BindView(R.id.addidentityvalidate_ed_tele)
    EditText edtTel;


    @Override
    public AddIdentityPresenter createPresenter() {
        return new AddIdentityPresenter();
    }


    /**
     * Binds the layout before maskIdentityCodes and initData, which both touch bound views. The
     * loading dialog is also created before initData shows it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setLayoutWiewKnife(R.layout.activity_add_identity_validate);

        setTitle(R.string.addidentityvalidate_title);
        showBackButton(true);
        setCropEnabled(false);

        progressDialog3 = CommonFunction.createLoadingDialogWithId(AddIdentityValidateActivity.this, R.string.progress_submittip);
        progressDialog3.setCanceledOnTouchOutside(false);

        maskIdentityCodes();

        // Runs only when the activity is recreated and the global token is empty. It restores the
        // session globals from the saved bundle and preferences, then refreshes the account.
        if (savedInstanceState != null && TextUtils.isEmpty(UserInfo.TOKEN)) {
            UserInfo.TOKEN = savedInstanceState.getString("TOKEN");
            UserInfo.AllMoney = savedInstanceState.getString("Money");
            UserInfo.NickName = savedInstanceState.getString("NickName");
            UserInfo.EXPIRES_IN = String.valueOf(CommonFunction.getPreferences().getLong(AppConstants.saveTimeKey, 0));
            UserInfo.EnameId = CommonFunction.getPreferences().getString(AppConstants.loginIdKey, "");

            ConfigLoader.refreshUserAccount();
        }
        initData();
    }

    /**
     * 设置身份证输入框的字符替换规则
     */
    private void maskIdentityCodes() {
        // A ReplacementTransformationMethod changes only what is displayed, so the editable text
        // can still contain a lowercase x. This is why the submit paths upper-case it themselves.
        edIdentitycode.setTransformationMethod(new ReplacementTransformationMethod() {
            @Override
            protected char[] getOriginal() {
                return new char[]{'x'};
            }

            @Override
            protected char[] getReplacement() {
                return new char[]{'X'};
            }
        });
        edReidentitycode.setTransformationMethod(new ReplacementTransformationMethod() {
            @Override
            protected char[] getOriginal() {
                return new char[]{'x'};
            }

            @Override
            protected char[] getReplacement() {
                return new char[]{'X'};
            }
        });
    }

    private void initData() {
        edEmail.setTag(0);
        // An intent token wins over the global one; the result is used for the email load, the
        // status load and submission.
        token = getIntent().getStringExtra("token");
        if (TextUtils.isEmpty(token)) {
            token = UserInfo.TOKEN;
        }
        presenter.loadEmails(token);
        enameId = getIntent().getStringExtra("enameId");
        //是否是重新认证状态
        reValidateData = getIntent().getStringExtra("reValidateData");
        identityId = getIntent().getStringExtra("identityId");
        // Stays visible until getIdStatusSuccess or onError dismisses it.
        progressDialog3.show();
        presenter.loadIdStatus(identityId, token);
        // Logs a different event name for a new entry and for a resubmission, based only on
        // whether reValidateData is empty.
        if (TextUtils.isEmpty(reValidateData))
            CommonFunction.recordEvent(this, "identityAdd");
        else
            CommonFunction.recordEvent(this, "identityReput");
    }


    @OnClick({R.id.addidenntiity_bt_submit, R.id.addidentityvalidate_ed_area, R.id.addidentityvalidate_ed_street,
            R.id.addidentityvalidate_iv_portrait, R.id.addidentityvalidate_iv_national,
            R.id.addidentityvalidate_ed_time, R.id.addidentityvalidate_ed_email, R.id.addidentityvalidate_tv_identityRequest,
            R.id.tv_count_down, R.id.tv_portrait, R.id.tv_national})
    public void onViewClicked(View view) {
        // A single click handler for every bound control, chosen by view id.
        switch (view.getId()) {
            case R.id.tv_count_down:
                String phone = edtTel.getText().toString().trim();
                // A captcha is requested only for a number PhoneUtils accepts as mobile; otherwise
                // a toast asks for a correct phone.
                if (PhoneUtils.isMobileNumber(phone)) {
                    presenter.sendCaptcha(phone);
                } else {
                    CommonFunction.showToast("请输入正确的联系电话");
                }
                break;
            case R.id.addidenntiity_bt_submit:
                submitForm();
                break;
            case R.id.addidentityvalidate_ed_area:
                // The picker's answer comes back as result code 129 for request 128 in
                // onActivityResult.
                startActivityForResult(new Intent(this, AreaCountryActivity.class), 128);
                break;
            case R.id.addidentityvalidate_ed_street:
                // The town picker needs a province and city as extras, so a city must be chosen
                // first.
                if (area.getCity().isEmpty()) {
                    CommonFunction.showToast("请先选择省份城市");
                    return;
                }
                Intent intent = new Intent(AddIdentityValidateActivity.this, AreaTownActivity.class);
                intent.putExtra("province", area.getProvince());
                intent.putExtra("city", area.getCity());
                startActivityForResult(intent, 134);
                break;
            case R.id.addidentityvalidate_ed_time:
                // The wheel writes the chosen value back through setTimeText.
                new TimeWheelViewBuilder(this).sheShowView(edTime).addListener(this::setTimeText).show();
                break;
            case R.id.tv_portrait:
            case R.id.addidentityvalidate_iv_portrait:
                // photoType must be set before the permission request, because the later upload
                // callback reads it to know which side it received.
                photoType = 1;
                requestCameraPermission();
                break;
            case R.id.tv_national:
            case R.id.addidentityvalidate_iv_national:
                photoType = 2;
                requestCameraPermission();
                break;
            case R.id.addidentityvalidate_ed_email:
                showEmailPicker();
                break;
            case R.id.addidentityvalidate_tv_identityRequest:
                new IdentityPictureRuleBuilder(this).show(tvIdentityRequest);
                break;
        }
    }

    /**
     * 提交表单
     */
    private void submitForm() {
        // Checks run in a fixed order and stop at the first failure with a toast. The order is
        // name parts, ID and its repeat, ID format, region, street, address, both photo URLs,
        // date, email, postcode, phone and SMS code.
        String lastName = edFirstname.getText().toString().trim();
        if (lastName.isEmpty()) {
            CommonFunction.showToast("请输入您的姓");
            return;
        }
        String name = edLastname.getText().toString().trim();
        if (name.isEmpty()) {
            CommonFunction.showToast("请输入您的名字");
            return;
        }

        String idCode = edIdentitycode.getText().toString().trim();
        if (idCode.isEmpty()) {
            CommonFunction.showToast("请输入您的身份证号码");
            return;
        }

        String repeatIdCode = edReidentitycode.getText().toString().trim();
        if (!idCode.equals(repeatIdCode)) {
            CommonFunction.showToast("两次输入身份证号码不一致");
            return;
        }

        // Upper-cases a trailing check letter before the format test, e.g. 17 digits followed by x
        // become 17 digits followed by X.
        if (idCode.endsWith("x")) {
            idCode = idCode.replace("x", "X");
            repeatIdCode.replace("x", "X");
        }

        // Accepts 15 or 18 characters: 14 or 17 digits, then a digit or X. An 18-character number
        // ending in X passes; 16 digits fail.
        if (!idCode.matches("^(\\d{14}|\\d{17})(\\d|[xX])$")) {
            CommonFunction.showToast("请输入正确的身份证号码");
            return;
        }

        if (TextUtils.isEmpty(edArea.getText().toString().trim())) {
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

        if (TextUtils.isEmpty(portraitUrl)) {
            CommonFunction.showToast("请上传证件人像页图片");
            return;
        }

        if (TextUtils.isEmpty(nationalUrl)) {
            CommonFunction.showToast("请上传证件国徽页图片");
            return;
        }

        if (TextUtils.isEmpty(edTime.getText().toString().trim())) {
            CommonFunction.showToast("请输入身份证有效期");
            return;
        }

        if (TextUtils.isEmpty(email)) {
            CommonFunction.showToast("请输入邮箱");
            return;
        }

        String zipcode = edtZipCode.getText().toString().trim();
        if (TextUtils.isEmpty(zipcode)) {
            CommonFunction.showToast("请输入邮政编码");
            return;
        }

        String phone = edtTel.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            CommonFunction.showToast("请输入手机号码");
            return;
        }

        String code = edtSmsCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            CommonFunction.showToast("请输入验证码");
            return;
        }

        // Remote checks run one per round trip, each returning through getCheckBlack, which sets a
        // flag and calls back here. Type 9 sends surname, name, a pipe and the ID. Traced from
        // both flags false, the calls are type 9, type 7, type 9 again because its flag was
        // already consumed, and then checkSmsCode.
        if (!pendingEmailCheck) {
            Map<String, Object> parameter = new HashMap<>();
            parameter.put("type", 9);
            parameter.put("content", lastName + name + "|" + idCode);
            parameter.put("appkey", AppConstants.appKey);
            // Falls back to the global token when the local one is null.
            parameter.put("token", token == null ? UserInfo.TOKEN : token);
            presenter.checkBlack(parameter);
            return;
        }
        pendingEmailCheck = false;

        if (!pendingPhoneCheck) {
            Map<String, Object> parameter = new HashMap<>();
            parameter.put("type", 7);
            parameter.put("content", phone);
            parameter.put("appkey", AppConstants.appKey);
            parameter.put("token", token == null ? UserInfo.TOKEN : token);
            presenter.checkBlack(parameter);
            return;
        }
        pendingPhoneCheck = false;

        // Reached only when both flags were set on entry; the SMS result arrives in
        // getSmsCheckSuccess.
        presenter.checkSmsCode(phone, code);
    }

    @AfterPermissionGranted(REQUEST_CAMERA_PERMISSION)
    public void requestCameraPermission() {
        // Photo views are disabled so repeated taps cannot start overlapping requests. They are
        // re-enabled by the source dialog, denial paths, upload completion, unmatched activity
        // results and onResume.
        setPhotoViewsClickable(false);
        // The annotation on this method and onRequestPermissionsResult both match on
        // REQUEST_CAMERA_PERMISSION.
        EasyPermissions.requestPermissions(this, this, REQUEST_CAMERA_PERMISSION, new String[]{Manifest.permission.CAMERA});
    }

    /**
     * The index from the action sheet is ignored and the gallery opens directly.
     */
    private void requestStoragePermission(int which) {
        openGallery();
    }

    /**
     * Toggles both image views and both placeholder layouts together, so either tap target for a
     * side behaves the same.
     */
    public void setPhotoViewsClickable(boolean clickable) {
        ivPortrait.setClickable(clickable);
        ivNational.setClickable(clickable);
        tvPortrait.setClickable(clickable);
        tvNational.setClickable(clickable);
    }

    @Override
    public void getCheckBlack(boolean isBlack, int type) {
        dismissDialog();
        if (isBlack) {
            if (type == 9) {
                CommonFunction.showToast("该身份证号码不支持使用，请更换身份证号码");
            } else {
                CommonFunction.showToast("该号码不支持使用，请更换号码");
            }
        } else {
            if (type == 9) {
                pendingEmailCheck = true;
            } else {
                pendingPhoneCheck = true;
            }
            // 验证通过后再次提交
            submitForm();
        }
    }

    @Override
    public void getEmailsSuccess(List<VerifyEmailListEntity.DataBean.VerifyEmailModel> data) {
        if (!data.isEmpty()) {
            emails = new String[data.size()];
            for (int i = 0; i < data.size(); i++) {
                emails[i] = data.get(i).getEmail();
            }
        }
    }

    @Override
    public void getIdStatusSuccess(VerifyIdentityEntity.DataBean data) {
        progressDialog3.dismiss();
        if (!TextUtils.isEmpty(reValidateData) && TextUtils.isEmpty(identityId)) {
            firstCommitWarn.setVisibility(View.GONE);
            tvReminTop.setVisibility(View.GONE);
            tvReminBottom.setVisibility(View.VISIBLE);
            String str = CommonFunction.getResourceString(R.string.reidentity_warn);
            tvReminBottom.setText(str);
            tvReminBottom.setTextColor(Color.parseColor("#999999"));

            //重新认证数据
            VerifyIdentityEntity.DataBean.LastDataBean lastData = data.getLastData();
            fillFromLastData(lastData);

        } else if (!TextUtils.isEmpty(reValidateData) && !TextUtils.isEmpty(identityId)) {
            firstCommitWarn.setVisibility(View.GONE);
            tvReminTop.setVisibility(View.GONE);
            tvReminBottom.setVisibility(View.VISIBLE);
            String str = CommonFunction.getResourceString(R.string.reidentity_warn);
            tvReminBottom.setText(str);
            tvReminBottom.setTextColor(Color.parseColor("#999999"));
            List<VerifyIdentityEntity.DataBean.ListBean> list = data.getList();
            // An empty list leaves the form blank and only shows the reminder text.
            if (!list.isEmpty()) {
                VerifyIdentityEntity.DataBean.ListBean listBean = list.get(0);
                fillFromListData(listBean);
            }

        } else {
            //首次提交认证免费
            if (data.isIsfirst()) {
                // isIsfirst selects the first-time notice with the free-submission reminder.
                firstCommitWarn.setVisibility(View.VISIBLE);
                tvReminTop.setVisibility(View.GONE);
                tvReminBottom.setVisibility(View.VISIBLE);
                tvReminBottom.setText(CommonFunction.getResourceString(R.string.addidentityvalidate_remindnomoney));
                tvReminBottom.setTextColor(getResources().getColor(R.color.textcolor_gray9));
            } else {
                //lastdata存在
                VerifyIdentityEntity.DataBean.LastDataBean lastData = data.getLastData();
                // With no lastData, no notice is changed. Otherwise the HTML is the formatted
                // creation time, then a status word and fee note for statuses 1, 2, 3, 4 or 6. Any
                // other status keeps only the time prefix.
                if (lastData != null) {
                    StringBuilder builder = new StringBuilder();
                    String text = "<font color='#333333'>您最近一次提交在" + DateUtils2.formatUnixTimeString(lastData.getCreateTime()) + "，</font>";
                    builder.append(text);

                    switch (lastData.getVerifyStatus()) {
                        case 1://实名认证进行中
                            //  2：通过 3：审核失败 6预审通过  1：审核中
                            String sht = "审核中";
                            String text1 = "<font color='#333333'>，请等待或联系客服加急处理。如果再次认证需要收费5元/次的费用。</font>";
                            builder.append(sht + text1);
                            break;
                        case 2://实名认证 已通过
                            String st = "认证通过";
                            String text2 = "<font color='#333333'>，如果再次认证需要收费5元/次的费用。</font>";
                            builder.append(st + text2);
                            break;
                        case 3:
                            String failed = "审核失败";
                            String text5 = "<font color='#333333'>，如有疑问请联系客服。如果再次认证需要收费5元/次的费用。</font>";
                            builder.append(failed + text5);
                            break;
                        case 4://实名认证 已经删除
                            String deleted = "已经删除";
                            String text4 = "<font color='#333333'>，如有疑问请联系客服。如果再次认证需要收费5元/次的费用。</font>";
                            builder.append(deleted + text4);
                            break;
                        case 6:// 6预审通过"
                            String prest = "预审核通过";
                            String text6 = "<font color='#333333'>，如果再次认证需要收费5元/次的费用。</font>";
                            builder.append(prest + text6);
                            break;
                    }

                    firstCommitWarn.setVisibility(View.GONE);
                    tvReminBottom.setVisibility(View.GONE);
                    tvReminTop.setVisibility(View.VISIBLE);
                    // Html.fromHtml turns the font color tags into styled text for the top notice.
                    tvReminTop.setText(Html.fromHtml(builder.toString()));
                }
            }
        }
    }

    @Override
    public void getSmsCheckSuccess() {
        if (firstSubmit) {
            // Uses the global token when it is non-empty, else the one from the intent.
            presenter.goOperate(UserInfo.TOKEN.isEmpty() ? token : UserInfo.TOKEN, "U301", "U301", "operateProtecConfig", "");
        } else {
            String phone = edtTel.getText().toString().trim();
            String firstName = edFirstname.getText().toString().trim();
            String lastName = edLastname.getText().toString().trim();
            // Both ID fields are upper-cased here because the display mask leaves a lowercase x in
            // the text.
            String idCode = edIdentitycode.getText().toString().trim().replace("x", "X");
            String repeatCode = edReidentitycode.getText().toString().trim().replace("x", "X");
            String address = edAddress.getText().toString().trim();
            String date = edTime.getText().toString().trim();
            // The full address is country code, province, city, town, street and typed address
            // joined by commas, e.g. c,p,ci,t,s,a.
            String allAddress = area.getTown() + "," + area.getStreet() + "," + address;
            progressDialog3.show();

            Map<String, Object> parameters = new HashMap<>();
            // Extra fields go in a separate map: the linked record id, postcode and phone.
            parameters.put("linkId", this.linkId);
            String zipcode = edtZipCode.getText().toString().trim();
            parameters.put("postCode", zipcode);
            parameters.put("phone", phone);
            presenter.submitIdentity(firstName, lastName, idCode, repeatCode,
                    portraitUrl, nationalUrl,
                    area.getCountryCode() + "," + area.getProvince() + ","
                            + area.getCity() + "," + allAddress,
                    date, email,
                    remark, token,
                    parameters);
        }
    }

    @Override
    public void getSmsSuccess(String msg) {
        CommonFunction.showToast(msg);
        tvCountDown.startCountdown();
    }

    /**
     * 从列表数据填充
     */
    private void fillFromListData(VerifyIdentityEntity.DataBean.ListBean bean) {
        // Resubmission prefill: name fields are locked and the full-name row replaces the split
        // fields. The ID fields are locked only for an 18-character stored ID, and the stored
        // address is split back into the area parts.
        firstSubmit = false;
        setTitle("重新认证");
        edFirstname.setFocusable(false);
        edFirstname.setFocusableInTouchMode(false);
        edLastname.setFocusable(false);
        edLastname.setFocusableInTouchMode(false);
        edFullName.setFocusable(false);
        edFullName.setFocusableInTouchMode(false);
        String name = bean.getName();
        String idCard = bean.getIdCard();
        linkId = bean.getId();
        String address = bean.getAddress();

        llFullName.setVisibility(View.VISIBLE);
        llName.setVisibility(View.GONE);
        edFullName.setText(bean.getName());

        String phone = bean.getPhone();
        edtTel.setText(phone);
        String postCode = bean.getPostCode();
        edtZipCode.setText(postCode);

        //名字中间分割
        if (!TextUtils.isEmpty(name) && name.length() > 1) {
            // Splits off one leading character, e.g. ABC gives A and BC. A one-character or empty
            // name leaves both split fields empty.
            edFirstname.setText(name.substring(0, 1));
            edLastname.setText(name.substring(1));
        }
        if (!TextUtils.isEmpty(idCard) && idCard.length() == 18) {
            edIdentitycode.setFocusable(false);
            edIdentitycode.setFocusableInTouchMode(false);
            edReidentitycode.setFocusable(false);
            edReidentitycode.setFocusableInTouchMode(false);
        }
        edIdentitycode.setText(idCard);
        edReidentitycode.setText(idCard);

        //联系地址
        if (!TextUtils.isEmpty(address)) {
            // Address parts 0 to 2 are country code, province and city, and the last part is the
            // detail address. Town and street come from parts 3 and 4 only with at least 5 parts:
            // c,p,ci,a gives an empty town and street, while c,p,ci,t,s,a gives t and s.
            try {
                String[] split = address.split(",");
                //1.country code
                area.setCountryName("中国");
                area.setCountryCode(split[0]);

                //2.省份
                area.setProvince(split[1]);
                //3.城市
                area.setCity(split[2]);

                edAddress.setText(split[split.length - 1]);
                edArea.setText(area.getCountryName() + area.getProvince() + area.getCity());
                if (split.length <= 4) {
                    area.setTown("");
                    area.setStreet("");
                } else {
                    //4.区县
                    area.setTown(split[3]);
                    //5.街道
                    area.setStreet(split[4]);
                }
                edStreet.setText(area.getTown() + area.getStreet());
            } catch (Exception e) {
                area.setTown("");
                area.setStreet("");
            }
        }
    }

    /**
     * 从上次记录数据填充
     */
    private void fillFromLastData(VerifyIdentityEntity.DataBean.LastDataBean bean) {
        // Same prefill steps as fillFromListData, applied to the last-submission record.
        firstSubmit = false;
        setTitle("重新认证");
        edFirstname.setFocusable(false);
        edFirstname.setFocusableInTouchMode(false);
        edLastname.setFocusable(false);
        edLastname.setFocusableInTouchMode(false);
        edFullName.setFocusable(false);
        edFullName.setFocusableInTouchMode(false);

        String name = bean.getName();
        String idCard = bean.getIdCard();
        linkId = bean.getId();
        String address = bean.getAddress();

        llFullName.setVisibility(View.VISIBLE);
        llName.setVisibility(View.GONE);
        edFullName.setText(bean.getName());

        String phone = bean.getPhone();
        edtTel.setText(phone);
        String postCode = bean.getPostCode();
        edtZipCode.setText(postCode);

        //名字中间分割
        if (!TextUtils.isEmpty(name) && name.length() > 1) {
            edFirstname.setText(name.substring(0, 1));
            edLastname.setText(name.substring(1));
        }
        if (!TextUtils.isEmpty(idCard) && idCard.length() == 18) {
            edIdentitycode.setFocusable(false);
            edIdentitycode.setFocusableInTouchMode(false);
            edReidentitycode.setFocusable(false);
            edReidentitycode.setFocusableInTouchMode(false);
        }
        edIdentitycode.setText(idCard);
        edReidentitycode.setText(idCard);

        //联系地址
        if (!TextUtils.isEmpty(address)) {
            try {
                // Same address layout as the list prefill: country code, province, city, optional
                // town and street, then the detail address last.
                String[] split = address.split(",");
                //1.country code
                area.setCountryName("中国");
                area.setCountryCode(split[0]);

                //2.省份
                area.setProvince(split[1]);
                //3.城市
                area.setCity(split[2]);

                edAddress.setText(split[split.length - 1]);
                edArea.setText(area.getCountryName() + area.getProvince() + area.getCity());
                if (split.length <= 4) {
                    area.setTown("");
                    area.setStreet("");
                } else {
                    //4.区县
                    area.setTown(split[3]);
                    //5.街道
                    area.setStreet(split[4]);
                }
                edStreet.setText(area.getTown() + area.getStreet());
            } catch (Exception e) {
                area.setTown("");
                area.setStreet("");
            }
        }

    }

    @Override
    public void showPhotoSourceDialog() {
        // Re-enables the photo views before offering the two sources; each sheet item passes its
        // index, which both handlers ignore.
        setPhotoViewsClickable(true);
        new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true).addSheetItem("相机拍照",
                ActionSheetDialog.SheetItemColor.Blue, this::openCamera).addSheetItem("从图库中选择",
                ActionSheetDialog.SheetItemColor.Blue, this::requestStoragePermission).show();
    }

    private void openCamera(int index) {
        // Opens the certificate camera with the current photoType and a compact timestamp.
        CameraActivity.openCertificateCamera(
                this,
                photoType, DateUtils2.nowCompactTimestamp()
        );
    }

    @Override
    public void sendAuthSuccess(String msg) {
        progressDialog3.dismiss();
        CommonFunction.showToast(msg);
    }

    @Override
    public void uploadAuthSuccess(String msg, String path, File photo) {
    }

    @Override
    public void doWhenNoOperate(String tag, String token) {
    }

    @Override
    public void submitSuccess(AddIdentityValidateModel.DataBean data) {
        progressDialog3.dismiss();
        switch (data.getCodeX()) {
            case 100000:
                CommonFunction.showToast("提交成功等待审核。");
                setResult(RESULT_OK);
                finish();
                break;
            case 15015:
                if (TextUtils.isEmpty(UserInfo.TOKEN)) {
                    CommonFunction.showToast("再次认证需要收取5元，余额不足，请前往web端充值");
                } else {
                    new MyAlertDialog.Builder(AddIdentityValidateActivity.this)
                            .setTitle("提示")
                            .setMessage(data.getMsgX())
                            .setNegativeButton("取消", null)
                            .setPositiveButton("去充值", (dialog, which) -> goToDeposit(dialog, which))
                            .create()
                            .show();
                }
                break;
            default:
                CommonFunction.showToast(data.getMsgX());
                break;
        }
        // Re-enabled on every outcome so a failed submit can be retried.
        btnSubmit.setClickable(true);
    }

    private void goToDeposit(DialogInterface dialog, int which) {
        // Opens the deposit screen; the dialog and button index are not used.
        startActivity(new Intent(this, DepositActivity.class));
    }

    private void openGallery() {
        // Single image, compressed, with the result under galleryRequestCode. onActivityResult
        // reads the compressed path, which depends on isCompress(true).
        selectedMedia.clear();
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(ImageEngineFactory.createEngine())
                .theme(R.style.picture_default_style)
                .selectionMode(PictureConfig.SINGLE)
                .imageFormat(".png")
                .maxSelectNum(1)
                .minSelectNum(1)
                .selectionData(selectedMedia)
                .isPreviewImage(true)
                .isCompress(true)
                .forResult(galleryRequestCode);
    }


    @Override
    public void onError(String msg, int code) {
        super.onError(msg, code);
        progressDialog3.dismiss();
        btnSubmit.setClickable(true);
    }

    @Override
    public void onPhotoReady(File photo) {
        uploadFile(photo);
    }

    private void uploadFile(File photo) {
        progressDialog3.show();
        presenter.uploadAuthImage(photo);
    }

    @Override
    public void upLoadIdImgSuccess(UploadValidateImageModel data, File photo) {
        progressDialog3.dismiss();
        CommonFunction.showToast(data.getMsg());

        String url = data.getData();
        if (url != null) {
            switch (photoType) {
                case 1:
                    tvPortrait.setVisibility(View.INVISIBLE);
                    portraitUrl = url;
                    ImageLoadUtils.loadImageFile(this, photo, ivPortrait);
                    break;
                case 2:
                    tvNational.setVisibility(View.INVISIBLE);
                    nationalUrl = url;
                    ImageLoadUtils.loadImageFile(this, photo, ivNational);
                    break;
            }
        }
    }

    @Override
    public void upLoadIdImgComplete() {
        progressDialog3.dismiss();
        setPhotoViewsClickable(true);
    }

    private void setTimeText(String string) {
        edTime.setText(string);
    }

    private void selectEmail(int index) {
        // Keeps the tag, the displayed text and the email field in step, so the next picker opens
        // on the same entry.
        edEmail.setTag(index);
        edEmail.setText(emails[index]);
        email = emails[index];
    }

    private void showEmailPicker() {
        // The picker appears only when emails exist; otherwise a toast says no email is verified.
        if (emails != null && emails.length > 0) {
            new WheelViewBuild(AddIdentityValidateActivity.this).setShowView(edEmail, R.drawable.icon_gragup, R.drawable.icon_gragdown)
                    .setSingleChoiceItems(emails, (Integer) edEmail.getTag(), this::selectEmail).show();
        } else {
            CommonFunction.showToast("您尚未认证过邮箱");
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {//申请权限结果回调
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            EasyPermissions.showSettingsDialog(this, perms, null);
        }
        setPhotoViewsClickable(true);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        showPhotoSourceDialog();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the camera request code is handled, and only the first grant result is read,
        // matching the single permission requested.
        switch (requestCode) {
            case REQUEST_CAMERA_PERMISSION:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showPhotoSourceDialog();
                } else {
                    CommonFunction.showToast("获取权限失败，请前往设置中心允许");
                    setPhotoViewsClickable(true);
                }
                break;
        }

    }

    //图库回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are told apart by request and result code pairs: gallery, camera with 19 and 20,
        // submit confirmation with 9999, region with 128 and 129, and town with 134.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == galleryRequestCode && resultCode == Activity.RESULT_OK) {
            //图片选择结果回调
            selectedMedia = PictureSelector.obtainMultipleResult(data);
            // An empty selection re-enables the photo views; each selected image is uploaded with
            // the current photoType and enameId.
            if (!selectedMedia.isEmpty()) {
                setPhotoViewsClickable(false);
                for (int i = 0; i < selectedMedia.size(); i++) {
                    String imagePath = selectedMedia.get(i).getCompressPath();
                    progressDialog3.dismiss();
                    progressDialog3.show();
                    presenter.uploadIdImage(imagePath, photoType, this.enameId);
                }
            } else {
                setPhotoViewsClickable(true);
            }

        } else if (requestCode == 19 && resultCode == 20) {
            // The captured image path comes back in the result extra; if it is missing, the views
            // are re-enabled and an upload-failed toast is shown.
            String imagePath = data.getStringExtra("result");
            if (imagePath != null) {
                setPhotoViewsClickable(false);
                progressDialog3.dismiss();
                progressDialog3.show();
                presenter.uploadIdImage(imagePath, this.photoType, this.enameId);
            } else {
                setPhotoViewsClickable(true);
                CommonFunction.showToast("上传图片失败");
            }

        } else if (requestCode == 9999 && resultCode == RESULT_OK) {
            // Submits the same fields and address layout as the direct path in getSmsCheckSuccess.
            progressDialog3.show();
            Map<String, Object> parameters = new HashMap<>();
            parameters.put("linkId", this.linkId);
            String zipcode = edtZipCode.getText().toString().trim();
            parameters.put("postCode", zipcode);
            parameters.put("phone", edtTel.getText().toString().trim());
            String address = edAddress.getText().toString().trim();
            String areaStreet = area.getTown() + "," + area.getStreet() + "," + address;
            presenter.submitIdentity(edFirstname.getText().toString().trim(), edLastname.getText().toString().trim(), edIdentitycode.getText().toString().trim().replace("x", "X"), edReidentitycode.getText().toString().trim().replace("x", "X"), portraitUrl, nationalUrl, area.getCountryCode() + "," + area.getProvince() + "," + area.getCity() + "," + areaStreet, edTime.getText().toString().trim(), email, remark, token, parameters);//实名认证提交

        } else if (requestCode == 128 && resultCode == 129) {
            // A new region clears town and street, both in area and on screen, because they
            // belonged to the earlier city.
            area.setCountryCode(data.getStringExtra("country_code"));
            area.setCountryName(data.getStringExtra("country_name"));
            area.setProvince(data.getStringExtra("province_name"));
            area.setCity(data.getStringExtra("city_name"));
            area.setStreet("");
            area.setTown("");
            edStreet.setText("");
            edArea.setText(area.getCountryName() + area.getProvince() + area.getCity());
        } else if (requestCode == 134 && resultCode == RESULT_OK) {
            // Town and street are shown joined with no separator, and kept apart in area for
            // submission.
            area.setTown(data.getStringExtra("town_key"));
            area.setStreet(data.getStringExtra("street_key"));
            edStreet.setText(String.format("%s%s", area.getTown(), area.getStreet()));

        } else {
            // Any other result, including a cancelled picker, just re-enables the photo views.
            setPhotoViewsClickable(true);
        }

    }

    @Override
    protected void onRestoreInstanceState(Bundle outState) {
        super.onRestoreInstanceState(outState);
        outState.putString("TOKEN", token);
    }

    @Override
    protected void onResume() {
        super.onResume();
        tvPortrait.setClickable(true);
        tvNational.setClickable(true);
        ivPortrait.setClickable(true);
        ivNational.setClickable(true);
    }
}
