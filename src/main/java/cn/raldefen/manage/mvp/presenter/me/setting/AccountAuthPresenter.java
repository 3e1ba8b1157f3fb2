/*
 * Ties AccountAuthView to a VerifyPlaceholderModel. createModel supplies that model, and the class
 * adds no requests of its own.
 */
package cn.raldefen.manage.mvp.presenter.me.setting;

import verify.VerifyPlaceholderModel;
import cn.raldefen.manage.mvp.mvpview.me.setting.AccountAuthView;
import cn.raldefen.manage.mvp.presenter.BasePresenter;

/**
 * 账户认证设置mvp类
 */

public class AccountAuthPresenter extends BasePresenter<AccountAuthView, VerifyPlaceholderModel> {
    @Override
    public VerifyPlaceholderModel createModel() {
        return new VerifyPlaceholderModel();
    }
}
