/*
 * Hooks for a company validation list: the list with an int type, a failure message, delete
 * success or failure, and whether another entry can be added.
 */
package cn.raldefen.manage.mvp.mvpview.me.setting;

import cn.raldefen.manage.model.user.mydomain.VerifyCompanyListEntity;
import cn.raldefen.manage.mvp.mvpview.ProtectView;
import cn.raldefen.manage.rework.me.models.VerifyInfo;

import java.util.List;

public interface CompanyVdView  extends ProtectView {
    void getCompanysSuccess(List<VerifyCompanyListEntity.DataBean.VerifyCompanyList> result, int type);
    void getCompanysFail(String msg);
    /**
     * Receives only the index of the entry, not the entry itself.
     */
    void delSuccess(int delPosition);

    void delFail();

    void canAdd(VerifyInfo.DataBean result);
}
