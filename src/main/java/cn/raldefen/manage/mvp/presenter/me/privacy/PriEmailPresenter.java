/*
 * Fetches the account's verified emails and submits one as the privacy email through EmailModel.
 * The fetched list and the whole reply go to PriEmailView. The submit path separates a filled
 * fakeEmail (success) from an empty one (failure), and sends transport failures to onError.
 */
package cn.raldefen.manage.mvp.presenter.me.privacy;

import cn.raldefen.manage.mvp.mvpmodel.EmailModel;
import cn.raldefen.manage.mvp.mvpview.me.pravicy.PriEmailView;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.rework.me.models.CommitTpEmail;
import cn.raldefen.manage.rework.me.models.PravicyEmail;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;

/**
 * 隐私邮箱mvp presenter
 */

public class PriEmailPresenter extends BasePresenter<PriEmailView, EmailModel> {
    @Override
    public EmailModel createModel() {
        return new EmailModel();
    }

    public void loadVerifyEmails() {
        model.getPrivacyEmail2(new DialogObserver<PravicyEmail>() {
            @Override
            protected void onSuccess(PravicyEmail pravicyEmail) {
                // The view is called only when the verify-email list has at least one entry. An
                // empty list produces no call at all, and there is no onFail override here.
                if(pravicyEmail.getData().getVerifyEmail().size()>0){
                    getView().getEmails(pravicyEmail.getData().getVerifyEmail(),pravicyEmail);
                }
            }
        });
    }

    /**
     * The parameter name eamil is kept as it is; its value is passed straight to setEmail2.
     */
    public void commitEmail(String eamil) {
        model.setEmail2(new DialogObserver<CommitTpEmail>() {
            @Override
            protected void onSuccess(CommitTpEmail commitTpEmail) {
                // Success is judged by the nested fakeEmail value. An empty string counts as
                // failure and gets a fixed message. On success the view receives the returned
                // fakeEmail, not the submitted address.
                if(!commitTpEmail.getData().getData().getFakeEmail().equals("")){
                    getView().setEmailSuccess(commitTpEmail.getData().getData().getFakeEmail());
                }else{
                    getView().setEmailFail("提交邮箱失败");
                }
            }

            @Override
            protected void onFail(String message, int code) {
                getView().onError(message,code);
            }
        },eamil);
    }
}
