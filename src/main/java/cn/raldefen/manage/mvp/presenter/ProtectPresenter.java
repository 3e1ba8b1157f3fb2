/*
 * Runs a protection check before a sensitive operation. The goOperate variants fetch the account's
 * protection data through the model: code 100000 with both isMobile and isProtect at 0 goes
 * straight to checkOperateProtect, which calls doWhenNoOperate on success; otherwise
 * GoOperateValidateActivity is started for result 9999. Code 100006 shows a dialog whose confirm
 * button runs checkProtectAndSetup, which opens SetUseProtectionActivity on 100000; 100008 opens
 * MobileBidActivity; any other code or a failed request goes to the view's onError. Each path
 * needs an attached view whose getmContext can start activities, and the dialog path casts it to
 * BaseMVPActivity.
 */
package cn.raldefen.manage.mvp.presenter;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.raldefen.manage.activity.user.userinfo.GoOperateValidateActivity;
import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.model.user.GoOperationModel;
import cn.raldefen.manage.model.user.userinfo.OperateProtectResultModel;
import cn.raldefen.manage.mvp.mvpmodel.BaseModel;
import cn.raldefen.manage.mvp.mvpview.ProtectView;
import cn.raldefen.manage.rework.base.BaseMVPActivity;
import cn.raldefen.manage.rework.me.activities.setting.safe.MobileBidActivity;
import cn.raldefen.manage.rework.me.activities.setting.safe.SetUseProtectionActivity;
import cn.raldefen.manage.rework.me.models.ResultReturnModel;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;
import cn.raldefen.manage.utils.CommonFunction;
import cn.raldefen.manage.views.MyAlertDialog;

/**
 * 保护业务判断
 */

public abstract class ProtectPresenter<T extends ProtectView,M extends BaseModel> extends BasePresenter<T,M> {

    /**
     * Runs from the dialog's confirm button and passes the same token and activity on to
     * checkProtectAndSetup.
     */
    private void openProtectSettings(String token, BaseMVPActivity activity, DialogInterface dialog, int which) {
        /** 判断是否设置保护锁 **/
        checkProtectAndSetup(token, activity);
    }

    /**
     * Shows the server's message with a confirm button leading to protection setup and a cancel
     * button with no listener.
     */
    private void showProtectDialog(final String token, final BaseMVPActivity baseMVPActiivty, String msg) {
        new MyAlertDialog.Builder(baseMVPActiivty)
                .setTitle("提示")
                .setMessage(msg)
                .setPositiveButton("去设置", (dialog, which) -> openProtectSettings(token, baseMVPActiivty, dialog, which))
                .setNegativeButton("取消", null)
                .create()
                .show();
    }

    /**
     * 检查保护锁
     */
    public void checkOperateProtect(String token, String identity, String tag, String code) {
        // Only identity is set on the request model; token and code travel as separate arguments
        // to checkProtect2.
        OperateProtectResultModel checkProtectCheckModel = new OperateProtectResultModel();
        checkProtectCheckModel.setIdentity(identity);
        model.checkProtect2(new DialogObserver<ResultReturnModel>() {

            @Override
            protected void onFail(String message, int code) {
                getView().onError(message, code);
            }

            @Override
            protected void onSuccess(ResultReturnModel data) {
                // Any code other than 100000 in a successful response reaches onError with the
                // server message and a fixed code of 400, not the server's own code.
                if (data.getData().getCodeX() == 100000) {
                    getView().doWhenNoOperate(tag, token);
                } else {
                    getView().onError(data.getData().getMsgX(), 400);
                }
            }

        }, token, checkProtectCheckModel, code);
    }

    /**
     * 检查保护锁,然后设置密码
     */
    public void checkProtectAndSetup(String token, BaseMVPActivity baseMVPActivity) {
        // Calls the domain API directly rather than through model, with the fixed "U201" value and
        // empty strings for the other arguments, bound to the activity's lifecycle; this observer
        // has no onFail override.
        DomainApiClient.getDomainApi().checkProtect(AppConstants.appKey, token, "", "U201", "", "", "")
                .compose(RxTransformers.applyLifecycle(baseMVPActivity))
                .subscribe(new DialogObserver<ResultReturnModel>() {

                    @Override
                    protected void onSuccess(ResultReturnModel data) {
                        if (data.getData().getCodeX() == 100000) {
                            Intent mIntent = new Intent(baseMVPActivity, SetUseProtectionActivity.class);
                            mIntent.putExtra("token", token);
                            // Request code 0, unlike the 9999 used by the validation screen.
                            baseMVPActivity.startActivityForResult(mIntent, 0);
                        } else {
                            CommonFunction.showToast(data.getData().getMsgX());
                        }
                    }

                });
    }

    /**
     * 直接请求保护数据
     */
    public void goOperate(String token, String identity, String config, String configName, String tag) {
        // Same as goOperateValidateWithTips with an empty code and isShowTips false.
        goOperateValidateWithTips(token, identity, config, configName, tag, "", false);
    }

