/*
 * Collects a user's identity data (name, ID number entered twice, region, street, address, two ID
 * photos, validity period, postal code, phone and SMS code), checks it locally and passes it to
 * IdAuthPresenter, whose results come back through the IdAuthView callbacks. Each photo goes
 * through a camera permission request, a camera activity and an upload, and the returned URL is
 * stored according to imageType. Region and street come from picker activities whose results fill
 * the shared areaModel. Submission runs in stages: local checks, then the SMS code check, then an
 * operate-validation step, and finally the submit itself from onActivityResult, gated by
 * submitPending. A reauth intent extra preloads an earlier record so it can be edited and, when
 * the record allows it, replaced.
 */
package cn.raldefen.manage.rework.me.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.raldefen.lib_view.camera.CameraActivity;
import cn.raldefen.lib_view.xdialog.TDialog;
import cn.raldefen.lib_view.xdialog.base.BindViewHolder;
import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.MainActivity;
import cn.raldefen.manage.activity.user.userinfo.AreaCountryActivity;
import cn.raldefen.manage.activity.user.userinfo.AreaTownActivity;
import cn.raldefen.manage.model.user.mydomain.VerifyIdentityEntity;
import cn.raldefen.manage.model.user.userinfo.AddIdentityValidateModel;
import cn.raldefen.manage.model.user.userinfo.AreaModel;
import cn.raldefen.manage.model.user.userinfo.UploadValidateImageModel;
import cn.raldefen.manage.mvp.mvpview.me.setting.IdAuthView;
import cn.raldefen.manage.mvp.presenter.me.setting.IdAuthPresenter;
import cn.raldefen.manage.rework.base.BaseMVPFragment;
import cn.raldefen.manage.rework.friend.activity.enameservice.EnameQuestionActivity;
import cn.raldefen.manage.rework.tools.easypermissions.AfterPermissionGranted;
import cn.raldefen.manage.rework.tools.easypermissions.EasyPermissions;
import cn.raldefen.manage.rework.views.IdentityPictureRuleBuilder;
import cn.raldefen.manage.rework.views.TimeWheelViewBuilder;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.DateUtils2;
import cn.raldefen.manage.utils.ImageLoadUtils;
import cn.raldefen.manage.utils.PhoneUtils;
import cn.raldefen.manage.views.CountDownTextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 名称：实名认证界面
 */

public class IdAuthFragment extends BaseMVPFragment<IdAuthPresenter> implements IdAuthView, EasyPermissions.PermissionCallbacks {


    /**
     * ButterKnife injects the views below by resource id; the code that follows reads and writes
     * them only through these fields.
     */
    @BindView(R.id.addidentityvalidate_iv_portrait)
    ImageView imgPortrait;
    @BindView(R.id.addidentityvalidate_iv_national)
    ImageView imgNational;
    @BindView(R.id.addidentityvalidate_ed_lastname)
    EditText edtLastName;
    @BindView(R.id.addidentityvalidate_ed_firstname)
    EditText edtFirstName;
    @BindView(R.id.addidentityvalidate_ed_identitycode)
    EditText edtIdCode;
    @BindView(R.id.addidentityvalidate_ed_reidentitycode)
    EditText edtReIdCode;
    /**
     * This is a TextView, so the user cannot type into it; it shows country name, province and
     * city joined together, set either from the area picker result or from a preloaded record.
     */
    @BindView(R.id.addidentityvalidate_ed_area)
    TextView edtArea;
    @BindView(R.id.addidentityvalidate_ed_address)
    EditText edtAddress;
    /**
     * Shows the intent email or a placeholder; submit sends the email field, not this view's text.
     */
    @BindView(R.id.addidentityvalidate_ed_email)
    TextView edtEmail;
    @BindView(R.id.addidentityvalidate_ed_zipcode)
    EditText edtZipCode;
    @BindView(R.id.addidentityvalidate_ed_tele)
    EditText edtTel;
    @BindView(R.id.addidentityvalidate_ed_time)
    TextView edtTime;
    @BindView(R.id.addidenntiity_bt_submit)
    Button btnSubmit;
    @BindView(R.id.addidentityvalidate_tv_identityRequest)
    TextView tvIdRequest;
    @BindView(R.id.first_commit_warn)
    TextView tvFirstWarn;
    @BindView(R.id.addidentityvalidate_tv_remin_bottom)
    TextView tvReminBottom;
    /**
     * Shows town followed by street and is cleared whenever a new province or city is picked, so a
     * stale street cannot remain under a new city.
     */
    @BindView(R.id.ed_street)
    TextView edtStreet;
    @BindView(R.id.tv_portrait)
    TextView tvPortrait;
    @BindView(R.id.tv_national)
    TextView tvNational;
    @BindView(R.id.tv_count_down)
    CountDownTextView tvCountDown;
    @BindView(R.id.edt_sms_code)
    EditText edtSmsCode;
    /**
     * Created in initIntentData, shown before each network request, and dismissed in the success
     * callbacks, in onError and in onDestroy.
     */
    private Dialog progressDialog;
    /**
     * Read from the launching intent and passed to every presenter call and to the street picker.
     */
    private String token;
    /**
     * Read from the intent and sent unchanged with the submit, even when it is null or empty.
     */
    private String email;

