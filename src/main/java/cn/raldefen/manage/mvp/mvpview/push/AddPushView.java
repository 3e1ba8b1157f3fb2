/*
 * ProtectView contract in which setCheckDomain and setPushDomain both receive a
 * PushDomainFilterModel, while pushResult receives a PushOperateModel.
 */
package cn.raldefen.manage.mvp.mvpview.push;

import cn.raldefen.manage.model.user.shop.PushDomainFilterModel;
import cn.raldefen.manage.mvp.mvpview.ProtectView;
import cn.raldefen.manage.rework.me.models.PushOperateModel;

public interface AddPushView extends ProtectView {
    void setCheckDomain(PushDomainFilterModel pushDomainFilterModel);

    void pushResult(PushOperateModel pushOperateModel);

    void setPushDomain(PushDomainFilterModel pushDomainFilterModel);
}
