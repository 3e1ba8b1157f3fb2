/*
 * Contract for the add-identity validation view. It covers the email list, ID image upload (a
 * success hook per image with its File, plus a separate complete hook), upload auth, submit, auth
 * send, ID status, the SMS steps and a black-list flag.
 */
package cn.raldefen.manage.mvp.mvpview.me.setting;

import cn.raldefen.manage.model.user.mydomain.VerifyEmailListEntity;
import cn.raldefen.manage.model.user.mydomain.VerifyIdentityEntity;
import cn.raldefen.manage.model.user.userinfo.AddIdentityValidateModel;
import cn.raldefen.manage.model.user.userinfo.UploadValidateImageModel;
import cn.raldefen.manage.mvp.mvpview.ProtectView;

import java.io.File;
import java.util.List;

public interface AddIdentVdView extends ProtectView {
    void getEmailsSuccess(List<VerifyEmailListEntity.DataBean.VerifyEmailModel> list);

    void submitSuccess(AddIdentityValidateModel.DataBean result);

    /**
     * Fires with a result and the matching File; upLoadIdImgComplete is a separate hook, and
     * nothing here fixes the order of the two.
     */
    void upLoadIdImgSuccess(UploadValidateImageModel result, File file);

    void uploadAuthSuccess(String state, String path, File file);

    void upLoadIdImgComplete();

    void sendAuthSuccess(String data);

    void getIdStatusSuccess(VerifyIdentityEntity.DataBean result);

    void getSmsCheckSuccess();

    void getSmsSuccess(String msg);

    /**
     * Returns buttonId along with the flag so that the implementer can tell which button's check
     * this is.
     */
    void  getCheckBlack(boolean isBlack,int buttonId);
}
