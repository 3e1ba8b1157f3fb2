/*
 * First step of password recovery: checks that a user name and phone were entered, then sends them
 * with a device UUID to the check endpoint. A result code of 100000 opens the identity
 * verification screen for a result, passing the returned security question and account details.
 * Any other code shows the returned data message, and a response without data shows its top-level
 * message.
 */
package cn.raldefen.manage.logic.user.userinfo;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import cn.raldefen.manage.R;
import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.activity.user.userinfo.IdentityVerificationActivity;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.userinfo.FindPassCheckInfoModel;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;
import cn.raldefen.manage.utils.CommonFunction;

public class FindPassLogic {

    private BaseActivity activity;

    public FindPassLogic(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * The user name is checked before the phone, so only the first empty field is reported and no
     * request is sent.
     */
    public void submitFindPass(EditText editUserName, EditText editPhone) {
        String userName = editUserName.getText().toString();
        String phone = editPhone.getText().toString();

        if (TextUtils.isEmpty(userName)) {
            CommonFunction.showToast("请输入EnameID或邮箱");
            return;
        }

        if (TextUtils.isEmpty(phone)) {
            CommonFunction.showToast("请输入手机号码");
            return;
        }

        Dialog progressDialog = CommonFunction.createLoadingDialogWithId(activity, R.string.progress_tip);
        // A new dialog is made on each call and dismissed through the DialogObserver. The UUID
        // sent comes from the preferences key UUID, or UserInfo.UUID when nothing is stored there.
        progressDialog.show();

        // 提交找回密码请求
        DomainApiClient.getDomainApi().findPassCheckMsg(AppConstants.requestSource, userName, phone, CommonFunction.getPreferences().getString("UUID", UserInfo.UUID))
                .compose(RxTransformers.applyLifecycle(activity))
                .subscribe(new DialogObserver<FindPassCheckInfoModel>(progressDialog) {
                    @Override
                    protected void onSuccess(FindPassCheckInfoModel result) {
                        FindPassCheckInfoModel.DataBean dataBean = result.getData();

                        // A null data block means the top-level message is shown; otherwise the
                        // code inside the data decides the outcome.
                        if (dataBean != null) {
                            if (dataBean.getCodeX() == 100000) {
                                CommonFunction.showToast("验证成功");
                                Intent intent = new Intent(activity, IdentityVerificationActivity.class);
                                // Only an integer flag of exactly 1 becomes true; 0 or any other
                                // value stays false.
                                boolean isSetOperateProtect = false;
                                if (dataBean.getIsSetOperateProtect() == 1) {
                                    isSetOperateProtect = true;
                                }

                                String qusetion = dataBean.getQuestion();

                                // The question id is sent as a string, for example 3 becomes "3".
                                intent.putExtra("questionId", String.valueOf(dataBean.getQuestionID()));
                                intent.putExtra("questionTitle", qusetion);
                                intent.putExtra("hasOperateProtect ", isSetOperateProtect);
                                intent.putExtra("id", dataBean.getEnameID());
                                intent.putExtra("mobile", dataBean.getMobile());
                                // Both the server-returned mobile and the phone as the user typed
                                // it are passed on.
                                intent.putExtra("phone", phone);
                                // Started with request code 16, so the outcome comes back to this
                                // activity's onActivityResult.
                                activity.startActivityForResult(intent, 16);

                            } else {
                                CommonFunction.showToast(dataBean.getMsgX());
                            }

                        } else {
                            CommonFunction.showToast(result.getMsg());
                        }
                    }
                });
    }
}
