/*
 * Loads list data from a caller-built parameter map and looks up a domain's level list. Each
 * method composes the lifecycle transformer and subscribes the given DialogObserver.
 */
package cn.raldefen.manage.mvp.mvpmodel;

import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.mydomain.LevelList;
import cn.raldefen.manage.rework.domain.models.TaoDataModel;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;

import java.util.Map;

public class TaoDataModel2 extends BaseModel {

    /**
     * Only the app key is added, and no token; params must already carry any paging or filter
     * keys.
     */
    public void getTaoData2(DialogObserver<TaoDataModel> observer , Map<String, Object> params) {
        DomainApiClient.getDomainApi().getTaoData(AppConstants.appKey, params)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    public void getDomainLevel4(DialogObserver<LevelList> observer, String domain) {
        DomainApiClient.getDomainApi().getDomainLevel(UserInfo.TOKEN, domain)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

}
