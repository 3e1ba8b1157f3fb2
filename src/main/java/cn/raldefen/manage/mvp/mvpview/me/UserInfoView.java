/*
 * Callbacks for the profile screen: the result of an avatar upload, and the user info holding the
 * avatar and nickname.
 */
package cn.raldefen.manage.mvp.mvpview.me;

import cn.raldefen.manage.model.user.shop.AvatarModel;
import cn.raldefen.manage.mvp.mvpview.MVPView;
import cn.raldefen.manage.rework.me.models.UserInfoModel;

/**
 * 个人资料：头像上传结果与头像昵称信息
 */
public interface UserInfoView extends MVPView {

    void getAvatar(AvatarModel model);

    void setAvater(UserInfoModel userInfoModel);
}
