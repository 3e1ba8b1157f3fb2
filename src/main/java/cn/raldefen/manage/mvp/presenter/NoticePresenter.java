/*
 * Loads and saves a user's notification and login-protection settings through AccountModel,
 * passing each server result straight to a NoticeView callback. Loaders that take a Dialog hand it
 * to the DialogObserver constructor; the others use its no-argument form. Only setNoticePush acts
 * on the result itself, copying the domain flag into a local preference.
 */
package cn.raldefen.manage.mvp.presenter;

import android.app.Dialog;

import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.GoOperationModel;
import cn.raldefen.manage.model.user.PushSettingModel;
import cn.raldefen.manage.model.user.mydomain.SetPushEntity;
import cn.raldefen.manage.mvp.mvpmodel.AccountModel;
import cn.raldefen.manage.mvp.mvpview.NoticeView;
import cn.raldefen.manage.rework.friend.models.OperationModel;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.utils.CommonFunction;

public class NoticePresenter extends ProtectPresenter<NoticeView, AccountModel> {

    @Override
    public AccountModel createModel() {
        return new AccountModel();
    }

    /**
     * Requests protection data with the stored UserInfo.TOKEN, the fixed "U401" argument and an
     * empty third argument. The whole result goes to initLoginSetting without any code being
     * checked.
     */
    public void loadLoginSettings() {
        model.getProtectData2(new DialogObserver<GoOperationModel>() {
            @Override
            protected void onSuccess(GoOperationModel data) {
                getView().initLoginSetting(data);
            }
        }, UserInfo.TOKEN, "U401", "");
    }

    /**
     * The caller's dialog is given to the DialogObserver constructor, and the result reaches
     * initSetting unchecked.
     */
    public void loadPushSettings(Dialog dialog) {
        model.getPushSettings(new DialogObserver<PushSettingModel>(dialog) {
            @Override
            protected void onSuccess(PushSettingModel data) {
                getView().initSetting(data);
            }

        });
    }

    /**
     * Calls setRemoteLogin with the given token and passes the returned OperationModel unchecked
     * to setRemoteLoginSetting.
     */
    public void loadRemoteLoginSettings(String token, Dialog dialog) {
        model.setRemoteLogin(new DialogObserver<OperationModel>(dialog) {
            @Override
            protected void onSuccess(OperationModel data) {
                getView().setRemoteLoginSetting(data);
            }
        }, token);
    }

    /**
     * 校验密码
     *
     * @param psd     密码
     * @param isOpen  passed back to the view with the result
     */
    public void checkPassword(String psd, final String isOpen) {
        model.checkPassword(new DialogObserver<OperationModel>() {
            @Override
            protected void onSuccess(OperationModel data) {
                getView().checkPsd(data, isOpen);
            }
        }, psd);
    }

    /**
     * All nine flags are sent in the order given. Only domainFlag is read again inside the
     * callback, which is why it is declared final.
     */
    public void setNoticePush(String detailFlag, String chatFlag, String dnOperateFlag, final String domainFlag, String dnEscrowFlag, String dnBookFlag, String sysMsgFlag, String favoriteFlag, String bindFlag) {
        model.setNoticePush2(new DialogObserver<SetPushEntity>() {

            @Override
            protected void onSuccess(SetPushEntity data) {

                // Only code 100000 updates "setOutTimeMsg". It stores true only when domainFlag is
                // exactly "1" and false for any other value, and a null domainFlag throws here.
                // commit writes synchronously. On failure the server message is shown and the
                // preference is left unchanged.
                if (data.getData().getCodeX() == 100000) {
                    if (domainFlag.equals("1")) {
                        CommonFunction.getPreferencesEditor().putBoolean("setOutTimeMsg", true).commit();
                    } else {
                        CommonFunction.getPreferencesEditor().putBoolean("setOutTimeMsg", false).commit();
                    }
                } else {
                    CommonFunction.showToast(data.getData().getMsgX());
                }
            }
        }, detailFlag, chatFlag, dnOperateFlag, domainFlag, dnEscrowFlag, dnBookFlag, sysMsgFlag, favoriteFlag, bindFlag);
    }
}
