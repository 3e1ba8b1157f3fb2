/*
 * Shows the account ID and email after registration and leads the user on to one of three actions:
 * checking the email binding, going to real-name authentication, or entering the main screen as a
 * visitor. onCreate reads the ID, email and password from the launching intent. Tapping the
 * check-email button encrypts the password and asks the presenter for the binding state. The
 * hasBindEmail and notActivitedEmail callbacks store a token in authToken, and hasBindEmail also
 * enables the authentication button. That button opens AccountAuthActivity with the token, or the
 * login screen when no token is stored, and onActivityResult handles what comes back under request
 * code 1.
 */
package cn.raldefen.manage.activity.user.userinfo;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.raldefen.lib_view.xdialog.TDialog;
import cn.raldefen.lib_view.xdialog.base.BindViewHolder;
import cn.raldefen.lib_view.xdialog.listener.OnBindViewListener;
import cn.raldefen.lib_view.xdialog.listener.OnViewClickListener;
import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.MainActivity;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.mvp.mvpview.me.RegisterSuccessView;
import cn.raldefen.manage.mvp.presenter.RegisterSuccessPresenter;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.domain.models.VerifyEmailResult;
import cn.raldefen.manage.rework.me.activities.setting.safe.AccountAuthActivity;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.ToastHelper;
import cn.raldefen.manage.utils.RsaCipher;

