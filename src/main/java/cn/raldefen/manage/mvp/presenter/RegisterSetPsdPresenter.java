/*
 * Submits the final registration step (account, password, its confirmation and email) and reports
 * either the new account's EnameID or the server's error to the view.
 */
package cn.raldefen.manage.mvp.presenter;

import cn.raldefen.manage.mvp.mvpmodel.RegisterPasswordModel;
import cn.raldefen.manage.mvp.mvpview.me.RegistSetPsdView;
import cn.raldefen.manage.rework.domain.models.RegisterSetPsdResult;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;

public class RegisterSetPsdPresenter extends ProtectPresenter<RegistSetPsdView, RegisterPasswordModel> {

    @Override
    public RegisterPasswordModel createModel() {
        return new RegisterPasswordModel();
    }

    /**
     * A codeX of 100000 hands getEnameID to setPsdSuccess, and any other codeX goes to onError
     * with its msgX. The password and its confirmation are sent as given, without being compared
     * here.
     */
    public void submitPassword(String account, String pwd, String ensurePwd, String email) {
        model.completeRegister2(new DialogObserver<RegisterSetPsdResult>() {

            @Override
            protected void onSuccess(RegisterSetPsdResult data) {
                if (data.getData().getCodeX() == 100000) {
                    getView().setPsdSuccess(data.getData().getEnameID());
                } else {
                    getView().onError(data.getData().getMsgX(), data.getData().getCodeX());
                }
            }

            @Override
            protected void onFail(String message, int err) {
                getView().onError(message, err);
            }
        }, account, pwd, ensurePwd, email);
    }

    public void onInputChanged(String name, String coder) {

    }


}
