/*
 * Hooks for an email validation list: the emails with a count, a failure message, delete success,
 * whether another email can be added, and a message after re-verification.
 */
package cn.raldefen.manage.mvp.mvpview.me.setting;

import cn.raldefen.manage.model.user.mydomain.VerifyEmailListEntity;
import cn.raldefen.manage.mvp.mvpview.ProtectView;
import cn.raldefen.manage.rework.me.models.VerifyInfo;

import java.util.List;

public interface EmailVdView extends ProtectView {

    /**
     * The count arrives as a separate int and is not worked out from the list here.
     */
    void getEmailsSuccess(List<VerifyEmailListEntity.DataBean.VerifyEmailModel> result, int emailNum);

    void getEmailsFail(String msg);

    void delSuccess(int delPosition);

    void canAdd(VerifyInfo.DataBean result);

    void reVerifySuccess(String msg);
}
