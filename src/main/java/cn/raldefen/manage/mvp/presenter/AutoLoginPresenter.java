/*
 * Refreshes a saved login by sending the stored token, UUID, device name and a login status to the
 * model, then reports the outcome through the view's autoLoginStatus. An empty token skips the
 * request and passes null. A successful response with code 200126 shows its message, clears user
 * data, opens LoginActivity and finishes every tracked activity. Any other successful response
 * saves fresh credentials when the auth code is 100000 and clears user data otherwise, then passes
 * the ad bean. A failed request clears user data and passes null.
 */
package cn.raldefen.manage.mvp.presenter;

import android.app.Activity;
import android.content.Intent;

import cn.raldefen.manage.activity.user.userinfo.LoginActivity;
import cn.raldefen.manage.app.ENameApplication;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.AutoLoginResult;
import cn.raldefen.manage.mvp.mvpmodel.AutoLoginModel;
import cn.raldefen.manage.mvp.mvpview.me.AutoLoginView;
import cn.raldefen.manage.network.ConfigLoader;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.utils.CommonFunction;

public class AutoLoginPresenter extends BasePresenter<AutoLoginView, AutoLoginModel> {
    /**
     * Sent as the last request argument: 0 when UserInfo.getLoginStatus() is true, 2 when it is
     * false.
     */
    private static final int LOGIN_STATUS_ONLINE = 0;
    private static final int LOGIN_STATUS_OFFLINE = 2;


    public void autoLogin() {
        if (UserInfo.TOKEN.isEmpty()) {
            getView().autoLoginStatus(null);
            return;
        }
        model.autoLogin(new DialogObserver<AutoLoginResult>() {
                            @Override
                            protected void onSuccess(AutoLoginResult data) {
                                AutoLoginResult.DataBeanX.AuthBean authBean = data.getData().getAuth();
                                // This branch returns before autoLoginStatus, so the view gets no
                                // callback and the user is sent back to the login screen instead.
                                if (data.getData().getCode() == 200126) {
                                    CommonFunction.showToast(data.getData().getMsg());
                                    CommonFunction.clearUserInfo();

                                    // LoginActivity is started from the current activity before
                                    // the loop finishes the activities in the application's list.
                                    Intent mIntent = new Intent(ENameApplication.getInstance().getCurrentActivity(), LoginActivity.class);
                                    mIntent.putExtra("isFromLogOut", true);
                                    ENameApplication.getInstance().getCurrentActivity().startActivity(mIntent);
                                    for (Activity activity : ENameApplication.getInstance().getActivityList()) {
                                        activity.finish();
                                    }
                                    return;
                                }

                                // Starts from an empty AdBean so the view receives a non-null
                                // object even when the response carries no ad.
                                AutoLoginResult.DataBeanX.AdBean adBean = new AutoLoginResult.DataBeanX.AdBean();
                                if (data.getData() != null && data.getData().getAd() != null) {
                                    adBean = data.getData().getAd();
                                }

                                // Only auth code 100000 keeps the session: token, expiry, openId,
                                // email and warn text are saved before the account config is
                                // refreshed.
                                if (authBean != null && authBean.getCode() == 100000) {
                                    AutoLoginResult.DataBeanX.AuthBean.DataBean authData = authBean.getData();
                                    UserInfo.saveUserData(authData.getToken(), authData.getExpiresIn(), authData.getOpenId(), authData.getEmail(), authData.getWarnText());
                                    ConfigLoader.refreshUserAccount();
                                } else {
                                    CommonFunction.clearUserInfo();
                                }
                                getView().autoLoginStatus(adBean);
                            }

                            @Override
                            protected void onFail(String message, int code) {
                                CommonFunction.clearUserInfo();
                                getView().autoLoginStatus(null);
                            }
                        }, UserInfo.TOKEN,
                UserInfo.UUID,
                CommonFunction.getDeviceName(),
                UserInfo.getLoginStatus() ? LOGIN_STATUS_ONLINE : LOGIN_STATUS_OFFLINE);
    }

    @Override
    public AutoLoginModel createModel() {
        return new AutoLoginModel();
    }
}
