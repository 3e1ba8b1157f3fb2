package cn.raldefen.manage.mvp.presenter.me.personal;

import android.app.Dialog;

import cn.raldefen.manage.model.user.shop.AvatarModel;
import cn.raldefen.manage.mvp.mvpmodel.AccountModel;
import cn.raldefen.manage.mvp.mvpview.me.UserInfoView;
import cn.raldefen.manage.mvp.presenter.BasePresenter;
import cn.raldefen.manage.rework.me.models.UserInfoModel;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;

import java.io.File;

/**
 * 用户信息mvp presenter类
 */

public class UserInfoPresenter extends BasePresenter<UserInfoView, AccountModel> {
    @Override
    public AccountModel createModel() {
        return new AccountModel();
    }

    /**
     * Sends avatarUrl as the avatar through editAvatar2 and gets the user info back. The dialog is
     * handed to the observer, and only success reaches the view.
     */
    public void loadUserInfo(Dialog dialog,String avatarUrl) {
        model.editAvatar2(new DialogObserver<UserInfoModel>(dialog) {
            @Override
            protected void onSuccess(UserInfoModel userInfoModel) {
                getView().setAvater(userInfoModel);
            }
        },avatarUrl);

    }

    /**
     * Uploads img as the avatar and passes the returned AvatarModel to the view. Failures take the
     * observer's default handling.
     */
    public void uploadAvater(Dialog dialog, File img) {
        model.uploadAvatar(new DialogObserver<AvatarModel>(dialog) {
            @Override
            protected void onSuccess(AvatarModel avatarModel) {
                getView().getAvatar(avatarModel);
            }
        },img);
    }
}
