/*
 * Runs a server-side protection check before a sensitive operation and sends the user to the
 * matching screen or dialog. checkOperation and checkOperationWithType request protection data for
 * an identity and branch on the returned code. They open a validation screen for result, fall
 * through to checkProtectThenRun, offer a settings dialog that re-enters checkUseProtection, offer
 * a binding dialog, or show the server message as a toast. The class keeps no state: each request
 * reads AppConstants.appKey and UserInfo.TOKEN when it is made and is tied to the calling
 * activity's lifecycle through RxTransformers.applyLifecycle.
 */
package cn.raldefen.manage.rework.base;

import android.content.DialogInterface;
import android.content.Intent;

import cn.raldefen.manage.activity.BaseActivity;
import cn.raldefen.manage.activity.user.userinfo.GoOperateValidateActivity;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.model.user.GoOperationModel;
import cn.raldefen.manage.rework.me.activities.setting.safe.MobileBidActivity;
import cn.raldefen.manage.rework.me.activities.setting.safe.SetUseProtectionActivity;
import cn.raldefen.manage.rework.me.models.ResultReturnModel;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.views.MyAlertDialog;

/**
 * Has no fields, so one instance can serve any number of activities and calls. Results come back
 * only through startActivityForResult, doAMethodWhenNoOperate or toasts on the passed activity.
 */
public class ProtectGuard {
    /**
     * Positive-button handler of the settings dialog. The dialog and button index are ignored, and
     * the flow goes back to the server through checkUseProtection instead of opening the settings
     * screen directly.
     */
    private void onGoSettingClick(BaseActivity activity, DialogInterface i, int a) {
        checkUseProtection(activity);
    }

    /**
     * Static because it needs no instance state; it only launches the prepared intent and ignores
     * the dialog arguments.
     */
    private static void startIntentAction(BaseActivity activity, Intent intent, DialogInterface dialog, int which) {
        activity.startActivity(intent);
    }

    /**
     * The negative button gets a null listener, so no code of this class runs when the user
     * cancels.
     */
    private void showGoSettingDialog(BaseActivity activity, String message) {
        MyAlertDialog dialog = new MyAlertDialog.Builder(activity).setTitle("提示")
                .setMessage(message).setPositiveButton("去设置", (i, a) -> onGoSettingClick(activity, i, a))
                .setNegativeButton("取消", null)
                .create();
        dialog.show();
    }

    /**
     * The intent is built by the caller, so this dialog can launch any target; here it is only
     * used for MobileBidActivity.
     */
    private void showBindDialog(Intent intent, BaseActivity activity, String message) {
        MyAlertDialog dialog = new MyAlertDialog.Builder(activity).setTitle("提示")
                .setMessage(message).setPositiveButton("去绑定", (dialog1, which) -> startIntentAction(activity, intent, dialog1, which))
                .setNegativeButton("取消", null)
                .create();
        dialog.show();
    }


    /**
     * Sends checkProtect with the fixed identity "U201". Only code 100000 opens
     * SetUseProtectionActivity; any other code shows the server's message as a toast.
     */
    public void checkUseProtection(BaseActivity activity) {
        DomainApiClient.getDomainApi().checkProtect(AppConstants.appKey, UserInfo.TOKEN, "", "U201", "", "", "").compose(RxTransformers.applyLifecycle(activity))
                .subscribe(new DialogObserver<ResultReturnModel>() {
                    @Override
                    protected void onSuccess(ResultReturnModel model) {
                        if (model.getData().getCodeX() == 100000) {
                            Intent intent = new Intent(activity, SetUseProtectionActivity.class);
                            // Request code 0 is what the activity's onActivityResult receives when
                            // the settings screen returns.
                            activity.startActivityForResult(intent, 0);
                        } else {
                            CommonFunction.showToast(model.getData().getMsgX());
                        }
                    }
                });
    }

    /**
     * Second-stage check, reached when no validation screen is needed. On code 100000 it hands the
     * caller's tag back to activity.doAMethodWhenNoOperate so the activity can run the deferred
     * action. Any other code only shows a toast, and the action is not run.
     */
    public void checkProtectThenRun(BaseActivity activity, String identity, String tag) {
        DomainApiClient.getDomainApi().checkProtect(AppConstants.appKey, UserInfo.TOKEN, "", identity, "", "", "").compose(RxTransformers.applyLifecycle(activity))
                .subscribe(new DialogObserver<ResultReturnModel>() {
                    @Override
                    protected void onSuccess(ResultReturnModel model) {
                        if (model.getData().getCodeX() == 100000) {
                            activity.doAMethodWhenNoOperate(tag);
                        } else {
                            CommonFunction.showToast(model.getData().getMsgX());
                        }
                    }
                });
    }

