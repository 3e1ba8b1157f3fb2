/*
 * Verifies the account by phone. It shows the number from the "phone" extra, lets the user request
 * an SMS code and submit it through DomainApi.checkProtect, and closes when the check succeeds. A
 * countdown starts as soon as the screen opens and keeps the resend link disabled until it
 * finishes. A successful send restarts the countdown with the server's resend interval. Both
 * requests use the "token" extra and fall back to UserInfo.TOKEN when it is empty.
 */
package cn.raldefen.manage.activity.user.userinfo;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.rework.me.models.ResultReturnModel;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.DateUtils2;

import io.reactivex.disposables.Disposable;

public class GoPhoneVerifityActivity extends BaseActivity {

    @BindView(R.id.phone_tv_phonenumber)
    TextView phoneTvPhonenumber;
    @BindView(R.id.tv_getcode)
    TextView tvSendSms;
    @BindView(R.id.phone_edt_number)
    EditText phoneEdtNumber;

    /**
     * The countdown subscription, kept so that onDestroy can dispose it.
     */
    private Disposable cdTimer;
    private String token;

    /**
     * verifyType is sent with both requests; checkAction is sent only when requesting a code.
     */
    private final String verifyType = "10";
    private final String checkAction = "checkProtectConfig";

    /**
     * Countdown length in seconds, first from AppConstants and later replaced by the server's
     * resend value.
     */
    private int backTime = AppConstants.retryIntervalSeconds;

    private void initData() {
        String phoneNumber = getIntent().getStringExtra("phone");
        phoneTvPhonenumber.setText(phoneNumber);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutWiewKnife(R.layout.activity_gophonevertity);
        showBackButton(true);
        setTitle(R.string.phone_check);
        initData();
        token = getIntent().getStringExtra("token");
        // The countdown starts on open, so the user cannot request a code until it finishes.
        startBackTime();
    }

    @OnClick({R.id.phoneVerification_btn_submit, R.id.tv_getcode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.phoneVerification_btn_submit:
                // An empty or null extra token falls back to the global UserInfo.TOKEN.
                String checkToken = !TextUtils.isEmpty(token) ? token : UserInfo.TOKEN;
                DomainApiClient.getDomainApi()
                        .checkProtect(AppConstants.appKey, checkToken, "", verifyType, "", "", phoneEdtNumber.getText().toString().trim())
                        .compose(RxTransformers.applyLifecycle(this))
                        .subscribe(new DialogObserver<ResultReturnModel>() {
                            @Override
                            protected void onSuccess(ResultReturnModel s) {
                                CommonFunction.showToast(s.getData().getMsgX());
                                // Only code 100000 closes the screen; any other code just shows
                                // the server's message.
                                if (s.getData().getCodeX() == 100000) {
                                    finish();
                                }
                            }
                        });
                break;
            case R.id.tv_getcode:
                String sendToken = !TextUtils.isEmpty(token) ? token : UserInfo.TOKEN;
                String requestToken = TextUtils.isEmpty(sendToken) ? UserInfo.TOKEN : sendToken;
                DomainApiClient.getDomainApi()
                        .sendMobil(AppConstants.appKey, requestToken, verifyType, "", checkAction)
                        .compose(RxTransformers.applyLifecycle(this))
                        .subscribe(new DialogObserver<ResultReturnModel>() {
                            @Override
                            protected void onSuccess(ResultReturnModel s) {
                                CommonFunction.showToast(s.getData().getMsgX());
                                if (s.getData().getCodeX() == 100000) {
                                    // The server's resend value sets the length of the next
                                    // countdown.
                                    backTime = s.getData().getResend();
                                    startBackTime();
                                }
                            }
                        });
                break;
        }
    }

    private void startBackTime() {
        // A value of zero or less skips the countdown and leaves the link clickable.
        if (backTime <= 0) return;
        tvSendSms.setClickable(false);
        tvSendSms.setTextColor(Color.parseColor("#999999"));
        // A callback value of 0 makes the link clickable again and restores its blue colour; any
        // other value is shown as the seconds left.
        cdTimer = DateUtils2.countdownSequence(t -> {
            if (t == 0) {
                tvSendSms.setText("重新发送");
                tvSendSms.setTextColor(Color.parseColor("#0276ec"));
                tvSendSms.setClickable(true);
            } else {
                tvSendSms.setText(t + "秒后重发");
            }
        }, backTime - 1);
    }

    @Override
    protected void onDestroy() {
        // Disposing stops the countdown callbacks from touching this activity's views after it is
        // destroyed.
        if (cdTimer != null && !cdTimer.isDisposed()) {
            cdTimer.dispose();
        }
        super.onDestroy();
    }
}
