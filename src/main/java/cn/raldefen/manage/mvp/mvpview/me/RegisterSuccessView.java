/*
 * Callbacks after registration. They cover the email send result, and whether the email is already
 * bound or not yet activated, each with its token.
 */
package cn.raldefen.manage.mvp.mvpview.me;

import cn.raldefen.manage.mvp.mvpview.MVPView;
import cn.raldefen.manage.rework.domain.models.VerifyEmailResult;

/**
 * 注册成功：绑定并激活邮箱
 */
public interface RegisterSuccessView extends MVPView {

    void sendEmailSuccess(VerifyEmailResult.DataBean dataBean);

    void hasBindEmail(String token);

    void notActivitedEmail(String token);

    void disMisDialog();
}
