/*
 * Loads one topic's domain list by topic id, day, transaction type and page, and looks up a
 * domain's level list. Both methods compose the lifecycle transformer and subscribe the caller's
 * observer.
 */
package cn.raldefen.manage.mvp.mvpmodel;

import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.app.UserInfo;
import cn.raldefen.manage.model.user.mydomain.LevelList;
import cn.raldefen.manage.rework.domain.models.TopicData;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;

public class TopicModel extends BaseModel {

    /**
     * The topic request sends the app key but no token, with day passed as a string and transType
     * as an int.
     */
    public void getTopicData2(DialogObserver<TopicData> observer, String topicId, String day, int transType, int page){
        // The trailing 20 is fixed and there is no page-size argument, so every call requests the same
        // size.
        DomainApiClient.getDomainApi().getTopicData(AppConstants.appKey, topicId, day, transType, page, 20)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }

    public void getDomainLevel5(DialogObserver<LevelList> observer, String domain) {
        DomainApiClient.getDomainApi().getDomainLevel(UserInfo.TOKEN, domain)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }
}
