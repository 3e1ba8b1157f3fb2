/*
 * Fills the privacy screen from member info and saves the two blur settings through AccountModel.
 * loadPrivacyInfo shows the given dialog itself and also hands it to the observer. submitOperation
 * builds its observer without a dialog and does not report the save result.
 */
package cn.raldefen.manage.mvp.presenter.me.privacy;

import android.app.Dialog;

import cn.raldefen.manage.model.user.userinfo.UserInfoModel;
import cn.raldefen.manage.mvp.mvpmodel.AccountModel;
import cn.raldefen.manage.mvp.mvpview.me.pravicy.PravicyView;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.rework.friend.models.OperationModel;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;

/**
 * 隐私保护mvp类
 */

public class PravicyPresenter extends BasePresenter<PravicyView, AccountModel> {
    @Override
    public AccountModel createModel() {
        return new AccountModel();
    }

    public void loadPrivacyInfo(Dialog dialog) {
        // The dialog is shown before the request starts, so the caller must pass a non-null
        // dialog.
        dialog.show();
        model.getMemberInfo2(new DialogObserver<UserInfoModel>(dialog) {
            @Override
            protected void onSuccess(UserInfoModel userInfoModel) {
                getView().initContent(userInfoModel);
            }
        });
    }

    public void submitOperation(String isBlurTel, String isBlurEmail) {
        // isBlurTel and isBlurEmail are sent as strings in that order. The empty onSuccess means
        // the view is never told that the save finished.
        model.savePrivacy2(new DialogObserver<OperationModel>() {
            @Override
            protected void onSuccess(OperationModel model) {
            }
        },isBlurTel,isBlurEmail);
    }
}
