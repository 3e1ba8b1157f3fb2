/*
 * Hooks for company authentication: sending and checking an SMS, an image upload that returns a
 * key, a File and a path, company type data, and a submit message.
 */
package cn.raldefen.manage.mvp.mvpview.me.setting;

import cn.raldefen.manage.mvp.mvpview.ProtectView;
import cn.raldefen.manage.rework.me.models.CompanyType;

import java.io.File;

public interface CompanyAuthView  extends ProtectView {
    void getSmsSuccess(String msg);

    void uploadImgSuccess(String key, File file, String path);

    void submitSuccess(String msg);

    void getSmsCheckSuccess();

    void getCpTypeSuccess(CompanyType result);
}
