/*
 * Hooks for identity authentication: SMS send and check, ID image upload, a submit result, and the
 * list of identities.
 */
package cn.raldefen.manage.mvp.mvpview.me.setting;

import cn.raldefen.manage.model.user.mydomain.VerifyIdentityEntity;
import cn.raldefen.manage.model.user.userinfo.AddIdentityValidateModel;
import cn.raldefen.manage.model.user.userinfo.UploadValidateImageModel;
import cn.raldefen.manage.mvp.mvpview.ProtectView;

import java.io.File;
import java.util.List;

public interface IdAuthView extends ProtectView {
    void getSmsSuccess(String msg);

    /**
     * Fires with the upload result and its File, and upLoadIdImgComplete is declared as a separate
     * hook.
     */
    void upLoadIdImgSuccess(UploadValidateImageModel result, File file);

    /**
     * Takes no arguments, so it carries no information about which image or result it follows.
     */
    void upLoadIdImgComplete();

    void submitSuccess(AddIdentityValidateModel.DataBean result);

    void getSmsCheckSuccess();

    void getIdentitysSuccess(List<VerifyIdentityEntity.DataBean.ListBean> result);
}
