/*
 * Checks a new password and its confirmation, RSA-encrypts both with UserInfo.RsaPublicKey, and
 * submits them with the account id and the device UUID. A true flag in the response records an
 * event, returns RESULT_OK and finishes the activity. Otherwise the server message is shown.
 */
package cn.raldefen.manage.logic.user.userinfo;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.widget.EditText;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.userinfo.FindPassCheckInfoModel;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.utils.RsaCipher;
import cn.raldefen.manage.utils.ToastHelper;

public class ResetPasswordLogic {
    private BaseActivity activity;

    public ResetPasswordLogic(BaseActivity activity) {
        this.activity = activity;
    }

    public void resetPassword(String id, EditText edit_newPass, EditText edit_confirmPass) {
        String newPass = edit_newPass.getText().toString();
        String confirmPass = edit_confirmPass.getText().toString();

        // The checks run in order, and the first one that fails shows its toast and stops. Nothing
        // is encrypted or sent until all of them pass.
        if (TextUtils.isEmpty(newPass)) {
            CommonFunction.showToast("请输入新密码");
            return;
        }

        if (newPass.matches(".*[\\u4e00-\\u9fa5\\s].*")) {
            CommonFunction.showToast("密码不可包含中文、空格");
            return;
        }

        // The length is counted in UTF-16 chars and must be from 8 to 32 inclusive; for example,
        // "abcdefg" (7) is rejected and "abcdefgh" (8) passes.
        if (newPass.length() < 8 || newPass.length() > 32) {
            CommonFunction.showToast("密码长度为8~32个字符");
            return;
        }

        if (TextUtils.isEmpty(confirmPass)) {
            CommonFunction.showToast("请确认新密码");
            return;
        }

        // The comparison is exact and case-sensitive, so "Abcdefgh" and "abcdefgh" do not match.
        if (!newPass.equals(confirmPass)) {
            CommonFunction.showToast("两次密码输入不一致");
            return;
        }

        // The dialog is shown before encryption, so the catch block has to dismiss it itself.
        Dialog progressDialog = CommonFunction.createLoadingDialogWithId(activity, R.string.progress_tip);
        progressDialog.show();

        String pass;
        String confirm;

        // Each password is encrypted on its own. An exception from either call, or from building
        // the request, skips the request and goes to the catch.
        try {
            pass = RsaCipher.INSTANCE.encrypt(newPass, UserInfo.RsaPublicKey);
            confirm = RsaCipher.INSTANCE.encrypt(confirmPass, UserInfo.RsaPublicKey);

            // 提交重置密码请求
            DomainApiClient.getDomainApi().findPassResetPass(AppConstants.requestSource, id, pass, confirm, CommonFunction.getPreferences().getString("UUID", UserInfo.UUID))
                    .compose(RxTransformers.applyLifecycle(activity))
                    .subscribe(new DialogObserver<FindPassCheckInfoModel>(progressDialog) {
                        @Override
                        protected void onSuccess(FindPassCheckInfoModel result) {
                            FindPassCheckInfoModel.DataBean dataBean = result.getData();

                            if (dataBean != null) {
                                // Success here is decided by the boolean flag, not by a result
                                // code.
                                if (dataBean.isFlag()) {
                                    CommonFunction.recordEvent(activity, "resetPassword");
                                    CommonFunction.showToast("重置密码成功");
                                    // RESULT_OK reaches whichever activity started this one for a
                                    // result.
                                    activity.setResult(Activity.RESULT_OK);
                                    activity.finish();
                                } else {
                                    CommonFunction.showToast(dataBean.getMsgX());
                                }

                            } else {
                                CommonFunction.showToast(result.getMsg());
                            }
                        }
                    });
        } catch (Exception e) {
            // Shows the exception message and dismisses the dialog, because no observer was
            // subscribed to do it.
            ToastHelper.INSTANCE.showGrayToast("Rsa出错了:" + e.getMessage());
            progressDialog.dismiss();
        }
    }
}