    /**
     * Holds the value returned by the image upload for imageType 1; while it is empty,
     * validateAndSubmit stops before any request is sent.
     */
    private String portraitImageUrl;
    private String nationalImageUrl;

    /**
     * Read from the intent and sent only with image uploads.
     */
    private String enameId;
    private static final int CAMERA_REQUEST_CODE = 22;

    private final static String[] CAMERA_PERMISSIONS =
            new String[]{Manifest.permission.CAMERA};

    /**
     * 1 means the portrait page and 2 means the national emblem page. A click sets it before
     * photoTask runs, and it is read later by the camera launch, the upload request and upload
     * callback.
     */
    private int imageType;
    /**
     * Holds country code and name, province, city, town and street, filled by the pickers or by a
     * preloaded record, and joined with commas when the form is submitted.
     */
    private final AreaModel areaModel = new AreaModel();
    /**
     * Matches any text whose first character lies in U+4E00–U+9FA5; for example "路1号" passes and
     * "1号" fails.
     */
    private final String chineseStartRegex = "^[\u4e00-\u9fa5]+.*$";

    // set once a submit has passed local validation; consumed in onActivityResult
    private boolean submitPending = false;
    // id of the identity record to replace; 0 when none
    private int existingLinkId = 0;

    /**
     * The layout is set before initIntentData runs, because initIntentData writes to bound views
     * such as tvReminBottom and edtEmail.
     */
    @Override
    public void initRootViewData() {
        setLayoutView(R.layout.layout_id_auth);
        initIntentData();
    }


    @Override
    public IdAuthPresenter createPresenter() {
        return new IdAuthPresenter();
    }

    private void initIntentData() {
        //初始化进度圈样式
        progressDialog = CommonFunction.createLoadingDialogWithId(getActivity(), R.string.progress_submittip);
        // Tapping outside the dialog does not close it, so the spinner stays up until a callback
        // dismisses it.
        progressDialog.setCanceledOnTouchOutside(false);

        enameId = getActivity().getIntent().getStringExtra("enameId");
        token = getActivity().getIntent().getStringExtra("token");
        email = getActivity().getIntent().getStringExtra("email");
        // Any non-null reauth hides the bottom reminder. Only the values "identityfail" and
        // "identityover" also load an earlier record, and each shows the spinner first.
        if (getActivity().getIntent().getStringExtra("reauth") != null) {
            tvReminBottom.setVisibility(View.GONE);
            if (getActivity().getIntent().getStringExtra("reauth").equals("identityfail")) {
                progressDialog.show();
                presenter.loadIdentities(token);
            } else if (getActivity().getIntent().getStringExtra("reauth").equals("identityover")) {
                progressDialog.show();
                presenter.loadIdentityList(token);
            }
        }

        // The placeholder goes only to the view; the email field keeps the original value.
        if (!TextUtils.isEmpty(email)) {
            edtEmail.setText(email);
        } else {
            edtEmail.setText("您尚未绑定邮箱");
        }
    }

