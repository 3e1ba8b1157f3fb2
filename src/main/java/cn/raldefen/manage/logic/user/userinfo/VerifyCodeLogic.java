/*
 * Handles the SMS code and the operation-protect check. sendVerifyCode asks the server to send a
 * code; on 100000 it starts a countdown on the button and focuses the input, and it keeps the
 * Disposable in timer so that cancelCountdown can stop it. verifyProtect encrypts the login
 * password and sends it with the protect answers and code. It then returns data to the caller,
 * moves to phone verification, or shows the message, depending on the result code. Both requests
 * use the given token when it is not empty, otherwise UserInfo.TOKEN.
 */
package cn.raldefen.manage.logic.user.userinfo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.activity.user.userinfo.GoPhoneVerifityActivity;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.KeyboardUtils2;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.userinfo.OperateProtectResultModel;
import cn.raldefen.manage.rework.me.models.ResultReturnModel;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.DateUtils2;
import cn.raldefen.manage.utils.RsaCipher;
import cn.raldefen.manage.utils.ToastHelper;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class VerifyCodeLogic {

    BaseActivity activity;
    /**
     * Holds the most recent countdown started by sendVerifyCode, which cancelCountdown disposes.
     */
    private Disposable timer;

    public VerifyCodeLogic(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Disables clicks and greys the text while counting. The count passed is one less than
     * AppConstants.retryIntervalSeconds (60 would pass 59), and DateUtils2.countdownSequence
     * decides how the ticks are sent.
     */
    private Disposable startCountdown(TextView view) {
        view.setClickable(false);
        view.setTextColor(Color.parseColor("#999999"));
        return DateUtils2.countdownSequence(new Consumer<Integer>() {
            @Override
            public void accept(Integer t) throws Exception {
                // A tick of 0 restores the plain label, the blue colour and clicking; any other
                // tick shows the remaining seconds, for example "(5)".
                if (t == 0) {
                    view.setText("重新获取");
                    view.setTextColor(Color.parseColor("#0276ec"));
                    view.setClickable(true);
                } else {
                    view.setText("重新获取" + "(" + t + ")");
                }
            }
        }, AppConstants.retryIntervalSeconds - 1);
    }

    public void verifyProtect(String token, final OperateProtectResultModel model, String tag) {
        String pass;
        try {
            // The password is encrypted before the request is built.
            pass = RsaCipher.INSTANCE.encrypt(model.getLoginPWD(), UserInfo.RsaPublicKey);
            DomainApiClient.getDomainApi().checkProtect(AppConstants.requestSource,
                            TextUtils.isEmpty(token) ? UserInfo.TOKEN : token, model.getQustionId(), model.getIdentity(), model.getAnswer(),
                            pass, model.getMobileValidateCode())
                    .compose(RxTransformers.applyLifecycle(activity))
                    .subscribe(new DialogObserver<ResultReturnModel>() {
                                   @Override
                                   protected void onSuccess(ResultReturnModel result) {

                                       // On 100000, the tag, the model and the token that was used
                                       // are returned to the caller with RESULT_OK, and the screen
                                       // closes.
                                       if (result.getData().getCodeX() == 100000) {
                                           Intent intent = new Intent();
                                           intent.putExtra("TAG", tag);
                                           intent.putExtra("ValidateResultModel", model);
                                           intent.putExtra("token", TextUtils.isEmpty(token) ? UserInfo.TOKEN : token);
                                           activity.setResult(Activity.RESULT_OK, intent);
                                           activity.finish();
                                       } else if (result.getData().getCodeX() == 200041) {
                                           Intent intent = new Intent(activity, GoPhoneVerifityActivity.class);
                                           intent.putExtra("phone", result.getData().getMsgX());
                                           intent.putExtra("token", TextUtils.isEmpty(token) ? UserInfo.TOKEN : token);
                                           activity.startActivity(intent);
                                           activity.finish();
                                       } else {
                                           // Any other code shows the data message, and the screen
                                           // stays open.
                                           CommonFunction.showToast(result.getData().getMsgX());
                                       }
                                   }
                               }
                    );
        } catch (Exception e) {
            // The error is shown and no request is sent.
            ToastHelper.INSTANCE.showGrayToast("Rsa出错了:" + e.getMessage());
        }
    }

    public void cancelCountdown() {
        // Does nothing when no countdown was started or it has already been disposed.
        if (timer != null && !timer.isDisposed()) {
            timer.dispose();
        }
    }

    /**
     * 点击发送手机验证码
     */
    public void sendVerifyCode(String token, String purpose, String opName, TextView view, EditText input) {

        DomainApiClient.getDomainApi().sendMobil(AppConstants.requestSource,
                        TextUtils.isEmpty(token) ? UserInfo.TOKEN : token, purpose, "", opName)
                .compose(RxTransformers.applyLifecycle(activity))
                .subscribe(new DialogObserver<ResultReturnModel>() {


                    @Override
                    protected void onSuccess(ResultReturnModel result) {
                        // The server message is shown whatever the code, and only code 100000 goes
                        // on to start the countdown.
                        CommonFunction.showToast(result.getData().getMsgX());
                        if (result.getData().getCodeX() == 100000) {
                            // The countdown replaces the reference held in timer.
                            timer = startCountdown(view); // 开始倒计时
                            input.requestFocus();
                            // Focuses and prepares the input, then opens the keyboard so the code
                            // can be typed at once.
                            KeyboardUtils2.prepareInput(input);
                            KeyboardUtils2.showKeyboard(input);
                        }
                    }
                });
    }
}