public class RegisterAccountSuccessfulActivity extends BaseMVPActivity<RegisterSuccessPresenter> implements RegisterSuccessView {
    @BindView(R.id.registerAccount_safetyCertificationBtnId)
    Button safetyCertificationBtn;  //实名认证
    @BindView(R.id.tv_visitor)
    TextView tvVistor;      //游客模式
    @BindView(R.id.registerAccount_enameIDId)
    TextView tvEnameId;   //E名ID
    @BindView(R.id.check_email_activited)
    Button btnCheckEmail;// 查看邮箱激活
    @BindView(R.id.registerAccount_email)
    TextView tvEmail;   // 邮箱
    @BindView(R.id.img_has_bind)
    ImageView imgHasBindEmail;
    @BindView(R.id.realname_rl)
    RelativeLayout realNameLayout;
    private String enameId;  //E名ID
    private String email;  //绑定邮箱
    /**
     * Plain password from the "pwd" extra; the shown code uses it only in the check-email branch,
     * where it is RSA-encrypted again on each tap.
     */
    private String password;
    /**
     * Stays null until a binding-check callback sets it; while it is empty, the authentication
     * button sends the user to login instead of AccountAuthActivity.
     */
    private String authToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_registeraccountsuccessful);
        setTitle(R.string.registerAccount_registerSuccessful);
        showBackButton(true);
        enameId = getIntent().getStringExtra("EnameId");
        email = getIntent().getStringExtra("email");
        password = getIntent().getStringExtra("pwd");
        // The authentication button starts non-clickable and is made clickable only in
        // hasBindEmail, so its click branch cannot run before the email is confirmed bound.
        safetyCertificationBtn.setClickable(false);
        initView();
    }

    @Override
    public RegisterSuccessPresenter createPresenter() {
        return new RegisterSuccessPresenter();
    }

    /**
     * 初始化数据
     */
    private void initView() {
        //设置E名ID
        tvEnameId.setText(enameId);
        //设置绑定的邮箱
        tvEmail.setText(email);
    }

    @OnClick({R.id.check_email_activited,
            R.id.registerAccount_safetyCertificationBtnId,
            R.id.tv_visitor})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.registerAccount_safetyCertificationBtnId:
                // No token means no binding check has succeeded yet, so this screen is replaced by
                // the login screen rather than opening authentication.
                if (TextUtils.isEmpty(authToken)) {
                    startActivity(new Intent(this, LoginActivity.class));
                    finish();
                } else {
                    Intent intent = new Intent(RegisterAccountSuccessfulActivity.this, AccountAuthActivity.class);
                    intent.putExtra("firstAuth", true);
                    intent.putExtra("isRealName", false);
                    intent.putExtra("token", authToken);
                    intent.putExtra("enameId", enameId);
                    intent.putExtra("email", email);
                    // Request code 1 is the value onActivityResult matches to decide whether to go
                    // to login or just close.
                    startActivityForResult(intent, 1);
                }
                break;

            case R.id.check_email_activited:  //查看邮箱激活
                // Loading dialog opened here; the catch below closes it if encryption fails, and
                // the binding callbacks close it otherwise.
                showDialog();
                try {
                    // The password from the intent is RSA-encrypted before it goes to the binding
                    // check. If encryption throws, a toast shows the message and the loading
                    // dialog is dismissed.
                    String encodePassword = RsaCipher.INSTANCE.encrypt(password, UserInfo.RsaPublicKey);
                    presenter.checkEmailBinding(enameId, encodePassword);
                } catch (Exception e) {
                    ToastHelper.INSTANCE.showGrayToast("Rsa出错了:" + e.getMessage());
                    dismissDialog();
                }
                break;

            case R.id.tv_visitor:
                goToMainActivity();
                break;
        }
    }

    @Override
    public void onError(String message, int code) {
        super.onError(message, code);
    }

    @Override
    public void disMisDialog() {
        dismissDialog();
    }

    //重新发送邮件成功
    @Override
    public void sendEmailSuccess(VerifyEmailResult.DataBean dataBean) {
        // Closes the dialog shown by sendActivationEmail and shows the message text carried in the
        // result.
        dismissDialog();
        CommonFunction.showToast(dataBean.getMsgX());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The two checks are independent: RESULT_OK moves on to login, 101 only closes this
        // screen, and any other result code leaves it open.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            startActivity(new Intent(RegisterAccountSuccessfulActivity.this, LoginActivity.class));
            finish();
        }
        if (requestCode == 1 && resultCode == 101) {
            finish();
        }
    }

    @Override
    public void hasBindEmail(String token) {
        // Marks the email as bound: hides the check button, shows the bound icon, restyles the
        // layout and enables the authentication button.
        dismissDialog();
        btnCheckEmail.setVisibility(View.GONE);//隐藏查看激活邮箱按钮
        imgHasBindEmail.setVisibility(View.VISIBLE);//显示已绑定邮箱标识
        realNameLayout.setBackgroundResource(R.drawable.register_checkemail_shape);
        safetyCertificationBtn.setBackgroundResource(R.drawable.btn_checkemail_shape);
        safetyCertificationBtn.setClickable(true);
        safetyCertificationBtn.setTextColor(getResources().getColor(R.color.color_while));
        // Only a null token is replaced here, so the first token received wins; notActivitedEmail
        // uses an emptiness check instead and also replaces an empty string.
        if (authToken == null)
            authToken = token;
    }

    @Override
    public void notActivitedEmail(String token) {
        dismissDialog();
        // The dialog gets this callback's token for a possible resend, whether or not authToken
        // already held an earlier value.
        showNotActivatedDialog(token);
        if (TextUtils.isEmpty(authToken))
            authToken = token;
    }

    //重发邮件
    private void sendActivationEmail(String token) {
        showDialog();
        // Opens the loading dialog that sendEmailSuccess closes when the resend succeeds.
        presenter.sendVerifyEmail(token, email, 1);
    }

    private void showNotActivatedDialog(String token) {
        new TDialog.Builder(getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_register_checkemail_layout)
                .setScreenWidthAspect(this, 0.7f)
                .setCancelableOutside(false)
                .addOnClickListener(R.id.negative, R.id.positive)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                        switch (view.getId()) {
                            case R.id.positive:
                                // The positive button sends the activation email again with the
                                // token from the failed check, then closes the dialog; the
                                // negative button only closes it.
                                sendActivationEmail(token);
                                tDialog.dismiss();
                                break;
                            case R.id.negative:
                                tDialog.dismiss();
                                break;
                        }
                    }
                })
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                        TextView textView = viewHolder.getView(R.id.content1);
                        // Message is the not-bound text, a newline, the email, then the activation
                        // text.
                        String newStr = getResources().getString(R.string.email_not_bind) + "\n" +
                                email +
                                getResources().getString(R.string.to_activited);
                        SpannableString spannableString = new SpannableString(newStr);
                        //前景色
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#00A0E9")),
                                10, 11 + email.length(),
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        textView.setText(spannableString);
                    }
                })
                .create()
                .show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super, so the password-open flag is reset to "false" as this screen is being
        // closed by back.
        CommonFunction.setPasswordOpen(this, "false");
    }

    private void goToMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        // Finishing after the start removes this screen from the back stack, so back from the main
        // screen does not return here.
        intent.putExtra("toActivity", "toActivity");
        startActivity(intent);
        finish();
    }
}
