/*
 * Loads the user's soon-to-expire domains page by page within a time range, and looks up a
 * domain's level list. Both methods read the token from UserInfo at call time, compose the
 * lifecycle transformer from the inherited provider and subscribe the given observer.
 */
package cn.raldefen.manage.mvp.mvpmodel;

import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.registerdomain.SoonExpireDomainModel;
import cn.raldefen.manage.model.user.mydomain.LevelList;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;

/**
 * @description 即将过期
 */
public class ExpireDomainModel extends BaseModel {

    /**
     * Page, pageSize and the startExtTime/endExtTime pair are forwarded unchanged. No default or
     * bounds are applied here.
     */
    public void getExpireList2(DialogObserver<SoonExpireDomainModel> observer, int page, int pageSize, String startExtTime, String endExtTime){
        DomainApiClient.getDomainApi().getExpireList(AppConstants.appKey, UserInfo.TOKEN, page, pageSize, startExtTime, endExtTime)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    /**
     * Only the token and domain are sent, with no app key; TaoDataModel2 and TopicModel repeat
     * this same request.
     */
    public void getDomainLevel3(DialogObserver<LevelList> observer, String domain) {
        DomainApiClient.getDomainApi().getDomainLevel(UserInfo.TOKEN, domain)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }
}
