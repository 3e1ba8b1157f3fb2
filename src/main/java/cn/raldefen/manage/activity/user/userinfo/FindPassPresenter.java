/*
 * Runs the two server steps of password recovery for the given activity. requestCode asks the
 * server to send an SMS code and, when the reply's flag is true, starts a countdown that keeps the
 * code button disabled. verifyCode checks the typed input, submits it, and on success resets the
 * button, stops the countdown and opens ResetPasswordActivity. Both methods share the code button
 * and the countdown Disposable, so verifyCode can cancel a timer that requestCode started. Each
 * request shows a loading dialog that is handed to its DialogObserver, and the request is tied to
 * the activity's lifecycle through RxTransformers.applyLifecycle.
 */
package cn.raldefen.manage.activity.user.userinfo;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.userinfo.FindPassCheckInfoModel;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.DateUtils2;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 找回密码上层代码
 */
class FindPassPresenter {
    private BaseActivity activity;
    private TextView codeButton;
    /**
     * Set only after a successful code request. verifyCode disposes it after a successful check so
     * that later ticks cannot overwrite the button text it has just reset.
     */
    private Disposable countdownTimer;

    public FindPassPresenter(BaseActivity activity, TextView codeButton) {
        this.activity = activity;
        this.codeButton = codeButton;
    }

    /**
     * 倒计时
     */
    private Disposable startCountdown() {
        // Returns null when no button was supplied, so countdownTimer may stay null; verifyCode
        // checks for null before disposing.
        if (null != codeButton) {
            codeButton.setClickable(false);
            codeButton.setTextColor(Color.parseColor("#999999"));
            // The consumer receives the remaining count. At 0 the button turns blue and clickable
            // again; any other value is shown in brackets after the label, e.g. 5 shows "重新获取(5)".
            return DateUtils2.countdownSequence(new Consumer<Integer>() {
                @Override
                public void accept(Integer integer) throws Exception {
                    if (integer == 0) {
                        codeButton.setText("重新获取");
                        codeButton.setTextColor(Color.parseColor("#0276ec"));
                        codeButton.setClickable(true);
                    } else {
                        codeButton.setText("重新获取(" + integer + ")");
                    }
                }
            }, AppConstants.retryIntervalSeconds - 1);
        }
        return null;
    }

    /**
     * 发送验证码
     */
    public void requestCode(int enameId, String phone) {
        // Disables the button before the request so repeated taps cannot send a second request
        // while one is pending. Every failure path below turns it back on.
        codeButton.setClickable(false);
        Dialog progressDialog = CommonFunction.createLoadingDialogWithId(activity, R.string.progress_tip);
        progressDialog.show();
        DomainApiClient.getDomainApi()
                .findPassGetCode(AppConstants.appKey, enameId, phone,
                        CommonFunction.getPreferences().getString("UUID", UserInfo.UUID))
                .compose(RxTransformers.applyLifecycle(activity))
                .subscribe(new DialogObserver<FindPassCheckInfoModel>(progressDialog) {
                    @Override
                    protected void onSuccess(FindPassCheckInfoModel findPassCheckInfoModel) {
                        FindPassCheckInfoModel.DataBean dataBean = findPassCheckInfoModel.getData();
                        if (null != dataBean) {
                            CommonFunction.showToast(dataBean.getMsgX());
                            // The countdown starts only when the flag is true. The server message
                            // is shown as a toast either way.
                            if (dataBean.isFlag()) {
                                countdownTimer = startCountdown();
                            } else {
                                codeButton.setClickable(true);
                            }
                        } else {
                            // With no data object, the top-level message is shown instead and the
                            // button is released.
                            CommonFunction.showToast(findPassCheckInfoModel.getMsg());
                            codeButton.setClickable(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Keeps the base observer's error handling, then re-enables the button so
                        // the user can ask for a code again.
                        super.onError(e);
                        codeButton.setClickable(true);
                    }
                });
    }

    /**
     * 验证手机号/密保答案/验证码等
     * 验证成功可以重置密码
     */
    public void verifyCode(boolean isTrue, final int enameId, String protectId, EditText editProtectCode, String phone, EditText editPhoneCode) {
        String protectCode = "";
        // The security answer is required only when isTrue is set. Otherwise protectCode stays an
        // empty string and is sent that way.
        if (isTrue) {
            protectCode = editProtectCode.getText().toString();
            if (TextUtils.isEmpty(protectCode)) {
                CommonFunction.showToast("问题答案不能为空");
                return;
            }
        }
        String smsCode = editPhoneCode.getText().toString();
        if (TextUtils.isEmpty(smsCode)) {
            CommonFunction.showToast("请输入手机验证");
            return;
        }

        // The dialog and the request happen only after both local checks pass, so a blank field
        // never reaches the server.
        Dialog progressDialog = CommonFunction.createLoadingDialogWithId(activity, R.string.progress_tip);
        progressDialog.show();
        DomainApiClient.getDomainApi()
                .findPassCheckOperation(AppConstants.appKey, enameId, protectId, phone, protectCode, smsCode, CommonFunction.getPreferences().getString("UUID", UserInfo.UUID))
                .compose(RxTransformers.applyLifecycle(activity))
                .subscribe(new DialogObserver<FindPassCheckInfoModel>(progressDialog) {
                    @Override
                    protected void onSuccess(FindPassCheckInfoModel findPassCheckInfoModel) {
                        FindPassCheckInfoModel.DataBean dataBean = findPassCheckInfoModel.getData();
                        if (null != dataBean) {
                            // Only a code of exactly 100000 counts as verified. Any other code
                            // shows the server message and leaves the button and the countdown as
                            // they are.
                            if (dataBean.getCodeX() == 100000) {
                                codeButton.setText("获取验证码");
                                codeButton.setTextColor(Color.parseColor("#0276ec"));
                                codeButton.setClickable(true);

                                // Stops further ticks so they don't replace the "获取验证码" label set
                                // above.
                                if (null != countdownTimer && !countdownTimer.isDisposed()) {
                                    countdownTimer.dispose();
                                }
                                CommonFunction.showToast("身份验证成功");
                                //验证成功
                                Intent intent = new Intent(activity, ResetPasswordActivity.class);
                                // enameId is passed as a string extra. Request code 16 is what the
                                // activity receives back in onActivityResult.
                                intent.putExtra("enameId", String.valueOf(enameId));
                                activity.startActivityForResult(intent, 16);
                            } else {
                                CommonFunction.showToast(dataBean.getMsgX());
                            }
                        } else {
                            CommonFunction.showToast(findPassCheckInfoModel.getMsg());
                        }
                    }
                });
    }
}
