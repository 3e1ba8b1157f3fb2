/*
 * Hooks for an identity validation list: loading the list or failing to, the verify info, and
 * deleting an entry.
 */
package cn.raldefen.manage.mvp.mvpview.me.setting;

import cn.raldefen.manage.model.user.mydomain.VerifyIdentityEntity;
import cn.raldefen.manage.mvp.mvpview.ProtectView;
import cn.raldefen.manage.rework.me.models.VerifyInfo;

import java.util.List;

public interface IdentityVdView extends ProtectView {
    void getDataSuccess(List<VerifyIdentityEntity.DataBean.ListBean> result);

    void verifySuccess(VerifyInfo.DataBean result);

    void getDataFail();

    /**
     * Only an index comes back, and delFail takes no details.
     */
    void delSuccess(int delPosition);

    void delFail();
}
