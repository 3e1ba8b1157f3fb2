/*
 * The view's only hook fills the content from a UserInfoModel, and the interface extends MVPView
 * rather than ProtectView.
 */
package cn.raldefen.manage.mvp.mvpview.me.pravicy;

import cn.raldefen.manage.model.user.userinfo.UserInfoModel;
import cn.raldefen.manage.mvp.mvpview.MVPView;

/**
 * Describe: 卖家中心 隐私保护
 */

public interface PravicyView  extends MVPView {
    void initContent(UserInfoModel result);
}
