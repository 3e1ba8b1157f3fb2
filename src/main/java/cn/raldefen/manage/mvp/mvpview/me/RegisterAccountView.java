/*
 * Callbacks for the first registration step. Each success carries the server's payload as a
 * string, such as the image code data or the step result.
 */
package cn.raldefen.manage.mvp.mvpview.me;

import cn.raldefen.manage.mvp.mvpview.ProtectView;

/**
 * 注册第一步：图形验证码、短信验证码的获取与校验
 */
public interface RegisterAccountView extends ProtectView {

    void ImgCodeSuccess(String imgData);

    void getIdentifyCodeSuccess(String message);

    void submitCodeSuccess(String stepOneResult);

    void showProgressDialog();

    void disMissDialog();
}