    /**
     * Differs from goOperateValidateWithTips in that it always sends an empty code, and passes
     * showType to the validation screen instead of isShowTips.
     */
    public void goOperateValidate(String token, String identity, String config, String configName, String tag, String showType) {
        model.getProtectData2(new DialogObserver<GoOperationModel>() {
            @Override
            protected void onSuccess(GoOperationModel data) {
                if (data.getData().getCodeX() == 100000) {
                    // With both flags at 0 no validation screen is shown and checkOperateProtect
                    // runs at once with an empty code.
                    if (data.getData().getData().getIsMobile() == 0 && data.getData().getData().getIsProtect() == 0) {
                        checkOperateProtect(token, identity, tag, "");
                    } else {
                        Intent mIntent = new Intent(getView().getmContext(), GoOperateValidateActivity.class);
                        mIntent.putExtra("token", token);
                        mIntent.putExtra("tag", tag);
                        mIntent.putExtra("jsonInfo", data.getData().getData());
                        mIntent.putExtra("purpose", config);
                        mIntent.putExtra("configName", configName);
                        mIntent.putExtra("identity", identity);
                        mIntent.putExtra("showType", showType);
                        // Request code 9999 is the value the calling screen must match in
                        // onActivityResult to receive the validation result.
                        getView().getmContext().startActivityForResult(mIntent, 9999);
                    }

                } else if (data.getData().getCodeX() == 100006) {
                    // The view's context is cast to BaseMVPActivity, so this branch needs a view
                    // hosted by such an activity.
                    showProtectDialog(token, (BaseMVPActivity) getView().getmContext(), data.getData().getMsgX());
                } else if (data.getData().getCodeX() == 100008) {
                    Intent mIntent = new Intent(getView().getmContext(), MobileBidActivity.class);
                    getView().getmContext().startActivity(mIntent);
                } else {
                    getView().onError(data.getData().getMsgX(), data.getData().getCodeX());
                }
            }

            @Override
            protected void onFail(String message, int code) {
                getView().onError(message, code);
            }
        }, token, identity, "");
    }

    /**
     * The code argument is sent with the protection-data request and forwarded to
     * checkOperateProtect on the no-validation branch.
     */
    public void goOperateValidateWithTips(String token, String identity, String config, String configName, String tag, String code, final boolean isShowTips) {
        model.getProtectData2(new DialogObserver<GoOperationModel>() {

            @Override
            protected void onSuccess(GoOperationModel data) {
                if (data.getData().getCodeX() == 100000) {
                    if (data.getData().getData().getIsMobile() == 0 && data.getData().getData().getIsProtect() == 0) {
                        checkOperateProtect(token, identity, tag, code);
                    } else {
                        Intent mIntent = new Intent(getView().getmContext(), GoOperateValidateActivity.class);
                        mIntent.putExtra("token", token);
                        mIntent.putExtra("tag", tag);
                        mIntent.putExtra("jsonInfo", data.getData().getData());
                        mIntent.putExtra("purpose", config);
                        mIntent.putExtra("configName", configName);
                        mIntent.putExtra("identity", identity);
                        mIntent.putExtra("isShowTips", isShowTips);
                        getView().getmContext().startActivityForResult(mIntent, 9999);
                    }

                } else if (data.getData().getCodeX() == 100006) {
                    showProtectDialog(token, (BaseMVPActivity) getView().getmContext(), data.getData().getMsgX());
                } else if (data.getData().getCodeX() == 100008) {
                    Intent mIntent = new Intent(getView().getmContext(), MobileBidActivity.class);
                    getView().getmContext().startActivity(mIntent);
                } else {
                    getView().onError(data.getData().getMsgX(), data.getData().getCodeX());
                }
            }

            @Override
            protected void onFail(String message, int code) {
                getView().onError(message, code);
            }
        }, token, identity, code);
    }

    /**
     * 含有fragment的操作
     */
    public void goOperateValidateFromFragment(String token, String identity, String config, String configName, String tag, String code, final boolean isShowTips, final Fragment fragment) {
        // Same flow as goOperateValidateWithTips, but both activity starts go through the
        // fragment, so results arrive in the fragment's onActivityResult; the 100006 dialog still
        // uses the view's context.
        model.getProtectData2(new DialogObserver<GoOperationModel>() {

            @Override
            protected void onSuccess(GoOperationModel data) {
                if (data.getData().getCodeX() == 100000) {
                    if (data.getData().getData().getIsMobile() == 0 && data.getData().getData().getIsProtect() == 0) {
                        checkOperateProtect(token, identity, tag, code);
                    } else {
                        Intent mIntent = new Intent(getView().getmContext(), GoOperateValidateActivity.class);
                        mIntent.putExtra("token", token);
                        mIntent.putExtra("tag", tag);
                        mIntent.putExtra("jsonInfo", data.getData().getData());
                        mIntent.putExtra("purpose", config);
                        mIntent.putExtra("configName", configName);
                        mIntent.putExtra("identity", identity);
                        mIntent.putExtra("isShowTips", isShowTips);
                        fragment.startActivityForResult(mIntent, 9999);
                    }

                } else if (data.getData().getCodeX() == 100006) {
                    showProtectDialog(token, (BaseMVPActivity) getView().getmContext(), data.getData().getMsgX());
                } else if (data.getData().getCodeX() == 100008) {
                    Intent mIntent = new Intent(getView().getmContext(), MobileBidActivity.class);
                    fragment.startActivity(mIntent);
                } else {
                    getView().onError(data.getData().getMsgX(), data.getData().getCodeX());
                }
            }

            @Override
            protected void onFail(String message, int code) {
                getView().onError(message, code);
            }
        }, token, identity, code);
    }

}
