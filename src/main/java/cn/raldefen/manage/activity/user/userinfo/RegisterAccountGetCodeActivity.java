/*
 * Runs the first registration step, in which the user enters a phone number, solves an image code,
 * requests a verification code, and then submits that code with an email address. Input moves from
 * the bound fields through the checks in requestIdentifyCode and submitRegister to the presenter.
 * The presenter's callbacks (ImgCodeSuccess, getIdentifyCodeSuccess, submitCodeSuccess, onError)
 * then update the screen. The get-code label also shows the countdown. countdownDisposable is
 * shared state: the phone watcher reads it and the final tick clears it, so the label turns
 * clickable only when no countdown runs and the field holds 11 digits. A successful submit passes
 * the phone without spaces and the trimmed email to the password screen, then closes this one.
 */
package cn.raldefen.manage.activity.user.userinfo;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.raldefen.manage.R;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.mvp.mvpview.me.RegisterAccountView;
import cn.raldefen.manage.mvp.presenter.RegisterAccountPresenter;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.util.EmailUtils;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.ImageLoadUtils;
import cn.raldefen.manage.utils.DateUtils2;
import cn.raldefen.manage.utils.agreement.AgreementItem;
import cn.raldefen.manage.utils.agreement.AgreementUtils;
import cn.raldefen.manage.views.ClearEditText;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/** 注册第一步，获取验证码 Code */
public class RegisterAccountGetCodeActivity
    extends BaseMVPActivity<RegisterAccountPresenter> implements RegisterAccountView
{

    /**
     * These fields are filled by RegisterAccountGetCodeActivity_ViewBinding and set back to null
     * by its unbind, which is why the countdown tick checks views for null before using them.
     */
    @BindView(R.id.registerAccount_inputPhoneNumberId) ClearEditText inputPhoneNumber;
    @BindView(R.id.registerAccount_tv_enamedesc) TextView textViewEnameDesc;
    @BindView(R.id.registerAccount_checkBoxId) CheckBox checkBox;
    @BindView(R.id.registerAccount_inputVerificationCodeId) ClearEditText inputCode;
    @BindView(R.id.registerAccount_submitVerificationBtnId) Button submitVerificationBtn;
    @BindView(R.id.registerAccount_tv_lefttime) TextView showTime;
    @BindView(R.id.registerAccount_inputemail) ClearEditText edtEmail;
    @BindView(R.id.iv_code) ImageView ivCode;
    @BindView(R.id.edit_code) EditText editCode;

    /**
     * The dialog is built once in initView, and touching outside it does not dismiss it.
     */
    private Dialog progressDialog; // 进度条
    private TextWatcher phoneTextWatcher;
    /**
     * It is non-null and not disposed while a countdown runs. The phone watcher reads it to keep
     * get-code disabled, the final tick sets it to null, and startCountdown and onDestroy dispose
     * it.
     */
    private Disposable countdownDisposable;

    private void initView() {
        textViewEnameDesc.setText("我已阅读并同意《示例公司用户服务协议》和《示例公司隐私政策》《网络信息安全规范》");
        List<AgreementItem> items = new ArrayList<>();
        items.add(AgreementUtils.userServiceAgreement());
        items.add(AgreementUtils.privacyPolicy());
        items.add(new AgreementItem("网络信息安全规范", "https://help.example/faq/304"));
        // The three agreement items are attached to the description text whose wording names them.
        AgreementUtils.bindAgreements(this, textViewEnameDesc, items);
        inputPhoneNumber.setFocusable(true);
        inputPhoneNumber.setFocusableInTouchMode(true);
        inputPhoneNumber.requestFocus();
        // Together with the focus request above, this opens the keyboard on the phone field as
        // soon as the screen appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        // Get-code stays unclickable until the phone field holds 11 digits and no countdown is
        // running.
        showTime.setClickable(false);

        progressDialog = CommonFunction.createLoadingDialogWithId(this, R.string.progress_tip);
        progressDialog.setCanceledOnTouchOutside(false);
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Spaces are ignored, so the formatted "138 1234 5678" counts as 11 digits and
                // enables get-code unless a countdown is running. Any other digit count disables it.
                String keyword = charSequence.toString().trim().replace(" ", "");
                boolean isEnabled = keyword.length() == 11
                        && (countdownDisposable == null || countdownDisposable.isDisposed());
                setGetCodeEnabled(isEnabled);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The text is read from the field itself and trimmed, so a trailing space is
                // dropped when the text is rewritten below.
                String content = inputPhoneNumber.getText().toString().trim();
                int length = content.length();
                // 按 3-4-4 的格式插入空格
                if (length == 4) {
                    content = content.substring(0, 3) + " " + content.substring(3);
                    inputPhoneNumber.setText(content);
                    inputPhoneNumber.setSelection(content.length());
                } else if (length == 9) {
                    content = content.substring(0, 8) + " " + content.substring(8);
                    inputPhoneNumber.setText(content);
                    inputPhoneNumber.setSelection(content.length());
                }
            }
        };
        inputPhoneNumber.addTextChangedListener(textWatcher);
        // The first image code is requested as soon as the screen is set up, so one is on show
        // before get-code is tapped.
        loadImgCode();
    }

    /** 请求获取验证码 code */
    private void requestIdentifyCode() {
        // The 11-digit rule is enforced only by the label's clickable state; here only emptiness
        // and a leading "1" are checked, so "238 1234 5678" is rejected.
        String phone = inputPhoneNumber.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            CommonFunction.showToast("请输入手机号码");
            return;
        }
        if (!phone.startsWith("1")) {
            CommonFunction.showToast("请输入正确的手机号码");
            return;
        }
        String imgCode = editCode.getText().toString().trim();
        if (TextUtils.isEmpty(imgCode)) {
            CommonFunction.showToast("请输入图形中的验证码");
            return;
        }
        showDialog();
        // Spaces from the 3-4-4 formatting are removed, so "138 1234 5678" is sent as
        // "13812345678".
        presenter.getIdentifyCode(phone.replace(" ", ""), imgCode);
    }

    private void loadImgCode() {
        presenter.loadImageCode();
    }

    /** 按钮倒计时 */
    private void onCountdownTick(Integer remainSeconds) throws Exception {
        // 0 is the final tick and turns the button back on if the phone field holds 11 digits.
        // showTime can already be null after unbind, so it is checked.
        if (remainSeconds == 0) {
            if (showTime != null) {
                showTime.setText("重新获取");
            }
            // Clearing the field lets the phone watcher's check pass again on later edits.
            countdownDisposable = null;
            setGetCodeEnabled(inputPhoneNumber != null
                    && inputPhoneNumber.getText().toString().trim().replace(" ", "").length() == 11);
        } else {
            if (showTime != null) {
                showTime.setText("重新获取(" + remainSeconds + "s)");
            }
        }
    }

    private void startCountdown() {
        // Any running countdown is disposed first, so two sequences never write to the label at
        // once.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        // The disposable is stored before the label is disabled, so a phone edit made during the
        // countdown sees it running and does not re-enable the label.
        countdownDisposable = createCountdownDisposable();
        setGetCodeEnabled(false);
    }

    private void setGetCodeEnabled(boolean enable) {
        // Clickable state and colour always change together: btn_normal when enabled,
        // textcolor_gray9 when disabled.
        if (enable) {
            showTime.setClickable(true);
            showTime.setTextColor(getResources().getColor(R.color.btn_normal));
        } else {
            showTime.setClickable(false);
            showTime.setTextColor(getResources().getColor(R.color.textcolor_gray9));
        }
    }

    /** 创建手机验证码提示语倒计时的loop */
    private Disposable createCountdownDisposable() {
        // The count starts at AppConstants.retryIntervalSeconds - 1, and each tick is handed to
        // onCountdownTick.
        return DateUtils2.countdownSequence(this::onCountdownTick, AppConstants.retryIntervalSeconds - 1);
    }

    /** 提交注册 提交验证码 */
    private void submitRegister() {
        // Checks run in order, and the first failure shows a toast and returns without calling the
        // presenter. For example, a five-digit code "12345" fails the length check and the code
        // field is cleared.
        if (TextUtils.isEmpty(inputPhoneNumber.getText().toString().trim())) {
            CommonFunction.showToast("请输入手机号码");
            return;
        }
        if (TextUtils.isEmpty(inputCode.getText().toString().trim())) {
            CommonFunction.showToast("请输入验证码");
            return;
        }
        if (inputCode.getText().toString().trim().length() != 6) {
            CommonFunction.showToast("请输入正确的验证码");
            inputCode.setText("");
            return;
        }
        if (TextUtils.isEmpty(edtEmail.getText().toString().trim())) {
            CommonFunction.showToast("请输入邮箱");
            return;
        }
        if (!EmailUtils.isEmail(edtEmail.getText().toString())) {
            CommonFunction.showToast("邮箱格式有误，请参考：yuming@mail.example");
            return;
        }
        // The agreement checkbox is the last check, so format errors are reported before it.
        if (!checkBox.isChecked()) {
            CommonFunction.showAgreeCheckToast();
            return;
        }
        // The phone is sent with spaces removed, while the email is sent untrimmed.
        String phone = inputPhoneNumber.getText().toString().trim().replace(" ", "");
        String code = inputCode.getText().toString().trim();
        String email = edtEmail.getText().toString();
        showDialog();
        presenter.submitIdentifyCode(phone, code, email);
    }

    @Override
    public void ImgCodeSuccess(String imgData) {
        // The presenter delivers the image code as a Base64 string, which is decoded into the
        // bitmap shown in ivCode.
        Bitmap bm = ImageLoadUtils.decodeBase64ToBitmap(imgData);
        ivCode.setImageBitmap(bm);
    }

    @Override
    public void disMissDialog() {
		progressDialog.dismiss();
    }

    @Override
    public void getIdentifyCodeSuccess(String message) {
        // The countdown starts only after the request succeeds, so after a failure the label stays
        // as it was and can be tapped again.
        dismissDialog();
		CommonFunction.showToast(message);
        startCountdown();
    }

    @Override
    public RegisterAccountPresenter createPresenter() {
        return new RegisterAccountPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_registeraccountgetcode);
        setTitle("注册");
        showBackButton(true);
        // initView runs after the layout is set, because it touches the bound views.
        initView();
    }

    @Override
    protected void onDestroy() {
        if (inputPhoneNumber != null && phoneTextWatcher != null) {
            inputPhoneNumber.removeTextChangedListener(phoneTextWatcher);
        }
        // Disposing here stops ticks that would otherwise keep writing to the label after the
        // screen is destroyed.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
        super.onDestroy();
    }

    @Override
    public void onError(String errorText, int code) {
        dismissDialog();
        // Only error code -100 fetches a new image code before the toast; other codes just show
        // the toast.
        if (code == -100) {
            loadImgCode();
        }
        CommonFunction.showToast(errorText);
    }

    @OnClick({R.id.registerAccount_submitVerificationBtnId, R.id.registerAccount_tv_lefttime, R.id.iv_code_try})
    public void onViewClicked(View view) {
        // All three bound clickable views share this handler and are told apart by id.
        switch (view.getId()) {
            case R.id.registerAccount_submitVerificationBtnId:
                submitRegister();
                break;
            case R.id.registerAccount_tv_lefttime:
                requestIdentifyCode();
                break;
            case R.id.iv_code_try:
                loadImgCode();
            default:
                break;
        }
    }

    @Override
    public void showProgressDialog() {
        progressDialog.show();
    }

    @Override
    public void submitCodeSuccess(String stepOneResult) {
        dismissDialog();
        Intent intent = new Intent(RegisterAccountGetCodeActivity.this, RegisterAccountSetPasswordActivity.class);
        // The extra keys "Phone" and "email" match those read in
        // RegisterAccountSetPasswordActivity.onCreate.
        intent.putExtra("Phone", inputPhoneNumber.getText().toString().trim().replace(" ", ""));
        intent.putExtra("email", edtEmail.getText().toString().trim());
        startActivity(intent);
        // finish removes this step, so going back from the password screen does not return here.
        finish();
    }

    @Override
    public void doWhenNoOperate(String tag, String token) {

    }
}
