package cn.raldefen.manage.mvp.mvpview.me;

import cn.raldefen.manage.mvp.mvpview.ProtectView;

/**
 * 注册第二步：设置密码
 */
public interface RegistSetPsdView extends ProtectView {

    /**
     * Receives the EnameID of the account just created.
     */
    void setPsdSuccess(String enameID);

    void disProgress();
}