    /**
     * Entry point for a guarded operation. The identity selects which protection data the server
     * returns; purpose, configName and tag are passed through unchanged to the validation screen
     * or to checkProtectThenRun. Codes 100000, 100006 and 100008 each get their own branch, and
     * every other code becomes a toast.
     */
    public void checkOperation(BaseActivity activity, String identity, String purpose, String configName, String tag) {
        DomainApiClient.getDomainApi().getProtectData(AppConstants.appKey, UserInfo.TOKEN, identity, 1).compose(RxTransformers.applyLifecycle(activity)).subscribe(new DialogObserver<GoOperationModel>() {
            @Override
            protected void onSuccess(GoOperationModel model) {
                if (model.getData().getCodeX() == 100000) {
                    // If either flag is non-zero, the user must pass GoOperateValidateActivity.
                    // Only when both are 0 does the code skip straight to the second check.
                    if (model.getData().getData().getIsMobile() != 0 || model.getData().getData().getIsProtect() != 0) {
                        Intent intentForResult = new Intent(activity, GoOperateValidateActivity.class);
                        intentForResult.putExtra("tag", tag);
                        // The inner data object goes into the intent as-is, so its type must be
                        // one that Intent.putExtra accepts.
                        intentForResult.putExtra("jsonInfo", model.getData().getData());
                        intentForResult.putExtra("purpose", purpose);
                        intentForResult.putExtra("configName", configName);
                        intentForResult.putExtra("identity", identity);
                        // Request code 9999 lets the activity's onActivityResult tell this
                        // validation result apart, and the "tag" extra identifies which action to
                        // resume.
                        activity.startActivityForResult(intentForResult, 9999);
                    } else {
                        checkProtectThenRun(activity, identity, tag);
                    }
                } else if (model.getData().getCodeX() == 100006) {
                    // The dialog's positive button leads into checkUseProtection rather than into
                    // the operation itself.
                    showGoSettingDialog(activity, model.getData().getMsgX());
                } else if (model.getData().getCodeX() == 100008) {
                    // The binding screen is only opened if the user confirms in the dialog.
                    Intent intent = new Intent(activity, MobileBidActivity.class);
                    showBindDialog(intent, activity, model.getData().getMsgX());
                } else {
                    CommonFunction.showToast(model.getData().getMsgX());
                }
            }
        });
    }

    /**
     * Same flow as checkOperation. The only difference is the extra "showType" entry carrying type
     * to the validation screen; a change to one method's branches is not applied to the other.
     */
    public void checkOperationWithType(BaseActivity activity, String identity, String purpose, String configName, String tag, String type) {
        DomainApiClient.getDomainApi().getProtectData(AppConstants.appKey, UserInfo.TOKEN, identity, 1).compose(RxTransformers.applyLifecycle(activity)).subscribe(new DialogObserver<GoOperationModel>() {
            @Override
            protected void onSuccess(GoOperationModel model) {
                if (model.getData().getCodeX() == 100000) {
                    if (model.getData().getData().getIsMobile() != 0 || model.getData().getData().getIsProtect() != 0) {
                        Intent intentForResult = new Intent(activity, GoOperateValidateActivity.class);
                        intentForResult.putExtra("tag", tag);
                        intentForResult.putExtra("jsonInfo", model.getData().getData());
                        intentForResult.putExtra("purpose", purpose);
                        intentForResult.putExtra("configName", configName);
                        intentForResult.putExtra("identity", identity);
                        // The only extra not set by checkOperation.
                        intentForResult.putExtra("showType", type);

                        activity.startActivityForResult(intentForResult, 9999);
                    } else {
                        checkProtectThenRun(activity, identity, tag);
                    }
                } else if (model.getData().getCodeX() == 100006) {
                    showGoSettingDialog(activity, model.getData().getMsgX());
                } else if (model.getData().getCodeX() == 100008) {
                    Intent intent = new Intent(activity, MobileBidActivity.class);
                    showBindDialog(intent, activity, model.getData().getMsgX());
                } else {
                    CommonFunction.showToast(model.getData().getMsgX());
                }
            }
        });
    }
}