    @Override
    public void getIdentitysSuccess(List<VerifyIdentityEntity.DataBean.ListBean> listBeans) {
        progressDialog.dismiss();
        // Assumes the list has at least one entry and reads only the first.
        VerifyIdentityEntity.DataBean.ListBean data = listBeans.get(0);
        // The linkId is kept only for a reauth whose record allows replacement; otherwise
        // existingLinkId stays 0 and no linkId is sent.
        if (getActivity().getIntent().getStringExtra("reauth") != null && data.getIsAllowReplace() == 1) {
            existingLinkId = data.getId();
        }

        String name = data.getName();
        if (!TextUtils.isEmpty(name)) {
            // The first character goes to edtFirstName and the rest to edtLastName; for example
            // "ABC" becomes "A" and "BC".
            edtFirstName.setText(name.substring(0, 1));
            edtLastName.setText(name.substring(1));
        }
        edtIdCode.setText(data.getIdCard());
        edtReIdCode.setText(data.getIdCard());
        edtZipCode.setText(data.getPostCode());
        edtTel.setText(data.getPhone());
        if (!TextUtils.isEmpty(data.getAddress())) {
            // The stored address is comma-separated as
            // countryCode,province,city[,town,street],detail. For example "C,P,Ci,T,S,D" splits
            // into 6 parts. The country name is always set to "中国", and the detail comes from the
            // last part.
            String[] addresses = data.getAddress().split(",");
            areaModel.setCountryName("中国");
            areaModel.setCountryCode(addresses[0]);
            areaModel.setProvince(addresses[1]);
            areaModel.setCity(addresses[2]);
            edtArea.setText(areaModel.getCountryName() + areaModel.getProvince() + areaModel.getCity());
            edtAddress.setText(addresses[addresses.length - 1]);
            // A 4-part address has no town or street, so both are set empty; any other length
            // reads them from indexes 3 and 4.
            if (addresses.length == 4) {
                areaModel.setTown("");
                areaModel.setStreet("");
            } else {
                areaModel.setTown(addresses[3]);
                areaModel.setStreet(addresses[4]);
            }
            edtStreet.setText(areaModel.getTown() + areaModel.getStreet());
        }
    }


    /**
     * Called once an image upload returns, using imageType to decide which URL field, label and
     * preview get updated.
     */
    @Override
    public void upLoadIdImgSuccess(UploadValidateImageModel model, File file) {
        progressDialog.dismiss();
        CommonFunction.showToast(model.getMsg());
        String data = model.getData();
        // When data is null only the toast appears; the URL stays unset, so validation keeps
        // blocking submit.
        if (data != null) {
            switch (imageType) {
                case 1:
                    tvPortrait.setVisibility(View.INVISIBLE);
                    portraitImageUrl = data;
                    ImageLoadUtils.loadImageFile(getContext(), file, imgPortrait);
                    break;
                case 2:
                    tvNational.setVisibility(View.INVISIBLE);
                    nationalImageUrl = data;
                    ImageLoadUtils.loadImageFile(getContext(), file, imgNational);
                    break;
            }
        }

    }

    /**
     * Final stage of the submit chain; it shows a dialog that cannot be closed by tapping outside,
     * whose two buttons are handled by onDialogButtonClick.
     */
    @Override
    public void submitSuccess(AddIdentityValidateModel.DataBean data) {
        progressDialog.dismiss();
        new TDialog.Builder(getFragmentManager())
                .setCancelableOutside(false)
                .setLayoutRes(R.layout.dialog_id_failed_layout)
                .setScreenWidthAspect(getActivity(), 0.7f)//设置dialog宽度为屏幕的0.7
                .addOnClickListener(R.id.tv_visitor, R.id.tv_to_kefu)
                .setOnViewClickListener(this::onDialogButtonClick)
                .setOnBindViewListener(IdAuthFragment::bindSubmitTip)
                .create().show();
    }

    /**
     * 上传验证人证合照接口
     */
    @Override
    public void upLoadIdImgComplete() {
        // Runs after an upload finishes and re-enables the photo views.
        progressDialog.dismiss();
        setImageClickable(true);
    }

    @Override
    public void getSmsSuccess(String msg) {
        CommonFunction.showToast(msg);
        // The countdown starts only after the server reports that the SMS was sent.
        tvCountDown.startCountdown();
    }

    @Override
    public void getSmsCheckSuccess() {
        // After the SMS code is accepted, the chain continues with an operate-validation step; the
        // actual submit waits for a request code 9999 result in onActivityResult.
        presenter.goOperateValidateWithTips(token, "U301", "U301", "operateProtecConfig", "", "", false);
    }

