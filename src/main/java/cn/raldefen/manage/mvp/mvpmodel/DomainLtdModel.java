/*
 * Requests the getDomainLtd data with only the app key and no token. It composes the lifecycle
 * transformer from the inherited provider and delivers the result to the subscribed
 * DialogObserver.
 */
package cn.raldefen.manage.mvp.mvpmodel;

import cn.raldefen.manage.app.AppConstants;
import cn.raldefen.manage.rework.domain.models.DomainModel;
import cn.raldefen.manage.rework.retrofit.DomainApiClient;
import cn.raldefen.manage.rework.retrofit.callback.DialogObserver;
import cn.raldefen.manage.rework.retrofit.callback.RxTransformers;

public class DomainLtdModel extends BaseModel {

    public void getDomainLtd2(DialogObserver<DomainModel> observer) {
        DomainApiClient.getDomainApi().getDomainLtd(AppConstants.appKey)
                .compose(RxTransformers.applyLifecycle(provider))
                .subscribe(observer);
    }
}
