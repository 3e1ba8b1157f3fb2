/*
 * Hooks for adding company validation: an image upload and an upload auth, each keyed by a string,
 * company type data, a submit message, SMS steps and a black-list flag.
 */
package cn.raldefen.manage.mvp.mvpview.me.setting;

import cn.raldefen.manage.mvp.mvpview.ProtectView;
import cn.raldefen.manage.rework.me.models.CompanyType;

import java.io.File;

public interface AddCompanyVdView extends ProtectView {
    void uploadImgSuccess(String key, File file,String path);

    void uploadAuthSuccess(String key, String token ,File file);
    void getCpTypeSuccess(CompanyType result);

    void submitSuccess(String msg);

    void getSmsCheckSuccess();

    void getSmsSuccess(String msg);

    /**
     * The buttonId is returned with the flag so that the implementer can tell calls from different
     * buttons apart.
     */
    void  getCheckBlack(boolean isBlack, int buttonId);

}
