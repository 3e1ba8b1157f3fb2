/*
 * Runs the password step of registration. It takes the phone and email from the intent sent by the
 * code screen, checks the two password fields, encrypts both with RsaCipher and
 * UserInfo.RsaPublicKey, and sends them to the presenter. On setPsdSuccess it stores the returned
 * id and opens the success screen. onError and disProgress hide the loading dialog, and result
 * code 2 is set as soon as the screen is created.
 */
package cn.raldefen.manage.activity.user.userinfo;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import cn.raldefen.manage.R;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.mvp.mvpview.me.RegistSetPsdView;
import cn.raldefen.manage.mvp.presenter.RegisterSetPsdPresenter;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.RsaCipher;
import cn.raldefen.manage.utils.ToastHelper;
import cn.raldefen.manage.views.ClearEditText;

import com.blankj.utilcode.util.KeyboardUtils;

/** 注册第三步，设置密码 */
public class RegisterAccountSetPasswordActivity
    extends BaseMVPActivity<RegisterSetPsdPresenter>
    implements RegistSetPsdView {

    @BindView(R.id.registerAccount_setPasswordId)    ClearEditText writePassword;
    @BindView(R.id.registerAccount_ensurePasswordId) ClearEditText ensurePassword;
    @BindView(R.id.registerAccount_completeBtnId)    Button        completeBtn;

    /**
     * phone and email come from the intent in onCreate and are passed unchanged to the presenter;
     * either is null if the extra is missing.
     */
    private String phone;
    private String email;
    /**
     * This is filled by setPsdSuccess before navigateToSuccess reads it.
     */
    private String enameId;
    String password;
    private Dialog progressDialog;

    private void initView() {
        progressDialog = CommonFunction.createLoadingDialogWithId(this, R.string.progress_tip);
        //设置点击其他区域，dialog不消失
        progressDialog.setCanceledOnTouchOutside(false);
    }

    /** 提交登录密码 */
    private void submitPassword() {
        KeyboardUtils.hideSoftInput(this);
        String password = writePassword.getText().toString();
        String ensurePsd = ensurePassword.getText().toString();
        if (TextUtils.isEmpty(password)) {
            CommonFunction.showToast("请输入登录密码");
            return;
        }
        // Any character in the range U+4E00 to U+9FA5, or any whitespace anywhere, rejects the
        // password; for example, "abc def12" fails here.
        if (password.matches(".*[\\u4e00-\\u9fa5\\s].*")) {
            CommonFunction.showToast("密码不可包含中文、空格");
            return;
        }
        // Length is counted in UTF-16 chars and both bounds are inclusive: 7 is rejected, 8 and 32
        // pass, and 33 is rejected.
        if (password.length() < 8 || password.length() > 32) {
            CommonFunction.showToast("密码长度为8~32个字符");
            return;
        }
        if (TextUtils.isEmpty(ensurePsd)) {
            CommonFunction.showToast("请输入确认密码");
            return;
        }
        // Matching is exact, so case and every character must agree.
        if (!TextUtils.equals(password, ensurePsd)) {
            CommonFunction.showToast("密码不一致，请重新输入");
            return;
        }
        // The two fields are already known to be equal and free of whitespace, so trim leaves the
        // value unchanged.
        this.password = ensurePassword.getText().toString().trim();
        // The dialog is shown before encryption, so the catch below can dismiss it if encryption
        // fails.
        progressDialog.show();
        try {
            RsaCipher rsaCipher = RsaCipher.INSTANCE;
            // Each field is encrypted separately, and the presenter receives both ciphertexts.
            String pwd = rsaCipher.encrypt(password, UserInfo.RsaPublicKey);
            String ensurePwd = rsaCipher.encrypt(ensurePsd, UserInfo.RsaPublicKey);
            presenter.submitPassword(phone, pwd, ensurePwd, email);

        } catch (Exception e) {
            ToastHelper.INSTANCE.showGrayToast("Rsa出错了:" + e.getMessage());
            progressDialog.dismiss();
        }
    }

    private void navigateToSuccess() {
        Intent intent = new Intent(RegisterAccountSetPasswordActivity.this, RegisterAccountSuccessfulActivity.class);
        intent.putExtra("EnameId", enameId);
        intent.putExtra("email", email);
        intent.putExtra("pwd", password);
        startActivity(intent);
        finish();
    }

    @Override
    public void disProgress() {
		progressDialog.dismiss();
    }

    @Override
    public RegisterSetPsdPresenter createPresenter() {
        return new RegisterSetPsdPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_registersetpassword);
        setTitle(R.string.quickRegisterDomain_stepThreeText);
        showBackButton(true);
        phone = getIntent().getStringExtra("Phone");
        email = getIntent().getStringExtra("email");
        initView();
        // Result code 2 is set at creation, so a caller that started this screen for a result gets
        // it however the screen closes, unless it is changed later.
        setResult(2);
    }

    @Override
    public void onError(String errorText, int code) {
        progressDialog.dismiss();
        CommonFunction.showToast(errorText);
    }

    @OnClick(R.id.registerAccount_completeBtnId)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.registerAccount_completeBtnId) {
            submitPassword();
        }
    }

    @Override
    public void setPsdSuccess(String enameID) {
        progressDialog.dismiss();
        // The id is stored first, because navigateToSuccess reads it from the field.
        enameId = enameID;
        navigateToSuccess();
    }

    @Override
    public void doWhenNoOperate(String tag, String token) {

    }
}
