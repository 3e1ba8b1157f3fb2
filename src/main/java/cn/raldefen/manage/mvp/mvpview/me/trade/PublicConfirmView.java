/*
 * ProtectView contract in which a PublishDomainCheck arrives through getCheckSuccess or a String
 * message through getCheckFail. A ModifyOnePriceResult arrives separately through updateDomains.
 */
package cn.raldefen.manage.mvp.mvpview.me.trade;

import cn.raldefen.manage.model.user.mydomain.PublishDomainCheck;
import cn.raldefen.manage.mvp.mvpmodel.ModifyOnePriceResult;
import cn.raldefen.manage.mvp.mvpview.ProtectView;

/**
 * 上架确认界面
 */

public interface PublicConfirmView extends ProtectView {
    void getCheckSuccess(PublishDomainCheck publishDomainCheck);

    void getCheckFail(String msg);

    void updateDomains(ModifyOnePriceResult onePriceResult);
}
