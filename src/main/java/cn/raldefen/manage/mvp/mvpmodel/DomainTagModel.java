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
     * @param type
     * @param tagValue
     */
    public void cancelDomainTag2(DialogObserver<SetTag> observer, String jymId, String type, String tagValue) {

        // Same argument shape as setDomainTag2, with "2" in the slot where that call sends "1".
        DomainApiClient.getDomainApi().cancelDomainTag(AppConstants.appKey, UserInfo.TOKEN, jymId, "2", type, tagValue)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    /**
     * 交易中标签信息
     *
     * @param observer
     * @param tagType
     */
    public void getShopTags2(DialogObserver<ShopTag> observer, String tagType) {
        // The argument before tagType is always sent as an empty string.
        DomainApiClient.getDomainApi().getShopTags(AppConstants.appKey, UserInfo.TOKEN, "", tagType)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    /**
     * 添加域名标签
     *
     * @param jymId
     * @param type
     * @param tagValue
     */
    public void setDomainTag2(DialogObserver<SetTag> observer, String jymId, String type, String tagValue) {
        // Sends "1" where cancelDomainTag2 sends "2"; type and tagValue keep the same order.
        DomainApiClient.getDomainApi().setDomainTag(AppConstants.appKey, UserInfo.TOKEN, jymId, "1", type, tagValue)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }


}
