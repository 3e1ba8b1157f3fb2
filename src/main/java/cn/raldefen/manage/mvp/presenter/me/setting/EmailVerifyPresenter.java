/*
 * Backs the verified-email list: loading pages, checking whether more emails may be added,
 * resending a verification mail and deleting an entry. Each method makes one model request. Its
 * observer reads a status inside the response to pick either a view success callback or onError,
 * and transport failures always go to onError. Values the view needs back, such as the list
 * position, are captured by the observers instead of being stored in fields.
 */
package cn.raldefen.manage.mvp.presenter.me.setting;

import cn.raldefen.manage.model.user.mydomain.VerifyEmailListEntity;
import cn.raldefen.manage.mvp.mvpview.me.setting.EmailVdView;
import cn.raldefen.manage.mvp.presenter.ProtectPresenter;
import cn.raldefen.manage.rework.me.models.DeleteVerify;
import cn.raldefen.manage.rework.me.models.VerifyEmail;
import cn.raldefen.manage.rework.me.models.VerifyInfo;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import verify.EmailVerifyModel;

public class EmailVerifyPresenter extends ProtectPresenter<EmailVdView, EmailVerifyModel> {
    /**
     * Returns a new EmailVerifyModel, the type that the requests below call through model.
     */
    @Override
    public EmailVerifyModel createModel() {
        return new EmailVerifyModel();
    }
    public void deleteEmail(final String token, final int pos) {
        // Only the token is sent to the model. pos is held for the callback, so a data codeX of
        // 100000 yields delSuccess(pos).
        model.deleteEmailVerify(new DialogObserver<DeleteVerify>() {

            @Override
            protected void onSuccess(DeleteVerify deleteVerify) {
                if (deleteVerify.getData().getCodeX() == 100000) {
                    getView().delSuccess(pos);
                } else {
                    // Both the message and the code come from data.
                    getView().onError(deleteVerify.getData().getMsgX(),deleteVerify.getData().getCodeX());
                }
            }

            @Override
            protected void onFail(String errorMsg, int code) {
                getView().onError(errorMsg, code);
            }
        }, token);
    }

    /**
     * 加载邮箱
     *
     */

    public void loadEmails(int page) {
            // The page number is sent as a string. An empty list counts as a failure here as well
            // as a null one: for example, a list of size 0 goes to getEmailsFail with the
            // top-level message.
            model.loadVerifyEmailList(new DialogObserver<VerifyEmailListEntity>() {

                @Override
            protected void onSuccess(VerifyEmailListEntity verifyEmailListEntity) {
                if (verifyEmailListEntity.getData().getList() != null && verifyEmailListEntity.getData().getList().size()>0) {
                    getView().getEmailsSuccess(verifyEmailListEntity.getData().getList(), verifyEmailListEntity.getData().getCount());
                } else {
                    getView().getEmailsFail(verifyEmailListEntity.getMsg());
                }
            }

            @Override
            protected void onFail(String errorMsg, int code) {
                getView().onError(errorMsg, code);
            }
        }, String.valueOf(page));
    }

    /**
     * 检查是否可以添加邮箱
     *
     */

    public void checkCanAdd() {
        model.loadVerifyInfo(new DialogObserver<VerifyInfo>() {
            @Override
            protected void onSuccess(VerifyInfo verifyInfo) {
                // Non-null data goes to canAdd. Null data reports the top-level msg and code
                // instead.
                if (verifyInfo.getData() != null) {
                    getView().canAdd(verifyInfo.getData());
                } else {
                    getView().onError(verifyInfo.getMsg(), verifyInfo.getCode());
                }
            }

            @Override
            protected void onFail(String errorMsg, int code) {
                getView().onError(errorMsg, code);
            }
        });
    }

    /**
     * 重新验证邮箱
     */

    public void resendVerify(String mToken) {
        model.resendVerifyEmail(new DialogObserver<VerifyEmail>() {
            @Override
            protected void onSuccess(VerifyEmail verifyEmail) {
                // When data is present, its flag picks reVerifySuccess or onError with the data's
                // message and code. A response whose data is null produces no view callback.
                if (verifyEmail.getData() != null) {
                    if (verifyEmail.getData().isFlag()) {
                        getView().reVerifySuccess(verifyEmail.getData().getMsgX());
                    } else {
                        getView().onError(verifyEmail.getData().getMsgX(), verifyEmail.getData().getCodeX());
                    }
                }
            }

            @Override
            protected void onFail(String errorMsg, int code) {
                getView().onError(errorMsg, code);
            }
        }, mToken);
    }

}