    @Override
    public void doWhenNoOperate(String tag, String token) {
    }

    /**
     * Requires the host context to be an RxAppCompatActivity; any other context makes the cast
     * throw ClassCastException.
     */
    @Override
    public RxAppCompatActivity getmContext() {
        return (RxAppCompatActivity) getContext();
    }

    /**
     * 点击事件监听
     *
     * @param view
     */
    @OnClick({R.id.tv_count_down, R.id.addidentityvalidate_iv_portrait, R.id.addidentityvalidate_iv_national, R.id.addidentityvalidate_tv_identityRequest, R.id.addidentityvalidate_ed_time, R.id.addidentityvalidate_ed_area, R.id.tv_portrait, R.id.tv_national,
            R.id.addidentityvalidate_ed_email, R.id.addidenntiity_bt_submit, R.id.ed_street})
    public void onViewClicked(View view) {
        // Each photo view and its label share one case, so tapping either sets the same imageType.
        switch (view.getId()) {
            case R.id.addidenntiity_bt_submit:
                validateAndSubmit();
                break;
            case R.id.addidentityvalidate_ed_area://地区
                // Request 128 pairs with result code 129 in onActivityResult.
                startActivityForResult(new Intent(getActivity(), AreaCountryActivity.class), 128);
                break;
            case R.id.addidentityvalidate_ed_time://有效时间
                TimeWheelViewBuilder builder = new TimeWheelViewBuilder(requireActivity());
                builder.sheShowView(edtTime)
                        .addListener(this::setValidTime)
                        .show();
                break;
            case R.id.addidentityvalidate_iv_portrait://人证合像
            case R.id.tv_portrait:
                // imageType must be set before photoTask, because the permission and camera
                // callbacks read it later.
                imageType = 1;
                photoTask();
                break;
            case R.id.addidentityvalidate_iv_national://国徽页
            case R.id.tv_national:
                imageType = 2;
                photoTask();
                break;
            case R.id.addidentityvalidate_tv_identityRequest://拍照要求
                new IdentityPictureRuleBuilder(getActivity())
                        .show(tvIdRequest);
                break;
            case R.id.ed_street://选择区-街道
                // The street picker needs province and city, so it cannot open before an area is
                // chosen.
                if (areaModel.getCity().isEmpty()) {
                    CommonFunction.showToast("请先选择省份城市");
                    return;
                }
                Intent intent = new Intent(requireActivity(), AreaTownActivity.class);
                intent.putExtra("province", areaModel.getProvince());
                intent.putExtra("city", areaModel.getCity());
                intent.putExtra("token", token);
                // Request 134 pairs with RESULT_OK in onActivityResult.
                startActivityForResult(intent, 134);
                break;
            case R.id.tv_count_down:
                String tel = edtTel.getText().toString().trim();
                // A captcha is sent only to a number that PhoneUtils accepts as a mobile number.
                if (PhoneUtils.isMobileNumber(tel)) {
                    presenter.sendCaptcha(token, tel);
                } else {
                    CommonFunction.showToast("请输入正确的联系电话");
                }
                break;
        }
    }

    private void setValidTime(String date) {
        edtTime.setText(date);
    }

