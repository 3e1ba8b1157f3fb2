/*
 * Lets the user set or change the mobile number bound to an account. It validates the number,
 * requests a code after a blacklist check, runs a resend countdown and submits the number and
 * code. The "type" extra picks the edit ("update") or bind request. "fromAct" and "token" let a
 * caller supply its own token instead of the logged-in one, which also changes back and finish
 * behavior. sendCode runs in two passes that share blackCheckPassed, and a background
 * CountdownTask posts the countdown to the send button.
 */
package cn.raldefen.manage.rework.me.activities.setting.safe;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.activity.user.userinfo.LoginActivity;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.userinfo.OperateProtectResultModel;
import cn.raldefen.manage.rework.me.models.BindModel;
import cn.raldefen.manage.rework.me.models.ResultReturnModel;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.EnameResultObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.FocusClearListener;
import cn.raldefen.manage.utils.TextLimitWatcher;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class EditMobileBidActivity extends BaseActivity implements
        View.OnClickListener {
    /**
     * "update" sends the edit request, and any other value sends the bind request.
     */
    private String type;
    private EditText mobileInput;
    private EditText codeInput;
    private TextView sendCodeButton;
    private Button submitButton;

    private TextLimitWatcher phoneWatcher;

    private ImageView phoneClearIcon, codeClearIcon;

    /**
     * Seconds left before a resend. The background loop reads it while the UI thread decrements
     * it, hence volatile. It starts at retryIntervalSeconds - 1 and goes back there after each
     * countdown.
     */
    private volatile int countdownSeconds = AppConstants.retryIntervalSeconds - 1;

    private Thread countdownThread;

    private OperateProtectResultModel operateProtect;

    /**
     * 0 is the logged-in flow: an empty token finishes on resume, back goes back, and success
     * finishes at once. Any other value sends back to LoginActivity and, on success, sets result 1
     * and finishes after a delay.
     */
    private int fromAct;
    /**
     * Read from the intent only when fromAct is 1. Empty means UserInfo.TOKEN is used.
     */
    private String token = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.activity_editmobilebid);

        showBackButton(true);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the logged-in flow needs a login token.
        if (UserInfo.TOKEN.isEmpty() && fromAct == 0) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Interrupting breaks the countdown's sleep, and the loop returns without posting the
        // reset.
        if (countdownThread != null) {
            countdownThread.interrupt();
        }
        super.onDestroy();
    }

    private void initView() {
        type = getIntent().getStringExtra("type");
        fromAct = getIntent().getIntExtra("fromAct", 0);
        if(fromAct==1){
            token = getIntent().getStringExtra("token");
        }

        operateProtect = (OperateProtectResultModel) getIntent().getSerializableExtra(
                "OP");
        if (operateProtect == null) {
            // An empty model stands in when the "OP" extra is absent.
            operateProtect = new OperateProtectResultModel();
        }
        if (type.equals("update")) {
            setTitle("修改手机绑定");
        } else {
            setTitle("设置手机绑定");
        }
        mobileInput = (EditText) findViewById(R.id.editmobilebid_ed_mobiel);
        codeInput = (EditText) findViewById(R.id.editmobilebid_ed_validatecode);

        sendCodeButton = (TextView) findViewById(R.id.editmobilebid_bt_getvailidatecode);
        submitButton = (Button) findViewById(R.id.editmobilebid_bt_submit);

        phoneClearIcon = (ImageView) findViewById(R.id.editmobilebid_iv_inputphone);
        codeClearIcon = (ImageView) findViewById(R.id.editmobilebid_iv_inputcode);

        sendCodeButton.setOnClickListener(this);
        // Send starts off not clickable. phoneWatcher is bound below to this button and
        // mobileInput.
        sendCodeButton.setClickable(false);
        submitButton.setOnClickListener(this);
        phoneClearIcon.setOnClickListener(this);
        codeClearIcon.setOnClickListener(this);

        phoneWatcher = new TextLimitWatcher(phoneClearIcon);
        phoneWatcher.bind(sendCodeButton, true, mobileInput);
        mobileInput.addTextChangedListener(phoneWatcher);

        codeInput.addTextChangedListener(new TextLimitWatcher(codeClearIcon));

        mobileInput.setOnFocusChangeListener(new FocusClearListener(mobileInput, phoneClearIcon));
        codeInput.setOnFocusChangeListener(new FocusClearListener(codeInput, codeClearIcon));
    }

    @Override
    public void onBackPressed() {
        if (fromAct == 0) {
            super.onBackPressed();
        } else {
            startActivity(new Intent(EditMobileBidActivity.this, LoginActivity.class));
            finish();
        }

    }

    /**
     * 提交修改
     */
    private void submit() {
        // The number must be 1 followed by 10 digits: 13812345678 passes, 1381234567 fails. The
        // code must be non-empty and at least 6 characters after trimming.
        if (mobileInput.getText().toString().isEmpty()) {
            CommonFunction.showToast("请输入手机号码");
            return;
        } else if (!mobileInput.getText().toString().matches("^1[\\d]{10}$")) {
            CommonFunction.showToast("请输入正确的手机号码");
            return;
        }

        if (codeInput.getText().toString().equals("")) {
            CommonFunction.showToast("请输入手机验证码");
            return;
        } else if (codeInput.getText().toString().trim().length() < 6) {
            CommonFunction.showToast("请输入正确的验证码");
            return;
        }
        // The dialog is handed to the DialogObserver below.
        Dialog dialog = CommonFunction.createLoadingDialogWithId(EditMobileBidActivity.this, R.string.progress_tip);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        Observable<BindModel> bindRequest = null;

        // Edit always uses the login token. Bind uses the passed token if there is one, and also
        // sends the device UUID and name.
        if (type.equals("update")) {
            bindRequest = DomainApiClient.getDomainApi()
                    .editMobile(AppConstants.appKey, UserInfo.TOKEN, codeInput.getText().toString().trim(), mobileInput.getText().toString().trim())
                    .compose(RxTransformers.applyLifecycle(EditMobileBidActivity.this));

        } else {
            String paramToken;
            if(token.equals("")){
                paramToken = UserInfo.TOKEN;
            }else{
                paramToken = token;
            }
            bindRequest = DomainApiClient
                    .getDomainApi()
                    .bindMobile(AppConstants.appKey, paramToken, codeInput.getText().toString().trim(), mobileInput.getText().toString().trim(), UserInfo.UUID, CommonFunction.getDeviceName())
                    .compose(RxTransformers.applyLifecycle(EditMobileBidActivity.this));
        }

        bindRequest.subscribe(new DialogObserver<BindModel>(dialog) {
            @Override
            protected void onSuccess(BindModel res) {
                CommonFunction.showToast(res.getData().getMsgX());
                // The message is toasted either way, but only code 100000 closes the screen.
                if (res.getData().getCodeX() == 100000) {
                    if(fromAct!=0){
                        setResult(1);
                        // In the caller-token flow the screen sets result 1 and closes 1500 ms
                        // later. Otherwise it closes at once.
                        mobileInput.postDelayed(() -> finish(),1500);
                    }else{
                        finish();
                    }
                }
            }
        });
    }

    /**
     * True only between a passed blacklist check and the sendCode call that check triggers. It is
     * reset before the send so the next tap checks again.
     */
    private boolean blackCheckPassed = false;
    /**
     * 发送验证码
     */
    private void sendCode() {
        String phone = mobileInput.getText().toString().trim();
        final Dialog progressDialog = CommonFunction.createLoadingDialogWithId(EditMobileBidActivity.this, R.string.progress_tip);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();

        // This observer gets no dialog, so the dialog is dismissed by hand on success or error.
        if(!blackCheckPassed){
            // Check request with type 7, the number and the token in use. A true reply means the
            // number is refused.
            Map<String, Object> paramMap = new HashMap<>();
            paramMap.put("type",7);
            paramMap.put("content",phone);
            paramMap.put("appkey",AppConstants.appKey);
            paramMap.put("token",token.isEmpty()?UserInfo.TOKEN:token);

            DomainApiClient.getDomainApi().onCheckBlack(paramMap)
                    .compose(RxTransformers.applyLifecycle(EditMobileBidActivity.this))
                    .doOnError(e -> progressDialog.dismiss())
                    .subscribe(new EnameResultObserver<Boolean>(null) {
                        @Override
                        protected void onSuccess(Boolean aBoolean) {
                            progressDialog.dismiss();
                            if(aBoolean){
                                CommonFunction.showToast("该号码不支持使用，请更换号码");
                            }else{
                                // Sets the flag before recursing, so the second pass skips the
                                // check and shows its own dialog.
                                blackCheckPassed = true;
                                sendCode();
                            }
                        }
                    });
            return;
        }
        // Cleared here so each later tap starts with the check again.
        blackCheckPassed = false;

        String paramToken;
        if(token.isEmpty()){
            paramToken = UserInfo.TOKEN;
        }else{
            paramToken = token;
        }

        // The code type "4" and "bindMobileConfig" are passed as they are.
        DomainApiClient.getDomainApi().sendMobil(AppConstants.appKey, paramToken, "4", phone, "bindMobileConfig")
                .compose(RxTransformers.applyLifecycle(EditMobileBidActivity.this))
                .subscribe(new DialogObserver<ResultReturnModel>(progressDialog) {
                    @Override
                    protected void onSuccess(ResultReturnModel res) {
                        CommonFunction.showToast(res.getData().getMsgX());
                        progressDialog.dismiss();
                        // Only code 100000 grays the button and starts the countdown.
                        if (res.getData().getCodeX() == 100000) {
                            // 获取验证码按钮置灰并开始倒计时
                            phoneWatcher.applyTextColor("#999999");
                            countdownThread = new Thread(new CountdownTask());
                            countdownThread.start();
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.editmobilebid_bt_getvailidatecode:
                // Uses the same number pattern as submit before any request is made.
                if (!mobileInput.getText().toString().matches("^1[\\d]{10}$")) {
                    CommonFunction.showToast("请输入正确的手机号码");
                } else {
                    phoneClearIcon.setVisibility(View.GONE);
                    sendCode();
                }
                break;

            case R.id.editmobilebid_bt_submit:
                submit();
                break;

            case R.id.editmobilebid_iv_inputcode:
                codeInput.setText("");
                codeClearIcon.setVisibility(View.GONE);
                break;

            case R.id.editmobilebid_iv_inputphone:
                mobileInput.setText("");
                // An empty number also returns the send text to gray.
                phoneWatcher.applyTextColor("#999999");
                phoneClearIcon.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Each loop posts one update, which shows the current seconds and then decrements them. The
     * loop sleeps a second while the count is above zero and posts the reset once it reaches zero.
     * An interrupt ends it early without the reset.
     */
    class CountdownTask implements Runnable {
        @Override
        public void run() {
            for (; ; ) {
                sendCodeButton.post(this::updateCountdownText);
                if (countdownSeconds <= 0) {
                    break;
                } else {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {

                        e.printStackTrace();
                        return;
                    }
                }
            }
            sendCodeButton.post(this::resetCountdownText);
        }

        private void updateCountdownText() {
            sendCodeButton.setText("重新发送(" + countdownSeconds + ")");
            countdownSeconds--;
        }

        private void resetCountdownText() {
            // Restores the resend text, the blue color and the full count for the next send.
            sendCodeButton.setText("重新获取");
            phoneWatcher.applyTextColor("#0276ec");
            countdownSeconds = AppConstants.retryIntervalSeconds - 1;
        }
    }
}
