/*
 * After registration, sends a verification email and checks whether the account's email is bound
 * and activated. Both requests go through EmptyModel with a DialogObserver and report to
 * RegisterSuccessView. The check works by running a full login and reading the tip it returns.
 */
package cn.raldefen.manage.mvp.presenter;

import cn.raldefen.manage.app.ENameApplication;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.mvp.mvpmodel.EmptyModel;
import cn.raldefen.manage.mvp.mvpview.me.RegisterSuccessView;
import cn.raldefen.manage.rework.domain.models.LoginResultModel;
import cn.raldefen.manage.rework.domain.models.VerifyEmailResult;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.utils.CommonFunction;

import com.umeng.message.PushAgent;

import java.util.HashMap;

public class RegisterSuccessPresenter extends BasePresenter<RegisterSuccessView, EmptyModel> {

    @Override
    public EmptyModel createModel() {
        return new EmptyModel();
    }

    //邮箱发送验证码
    public void sendVerifyEmail(String user, String email, int type) {
        // A codeX of 100000 passes the inner data to sendEmailSuccess; otherwise its msgX and
        // codeX go to onError. Only onFail closes the dialog.
        model.verifyEmail2(new DialogObserver<VerifyEmailResult>() {
            @Override
            protected void onSuccess(VerifyEmailResult data) {

                if (data.getData().getCodeX() == 100000) {
                    getView().sendEmailSuccess(data.getData());
                } else {
                    getView().onError(data.getData().getMsgX(), data.getData().getCodeX());
                }
            }

            @Override
            protected void onFail(String message, int err) {
                super.onFail(message, err);
                getView().disMisDialog();
            }
        }, user, email, type);
    }


    /**
     * 检测邮箱绑定状态
     *
     * @param user user
     * @param psd  psd
     */
    public void checkEmailBinding(String user, String psd) {

        // The login is sent with an empty imgCode and with isAgree and skipLimit both set to 1,
        // where LoginPresenter's plain login sends 0 for both.
        HashMap<String, Object> params = new HashMap<>();
        params.put("account", user);
        params.put("password", psd);
        params.put("deviceIdentifier", UserInfo.UUID);
        params.put("imgCode", "");
        params.put("deviceName", CommonFunction.getDeviceName());
        params.put("deviceToken", PushAgent.getInstance(ENameApplication.getInstance()).getRegistrationId());
        params.put("isAgree", 1);
        params.put("skipLimit", 1);
        model.login2(new DialogObserver<LoginResultModel>() {
            @Override
            protected void onSuccess(LoginResultModel data) {
                // On code 100000, the returned token goes to notActivitedEmail for tip 401 or 402
                // and to hasBindEmail for any other tip. Any other code only shows a toast, and no
                // view callback runs.
                if (data.getLoginResult().getCode() == 100000) {
                    //tip 401，402 表示绑定了邮箱未激活
                    int tip = data.getLoginResult().getData().getTip();
                    if (tip == 402 || tip == 401) {
                        getView().notActivitedEmail(data.getLoginResult().getData().getToken());
                    } else {
                        getView().hasBindEmail(data.getLoginResult().getData().getToken());
                    }
                } else {
                    CommonFunction.showToast("邮箱检测失败");
                }
            }

            @Override
            protected void onFail(String msg, int err) {
                super.onFail(msg, err);
                getView().disMisDialog();
            }
        }, params);
    }
}