    /**
     * 申请实名认证
     */
    private void validateAndSubmit() {
        // Checks run in the order the fields appear, and the first failure shows a toast and
        // returns, so only one message appears per tap.
        KeyboardUtils.hideSoftInput(requireActivity());
        String firstName = edtFirstName.getText().toString().trim();
        String lastName = edtLastName.getText().toString().trim();
        String idCode = edtIdCode.getText().toString().trim();
        String reIdCode = edtReIdCode.getText().toString().trim();
        String area = edtArea.getText().toString().trim();
        String address = edtAddress.getText().toString().trim();
        String time = edtTime.getText().toString().trim();

        if (firstName.isEmpty()) {
            CommonFunction.showToast("请输入您的姓");
            return;
        }
        if (lastName.isEmpty()) {
            CommonFunction.showToast("请输入您的名字");
            return;
        }
        if (idCode.isEmpty()) {
            CommonFunction.showToast("请输入您的身份证号码");
            return;
        }
        if (!idCode.equals(reIdCode)) {
            CommonFunction.showToast("两次输入身份证号码不一致");
            return;
        }
        // A trailing lowercase x is uppercased before the pattern check; onActivityResult
        // uppercases again when it builds the request.
        if (idCode.endsWith("x")) {
            idCode = idCode.replace("x", "X");
            reIdCode.replace("x", "X");
        }
        // The number is accepted when it has 14 or 17 digits followed by a digit, x or X, giving
        // 15 or 18 characters; a 16-character value fails.
        if (!idCode.matches("^(\\d{14}|\\d{17})(\\d|[xX])$")) {
            CommonFunction.showToast("请输入正确的身份证号码");
            return;
        }
        if (TextUtils.isEmpty(area)) {
            CommonFunction.showToast("请选择省份城市");
            return;
        }

        if (TextUtils.isEmpty(edtStreet.getText().toString().trim())) {
            CommonFunction.showToast("请选择区/县-街道");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            CommonFunction.showToast("请输入联系地址");
            return;
        }
        // The detail address must begin with a Chinese character.
        if (!address.matches(chineseStartRegex)) {
            CommonFunction.showToast("请输入正确的联系地址");
            return;
        }

        if (TextUtils.isEmpty(portraitImageUrl)) {
            CommonFunction.showToast("请上传证件人像页图片");
            return;
        }

        if (TextUtils.isEmpty(nationalImageUrl)) {
            CommonFunction.showToast("请上传证件国徽页图片");
            return;
        }

        if (TextUtils.isEmpty(time)) {
            CommonFunction.showToast("请输入身份证有效期");
            return;
        }

        if (TextUtils.isEmpty(edtZipCode.getText().toString().trim())) {
            CommonFunction.showToast("请输入邮政编码");
            return;
        }

        String tel = edtTel.getText().toString().trim();
        if (!PhoneUtils.isMobileNumber(tel)) {
            CommonFunction.showToast("请输入正确的联系电话");
            return;
        }

        if (TextUtils.isEmpty(edtSmsCode.getText().toString().trim())) {
            CommonFunction.showToast("请输入验证码");
            return;
        }

        // mark the submit as pending; the request itself is sent from onActivityResult
        submitPending = true;
        // Only the SMS code is sent here; the form is not submitted until getSmsCheckSuccess and
        // the 9999 activity result follow.
        presenter.checkSmsCode(token, tel, edtSmsCode.getText().toString().trim());
    }

    /**
     * EasyPermissions calls this method again by annotation once CAMERA_REQUEST_CODE is granted.
     */
    @AfterPermissionGranted(CAMERA_REQUEST_CODE)
    public void photoTask() {
        EasyPermissions.requestPermissions(requireActivity(), this, CAMERA_REQUEST_CODE, CAMERA_PERMISSIONS);
    }

    /**
     * Any failed request ends up here; it shows the message and dismisses the spinner.
     */
    @Override
    public void onError(String msg, int code) {
        super.onError(msg, code);
        CommonFunction.showToast(msg);
        progressDialog.dismiss();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Opens the certificate camera for the current imageType, tagged with a compact timestamp;
        // its result returns as request 19 with result code 20.
        CameraActivity.openCertificateCamera(getActivity(), imageType, DateUtils2.nowCompactTimestamp());
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // The settings dialog appears only for a permanent denial; in every case the photo views
        // become clickable again.
        if (EasyPermissions.somePermissionPermanentlyDenied(context, perms)) {
            //显示对话框，启动应用程序设置屏幕或重试对话框。
            EasyPermissions.showSettingsDialog(getActivity(), "“域名”需要使用相机权限，请前往设置", perms, null);
        }
        setImageClickable(true);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // First forwards the result to EasyPermissions, which may call the granted or denied
        // callbacks.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, context);
        switch (requestCode) {
            case CAMERA_REQUEST_CODE:
                // Treats the permission as granted only if the first result is PERMISSION_GRANTED;
                // an empty result array counts as denied.
                boolean cameraAccepted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                if (cameraAccepted) {
                    CameraActivity.openCertificateCamera(getActivity(), imageType, DateUtils2.nowCompactTimestamp());
                } else {
                    CommonFunction.showToast("获取权限失败，请前往设置中心允许");
                    setImageClickable(true);
                }
                break;
        }
    }

