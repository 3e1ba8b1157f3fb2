/*
 * Hooks for an account update view: the list of verified companies, two upload results, and two
 * signals with no arguments, one for submit and one for send.
 */
package cn.raldefen.manage.mvp.mvpview.me.setting;

import cn.raldefen.manage.model.user.mydomain.VerifyCompanyListEntity;
import cn.raldefen.manage.mvp.mvpview.ProtectView;

import java.io.File;
import java.util.List;

public interface AccountUpdateView extends ProtectView {
    void getCompanysSuccess(List<VerifyCompanyListEntity.DataBean.VerifyCompanyList> list);

    /**
     * Three values arrive together: a state string, a path and the File involved.
     */
    void uploadAuthSuccess(String state, String path, File file);

    void uploadImgSuccess(File file);

    void submitSuccess();

    void sendSuccess();
}
