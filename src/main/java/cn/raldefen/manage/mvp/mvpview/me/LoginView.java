/*
 * Callbacks for the login screen, on top of ProtectView. Besides a successful login, they cover
 * each outcome that stops a normal login. These are identity under review, failed, expired or
 * missing, company expiry, a forced update, an image code, double authentication, an unbound phone
 * or email, an email not yet activated, and a third-party account not linked to a local one.
 * Overloads that add openId, unionId and thirdType are the third-party variants of the same
 * outcome, passing those values on to the next step.
 */
package cn.raldefen.manage.mvp.mvpview.me;

import cn.raldefen.manage.mvp.mvpview.ProtectView;
import cn.raldefen.manage.rework.domain.models.LoginResultModel;
import cn.raldefen.manage.rework.domain.models.ReminderModel;
import cn.raldefen.manage.rework.domain.models.VerifyEmailResult;
import cn.raldefen.manage.rework.me.models.ResultReturnModel;

/**
 * 登录界面：LoginPresenter 把登录结果按 tip 分发到这里
 */
public interface LoginView extends ProtectView {

    void loginOK(LoginResultModel.LoginResult.DataBean dataBean);

    void loginOK(LoginResultModel.LoginResult.DataBean dataBean, String thirdType);

    void missDialog();

    void showProgressDialog();

    void idReview();

    void idFailed(LoginResultModel.LoginResult.DataBean dataBean);

    void idExpire(LoginResultModel.LoginResult.DataBean dataBean);

    void idNone(LoginResultModel.LoginResult.DataBean dataBean);

    void companyExpire(LoginResultModel.LoginResult.DataBean dataBean);

    void getReminder(ReminderModel.DataBean dataBean);

    void mustUpdate(LoginResultModel.LoginResult result);

    void showImgCode(LoginResultModel.LoginResult result);

    void showDoubleAuth(String accounts);

    /**
     * The third-party login succeeded but has no local account, so the screen gets the ids it
     * needs to link or bind one.
     */
    void notLocalLogin(LoginResultModel.LoginResult.DataBean dataBean, String openId, String unionId, String thirdType);

    void sendCodeSuccess(ResultReturnModel result);

    /**
     * Carries the email, token and type together with the third-party ids, so a third-party login
     * can carry on after the email step.
     */
    void sendEmailSuccess(String email, String token, int type, VerifyEmailResult result, String openId, String unionId, String thirdType);

    void sendEmailFailed(VerifyEmailResult result);

    void toActivedEmail(LoginResultModel.LoginResult result);

    void toActivedEmail(LoginResultModel.LoginResult result, String openId, String unionId, String thirdType);

    void toBind(String openId, String unionId, String name, String thirdType);

    void toLoginAgreement(Boolean thirdParty, String thirdId);

    void unBindPhone(LoginResultModel.LoginResult.DataBean dataBean);

    void unBindPhone(LoginResultModel.LoginResult.DataBean dataBean, String openId, String unionId, String thirdType);

    void unbindEmail(LoginResultModel.LoginResult result, String openId, String unionId, String thirdType);
}