    /**
     * Toggles all four photo entry points together, so portrait and emblem stay in the same state.
     */
    public void setImageClickable(boolean b) {
        imgPortrait.setClickable(b);
        imgNational.setClickable(b);
        tvPortrait.setClickable(b);
        tvNational.setClickable(b);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picking a new area also resets town and street below.
        if (requestCode == 128 && resultCode == 129) {
            areaModel.setCountryCode(data.getStringExtra("country_code"));
            areaModel.setCountryName(data.getStringExtra("country_name"));
            areaModel.setProvince(data.getStringExtra("province_name"));
            areaModel.setCity(data.getStringExtra("city_name"));
            edtArea.setText(areaModel.getCountryName() + areaModel.getProvince() + areaModel.getCity());
            areaModel.setStreet("");
            areaModel.setTown("");
            edtStreet.setText("");
        } else if (requestCode == 134 && resultCode == Activity.RESULT_OK) {
            areaModel.setTown(data.getStringExtra("town_key"));
            areaModel.setStreet(data.getStringExtra("street_key"));
            edtStreet.setText(String.format("%s%s", areaModel.getTown(), areaModel.getStreet()));
        } else if (requestCode == 19 && resultCode == 20) {
            String image = data.getStringExtra("result");
            if (image != null) {
                //请求
                progressDialog.show();
                presenter.uploadIdImage(image, imageType, enameId);
            } else {
                setImageClickable(true);
                CommonFunction.showToast("上传图片失败");
            }
        } else if (requestCode == 9999 && resultCode == Activity.RESULT_OK) {
            // Submits only when validateAndSubmit set the flag, and clears it first so a repeated
            // 9999 result does not submit twice.
            if (submitPending) {
                submitPending = false;
                progressDialog.show();
                Map<String, Object> opts = new HashMap<>();
                // linkId is sent only when a replaceable record was preloaded.
                if (existingLinkId != 0) opts.put("linkId", existingLinkId);
                opts.put("postCode", edtZipCode.getText().toString().trim());
                opts.put("phone", edtTel.getText().toString().trim());
                // The address is rebuilt in the same comma format that getIdentitysSuccess parses,
                // for example "C,P,Ci,T,S,D"; empty town and street still produce their commas.
                presenter.submitIdentity(edtFirstName.getText().toString().trim(), edtLastName.getText().toString().trim(),
                        edtIdCode.getText().toString().trim().replace("x", "X"), edtReIdCode.getText().toString().trim().replace("x", "X"),
                        portraitImageUrl, nationalImageUrl,
                        areaModel.getCountryCode() + "," + areaModel.getProvince() + "," + areaModel.getCity() + "," + areaModel.getTown() + "," +
                                areaModel.getStreet() + "," + edtAddress.getText().toString().trim(),
                        edtTime.getText().toString().trim(), email, null, token, opts);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here stops a showing dialog from outliving the fragment's window.
        if (progressDialog != null) progressDialog.dismiss();
    }

    /**
     * Both buttons finish the host activity. "tv_visitor" opens MainActivity with the toActivity
     * extra, while "tv_to_kefu" first dismisses the dialog and then opens EnameQuestionActivity.
     */
    private void onDialogButtonClick(BindViewHolder holder, View view, TDialog dialog) {
        switch (view.getId()) {
            case R.id.tv_visitor:
                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.putExtra("toActivity", "toActivity");
                startActivity(intent);
                requireActivity().finish();
                break;
            case R.id.tv_to_kefu:
                dialog.dismiss();
                startActivity(new Intent(getActivity(), EnameQuestionActivity.class));
                requireActivity().finish();
                break;
        }
    }

    private static void bindSubmitTip(BindViewHolder holder) {
        TextView tv = (TextView) holder.getView(R.id.tv_idfailed_tip);
        String des = "提交成功，我们将在1-3个工作日内审核完成，请耐心等待";

        // Indices 9 to 11 cover "1-3", which the next step colors #ff7800; the inclusive-exclusive
        // flag keeps index 12 uncolored.
        SpannableString spannableString = new SpannableString(des);
        // 调色
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ff7800")), 9, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv.setText(spannableString);
    }

}
