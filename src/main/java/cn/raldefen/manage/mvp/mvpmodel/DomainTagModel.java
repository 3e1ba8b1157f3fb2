package cn.raldefen.manage.mvp.mvpmodel;

import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.mytrade.SetTag;
import cn.raldefen.manage.model.user.mytrade.ShopTag;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;

/**
 * 域名标签相关model
 *
 */

public class DomainTagModel extends BaseModel {

    /**
     * 删除域名标签
     *
     * @param observer
     * @param jymId
     * @param value
     * @param text
     */
    public void cancelDomainTag2(DialogObserver<SetTag> observer, String jymId, String value, String text) {

        // Same argument shape as setDomainTag2, with "2" in the slot where that call sends "1".
        DomainApiClient.getDomainApi().cancelDomainTag(AppConstants.appKey, UserInfo.TOKEN, jymId, "2", value, text)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    /**
     * 交易中标签信息
     *
     * @param observer
     * @param jymId
     */
    public void getShopTags2(DialogObserver<ShopTag> observer, String jymId) {
        // The argument before jymId is always sent as an empty string.
        DomainApiClient.getDomainApi().getShopTags(AppConstants.appKey, UserInfo.TOKEN, "", jymId)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    /**
     * 添加域名标签
     *
     * @param jymId
     * @param value
     * @param text
     */
    public void setDomainTag2(DialogObserver<SetTag> observer, String jymId, String value, String text) {
        // Sends "1" where cancelDomainTag2 sends "2"; value and text keep the same order.
        DomainApiClient.getDomainApi().setDomainTag(AppConstants.appKey, UserInfo.TOKEN, jymId, "1", value, text)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }


}
