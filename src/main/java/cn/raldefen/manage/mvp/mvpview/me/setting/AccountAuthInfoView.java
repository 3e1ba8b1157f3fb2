/*
 * Receives a confirmation message and, through a separate hook, the account authorisation bean.
 */
package cn.raldefen.manage.mvp.mvpview.me.setting;

import cn.raldefen.manage.mvp.mvpview.ProtectView;
import cn.raldefen.manage.rework.me.models.AccountAuthInfo;

public interface AccountAuthInfoView extends ProtectView {
    void setSure(String msg);
    void getAuthInfoSuccess(AccountAuthInfo.DataBeanX.DataBean data);
}
